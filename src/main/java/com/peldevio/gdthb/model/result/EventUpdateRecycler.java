/*
 * Immutable event built once per answered question, carrying whether it was right, its index, the
 * answer and any photos.
 */
package com.peldevio.gdthb.model.result;

import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;

import java.util.ArrayList;

/**
 * 答完一题，刷新答题卡
 */
public class EventUpdateRecycler {

    private boolean right;
    private int index;//题目序号
    private String answer;
    private ArrayList<Photo> photos;

    public EventUpdateRecycler(boolean right, int index, String answer, ArrayList<Photo> photos) {
        this.right = right;
        this.index = index;
        this.answer = answer;
        // The photo list is held by reference, so later changes by the sender show through
        // getPhotos.
        this.photos = photos;
    }

    public boolean isRight() {
        return right;
    }

    public int getIndex() {
        return index;
    }

    public String getAnswer() {
        return answer;
    }

    public ArrayList<Photo> getPhotos() {
        return photos;
    }
}
