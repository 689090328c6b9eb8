/*
 * Declares the typed binding for the singleline_item layout, exposing a left and a right TextView
 * and no bindable variables. The constructor sets both view references once from the concrete
 * binding's lookup. Callers create the binding with the static inflate factories, or wrap an
 * existing view with bind. The default binding component is used unless one is passed to the
 * deprecated overloads.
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
 * Binding for singleline_item: the views tvLeft, tvRight.
 */
public abstract class SinglelineItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;

    /**
     * tvLeft and tvRight are final, and the concrete binding supplies them from slots 1 and 2.
     */
    protected SinglelineItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvLeft
        , TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    @NonNull
    public static SinglelineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SinglelineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SinglelineItemBinding>inflateInternal(inflater, R.layout.singleline_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false. The returned root is therefore detached, and
     * no parent's layout params are applied to it.
     */
    @NonNull
    public static SinglelineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SinglelineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SinglelineItemBinding>inflateInternal(inflater, R.layout.singleline_item, null, false, component);
    }

    /**
     * Wraps an existing singleline_item view instead of inflating one.
     */
    public static SinglelineItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SinglelineItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SinglelineItemBinding) bind(component, view, R.layout.singleline_item);
    }
}
