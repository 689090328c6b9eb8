/*
 * Typed handle on the course item layout, holding its period text view and the course variable
 * that the layout's expressions read. The concrete subclass implements setCourse, which stores
 * into mCourse and schedules a rebind; getCourse returns whatever was last set. Instances come
 * from the static inflate overloads for R.layout.course_item_view or from bind on an already
 * inflated view. The overloads without a component forward to DataBindingUtil's default component.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.model.entity.ProjectCourseInfo;

/**
 * Binding for course_item_view: the views period and the variable course.
 */
public abstract class CourseItemViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView period;

    @Bindable
    protected ProjectCourseInfo mCourse;

    protected CourseItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView period) {
        super(_bindingComponent, _root, _localFieldCount);
        this.period = period;
    }

    /**
     * May be null; the subclass then shows no text in either bound view.
     */
    public abstract void setCourse(@Nullable ProjectCourseInfo course);

    @Nullable
    public ProjectCourseInfo getCourse() {
        return mCourse;
    }

    @NonNull
    public static CourseItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CourseItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CourseItemViewBinding>inflateInternal(inflater, R.layout.course_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static CourseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CourseItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CourseItemViewBinding>inflateInternal(inflater, R.layout.course_item_view, null, false, component);
    }

    public static CourseItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (CourseItemViewBinding) bind(component, view, R.layout.course_item_view);
    }
}
