/*
 * Request to unbind, carrying the password and the role type; both are set once in the constructor
 * and have no setters.
 */
package com.peldevio.gdthb.model.request;

/**
 * 解除绑定
 */
public class CancelBindRequest extends BaseRequest {

    private String password;//密码
    private int type;//1:管理员，0:学员

    public CancelBindRequest(String password, int type) {
        this.password = password;
        this.type = type;
    }

    public String getPassword() {
        return password;
    }

    public int getType() {
        return type;
    }
}
