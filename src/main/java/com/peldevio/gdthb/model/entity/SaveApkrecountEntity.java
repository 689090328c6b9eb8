/*
 * Carries one submitted answer: the question's id, text, options, type and correct answer
 * alongside the chosen answer, picture ids, fill-in score and result flags. Setters assign
 * directly with no checks, so every field keeps whatever the caller puts in.
 */
package com.peldevio.gdthb.model.entity;

/**
 * 提交的答题
 */
public class SaveApkrecountEntity {

    /**
     * Field names begin with capitals while the accessors follow bean style, so code that reads
     * fields by name sees Qid rather than qid.
     */
    private String Qid;//题目id
    private String Qtitle;
    private String QtitleOption;
    private String Qtype;//题型
    private String Qanswer;//正确答案
    /**
     * The chosen answer stays a string; comparing it with Qanswer is left to callers.
     */
    private String Clostestkey;//所选答案
    private String Pics;//答案图片id
    /**
     * The fill-in score is stored as a string, not a number.
     */
    private String TkPoint;//填空题得分
    /**
     * CULTYPE, IsDone and WrongorRight are ints and read 0 when unset.
     */
    private int CULTYPE;
    private String Currno;
    private int IsDone;
    /**
     * An entity never given a result reads 0 here, which is the wrong-answer value rather than the
     * unanswered one.
     */
    private int WrongorRight;//0:错，1:对，2:未答，3:主观题

    public String getQid() {
        return Qid;
    }

    public void setQid(String qid) {
        Qid = qid;
    }

    public String getQtitle() {
        return Qtitle;
    }

    public void setQtitle(String qtitle) {
        Qtitle = qtitle;
    }

    public String getQtitleOption() {
        return QtitleOption;
    }

    public void setQtitleOption(String qtitleOption) {
        QtitleOption = qtitleOption;
    }

    public String getQtype() {
        return Qtype;
    }

    public void setQtype(String qtype) {
        Qtype = qtype;
    }

    public String getQanswer() {
        return Qanswer;
    }

    public void setQanswer(String qanswer) {
        Qanswer = qanswer;
    }

    public String getClostestkey() {
        return Clostestkey;
    }

    public void setClostestkey(String clostestkey) {
        Clostestkey = clostestkey;
    }

    public String getPics() {
        return Pics;
    }

    public void setPics(String pics) {
        Pics = pics;
    }

    public String getTkPoint() {
        return TkPoint;
    }

    public void setTkPoint(String tkPoint) {
        TkPoint = tkPoint;
    }

    public int getCULTYPE() {
        return CULTYPE;
    }

    public void setCULTYPE(int CULTYPE) {
        this.CULTYPE = CULTYPE;
    }

    public String getCurrno() {
        return Currno;
    }

    public void setCurrno(String currno) {
        Currno = currno;
    }

    public int getIsDone() {
        return IsDone;
    }

    public void setIsDone(int isDone) {
        IsDone = isDone;
    }

    public int getWrongorRight() {
        return WrongorRight;
    }

    public void setWrongorRight(int wrongorRight) {
        WrongorRight = wrongorRight;
    }
}
