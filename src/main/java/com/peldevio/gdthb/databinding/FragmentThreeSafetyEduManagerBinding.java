/*
 * Declares the TabLayout and ViewPager fields for the fragment_three_safety_edu_manager layout,
 * which has no variables, and static helpers that inflate that layout or bind an existing view.
 * All helpers end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_three_safety_edu_manager. They return the concrete binding the library
 * creates, which fills both final fields through the protected constructor.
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
 * Binding for fragment_three_safety_edu_manager: the views tabTitle, vpFragment.
 */
public abstract class FragmentThreeSafetyEduManagerBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabTitle;
    @NonNull
    public final ViewPager vpFragment;

    /**
     * tabTitle must come before vpFragment. Both are marked non-null and are taken from the
     * inflated view tree.
     */
    protected FragmentThreeSafetyEduManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabTitle
        , ViewPager vpFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabTitle = tabTitle;
        this.vpFragment = vpFragment;
    }

    @NonNull
    public static FragmentThreeSafetyEduManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; when attachToRoot is true, the inflated root is
        // also added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentThreeSafetyEduManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentThreeSafetyEduManagerBinding>inflateInternal(inflater, R.layout.fragment_three_safety_edu_manager, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentThreeSafetyEduManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentThreeSafetyEduManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the caller must add binding.getRoot() to a container itself.
        return ViewDataBinding.<FragmentThreeSafetyEduManagerBinding>inflateInternal(inflater, R.layout.fragment_three_safety_edu_manager, null, false, component);
    }

    public static FragmentThreeSafetyEduManagerBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the library's result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentThreeSafetyEduManagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentThreeSafetyEduManagerBinding) bind(component, view, R.layout.fragment_three_safety_edu_manager);
    }
}
