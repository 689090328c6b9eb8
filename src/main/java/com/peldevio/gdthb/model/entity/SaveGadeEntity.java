package com.peldevio.gdthb.model.entity;

/**
 * 保存成绩
 */
public class SaveGadeEntity {
}
