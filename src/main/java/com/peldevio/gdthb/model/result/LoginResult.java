/*
 * Response type for login: the fields inherited from BaseResult plus a UserInfo payload held in
 * data.
 */
package com.peldevio.gdthb.model.result;

import com.peldevio.gdthb.model.request.UserInfo;

public class LoginResult extends BaseResult {

    private UserInfo data;

    public UserInfo getData() {
        return data;
    }

    public void setData(UserInfo data) {
        this.data = data;
    }
}
