/*
 * Immutable event holding one question index, set at construction and read through getIndex.
 */
package com.peldevio.gdthb.event;

/**
 * 答完一题，跳到下一题
 */
public class TopicIndexEvent {

    private int index;

    public TopicIndexEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
