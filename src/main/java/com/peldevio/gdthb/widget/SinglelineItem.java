/*
 * Row view built with data binding: the constructor inflates singleline_item into this FrameLayout
 * and reads the left label from XML, and the two setters write to the bound TextViews afterwards.
 */
package com.peldevio.gdthb.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.databinding.SinglelineItemBinding;

/**
 * Left label (app:leftText or setLeftText), right text and an arrow.
 */
public class SinglelineItem extends FrameLayout {
    private SinglelineItemBinding binding;

    public SinglelineItem(Context context) {
        this(context, null);
    }

    public SinglelineItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToParent is true, so the bound layout becomes this view's child and binding gives
        // typed access to tvLeft and tvRight.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.singleline_item, this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SinglelineItem);
        // Without the attribute, or with null attrs, the left text starts empty.
        binding.tvLeft.setText(a.getString(R.styleable.SinglelineItem_leftText));
        a.recycle();
    }

    public void setLeftText(String text) {
        binding.tvLeft.setText(text);
    }

    public void setrightText(String text) {
        binding.tvRight.setText(text);
    }
}
