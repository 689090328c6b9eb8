/*
 * Gathers what goes with a submission of answered questions: a token, project and exam
 * identifiers, score strings, an elapsed time, counts of right and wrong answers and the list of
 * SaveApkrecountEntity topics. It extends BaseRequest even though it sits in the result package.
 * Every field is a plain property with no checks, so unset ints read 0 and unset strings and the
 * list read null.
 */
package com.peldevio.gdthb.model.result;

import com.peldevio.gdthb.model.entity.SaveApkrecountEntity;
import com.peldevio.gdthb.model.request.BaseRequest;

import java.util.ArrayList;

/**
 * 提交试题
 */

public class CommitTopicRequest extends BaseRequest{
     /**
      * The field is named Tokenkey while its accessors give the property name tokenkey, so code
      * that maps by field name sees the capitalised form; Topics, PhotoCath and GradePic differ
      * the same way.
      */
     private String Tokenkey;
     private int proType;
     private String examId;
     private int saveType;
     private String projectId;
     private String point;
     private int time;
     /**
      * Held as a concrete ArrayList; setTopics stores the caller's list reference, so later
      * changes to that list show up here.
      */
     private ArrayList<SaveApkrecountEntity> Topics;
     /**
      * Both counts default to 0 and are set independently; nothing here checks them against the
      * size of Topics.
      */
     private int wrongNum,rightNum;
     private String PhotoCath;
     private String zgtPoint;
     private String GradePic;

    public String getTokenkey() {
        return Tokenkey;
    }

    public void setTokenkey(String tokenkey) {
        Tokenkey = tokenkey;
    }

    public String getPhotoCath() {
        return PhotoCath;
    }

    public void setPhotoCath(String photoCath) {
        PhotoCath = photoCath;
    }

    public String getZgtPoint() {
        return zgtPoint;
    }

    public void setZgtPoint(String zgtPoint) {
        this.zgtPoint = zgtPoint;
    }

    public String getGradePic() {
        return GradePic;
    }

    public void setGradePic(String gradePic) {
        GradePic = gradePic;
    }

    public int getProType() {
        return proType;
    }

    public void setProType(int proType) {
        this.proType = proType;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public int getSaveType() {
        return saveType;
    }

    public void setSaveType(int saveType) {
        this.saveType = saveType;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public ArrayList<SaveApkrecountEntity> getTopics() {
        return Topics;
    }

    public void setTopics(ArrayList<SaveApkrecountEntity> topics) {
        Topics = topics;
    }

    public int getWrongNum() {
        return wrongNum;
    }

    public void setWrongNum(int wrongNum) {
        this.wrongNum = wrongNum;
    }

    public int getRightNum() {
        return rightNum;
    }

    public void setRightNum(int rightNum) {
        this.rightNum = rightNum;
    }
}
