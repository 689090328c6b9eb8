/*
 * Wraps view_test_num_item and exposes its one TextView as tvNum. All inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.view_test_num_item, and the bind overloads attach
 * to a view that was already inflated from that layout. The component argument defaults to
 * DataBindingUtil's default component when it is omitted.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;

/**
 * Binding for view_test_num_item: the views tvNum.
 */
public abstract class ViewTestNumItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvNum;

    /**
     * Called only by subclasses, which pass zero for the local field count.
     */
    protected ViewTestNumItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNum = tvNum;
    }

    @NonNull
    public static ViewTestNumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTestNumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only provides layout parameters and the caller must add
        // the returned root view.
        return ViewDataBinding.<ViewTestNumItemBinding>inflateInternal(inflater, R.layout.view_test_num_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewTestNumItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTestNumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root has no container layout parameters.
        return ViewDataBinding.<ViewTestNumItemBinding>inflateInternal(inflater, R.layout.view_test_num_item, null, false, component);
    }

    public static ViewTestNumItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTestNumItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets or creates the binding for an already inflated view of this layout. The cast
        // assumes the id matches.
        return (ViewTestNumItemBinding) bind(component, view, R.layout.view_test_num_item);
    }
}
