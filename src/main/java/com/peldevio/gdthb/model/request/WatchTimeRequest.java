/*
 * Holds one watching session's study-time upload: who, when, which project and course, the last
 * video, the hours in seconds and the position reached in each video. The class is mapped by
 * LiteOrm to its own table under a key the caller assigns, so the same session can be written and
 * read back locally.
 */
package com.peldevio.gdthb.model.request;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.peldevio.gdthb.model.entity.VideoPosition;

import java.util.ArrayList;

/**
 * 观看学时，上传失败时保存在本地
 */
@Table("WatchTimeRequest")
public class WatchTimeRequest extends BaseRequest {

    /**
     * 本次观看的 uuid，同一次观看多次保存时覆盖同一行
     */
    @PrimaryKey(PrimaryKey.AssignType.BY_MYSELF)
    private String Id;
    private String userId;//用户手机号
    private String operDate;//开始观看时间
    private int proType;
    private String projectId;
    private String courseId;
    private String lastVideoId;//最后观看的视频
    private String isType;
    /**
     * Held as a long of seconds rather than an int.
     */
    private long videoTime;//学时(秒)
    /**
     * Declared as the concrete ArrayList of Serializable VideoPosition values; the getter returns
     * this same list, not a copy.
     */
    private ArrayList<VideoPosition> watchPositions;//各视频观看位置

    public String getId() {
        return Id;
    }

    /**
     * The key is assigned by the caller (BY_MYSELF), so Id must be set before saving because
     * LiteOrm does not generate it.
     */
    public void setId(String id) {
        Id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOperDate() {
        return operDate;
    }

    public void setOperDate(String operDate) {
        this.operDate = operDate;
    }

    public int getProType() {
        return proType;
    }

    public void setProType(int proType) {
        this.proType = proType;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getLastVideoId() {
        return lastVideoId;
    }

    public void setLastVideoId(String lastVideoId) {
        this.lastVideoId = lastVideoId;
    }

    public String getIsType() {
        return isType;
    }

    public void setIsType(String isType) {
        this.isType = isType;
    }

    public long getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(long videoTime) {
        this.videoTime = videoTime;
    }

    public ArrayList<VideoPosition> getWatchPositions() {
        return watchPositions;
    }

    public void setWatchPositions(ArrayList<VideoPosition> watchPositions) {
        this.watchPositions = watchPositions;
    }
}
