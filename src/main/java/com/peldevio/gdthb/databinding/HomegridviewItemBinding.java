/*
 * Gives typed access to the single GridItemView in the homegridview_item layout and the ways to
 * get a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.homegridview_item. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). bind wraps a tree already inflated from this layout
 * instead of creating one.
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
import com.peldevio.gdthb.widget.GridItemView;

/**
 * Binding for homegridview_item: the views gradItem.
 */
public abstract class HomegridviewItemBinding extends ViewDataBinding {
    @NonNull
    public final GridItemView gradItem;

    /**
     * The subclass supplies the view it located; this class only stores it.
     */
    protected HomegridviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GridItemView gradItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gradItem = gradItem;
    }

    /**
     * With attachToRoot true, the new tree is added to root. With false, root only provides layout
     * parameters.
     */
    @NonNull
    public static HomegridviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomegridviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomegridviewItemBinding>inflateInternal(inflater, R.layout.homegridview_item, root, attachToRoot, component);
    }

    @NonNull
    public static HomegridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomegridviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a detached root without parent layout
        // parameters.
        return ViewDataBinding.<HomegridviewItemBinding>inflateInternal(inflater, R.layout.homegridview_item, null, false, component);
    }

    /**
     * Creates no views. view must be the root of a homegridview_item tree, because the overload
     * below casts the result to this type.
     */
    public static HomegridviewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomegridviewItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomegridviewItemBinding) bind(component, view, R.layout.homegridview_item);
    }
}
