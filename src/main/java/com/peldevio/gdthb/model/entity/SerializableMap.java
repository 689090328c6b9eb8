/*
 * Wraps a Vector<Integer> in a Serializable object; getMaps and setMaps read and replace that
 * vector, which stays null when the no-argument constructor is used.
 */
package com.peldevio.gdthb.model.entity;

import java.io.Serializable;
import java.util.Vector;

public class SerializableMap implements Serializable {
    private Vector<Integer> vector;

    public Vector<Integer> getMaps() {
        return vector;
    }

    public void setMaps(Vector<Integer> vector) {
        this.vector = vector;
    }

    public SerializableMap(Vector<Integer> vector) {
        this.vector = vector;
    }

    public SerializableMap() {
    }
}
