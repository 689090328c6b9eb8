/*
 * Row and bean for one answer choice, persisted by LiteOrm in the Option table and Serializable so
 * whole objects can be put into Intent extras.
 */
package com.peldevio.gdthb.model.result;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;

import java.io.Serializable;

/**
 * 选项
 */
@Table("Option")
public class Option implements Serializable {

    /**
     * LiteOrm fills id on insert; objects made by either constructor keep 0 until saved.
     */
    @PrimaryKey(PrimaryKey.AssignType.AUTO_INCREMENT)
    private long id;
    private String letter;//选项字母
    private String content;//选项内容
    private int isChecked;//是否选中 0:否，1:是

    public Option() {
    }

    /**
     * Leaves id and isChecked at 0, so a new choice starts unchecked.
     */
    public Option(String letter, String content) {
        this.letter = letter;
        this.content = content;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }
}
