/*
 * Compound cell view that inflates grid_item_view into itself and exposes its four child views as
 * public fields for direct binding.
 */
package com.peldevio.gdthb.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevio.gdthb.R;

/**
 * Cover image, title, number of learners and study state. The adapters fill the public
 * views directly.
 */
public class GridItemView extends LinearLayout {
    public ImageView imageView;
    public TextView tv_title;
    public TextView tv_state;
    public TextView tv_time;

    public GridItemView(Context context) {
        this(context, null);
    }

    public GridItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The fields are looked up once here, right after the layout is attached, and are never
        // reassigned by this class.
        View.inflate(context, R.layout.grid_item_view, this);
        imageView = (ImageView) findViewById(R.id.image_view);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_time = (TextView) findViewById(R.id.tv_time);
    }
}
