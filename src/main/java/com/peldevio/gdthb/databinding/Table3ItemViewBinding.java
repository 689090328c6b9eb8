/*
 * Declares the typed binding for the table_3_item_view layout. It exposes three TextViews,
 * tv3Table1 to tv3Table3, as final public fields. The layout declares no variables, so callers
 * write text into these views themselves. The inflate overloads create a new view tree, and the
 * bind overloads wrap an existing root. The overloads without a component use DataBindingUtil's
 * default component, then hand off to ViewDataBinding, which supplies the concrete binding.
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
 * Binding for table_3_item_view: the views tv3Table1, tv3Table2, tv3Table3.
 */
public abstract class Table3ItemViewBinding extends ViewDataBinding {
    /**
     * These three fields are assigned once, in the constructor, from the views the subclass found
     * by id. They are not reassigned afterwards.
     */
    @NonNull
    public final TextView tv3Table1;
    @NonNull
    public final TextView tv3Table2;
    @NonNull
    public final TextView tv3Table3;

    /**
     * The subclass passes the views in field order, and each one is stored in the field of the
     * same name.
     */
    protected Table3ItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tv3Table1
        , TextView tv3Table2
        , TextView tv3Table3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv3Table1 = tv3Table1;
        this.tv3Table2 = tv3Table2;
        this.tv3Table3 = tv3Table3;
    }

    @NonNull
    public static Table3ItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Table3ItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters, and the caller adds
        // the root to a parent itself.
        return ViewDataBinding.<Table3ItemViewBinding>inflateInternal(inflater, R.layout.table_3_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static Table3ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Table3ItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no layout parameters from a container.
        return ViewDataBinding.<Table3ItemViewBinding>inflateInternal(inflater, R.layout.table_3_item_view, null, false, component);
    }

    public static Table3ItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Table3ItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a table_3_item_view layout, or the cast fails.
        return (Table3ItemViewBinding) bind(component, view, R.layout.table_3_item_view);
    }
}
