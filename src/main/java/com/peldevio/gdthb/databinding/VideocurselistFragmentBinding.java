/*
 * Wraps the videocurselist_fragment layout and exposes its single PullToRefreshListView as lv. The
 * static inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.videocurselist_fragment. The bind overloads attach to a view that was already inflated
 * from that layout. The field is final and set once by the subclass constructor.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.gdthb.R;

/**
 * Binding for videocurselist_fragment: the views lv.
 */
public abstract class VideocurselistFragmentBinding extends ViewDataBinding {
    @NonNull
    public final PullToRefreshListView lv;

    /**
     * Reachable only from a subclass. The local field count is zero because this layout observes
     * nothing.
     */
    protected VideocurselistFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PullToRefreshListView lv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lv = lv;
    }

    @NonNull
    public static VideocurselistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideocurselistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root right away, or only
        // takes its layout parameters.
        return ViewDataBinding.<VideocurselistFragmentBinding>inflateInternal(inflater, R.layout.videocurselist_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static VideocurselistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideocurselistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Used when there is no parent yet, so the root gets no container layout parameters.
        return ViewDataBinding.<VideocurselistFragmentBinding>inflateInternal(inflater, R.layout.videocurselist_fragment, null, false, component);
    }

    public static VideocurselistFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideocurselistFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for an already inflated view of this layout. The cast
        // assumes the layout id matches.
        return (VideocurselistFragmentBinding) bind(component, view, R.layout.videocurselist_fragment);
    }
}
