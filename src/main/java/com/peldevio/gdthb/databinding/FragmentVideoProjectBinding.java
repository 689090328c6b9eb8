/*
 * Abstract binding for fragment_video_project that exposes a pull-to-refresh list, lv, and an
 * ImageView, noData. Subclasses pass both through the protected constructor. The static inflate
 * and bind overloads reach ViewDataBinding's inflateInternal or bind with the
 * fragment_video_project layout id, and the overloads that are not deprecated first supply
 * DataBindingUtil's default component.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.gdthb.R;

/**
 * Binding for fragment_video_project: the views lv, noData.
 */
public abstract class FragmentVideoProjectBinding extends ViewDataBinding {
    @NonNull
    public final PullToRefreshListView lv;
    @NonNull
    public final ImageView noData;

    /**
     * Arguments match field order, lv then noData; both fields are final and are assigned only
     * here.
     */
    protected FragmentVideoProjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PullToRefreshListView lv
        , ImageView noData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lv = lv;
        this.noData = noData;
    }

    @NonNull
    public static FragmentVideoProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoProjectBinding>inflateInternal(inflater, R.layout.fragment_video_project, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVideoProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the caller must attach the returned root
        // itself.
        return ViewDataBinding.<FragmentVideoProjectBinding>inflateInternal(inflater, R.layout.fragment_video_project, null, false, component);
    }

    public static FragmentVideoProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoProjectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_video_project.
        return (FragmentVideoProjectBinding) bind(component, view, R.layout.fragment_video_project);
    }
}
