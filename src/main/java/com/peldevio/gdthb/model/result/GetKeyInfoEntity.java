/*
 * Holds a registration key, a platform address and a picture address; unlike the other results it
 * does not extend BaseResult, so it carries no status code.
 */
package com.peldevio.gdthb.model.result;

public class GetKeyInfoEntity {
    //注册码
    private String key;
    //平台地址
    private String url;
    //图片地址
    private String pic;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
