/*
 * Abstract binding for collect_dialog that exposes one TextView, sure, and declares no bindable
 * variables. Its static inflate and bind overloads all lead to ViewDataBinding with
 * R.layout.collect_dialog. When no component is given, they pass DataBindingUtil's default one.
 * The concrete subclass supplies the view through the protected constructor.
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
 * Binding for collect_dialog: the views sure.
 */
public abstract class CollectDialogBinding extends ViewDataBinding {
    /**
     * Set once in the constructor. No variable drives it, so callers attach its click handling
     * themselves.
     */
    @NonNull
    public final TextView sure;

    protected CollectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView sure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sure = sure;
    }

    @NonNull
    public static CollectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CollectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root inflates the view detached; attachToRoot decides whether it is added to
        // root.
        return ViewDataBinding.<CollectDialogBinding>inflateInternal(inflater, R.layout.collect_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static CollectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CollectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached, with a null root and attachToRoot false.
        return ViewDataBinding.<CollectDialogBinding>inflateInternal(inflater, R.layout.collect_dialog, null, false, component);
    }

    public static CollectDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CollectDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of R.layout.collect_dialog.
        return (CollectDialogBinding) bind(component, view, R.layout.collect_dialog);
    }
}
