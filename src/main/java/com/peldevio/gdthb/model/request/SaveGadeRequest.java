/*
 * Holds a list of SaveGadeEntity in the json property. Unlike SaveBaseRequest, it has no
 * constructor that builds the list, so json stays null until setJson is called.
 */
package com.peldevio.gdthb.model.request;

import com.peldevio.gdthb.model.entity.SaveGadeEntity;

import java.util.ArrayList;

public class SaveGadeRequest extends SaveRequest{
    private  ArrayList<SaveGadeEntity> json;

    public ArrayList<SaveGadeEntity> getJson() {
        return json;
    }

    public void setJson(ArrayList<SaveGadeEntity> json) {
        this.json = json;
    }
}
