/*
 * Gives typed access to grade_item's seven views, six TextViews and one LinearLayout. Callers
 * create an instance by inflating the layout through an inflate overload or by wrapping an
 * existing view with bind. Every path passes this layout id to the library, which returns the
 * generated subclass with all seven final fields already set.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;

/**
 * Binding for grade_item: the views examtype, gradTime, llExam, pointNum, pointTitle, result, useTime.
 */
public abstract class GradeItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView examtype;
    @NonNull
    public final TextView gradTime;
    @NonNull
    public final LinearLayout llExam;
    @NonNull
    public final TextView pointNum;
    @NonNull
    public final TextView pointTitle;
    @NonNull
    public final TextView result;
    @NonNull
    public final TextView useTime;

    /**
     * Parameters come in alphabetical field order, examtype to useTime; the subclass maps each one
     * from its slot in layout order.
     */
    protected GradeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView examtype
        , TextView gradTime
        , LinearLayout llExam
        , TextView pointNum
        , TextView pointTitle
        , TextView result
        , TextView useTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.examtype = examtype;
        this.gradTime = gradTime;
        this.llExam = llExam;
        this.pointNum = pointNum;
        this.pointTitle = pointTitle;
        this.result = result;
        this.useTime = useTime;
    }

    @NonNull
    public static GradeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that fills in the default component before inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GradeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root immediately; false uses root only for
        // layout parameters.
        return ViewDataBinding.<GradeItemBinding>inflateInternal(inflater, R.layout.grade_item, root, attachToRoot, component);
    }

    @NonNull
    public static GradeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GradeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the returned root has no parent-derived layout parameters and must
        // be attached by the caller.
        return ViewDataBinding.<GradeItemBinding>inflateInternal(inflater, R.layout.grade_item, null, false, component);
    }

    public static GradeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GradeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses an existing view instead of inflating and casts the library's result to this
        // binding.
        return (GradeItemBinding) bind(component, view, R.layout.grade_item);
    }
}
