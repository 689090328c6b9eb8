/*
 * Base class for the request beans that extend it, supplying shared session fields: login type,
 * phone type, phone number, plan id, token, version code, device id, business, account and server
 * time. Subclasses add their own fields on top and reach these through plain getters and setters,
 * which do no checks and derive nothing. Only loginType has a fastjson key name; the others carry
 * LiteOrm's @Ignore.
 */
package com.peldevio.gdthb.model.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.litesuits.orm.db.annotation.Ignore;

import java.io.Serializable;

public class BaseRequest implements Serializable {

    /**
     * The JSON key is fixed as LoginType, so renaming the Java field does not change the wire
     * name.
     */
    @JSONField(name = "LoginType")
    private int loginType;

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public int getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(int phoneType) {
        this.phoneType = phoneType;
    }

    /**
     * phoneType is explicitly set to 0, which is the same as the int default, so an unset request
     * holds 0.
     */
    @Ignore
    private int phoneType = 0;

    @Ignore
    private String userPhone;

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * These fields all start null. A subclass that declares its own field with the same name, as
     * BindTerraceRequest does with userPhone, hides this copy rather than sharing it.
     */
    @Ignore
    private String planId;

    @Ignore
    private String tokenId;

    @Ignore
    private String versionCode;

    @Ignore
    private String deviceId;

    @Ignore
    private String business;

    @Ignore
    private String userAccount;

    @Ignore
    private String serverTime;

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }
}
