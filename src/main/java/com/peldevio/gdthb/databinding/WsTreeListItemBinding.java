/*
 * Wraps ws_tree_list_item and exposes its two TextViews, tvArrow and tvLabel. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with R.layout.ws_tree_list_item, and the
 * bind overloads attach to an already inflated view of that layout. The fields are final and set
 * once, by the subclass constructor, from the views that mapping found.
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
 * Binding for ws_tree_list_item: the views tvArrow, tvLabel.
 */
public abstract class WsTreeListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvArrow;
    @NonNull
    public final TextView tvLabel;

    /**
     * Reserved for subclasses. Zero local fields are passed because this layout observes nothing.
     */
    protected WsTreeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvArrow
        , TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvArrow = tvArrow;
        this.tvLabel = tvLabel;
    }

    @NonNull
    public static WsTreeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WsTreeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated root to root. With false, root only supplies layout
        // parameters and the caller adds the view.
        return ViewDataBinding.<WsTreeListItemBinding>inflateInternal(inflater, R.layout.ws_tree_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static WsTreeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WsTreeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Used when there is no parent, so container layout parameters are not applied.
        return ViewDataBinding.<WsTreeListItemBinding>inflateInternal(inflater, R.layout.ws_tree_list_item, null, false, component);
    }

    public static WsTreeListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WsTreeListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from ws_tree_list_item. The cast relies
        // on the layout id matching.
        return (WsTreeListItemBinding) bind(component, view, R.layout.ws_tree_list_item);
    }
}
