/*
 * Base RecyclerView adapter with data-bound rows and an optional header at position 0.
 * getItemViewType picks the header type only for position 0 and only when a header layout was
 * given. onCreateViewHolder inflates and binds the matching layout, and onBindViewHolder passes
 * the binding to initHeadView or initContentView, shifting content positions down by one when a
 * header exists. Subclasses supply getItemCount, which with a header must count the header row
 * too.
 */
package com.peldevio.gdthb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CommonDataBindingRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * A header layout ID of 0 means the list has no header.
     */
    private int headerResId, contentResId;
    private final static int headerType = 0;
    private final static int content = 1;

    public CommonDataBindingRecyclerAdapter(Context context, @LayoutRes int headerResId, @LayoutRes int contentResId) {
        this.headerResId = headerResId;
        this.contentResId = contentResId;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == headerType) {
            View view = inflater.inflate(headerResId, parent, false);
            return new HeaderHolder(view);
        } else {
            View view = inflater.inflate(contentResId, parent, false);
            return new ContentHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            initHeadView(headerHolder.dataBinding);
            // Bindings are applied at once so the header is laid out with its values before it is
            // shown.
            headerHolder.dataBinding.executePendingBindings();

        } else {
            ContentHolder contentHolder = (ContentHolder) holder;
            // With a header, adapter position 3 reaches initContentView as index 2, so subclasses
            // index their data from 0 either way.
            if (headerResId > 0) {
                initContentView(contentHolder.dataBinding, position - 1);
            } else {
                initContentView(contentHolder.dataBinding, position);
            }
            contentHolder.dataBinding.executePendingBindings();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Without a header every position, including 0, is a content row.
        if (headerResId == 0 || position != 0) {
            return content;
        } else {
            return headerType;
        }

    }

    private class HeaderHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding dataBinding;

        public HeaderHolder(View view) {
            super(view);
            dataBinding = DataBindingUtil.bind(view);
        }
    }

    private class ContentHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding dataBinding;

        public ContentHolder(View view) {
            super(view);
            dataBinding = DataBindingUtil.bind(view);
        }
    }

    public abstract <T extends ViewDataBinding> void initHeadView(T mT);

    public abstract <T extends ViewDataBinding> void initContentView(T mT, int position);

}
