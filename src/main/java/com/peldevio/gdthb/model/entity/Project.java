/*
 * Describes one project as a serializable, cloneable bean that LiteOrm persists in the "Project"
 * table. The primary key is userPhone, with its value supplied by the code rather than generated,
 * so saving two projects with the same userPhone targets the same row. clone makes a shallow copy
 * through Object.clone; since every field is a primitive or a String, the copy shares no mutable
 * state with the original.
 */
package com.peldevio.gdthb.model.entity;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;

import java.io.Serializable;

/**
 * 项目
 */
@Table("Project")
public class Project implements Serializable, Cloneable {

    private String tgetid;//项目id
    private String proname;//项目名称
    private int type;//项目或项目包
    /**
     * BY_MYSELF means the key is not generated by the ORM, so userPhone must be set before the
     * object is saved.
     */
    @PrimaryKey(PrimaryKey.AssignType.BY_MYSELF)
    private String userPhone;//登录的用户名,绑定用户
    private String projectDate;//项目的更新时间产生的本地数据
    private int isExam;//是否允许考试,0:否
    private int proType;//项目类型,0：测数，1：题库
    private String examDate;//考试的手机时间，24小时,保证0点后数据变化
    private int imitateType;//是否是模拟考试，true:false
    private String examId;//项目对应的考试id
    /**
     * The only field with a non-zero default: a new Project has ismoni 1, while every other int is
     * 0 and every float 0.0.
     */
    private int ismoni = 1;//项目类型
    /**
     * Both time floats default to 0.0; nothing here keeps pageTime at or below studyTime.
     */
    private float studyTime;//总的学习时长
    private float pageTime;//已听课的学习时长
    private int ShowAnswer;//展示题目的答案显示时间（课程测试回答错误题目 在考试中显示答案）
    public int getIsmoni() {
        return ismoni;
    }

    public void setIsmoni(int ismoni) {
        this.ismoni = ismoni;
    }
    public float getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(float studyTime) {
        this.studyTime = studyTime;
    }

    public float getPageTime() {
        return pageTime;
    }

    public void setPageTime(float pageTime) {
        this.pageTime = pageTime;
    }

    public String getTgetid() {
        return tgetid;
    }
    public int getShowAnswer() {
        return ShowAnswer;
    }

    public void setShowAnswer(int showAnswer) {
        ShowAnswer = showAnswer;
    }


    public void setTgetid(String tgetid) {
        this.tgetid = tgetid;
    }

    public String getProname() {
        return proname;
    }

    public void setProname(String proname) {
        this.proname = proname;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getProjectDate() {
        return projectDate;
    }

    public void setProjectDate(String projectDate) {
        this.projectDate = projectDate;
    }

    public int getProType() {
        return proType;
    }

    public void setProType(int proType) {
        this.proType = proType;
    }

    public String getExamDate() {
        return examDate;
    }

    public void setExamDate(String examDate) {
        this.examDate = examDate;
    }

    public int getImitateType() {
        return imitateType;
    }

    public void setImitateType(int imitateType) {
        this.imitateType = imitateType;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public int getIsExam() {
        return isExam;
    }

    public void setIsExam(int isExam) {
        this.isExam = isExam;
    }

    /**
     * Returns null after printing the stack trace if super.clone throws, which the language only
     * does for classes that are not Cloneable, so here a copy is returned. The result is typed
     * Object, so callers must cast it back to Project.
     */
    @Override
    public Object clone() {
        Project project = null;
        try {
            project = (Project) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return project;
    }
}
