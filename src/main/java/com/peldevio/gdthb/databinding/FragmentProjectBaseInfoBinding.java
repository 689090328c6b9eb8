/*
 * Declares the views and the two data variables of the fragment_project_base_info layout: a
 * ProjectBaseInfoFragment and a ProjectBaseInfo project. Getters read the protected fields
 * directly. The setters are abstract so the concrete binding can store the value and also mark it
 * dirty and schedule a rebind. Static helpers inflate the layout or bind an existing view by
 * passing its layout id to ViewDataBinding.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.fragment.admin.ProjectBaseInfoFragment;
import com.peldevio.gdthb.model.entity.ProjectBaseInfo;

/**
 * Binding for fragment_project_base_info: the views competition, deptTitle, ivNoData, llDept, rule, scrollView, timeTitle, tvTime and the variables fragment, project.
 */
public abstract class FragmentProjectBaseInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout competition;
    @NonNull
    public final TextView deptTitle;
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final LinearLayout llDept;
    @NonNull
    public final TextView rule;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView timeTitle;
    @NonNull
    public final TextView tvTime;

    @Bindable
    protected ProjectBaseInfoFragment mFragment;

    /**
     * Follows the same pattern as mFragment and is null until setProject or setVariable supplies a
     * value.
     */
    @Bindable
    protected ProjectBaseInfo mProject;

    /**
     * Views must arrive in this parameter order. _localFieldCount is the number of observable
     * fields the parent will watch.
     */
    protected FragmentProjectBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout competition
        , TextView deptTitle
        , ImageView ivNoData
        , LinearLayout llDept
        , TextView rule
        , ScrollView scrollView
        , TextView timeTitle
        , TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.competition = competition;
        this.deptTitle = deptTitle;
        this.ivNoData = ivNoData;
        this.llDept = llDept;
        this.rule = rule;
        this.scrollView = scrollView;
        this.timeTitle = timeTitle;
        this.tvTime = tvTime;
    }

    /**
     * This setter is abstract so the implementation can flag the change and request a rebind, not
     * just store the value.
     */
    public abstract void setFragment(@Nullable ProjectBaseInfoFragment fragment);

    /**
     * Returns the last value set, or null if none has been set.
     */
    @Nullable
    public ProjectBaseInfoFragment getFragment() {
        return mFragment;
    }

    public abstract void setProject(@Nullable ProjectBaseInfo project);

    @Nullable
    public ProjectBaseInfo getProject() {
        return mProject;
    }

    /**
     * This is the default-component overload; attachToRoot decides whether the new view is added
     * to root.
     */
    @NonNull
    public static FragmentProjectBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProjectBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProjectBaseInfoBinding>inflateInternal(inflater, R.layout.fragment_project_base_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProjectBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProjectBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no layout parameters from a container.
        return ViewDataBinding.<FragmentProjectBaseInfoBinding>inflateInternal(inflater, R.layout.fragment_project_base_info, null, false, component);
    }

    public static FragmentProjectBaseInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProjectBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is resolved by the layout id, so view must come from
        // fragment_project_base_info.
        return (FragmentProjectBaseInfoBinding) bind(component, view, R.layout.fragment_project_base_info);
    }
}
