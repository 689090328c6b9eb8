/*
 * Abstract data-binding type for the admin_student_item layout. It holds one bindable AdminStudent
 * and offers static factories to create or attach it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.admin_student_item, and uses
 * DataBindingUtil's default component when none is passed. The concrete subclass implements
 * setData so that storing mData also schedules a rebind; getData only returns whatever was stored
 * last.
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
import com.peldevio.gdthb.model.entity.AdminStudent;

/**
 * Binding for admin_student_item: the variable data.
 */
public abstract class AdminStudentItemBinding extends ViewDataBinding {

    @Bindable
    protected AdminStudent mData;

    protected AdminStudentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind. Null is accepted
     * and clears both texts on the next pass.
     */
    public abstract void setData(@Nullable AdminStudent data);

    @Nullable
    public AdminStudent getData() {
        return mData;
    }

    @NonNull
    public static AdminStudentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdminStudentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and then the view is inflated detached; attachToRoot decides whether
        // the result is added to root.
        return ViewDataBinding.<AdminStudentItemBinding>inflateInternal(inflater, R.layout.admin_student_item, root, attachToRoot, component);
    }

    @NonNull
    public static AdminStudentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdminStudentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached, with a null root and attachToRoot false, so the caller must
        // add the view to a parent itself.
        return ViewDataBinding.<AdminStudentItemBinding>inflateInternal(inflater, R.layout.admin_student_item, null, false, component);
    }

    public static AdminStudentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdminStudentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of R.layout.admin_student_item and that the
        // returned binding has this type.
        return (AdminStudentItemBinding) bind(component, view, R.layout.admin_student_item);
    }
}
