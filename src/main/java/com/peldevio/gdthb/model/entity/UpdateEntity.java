/*
 * Serializable bean of four strings and one int, each with a getter and setter and no logic. The
 * fields are capitalised while the accessors use standard casing, such as getAppName for AppName.
 */
package com.peldevio.gdthb.model.entity;

import java.io.Serializable;

/**
 * 版本更新
 */

public class UpdateEntity implements Serializable {

    private String AppName;
    private String PublishVersion;
    private String ReleaseDate;
    /**
     * The only numeric field, so it is the one that can be compared as a number; PublishVersion is
     * separate text and is not kept in step with it.
     */
    private int ReleaseVersion;
    /**
     * Stored as given, with no format check; it is null until set.
     */
    private String Url;

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public String getPublishVersion() {
        return PublishVersion;
    }

    public void setPublishVersion(String publishVersion) {
        PublishVersion = publishVersion;
    }

    public String getReleaseDate() {
        return ReleaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        ReleaseDate = releaseDate;
    }

    public int getReleaseVersion() {
        return ReleaseVersion;
    }

    public void setReleaseVersion(int releaseVersion) {
        ReleaseVersion = releaseVersion;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
