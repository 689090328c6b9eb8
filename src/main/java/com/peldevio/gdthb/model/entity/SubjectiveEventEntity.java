/*
 * Empty class with no fields or methods; an instance carries nothing beyond its type.
 */
package com.peldevio.gdthb.model.entity;

public class SubjectiveEventEntity {
}
