/*
 * Nests a course list inside data: GetSpecialTypeEntity holds GetExpreInfoEntity items under
 * Courses, so callers go through getData and then getCourses, either of which may return null.
 */
package com.peldevio.gdthb.model.result;

import com.peldevio.gdthb.model.entity.GetExpreInfoEntity;

import java.util.ArrayList;

public class GetSpecialTypeResult extends BaseResult {


    private GetSpecialTypeEntity data;

    public GetSpecialTypeEntity getData() {
        return data;
    }

    public void setData(GetSpecialTypeEntity data) {
        this.data = data;
    }


    public static class  GetSpecialTypeEntity{
        private ArrayList<GetExpreInfoEntity> Courses;//课程

        public ArrayList<GetExpreInfoEntity> getCourses() {
            return Courses;
        }

        public void setCourses(ArrayList<GetExpreInfoEntity> courses) {
            Courses = courses;
        }
    }



}
