/*
 * Holds the TabLayout and ViewPager of the fragment_project_archive layout and offers static
 * helpers to inflate the layout or bind to an existing view of it. The helpers pass the layout id
 * to ViewDataBinding, which builds the concrete binding. That binding calls the protected
 * constructor with the two views in order.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.peldevio.gdthb.R;

/**
 * Binding for fragment_project_archive: the views tabTitle, vpFragment.
 */
public abstract class FragmentProjectArchiveBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabTitle;
    @NonNull
    public final ViewPager vpFragment;

    /**
     * tabTitle comes before vpFragment, and because their types differ, swapping the arguments
     * fails at compile time.
     */
    protected FragmentProjectArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabTitle
        , ViewPager vpFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabTitle = tabTitle;
        this.vpFragment = vpFragment;
    }

    /**
     * This overload uses the default component; if attachToRoot is true the new view is added to
     * root.
     */
    @NonNull
    public static FragmentProjectArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProjectArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProjectArchiveBinding>inflateInternal(inflater, R.layout.fragment_project_archive, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProjectArchiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProjectArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root gets no container layout
        // parameters.
        return ViewDataBinding.<FragmentProjectArchiveBinding>inflateInternal(inflater, R.layout.fragment_project_archive, null, false, component);
    }

    /**
     * view must be the root of a fragment_project_archive layout for the cast in the overload
     * below to hold.
     */
    public static FragmentProjectArchiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProjectArchiveBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentProjectArchiveBinding) bind(component, view, R.layout.fragment_project_archive);
    }
}
