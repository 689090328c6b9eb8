/*
 * Exposes the TabLayout and the ViewPager of the fragment_project_grade layout as final fields,
 * with static factories to inflate that layout or to bind an existing root. The inflate overloads
 * route to ViewDataBinding.inflateInternal and the bind overloads route to ViewDataBinding.bind,
 * all keyed by R.layout.fragment_project_grade. The overloads without a component argument fill in
 * the default component and delegate to the deprecated overloads, which hold the actual call.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.peldevio.gdthb.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentProjectGradeBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabTitle;
    @NonNull
    public final ViewPager vpNotice;

    /**
     * The subclass supplies the two views taken from the inflated tree; the field count passed to
     * the base class is the number of observable fields it watches.
     */
    protected FragmentProjectGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TabLayout tabTitle, ViewPager vpNotice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabTitle = tabTitle;
        this.vpNotice = vpNotice;
    }

    @NonNull
    public static FragmentProjectGradeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default DataBindingComponent, which is null when none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProjectGradeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the tree is added to root at once; otherwise root is used only
        // to build layout parameters.
        return ViewDataBinding.<FragmentProjectGradeBinding>inflateInternal(inflater,
                R.layout.fragment_project_grade, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProjectGradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProjectGradeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Inflates without any parent, so the caller must attach the returned root view and
        // provide its layout parameters.
        return ViewDataBinding.<FragmentProjectGradeBinding>inflateInternal(inflater,
                R.layout.fragment_project_grade, null, false, component);
    }

    public static FragmentProjectGradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProjectGradeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_project_grade inflation; the cast relies on the
        // binding registered for that layout id being this type.
        return (FragmentProjectGradeBinding) bind(component, view, R.layout.fragment_project_grade);
    }
}
