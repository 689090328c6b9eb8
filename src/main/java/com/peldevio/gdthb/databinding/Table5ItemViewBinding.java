/*
 * Declares the typed binding for the table_5_item_view layout. It exposes five TextViews,
 * tv5Table1 to tv5Table5, as final public fields. The layout binds no variables, so callers put
 * content into these views themselves. The inflate overloads create the layout, and the bind
 * overloads wrap an existing root. The overloads without a component pass DataBindingUtil's
 * default component, and the component-taking overloads resolve the concrete binding through
 * ViewDataBinding.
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
 * Binding for table_5_item_view: the views tv5Table1, tv5Table2, tv5Table3, tv5Table4, tv5Table5.
 */
public abstract class Table5ItemViewBinding extends ViewDataBinding {
    /**
     * All five fields are set once in the constructor and are not reassigned. Each refers to a
     * view under this binding's root.
     */
    @NonNull
    public final TextView tv5Table1;
    @NonNull
    public final TextView tv5Table2;
    @NonNull
    public final TextView tv5Table3;
    @NonNull
    public final TextView tv5Table4;
    @NonNull
    public final TextView tv5Table5;

    /**
     * The subclass supplies the five views in field order, and each is stored in the matching
     * field.
     */
    protected Table5ItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tv5Table1
        , TextView tv5Table2
        , TextView tv5Table3
        , TextView tv5Table4
        , TextView tv5Table5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv5Table1 = tv5Table1;
        this.tv5Table2 = tv5Table2;
        this.tv5Table3 = tv5Table3;
        this.tv5Table4 = tv5Table4;
        this.tv5Table5 = tv5Table5;
    }

    @NonNull
    public static Table5ItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Table5ItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent is used only for layout parameters, and the caller
        // decides where the root goes.
        return ViewDataBinding.<Table5ItemViewBinding>inflateInternal(inflater, R.layout.table_5_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static Table5ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Table5ItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is inflated without container layout parameters.
        return ViewDataBinding.<Table5ItemViewBinding>inflateInternal(inflater, R.layout.table_5_item_view, null, false, component);
    }

    public static Table5ItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Table5ItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a table_5_item_view layout, or the cast fails.
        return (Table5ItemViewBinding) bind(component, view, R.layout.table_5_item_view);
    }
}
