/*
 * Gives fragment code typed access to the tab strip and view pager of the
 * fragment_select_project_manager layout, and creates instances by inflating that layout or by
 * wrapping a view already inflated from it. The two- and three-argument inflate overloads add the
 * default component from DataBindingUtil and hand off to their partners. Those partners call
 * ViewDataBinding.inflateInternal with R.layout.fragment_select_project_manager, and the bind pair
 * reaches the inherited bind with the same id. Both views are final and are set only by the
 * subclass constructor.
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

public abstract class FragmentSelectProjectManagerBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabTitle;
    @NonNull
    public final ViewPager vpFragment;
    /**
     * Arguments arrive in field-name order, tabTitle then vpFragment, whatever their position in
     * the layout.
     */
    protected FragmentSelectProjectManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabTitle, ViewPager vpFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabTitle = tabTitle;
        this.vpFragment = vpFragment;
    }

    @NonNull
    public static FragmentSelectProjectManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectProjectManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the tree detached, so the caller attaches
        // it, typically from onCreateView.
        return ViewDataBinding.<FragmentSelectProjectManagerBinding>inflateInternal(inflater, R.layout.fragment_select_project_manager, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentSelectProjectManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectProjectManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true and root is non-null, the new tree is added to root as part of
        // inflation.
        return ViewDataBinding.<FragmentSelectProjectManagerBinding>inflateInternal(inflater, R.layout.fragment_select_project_manager, root, attachToRoot, bindingComponent);
    }

    public static FragmentSelectProjectManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectProjectManagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast narrows the inherited result to this layout's binding type.
        return (FragmentSelectProjectManagerBinding)bind(bindingComponent, view, R.layout.fragment_select_project_manager);
    }
}
