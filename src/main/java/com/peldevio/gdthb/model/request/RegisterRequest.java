/*
 * Carries one registration or password recovery: the picture code, the mode flag, the password and
 * the SMS code. One class serves both flows, told apart only by codeType.
 */
package com.peldevio.gdthb.model.request;

/**
 * 注册、找回密码
 */
public class RegisterRequest extends BaseRequest {

    private String randomCode;//图片验证码
    /**
     * An unset codeType reads 0, which selects the register mode.
     */
    private int codeType;//0:注册，1:找回密码
    private String password;
    private String noteCode;//短信验证码

    public String getRandomCode() {
        return randomCode;
    }

    public void setRandomCode(String randomCode) {
        this.randomCode = randomCode;
    }

    public int getCodeType() {
        return codeType;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNoteCode() {
        return noteCode;
    }

    public void setNoteCode(String noteCode) {
        this.noteCode = noteCode;
    }
}
