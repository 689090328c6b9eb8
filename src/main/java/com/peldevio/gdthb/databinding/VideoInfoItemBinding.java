/*
 * Exposes the two views of video_info_item and one bindable VideoInfo variable, and supplies
 * static factories that either inflate that layout or bind to an existing view. Inflation always
 * runs through ViewDataBinding.inflateInternal with R.layout.video_info_item, and the overloads
 * without a component use DataBindingUtil's default. The variable lives in mVideoInfo. The
 * subclass setter writes it and queues a rebind, while getVideoInfo only reads it back.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.model.entity.VideoInfo;

/**
 * Binding for video_info_item: the views ivFrontIcon, tvName and the variable videoInfo.
 */
public abstract class VideoInfoItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFrontIcon;
    @NonNull
    public final TextView tvName;

    @Bindable
    protected VideoInfo mVideoInfo;

    protected VideoInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivFrontIcon
        , TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFrontIcon = ivFrontIcon;
        this.tvName = tvName;
    }

    /**
     * Implementations store the value, flag it dirty and request a rebind. Null is accepted.
     */
    public abstract void setVideoInfo(@Nullable VideoInfo videoInfo);

    @Nullable
    public VideoInfo getVideoInfo() {
        return mVideoInfo;
    }

    @NonNull
    public static VideoInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent supplies only layout parameters, and the caller must
        // add the returned root to a container.
        return ViewDataBinding.<VideoInfoItemBinding>inflateInternal(inflater, R.layout.video_info_item, root, attachToRoot, component);
    }

    @NonNull
    public static VideoInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without any parent, so no container layout parameters are applied to the root.
        return ViewDataBinding.<VideoInfoItemBinding>inflateInternal(inflater, R.layout.video_info_item, null, false, component);
    }

    public static VideoInfoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from video_info_item. The cast depends
        // on the layout id matching.
        return (VideoInfoItemBinding) bind(component, view, R.layout.video_info_item);
    }
}
