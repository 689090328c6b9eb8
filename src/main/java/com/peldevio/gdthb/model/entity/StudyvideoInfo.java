/*
 * Empty serializable class with no fields or methods, so its instances carry no data.
 */
package com.peldevio.gdthb.model.entity;

import java.io.Serializable;

public class StudyvideoInfo implements Serializable {
}
