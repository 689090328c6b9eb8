/*
 * Extends BaseRequest with the account, phone, password, platform type and bind type used to bind
 * a platform account. It declares its own userPhone field, so a phone number set here lives apart
 * from the inherited one.
 */
package com.peldevio.gdthb.model.request;

public class BindTerraceRequest extends BaseRequest {
    /**
     * These accessors override BaseRequest's getUserPhone and setUserPhone and use this class's
     * own field, so the inherited userPhone stays null.
     */
    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * useraccount (lower-case a) is a separate field from the inherited userAccount; setting one
     * leaves the other unchanged.
     */
    private String useraccount;
    private String userPhone;
    //密码
    private String password;
    //绑定的平台类型
    private int terraceType;
    //绑定平台
    private int bindType = 0;

    public String getUseraccount() {
        return useraccount;
    }

    public void setUseraccount(String useraccount) {
        this.useraccount = useraccount;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getTerraceType() {
        return terraceType;
    }

    public void setTerraceType(int terraceType) {
        this.terraceType = terraceType;
    }

    public int getBindType() {
        return bindType;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }
}
