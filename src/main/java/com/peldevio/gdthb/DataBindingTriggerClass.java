/*
 * Declares an empty public class with no fields or methods.
 */
package com.peldevio.gdthb;

public class DataBindingTriggerClass {
}
