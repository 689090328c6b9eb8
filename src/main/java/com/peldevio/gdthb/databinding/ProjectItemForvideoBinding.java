/*
 * Declares the abstract binding for the project_item_forvideo layout: eight view references set
 * once in the constructor, plus static factories. Every inflate overload ends in inflateInternal
 * with R.layout.project_item_forvideo; the ones without a component first pick DataBindingUtil's
 * default component. Both bind overloads wrap an already-inflated view the same way. A subclass
 * finds the views in the inflated tree and hands them to the protected constructor.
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
import com.peldevio.gdthb.widget.CustomHorizontalProgressBar;

/**
 * Binding for project_item_forvideo: the views curcount, exam, llCru, pbCus, row, studytime, time, title.
 */
public abstract class ProjectItemForvideoBinding extends ViewDataBinding {
    @NonNull
    public final TextView curcount;
    @NonNull
    public final TextView exam;
    @NonNull
    public final LinearLayout llCru;
    /**
     * Typed as the app's CustomHorizontalProgressBar, so the view under this id must be that
     * widget or the subclass's cast fails with a ClassCastException.
     */
    @NonNull
    public final CustomHorizontalProgressBar pbCus;
    @NonNull
    public final TextView row;
    @NonNull
    public final TextView studytime;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;

    protected ProjectItemForvideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView curcount
        , TextView exam
        , LinearLayout llCru
        , CustomHorizontalProgressBar pbCus
        , TextView row
        , TextView studytime
        , TextView time
        , TextView title) {
        // The local field count is how many observables the base class keeps listener slots for; a
        // value of 0 means none.
        super(_bindingComponent, _root, _localFieldCount);
        this.curcount = curcount;
        this.exam = exam;
        this.llCru = llCru;
        this.pbCus = pbCus;
        this.row = row;
        this.studytime = studytime;
        this.time = time;
        this.title = title;
    }

    @NonNull
    public static ProjectItemForvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true the new view is added to root; if false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProjectItemForvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProjectItemForvideoBinding>inflateInternal(inflater, R.layout.project_item_forvideo, root, attachToRoot, component);
    }

    @NonNull
    public static ProjectItemForvideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProjectItemForvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view comes back detached and without parent layout params.
        return ViewDataBinding.<ProjectItemForvideoBinding>inflateInternal(inflater, R.layout.project_item_forvideo, null, false, component);
    }

    public static ProjectItemForvideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProjectItemForvideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProjectItemForvideoBinding) bind(component, view, R.layout.project_item_forvideo);
    }
}
