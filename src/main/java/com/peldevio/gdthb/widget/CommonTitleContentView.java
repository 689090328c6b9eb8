/*
 * Compound view that inflates common_title_content_view into itself and keeps handles to its
 * title, content and edit views; the raw content string is stored beside the TextView so it
 * survives HTML rendering.
 */
package com.peldevio.gdthb.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.utils.Tools;

/**
 * Title, content and edit button. The title comes from app:titleText or setTitle; the content is shown as
 * HTML, while getContent returns the text exactly as it was set.
 */
public class CommonTitleContentView extends LinearLayout {
    private TextView tvTitle;
    private TextView tvContent;
    private View editImg;
    private String content;

    public CommonTitleContentView(Context context) {
        this(context, null);
    }

    public CommonTitleContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflating with this as root attaches the layout's children to this vertical
        // LinearLayout, so findViewById works right after.
        View.inflate(context, R.layout.common_title_content_view, this);
        tvTitle = (TextView) findViewById(R.id.title);
        tvContent = (TextView) findViewById(R.id.content);
        editImg = findViewById(R.id.edit_img);
        // With the one-argument constructor attrs is null, the attribute is missing, and the title
        // starts empty.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleContentView);
        tvTitle.setText(a.getString(R.styleable.CommonTitleContentView_titleText));
        a.recycle();
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * A null content shows nothing and is returned as null by getContent.
     */
    public void setContent(String content) {
        // The Spanned shown in tvContent drops the markup, so the raw string is kept for
        // getContent.
        this.content = content;
        tvContent.setText(content == null ? "" : Tools.fromHtml(content));
    }

    public String getContent() {
        return content;
    }

    public void setEditImgVisible(boolean visible) {
        // GONE also frees the space the icon took, unlike INVISIBLE.
        editImg.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public View getEditImg() {
        return editImg;
    }
}
