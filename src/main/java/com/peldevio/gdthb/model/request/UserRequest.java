/*
 * Login request carrying the password; any other fields come from BaseRequest.
 */
package com.peldevio.gdthb.model.request;

/**
 * 登录
 */
public class UserRequest extends BaseRequest {

    private String password;//密码

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
