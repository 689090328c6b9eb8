/*
 * Gives typed access to the tab strip and the pager in the fragment_project_detail layout, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload
 * ends in ViewDataBinding.bind, both with the same layout resource id. The two view fields are
 * final, so once the binding exists its view references never change.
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

public abstract class FragmentProjectDetailBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabTitle;
    @NonNull
    public final ViewPager vpFragment;

    /**
     * Stores the views that the subclass takes out of the inflated tree; _localFieldCount is the
     * number of observable fields the binding tracks, and it goes straight to the base class.
     */
    protected FragmentProjectDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TabLayout tabTitle, ViewPager vpFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabTitle = tabTitle;
        this.vpFragment = vpFragment;
    }

    @NonNull
    public static FragmentProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which is null unless one was registered through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters and the caller adds the returned root view itself.
        return ViewDataBinding.<FragmentProjectDetailBinding>inflateInternal(inflater,
                R.layout.fragment_project_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the layout's root has no parent to
        // resolve its layout parameters against until the caller attaches it.
        return ViewDataBinding.<FragmentProjectDetailBinding>inflateInternal(inflater,
                R.layout.fragment_project_detail, null, false, component);
    }

    public static FragmentProjectDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProjectDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_project_detail layout; the cast
        // depends on the library returning the binding type registered for that layout id.
        return (FragmentProjectDetailBinding) bind(component, view, R.layout.fragment_project_detail);
    }
}
