/*
 * Holds one StudentTest under data beside the fields inherited from BaseResult; getData returns
 * null until it is set.
 */
package com.peldevio.gdthb.model.result;

import com.peldevio.gdthb.model.entity.StudentTest;

/**
 * 考试中心_在线考试
 */
public class StudentTestResult extends BaseResult {

    private StudentTest data;

    public StudentTest getData() {
        return data;
    }

    public void setData(StudentTest data) {
        this.data = data;
    }
}
