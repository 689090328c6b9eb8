/*
 * Gives typed access to the single tvTitle TextView of item_three_safety_edu and the ways to get a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_three_safety_edu. Those without a component argument use
 * DataBindingUtil.getDefaultComponent(). bind wraps an existing tree of this layout instead of
 * creating one.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;

/**
 * Binding for item_three_safety_edu: the views tvTitle.
 */
public abstract class ItemThreeSafetyEduBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    /**
     * Only stores the view; the subclass is responsible for finding it.
     */
    protected ItemThreeSafetyEduBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    /**
     * attachToRoot true adds the inflated tree to root. With false, root only provides layout
     * parameters.
     */
    @NonNull
    public static ItemThreeSafetyEduBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemThreeSafetyEduBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemThreeSafetyEduBinding>inflateInternal(inflater, R.layout.item_three_safety_edu, root, attachToRoot, component);
    }

    @NonNull
    public static ItemThreeSafetyEduBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemThreeSafetyEduBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached root without parent layout
        // parameters.
        return ViewDataBinding.<ItemThreeSafetyEduBinding>inflateInternal(inflater, R.layout.item_three_safety_edu, null, false, component);
    }

    /**
     * Creates no views. view must be the root of an item_three_safety_edu tree, because the
     * overload below casts the result.
     */
    public static ItemThreeSafetyEduBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemThreeSafetyEduBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemThreeSafetyEduBinding) bind(component, view, R.layout.item_three_safety_edu);
    }
}
