/*
 * Exposes three views of view_choice_item: a NoScrollGridView and two TextViews, one of them named
 * ivChoiceId. Static factories either inflate R.layout.view_choice_item through
 * ViewDataBinding.inflateInternal or attach to a view already inflated from it. The overloads
 * without a component fall back to DataBindingUtil's default. The fields are final, and the
 * subclass fills them from its mapping array.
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
import com.peldevio.gdthb.widget.NoScrollGridView;

/**
 * Binding for view_choice_item: the views gridView, ivChoiceId, tvChoiceText.
 */
public abstract class ViewChoiceItemBinding extends ViewDataBinding {
    @NonNull
    public final NoScrollGridView gridView;
    @NonNull
    public final TextView ivChoiceId;
    @NonNull
    public final TextView tvChoiceText;

    /**
     * For subclasses only. The local field count passed here is zero because nothing in this
     * layout is observed.
     */
    protected ViewChoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NoScrollGridView gridView
        , TextView ivChoiceId
        , TextView tvChoiceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
        this.ivChoiceId = ivChoiceId;
        this.tvChoiceText = tvChoiceText;
    }

    @NonNull
    public static ViewChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the new root is not added to root, and the caller must add it
        // after taking the returned binding.
        return ViewDataBinding.<ViewChoiceItemBinding>inflateInternal(inflater, R.layout.view_choice_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so container layout parameters are not applied to the root.
        return ViewDataBinding.<ViewChoiceItemBinding>inflateInternal(inflater, R.layout.view_choice_item, null, false, component);
    }

    public static ViewChoiceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewChoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an existing view of view_choice_item. The cast relies on the
        // layout id matching.
        return (ViewChoiceItemBinding) bind(component, view, R.layout.view_choice_item);
    }
}
