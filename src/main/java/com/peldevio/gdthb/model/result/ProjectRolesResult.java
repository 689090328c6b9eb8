/*
 * Holds a RoleDetail list next to the fields inherited from BaseResult, returning the same list
 * reference it was given.
 */
package com.peldevio.gdthb.model.result;

import com.peldevio.gdthb.model.entity.RoleDetail;

import java.util.List;

/**
 * 技术支持_工作角色
 */
public class ProjectRolesResult extends BaseResult {

    private List<RoleDetail> dataList;

    public List<RoleDetail> getDataList() {
        return dataList;
    }

    public void setDataList(List<RoleDetail> dataList) {
        this.dataList = dataList;
    }
}
