/*
 * Groups a boolean flag, a list of role strings, an int indicator and a list of GetExamInfoResult
 * items into one mutable holder with no logic.
 */
package com.peldevio.gdthb.model.entity;

import com.peldevio.gdthb.model.result.GetExamInfoResult;

import java.util.ArrayList;

public class GetNewExamInfo {
    private boolean isCath;
    private ArrayList<String> roleList;
    /**
     * An int rather than a boolean, defaulting to 0; the meaning of each value is not decided
     * here.
     */
    private int roleExit;//是否是考试管理组
    /**
     * Null until set; the setter stores the given list itself, so later changes to that list show
     * through here.
     */
    private ArrayList<GetExamInfoResult> dataList;

    public boolean getIsCath() {
        return isCath;
    }

    public void setIsCath(boolean cath) {
        isCath = cath;
    }

    public ArrayList<String> getRoleList() {
        return roleList;
    }

    public void setRoleList(ArrayList<String> roleList) {
        this.roleList = roleList;
    }

    public int getRoleExit() {
        return roleExit;
    }

    public void setRoleExit(int roleExit) {
        this.roleExit = roleExit;
    }

    public ArrayList<GetExamInfoResult> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<GetExamInfoResult> dataList) {
        this.dataList = dataList;
    }
}
