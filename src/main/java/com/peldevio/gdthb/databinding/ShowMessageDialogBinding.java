/*
 * Declares the typed binding for the show_message_dialog layout, exposing its title and positive
 * text views and no bindable variables. The constructor stores both views once. Callers get an
 * instance from the static inflate or bind factories, which use the default binding component
 * unless a component is passed to the deprecated overloads. No binding expression writes to
 * tvTitle or tvPositive, so their content has to be set on the views directly.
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
 * Binding for show_message_dialog: the views tvPositive, tvTitle.
 */
public abstract class ShowMessageDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPositive;
    @NonNull
    public final TextView tvTitle;

    /**
     * The parameter order is tvPositive, then tvTitle, and the concrete constructor passes the
     * views in that same order.
     */
    protected ShowMessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvPositive
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ShowMessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShowMessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShowMessageDialogBinding>inflateInternal(inflater, R.layout.show_message_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller has to add the returned root view.
     */
    @NonNull
    public static ShowMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShowMessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShowMessageDialogBinding>inflateInternal(inflater, R.layout.show_message_dialog, null, false, component);
    }

    /**
     * Wraps an already inflated show_message_dialog view instead of inflating one.
     */
    public static ShowMessageDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShowMessageDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShowMessageDialogBinding) bind(component, view, R.layout.show_message_dialog);
    }
}
