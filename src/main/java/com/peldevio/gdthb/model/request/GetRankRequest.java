/*
 * Adds a paper type, rank type, project type and project id to BaseRequest; all four are plain
 * stored values.
 */
package com.peldevio.gdthb.model.request;

public class GetRankRequest extends BaseRequest {

    /**
     * proType and the capitalized ProjectType are separate ints, each changed only by its own
     * setter; rankType likewise stays 0 until set.
     */
    public  int getProType() {
        return proType;
    }

    public int getRankType() {
        return rankType;
    }

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }

    public void setProType( int proType) {
        this.proType = proType;
    }
    public  int getProjectType() {
        return ProjectType;
    }

    public void setProjectType( int projectType) {
        ProjectType = projectType;
    }
    public  String getProjectId() {
        return projectId;
    }

    public void setProjectId( String projectId) {
        this.projectId = projectId;
    }

    //试卷类型
    private int proType;
    private int rankType;
    private int ProjectType;
    private String projectId;

}
