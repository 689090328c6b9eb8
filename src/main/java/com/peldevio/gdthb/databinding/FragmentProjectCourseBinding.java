/*
 * Declares the views of the fragment_project_course layout, among them a pull-to-refresh scroll
 * view, a NoScrollListView and a role Spinner, plus one data variable holding a
 * ProjectCourseFragment. The fragment's setter is abstract, and the getter reads the field
 * directly. Static helpers inflate the layout or bind an existing view through ViewDataBinding by
 * layout id.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.fragment.admin.ProjectCourseFragment;
import com.peldevio.gdthb.widget.NoScrollListView;

/**
 * Binding for fragment_project_course: the views ivNoData, ivNoDataAll, llRoleSelect, lvCourse, scrollView, spRoles and the variable fragment.
 */
public abstract class FragmentProjectCourseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final ImageView ivNoDataAll;
    @NonNull
    public final LinearLayout llRoleSelect;
    @NonNull
    public final NoScrollListView lvCourse;
    @NonNull
    public final PullToRefreshScrollView scrollView;
    @NonNull
    public final Spinner spRoles;

    @Bindable
    protected ProjectCourseFragment mFragment;

    /**
     * The subclass must pass the six views in this order; _localFieldCount goes to the parent
     * unchanged.
     */
    protected FragmentProjectCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivNoData
        , ImageView ivNoDataAll
        , LinearLayout llRoleSelect
        , NoScrollListView lvCourse
        , PullToRefreshScrollView scrollView
        , Spinner spRoles) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoData = ivNoData;
        this.ivNoDataAll = ivNoDataAll;
        this.llRoleSelect = llRoleSelect;
        this.lvCourse = lvCourse;
        this.scrollView = scrollView;
        this.spRoles = spRoles;
    }

    /**
     * This setter is left abstract, and getFragment only sees a value after an implementation
     * stores it in mFragment.
     */
    public abstract void setFragment(@Nullable ProjectCourseFragment fragment);

    @Nullable
    public ProjectCourseFragment getFragment() {
        return mFragment;
    }

    /**
     * With attachToRoot true the new view is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentProjectCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProjectCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProjectCourseBinding>inflateInternal(inflater, R.layout.fragment_project_course, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProjectCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProjectCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<FragmentProjectCourseBinding>inflateInternal(inflater, R.layout.fragment_project_course, null, false, component);
    }

    /**
     * Use this for a view already inflated from this layout; it uses the default component.
     */
    public static FragmentProjectCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProjectCourseBinding bind(@NonNull View view, @Nullable Object component) {
        // bind resolves the binding by the layout id, so the cast holds only for views of
        // fragment_project_course.
        return (FragmentProjectCourseBinding) bind(component, view, R.layout.fragment_project_course);
    }
}
