/*
 * Holds the shared key for an entity passed as an Intent extra.
 */
package com.peldevio.gdthb.base;

public class GlobalCons {

    public static final String INTENT_ENTITY = "intent_entity";

    public GlobalCons() {
    }
}
