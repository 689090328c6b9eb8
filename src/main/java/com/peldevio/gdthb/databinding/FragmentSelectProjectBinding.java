/*
 * Gives fragment code typed access to the views of the fragment_select_project layout, and creates
 * instances either by inflating that layout or by wrapping a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_select_project,
 * and both bind overloads end in the inherited bind lookup with the same layout id. The only
 * exposed view is the pull-to-refresh list in lv, which a subclass constructor supplies.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public abstract class FragmentSelectProjectBinding extends ViewDataBinding {

    @NonNull
    public final PullToRefreshListView lv;
    /**
     * Subclasses pass in the list already found in the inflated tree, and the field is final, so
     * the reference stays fixed for the life of the binding.
     */
    protected FragmentSelectProjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PullToRefreshListView lv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lv = lv;
    }

    @NonNull
    public static FragmentSelectProjectBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component set through DataBindingUtil, which is null when none has
        // been configured.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the inflated tree detached, and the caller
        // must add it to a container itself.
        return ViewDataBinding.<FragmentSelectProjectBinding>inflateInternal(inflater, R.layout.fragment_select_project, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentSelectProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root, attachToRoot decides whether the new tree is added to that root or
        // only uses it to resolve layout params.
        return ViewDataBinding.<FragmentSelectProjectBinding>inflateInternal(inflater, R.layout.fragment_select_project, root, attachToRoot, bindingComponent);
    }

    public static FragmentSelectProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectProjectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast narrows the inherited result to this layout's binding type.
        return (FragmentSelectProjectBinding)bind(bindingComponent, view, R.layout.fragment_select_project);
    }
}
