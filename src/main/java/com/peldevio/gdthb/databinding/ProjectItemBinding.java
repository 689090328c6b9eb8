/*
 * Gives typed access to the project_item layout's five TextViews and one LinearLayout, and the
 * ways to get a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.project_item. The forms without a component argument use
 * DataBindingUtil.getDefaultComponent(). bind wraps a tree already inflated from this layout
 * instead of building one. A subclass finds the views and passes them to the constructor, which
 * stores each once in a final field.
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
 * Binding for project_item: the views ivCompetition, llBase, row, state, time, title.
 */
public abstract class ProjectItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivCompetition;
    /**
     * The only field that is not a TextView, so it is the one to use for container-level changes
     * in this layout.
     */
    @NonNull
    public final LinearLayout llBase;
    @NonNull
    public final TextView row;
    @NonNull
    public final TextView state;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;

    /**
     * The views must be passed in this alphabetical field order, whatever their order in the
     * layout.
     */
    protected ProjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ivCompetition
        , LinearLayout llBase
        , TextView row
        , TextView state
        , TextView time
        , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCompetition = ivCompetition;
        this.llBase = llBase;
        this.row = row;
        this.state = state;
        this.time = time;
        this.title = title;
    }

    /**
     * attachToRoot true adds the inflated tree to root. With false, root only provides layout
     * parameters.
     */
    @NonNull
    public static ProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProjectItemBinding>inflateInternal(inflater, R.layout.project_item, root, attachToRoot, component);
    }

    @NonNull
    public static ProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that has no parent layout
        // parameters.
        return ViewDataBinding.<ProjectItemBinding>inflateInternal(inflater, R.layout.project_item, null, false, component);
    }

    /**
     * Creates no views. view must be the root of a project_item tree, because the overload below
     * casts the result to this type.
     */
    public static ProjectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProjectItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProjectItemBinding) bind(component, view, R.layout.project_item);
    }
}
