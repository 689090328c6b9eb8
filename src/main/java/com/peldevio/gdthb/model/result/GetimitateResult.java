/*
 * Holds an exam paper: its question rows, exam id, duration, total and pass scores, per-type
 * scores, fill-in grading flag and right and wrong tallies. It is a LiteOrm table, so a paper can
 * be saved locally along with its questions. It does not extend BaseResult, so it has no status
 * code.
 */
package com.peldevio.gdthb.model.result;

import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;

import java.util.ArrayList;

/**
 * 考试试卷
 */
@Table("GetimitateResult")
public class GetimitateResult {

    /**
     * The database generates the id on insert, so a new object reads 0 until it is saved.
     */
    @PrimaryKey(PrimaryKey.AssignType.AUTO_INCREMENT)
    private long id;
    /**
     * The OneToMany mapping makes LiteOrm keep the Topic rows in their own table, linked to this
     * paper.
     */
    @Mapping(Mapping.Relation.OneToMany)
    private ArrayList<Topic> rows;//题目
    private String examId;//考试id
    private int time;//考试时长(秒)
    /**
     * totalScore is a string while passline is a float, so comparing them needs totalScore parsed
     * first, for example "100" against 60.0.
     */
    private String totalScore;//总分
    private float passline;//及格分
    private String questionScore;//每题分数: 单选,多选,判断,填空
    private int tkAutoScore;//填空题是否由服务器判分 0:否
    /**
     * The right and wrong counts are plain ints with no link to rows; callers keep them in step.
     */
    private int totalRight;
    private int totalWrong;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public ArrayList<Topic> getRows() {
        return rows;
    }

    public void setRows(ArrayList<Topic> rows) {
        this.rows = rows;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public float getPassline() {
        return passline;
    }

    public void setPassline(float passline) {
        this.passline = passline;
    }

    public String getQuestionScore() {
        return questionScore;
    }

    public void setQuestionScore(String questionScore) {
        this.questionScore = questionScore;
    }

    public int getTkAutoScore() {
        return tkAutoScore;
    }

    public void setTkAutoScore(int tkAutoScore) {
        this.tkAutoScore = tkAutoScore;
    }

    public int getTotalRight() {
        return totalRight;
    }

    public void setTotalRight(int totalRight) {
        this.totalRight = totalRight;
    }

    public int getTotalWrong() {
        return totalWrong;
    }

    public void setTotalWrong(int totalWrong) {
        this.totalWrong = totalWrong;
    }
}
