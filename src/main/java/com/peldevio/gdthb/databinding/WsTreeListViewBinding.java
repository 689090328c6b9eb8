/*
 * Gives typed access to the ListView of the ws_tree_list_view layout, plus the factory methods
 * that inflate or bind that layout. Each overload without a component passes DataBindingUtil's
 * default component to the matching deprecated overload. Every route ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.ws_tree_list_view, and the result is cast
 * to this type.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;

/**
 * Binding for ws_tree_list_view: the views lvTree.
 */
public abstract class WsTreeListViewBinding extends ViewDataBinding {
    @NonNull
    public final ListView lvTree;

    /**
     * _localFieldCount is the number of observable fields the subclass watches;
     * WsTreeListViewBindingImpl passes 0. lvTree is final, so it is fixed for the life of the
     * binding.
     */
    protected WsTreeListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView lvTree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvTree = lvTree;
    }

    @NonNull
    public static WsTreeListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WsTreeListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WsTreeListViewBinding>inflateInternal(inflater, R.layout.ws_tree_list_view, root, attachToRoot, component);
    }

    @NonNull
    public static WsTreeListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WsTreeListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with a null parent and attachToRoot false, so no parent layout
        // params are applied and the caller must add the root to a container itself.
        return ViewDataBinding.<WsTreeListViewBinding>inflateInternal(inflater, R.layout.ws_tree_list_view, null, false, component);
    }

    public static WsTreeListViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WsTreeListViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's tree was inflated from ws_tree_list_view, because
        // bind picks the binding class by that layout id.
        return (WsTreeListViewBinding) bind(component, view, R.layout.ws_tree_list_view);
    }
}
