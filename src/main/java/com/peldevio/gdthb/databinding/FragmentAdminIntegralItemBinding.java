/*
 * Gives typed access to four TextViews in one row of the fragment_admin_integral_item layout, with
 * no layout variables. The protected constructor takes them in field-name order: dept, name, num,
 * score. The static factories all resolve to the fixed fragment_admin_integral_item resource. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(), while bind wraps a
 * row view that has already been inflated.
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
 * Binding for fragment_admin_integral_item: the views dept, name, num, score.
 */
public abstract class FragmentAdminIntegralItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView dept;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView num;
    @NonNull
    public final TextView score;

    /**
     * All four arguments share the type TextView, so the compiler cannot catch a subclass passing
     * them out of order; the field names above fix the order.
     */
    protected FragmentAdminIntegralItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dept
        , TextView name
        , TextView num
        , TextView score) {
        // The local field count is forwarded unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.dept = dept;
        this.name = name;
        this.num = num;
        this.score = score;
    }

    @NonNull
    public static FragmentAdminIntegralItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAdminIntegralItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the caller's parent and attachToRoot, which lets a list adapter inflate against its
        // parent for layout params without attaching.
        return ViewDataBinding.<FragmentAdminIntegralItemBinding>inflateInternal(inflater, R.layout.fragment_admin_integral_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAdminIntegralItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAdminIntegralItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the row root gets no layout params from a container.
        return ViewDataBinding.<FragmentAdminIntegralItemBinding>inflateInternal(inflater, R.layout.fragment_admin_integral_item, null, false, component);
    }

    public static FragmentAdminIntegralItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAdminIntegralItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for the layout id fragment_admin_integral_item.
        return (FragmentAdminIntegralItemBinding) bind(component, view, R.layout.fragment_admin_integral_item);
    }
}
