/*
 * Nests the project list inside data: a GetProjectListEntity holds the Project items, so reading
 * them takes getData().getProjects(), and either step can return null.
 */
package com.peldevio.gdthb.model.result;

import com.peldevio.gdthb.model.entity.Project;

import java.util.ArrayList;

public class GetProjectListResult extends BaseResult {
    private GetProjectListEntity data;

    public GetProjectListEntity getData() {
        return data;
    }

    public void setData(GetProjectListEntity data) {
        this.data = data;
    }

    public static class GetProjectListEntity {
        private ArrayList<Project> Projects;

        public ArrayList<Project> getProjects() {
            return Projects;
        }

        public void setProjects(ArrayList<Project> projects) {
            Projects = projects;
        }
    }
}
