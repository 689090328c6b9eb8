/*
 * Wraps a save payload in a list held in the json property. The one-argument constructor starts
 * that list with the given object; the no-argument constructor leaves json null until setJson is
 * called.
 */
package com.peldevio.gdthb.model.request;

import java.util.ArrayList;

public class SaveBaseRequest extends SaveRequest{

    public ArrayList<Object> getJson() {
        return json;
    }

    public void setJson(ArrayList<Object> json) {
        this.json = json;
    }

    private ArrayList<Object> json;
    /**
     * Passing null still produces a one-element list that contains null.
     */
    public SaveBaseRequest(Object object){
        json = new ArrayList<>();
        json.add(object);
    }

    public SaveBaseRequest() {
    }
}
