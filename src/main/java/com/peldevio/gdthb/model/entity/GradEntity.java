package com.peldevio.gdthb.model.entity;

import com.peldevio.gdthb.model.result.GetProjectExamStatisticsResult;

/**
 * 考试成绩记录，同 GetProjectExamStatisticsResult.GetStatisticsResultEntity
 */
public class GradEntity extends GetProjectExamStatisticsResult.GetStatisticsResultEntity {
}
