/*
 * Declares the fragment_admin_statistics binding: one pull-to-refresh scroll view and one bindable
 * variable, info, of type AdminStatisticsEntity. The value lives in mInfo here, while setInfo is
 * abstract, so the subclass decides how a new value reaches the views. getInfo just returns the
 * last value stored. The static inflate and bind factories resolve to
 * R.layout.fragment_admin_statistics. The overloads without a component use the default component.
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

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.model.entity.AdminStatisticsEntity;

/**
 * Binding for fragment_admin_statistics: the views scrollView and the variable info.
 */
public abstract class FragmentAdminStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final PullToRefreshScrollView scrollView;

    /**
     * Written by the subclass's setInfo and read by getInfo; it is null until setInfo is called.
     */
    @Bindable
    protected AdminStatisticsEntity mInfo;

    protected FragmentAdminStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PullToRefreshScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
    }

    /**
     * The subclass must store the value in mInfo and queue a rebind, because getInfo reads the
     * field directly.
     */
    public abstract void setInfo(@Nullable AdminStatisticsEntity info);

    /**
     * Can return null both before any setInfo call and after setInfo(null).
     */
    @Nullable
    public AdminStatisticsEntity getInfo() {
        return mInfo;
    }

    @NonNull
    public static FragmentAdminStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAdminStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Routes to inflateInternal with the statistics layout and the caller's parent choices.
        return ViewDataBinding.<FragmentAdminStatisticsBinding>inflateInternal(inflater, R.layout.fragment_admin_statistics, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAdminStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAdminStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the root is returned unattached.
        return ViewDataBinding.<FragmentAdminStatisticsBinding>inflateInternal(inflater, R.layout.fragment_admin_statistics, null, false, component);
    }

    public static FragmentAdminStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAdminStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for the fragment_admin_statistics layout id.
        return (FragmentAdminStatisticsBinding) bind(component, view, R.layout.fragment_admin_statistics);
    }
}
