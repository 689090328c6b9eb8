/*
 * Declares the typed binding for the table_4_item_view layout. It exposes four TextViews,
 * tv4Table1 to tv4Table4, as final public fields, which callers fill directly because the layout
 * binds no variables. The static inflate overloads build the view tree, and the bind overloads
 * wrap an existing root. The overloads without a component use DataBindingUtil's default
 * component. All paths go through ViewDataBinding, which returns the concrete binding for this
 * layout id.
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
 * Binding for table_4_item_view: the views tv4Table1, tv4Table2, tv4Table3, tv4Table4.
 */
public abstract class Table4ItemViewBinding extends ViewDataBinding {
    /**
     * These fields are assigned once, in the constructor, and they reference the views inside this
     * binding's own root.
     */
    @NonNull
    public final TextView tv4Table1;
    @NonNull
    public final TextView tv4Table2;
    @NonNull
    public final TextView tv4Table3;
    @NonNull
    public final TextView tv4Table4;

    /**
     * The subclass passes the four views in field order, after it has found them by id.
     */
    protected Table4ItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tv4Table1
        , TextView tv4Table2
        , TextView tv4Table3
        , TextView tv4Table4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv4Table1 = tv4Table1;
        this.tv4Table2 = tv4Table2;
        this.tv4Table3 = tv4Table3;
        this.tv4Table4 = tv4Table4;
    }

    @NonNull
    public static Table4ItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Table4ItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters, and the new root
        // stays detached.
        return ViewDataBinding.<Table4ItemViewBinding>inflateInternal(inflater, R.layout.table_4_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static Table4ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Table4ItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root view is inflated with no container layout parameters.
        return ViewDataBinding.<Table4ItemViewBinding>inflateInternal(inflater, R.layout.table_4_item_view, null, false, component);
    }

    public static Table4ItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Table4ItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to be the root of a table_4_item_view layout. A view from
        // another layout makes it throw.
        return (Table4ItemViewBinding) bind(component, view, R.layout.table_4_item_view);
    }
}
