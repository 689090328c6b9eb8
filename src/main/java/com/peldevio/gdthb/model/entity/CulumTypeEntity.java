package com.peldevio.gdthb.model.entity;

import com.peldevio.gdthb.model.result.CourseTreeEntity;

/**
 * 课程分类（GetCulumTypeList），同 CourseTreeEntity
 */
public class CulumTypeEntity extends CourseTreeEntity {
}
