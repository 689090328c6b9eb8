/*
 * Abstract binding for fragment_video_detail_info whose only state is the bindable VideoCourse
 * variable. The subclass implements setVideoCourse to store the value and schedule a rebind, while
 * getVideoCourse reads the protected field directly. The static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with the fragment_video_detail_info layout id, and the
 * ones that are not deprecated first supply DataBindingUtil's default component.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.model.entity.VideoCourse;

/**
 * Binding for fragment_video_detail_info: the variable videoCourse.
 */
public abstract class FragmentVideoDetailInfoBinding extends ViewDataBinding {

    /**
     * Written only by the subclass setter. It may be null, in which case the bound text views get
     * null text.
     */
    @Bindable
    protected VideoCourse mVideoCourse;

    protected FragmentVideoDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVideoCourse(@Nullable VideoCourse videoCourse);

    @Nullable
    public VideoCourse getVideoCourse() {
        // Returns whatever was last set, including null, without causing a rebind.
        return mVideoCourse;
    }

    @NonNull
    public static FragmentVideoDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_video_detail_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVideoDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_video_detail_info, null, false, component);
    }

    public static FragmentVideoDetailInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_video_detail_info.
        return (FragmentVideoDetailInfoBinding) bind(component, view, R.layout.fragment_video_detail_info);
    }
}
