/*
 * Nests the course list one level down: data holds a GetProjectCourseEntity whose courses list
 * carries GetCurrInfoEntity rows, so callers must check data for null before reading courses.
 */
package com.peldevio.gdthb.model.result;

import com.peldevio.gdthb.model.entity.GetCurrInfoEntity;

import java.util.ArrayList;

public class GetProjectCourseResult extends BaseResult {

    private GetProjectCourseEntity data;

    public GetProjectCourseEntity getData() {
        return data;
    }

    public void setData(GetProjectCourseEntity data) {
        this.data = data;
    }

    public static class GetProjectCourseEntity {
        private ArrayList<GetCurrInfoEntity> courses;

        public ArrayList<GetCurrInfoEntity> getCourses() {
            return courses;
        }

        public void setCourses(ArrayList<GetCurrInfoEntity> courses) {
            this.courses = courses;
        }
    }
}
