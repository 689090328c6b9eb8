/*
 * Empty class with no fields or methods; only its type exists.
 */
package com.peldevio.gdthb.event;

public class ApplyEvent {
}
