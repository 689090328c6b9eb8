/*
 * Declares the typed binding for the student_exercise_item layout, whose one bindable variable is
 * a StudentArchive. The abstract setter lets the concrete binding mark its views for redrawing.
 * getArchive returns whatever was last set, or null before any call. Static inflate and bind
 * factories return the binding for that layout through the default binding component, with
 * deprecated overloads that take an explicit component.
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
import com.peldevio.gdthb.model.entity.StudentArchive;

/**
 * Binding for student_exercise_item: the variable archive.
 */
public abstract class StudentExerciseItemBinding extends ViewDataBinding {

    @Bindable
    protected StudentArchive mArchive;

    /**
     * No views are passed up because every bound view is kept private in the concrete binding.
     * Callers can change the display only through setArchive.
     */
    protected StudentExerciseItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setArchive(@Nullable StudentArchive archive);

    @Nullable
    public StudentArchive getArchive() {
        return mArchive;
    }

    @NonNull
    public static StudentExerciseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudentExerciseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StudentExerciseItemBinding>inflateInternal(inflater, R.layout.student_exercise_item, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, leaving the caller to place the returned
     * root view.
     */
    @NonNull
    public static StudentExerciseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudentExerciseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StudentExerciseItemBinding>inflateInternal(inflater, R.layout.student_exercise_item, null, false, component);
    }

    /**
     * Wraps an existing student_exercise_item view instead of inflating a new one.
     */
    public static StudentExerciseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudentExerciseItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (StudentExerciseItemBinding) bind(component, view, R.layout.student_exercise_item);
    }
}
