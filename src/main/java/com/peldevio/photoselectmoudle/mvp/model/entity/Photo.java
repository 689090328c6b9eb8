/*
 * Records one picture for storage and for passing between screens. It ties together the local
 * original file, the compressed upload name, the remote url, and the id and verdict the server
 * returned. LiteOrm keeps it in the Photo table, and Serializable lets it travel in bundles or
 * intents.
 */
package com.peldevio.photoselectmoudle.mvp.model.entity;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;

import java.io.Serializable;

/**
 * 图片
 */
@Table("Photo")
public class Photo implements Serializable {

    /**
     * Assigned by LiteOrm when the record is inserted, so a new Photo holds 0 until then.
     */
    @PrimaryKey(PrimaryKey.AssignType.AUTO_INCREMENT)
    private long id;
    private String url;//网络路径
    private String localUrl;//本地原始路径
    private String pickey;//上传时的文件名，即压缩路径
    private String picvalue;//服务器返回的图片id
    private boolean picresult;//服务器是否通过

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getPickey() {
        return pickey;
    }

    public void setPickey(String pickey) {
        this.pickey = pickey;
    }

    public String getPicvalue() {
        return picvalue;
    }

    public void setPicvalue(String picvalue) {
        this.picvalue = picvalue;
    }

    public boolean getPicresult() {
        return picresult;
    }

    public void setPicresult(boolean picresult) {
        this.picresult = picresult;
    }
}
