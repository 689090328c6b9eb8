/*
 * Stores the user record as a LiteOrm table named user, keyed by userPhone, which the app supplies
 * itself. It holds login time, account, name, password, plan id, token, login and
 * remember-password flags, admin and integral flags, and the bound platform type, all through
 * plain accessors.
 */
package com.peldevio.gdthb.model.request;

import com.peldevio.gdthb.model.result.BaseResult;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;

@Table("user")
public class UserInfo extends BaseResult {
    /**
     * 登陆时间
     */
    private String loginTime;
    /**
     * 用户账号
     */
    private String userAccount;
    /**
     * 用户名称
     */
    private String username;
    /**
     * 密码
     */
    private String password;
    /**
     * planid uses the accessors getPlanid and setPlanid, unlike BaseRequest's getPlanId, so
     * copying a plan id between the two types needs explicit calls.
     */
    private String planid;
    /**
     * token
     */
    private String tokenId;
    /**
     * 是否已经登录
     */
    private Integer isLogin;
    /**
     * 是否记住密码
     */
    private Integer isRememberPw;

    /**
     * isAdmin is explicitly set to false; its accessors are getAdmin and setAdmin, while the two
     * integral flags use getIsIntegral and getIsIntegralCommon.
     */
    private boolean isAdmin = false;

    private boolean isIntegral;

    private boolean isIntegralCommon;

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * With BY_MYSELF the ORM does not generate this key, so userPhone must be filled before the
     * record is stored; the phone number is what identifies the row.
     */
    @PrimaryKey(PrimaryKey.AssignType.BY_MYSELF)
    private String userPhone;

    public int getTerraceType() {
        return terraceType;
    }

    public void setTerraceType(int terraceType) {
        this.terraceType = terraceType;
    }

    //绑定的平台类型
    private int terraceType;

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }


    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPlanid() {
        return planid;
    }

    public void setPlanid(String planid) {
        this.planid = planid;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public Integer getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(Integer isLogin) {
        this.isLogin = isLogin;
    }

    public Integer getIsRememberPw() {
        return isRememberPw;
    }

    public void setIsRememberPw(Integer isRememberPw) {
        this.isRememberPw = isRememberPw;
    }

    public boolean getAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public boolean getIsIntegral() {
        return isIntegral;
    }

    public void setIsIntegral(boolean isIntegral) {
        this.isIntegral = isIntegral;
    }

    public boolean getIsIntegralCommon() {
        return isIntegralCommon;
    }

    public void setIsIntegralCommon(boolean isIntegralCommon) {
        this.isIntegralCommon = isIntegralCommon;
    }
}
