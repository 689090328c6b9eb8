/*
 * Declares the typed binding for the role_spinner_item layout, which has one bindable string,
 * name, and exposes no view fields. The setter is abstract and supplied by the concrete binding,
 * and getName returns the last value stored in mName. Static factories inflate or bind the layout
 * through the default binding component. Deprecated overloads take an explicit component.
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
import java.lang.String;

/**
 * Binding for role_spinner_item: the variable name.
 */
public abstract class RoleSpinnerItemBinding extends ViewDataBinding {

    @Bindable
    protected String mName;

    /**
     * Takes no views because the only bound view is kept private in the concrete binding.
     */
    protected RoleSpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static RoleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RoleSpinnerItemBinding>inflateInternal(inflater, R.layout.role_spinner_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller has to add the returned root
     * view.
     */
    @NonNull
    public static RoleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RoleSpinnerItemBinding>inflateInternal(inflater, R.layout.role_spinner_item, null, false, component);
    }

    /**
     * Wraps an existing role_spinner_item view rather than inflating a new one.
     */
    public static RoleSpinnerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoleSpinnerItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (RoleSpinnerItemBinding) bind(component, view, R.layout.role_spinner_item);
    }
}
