/*
 * Declares the abstract binding for the register_dialog layout: two TextViews and an EditText,
 * each set once by the protected constructor. The static inflate overloads all end in
 * inflateInternal with R.layout.register_dialog, and bind wraps a view already inflated from that
 * layout. Overloads without a component use DataBindingUtil's default.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;

/**
 * Binding for register_dialog: the views tvNegative, tvPositive, tvTitle.
 */
public abstract class RegisterDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvNegative;
    @NonNull
    public final TextView tvPositive;
    /**
     * Declared as an EditText, so the view with id tv_title must be an EditText or the subclass's
     * cast fails.
     */
    @NonNull
    public final EditText tvTitle;

    protected RegisterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvNegative
        , TextView tvPositive
        , EditText tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static RegisterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A true attachToRoot adds the view to root; false only borrows root's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegisterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RegisterDialogBinding>inflateInternal(inflater, R.layout.register_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static RegisterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegisterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the view is returned detached with no parent layout params.
        return ViewDataBinding.<RegisterDialogBinding>inflateInternal(inflater, R.layout.register_dialog, null, false, component);
    }

    public static RegisterDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegisterDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Only valid for a view inflated from register_dialog.
        return (RegisterDialogBinding) bind(component, view, R.layout.register_dialog);
    }
}
