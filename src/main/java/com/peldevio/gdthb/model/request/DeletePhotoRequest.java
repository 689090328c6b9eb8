/*
 * Adds one string of picture ids, stored in the capitalized field PicIds, to the inherited
 * BaseRequest fields.
 */
package com.peldevio.gdthb.model.request;

public class DeletePhotoRequest extends BaseRequest {

    public String getPicIds() {
        return PicIds;
    }

    public void setPicIds(String picIds) {
        PicIds = picIds;
    }

    private String PicIds;
}
