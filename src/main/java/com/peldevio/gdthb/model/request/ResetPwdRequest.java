/*
 * Carries only the new password for a password change.
 */
package com.peldevio.gdthb.model.request;

/**
 * 修改密码
 */
public class ResetPwdRequest extends BaseRequest {

    private String password;//新密码

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
