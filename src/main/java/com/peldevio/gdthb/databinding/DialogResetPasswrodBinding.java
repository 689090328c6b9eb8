/*
 * Typed handle on the password reset dialog layout. It exposes two EditText inputs (password and
 * passwordTwo), their message and msgTwo text views, a sure text view, and three plain views:
 * passwordSmall, passwordMiddle and passwordBig. All are final fields assigned once in the
 * constructor. Instances come from the static inflate overloads for R.layout.dialog_reset_passwrod
 * or from bind on an existing view. The overloads without a component forward to the deprecated
 * ones with DataBindingUtil's default component.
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
 * Binding for dialog_reset_passwrod: the views message, msgTwo, password, passwordBig, passwordMiddle, passwordSmall, passwordTwo, sure.
 */
public abstract class DialogResetPasswrodBinding extends ViewDataBinding {
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView msgTwo;
    @NonNull
    public final EditText password;
    /**
     * Typed as plain View, so only View methods such as visibility or background are available
     * without a cast.
     */
    @NonNull
    public final View passwordBig;
    @NonNull
    public final View passwordMiddle;
    @NonNull
    public final View passwordSmall;
    @NonNull
    public final EditText passwordTwo;
    @NonNull
    public final TextView sure;

    /**
     * Parameters run in alphabetical field order, which differs from the layout's slot order; the
     * subclass reorders the slots to match.
     */
    protected DialogResetPasswrodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView message
        , TextView msgTwo
        , EditText password
        , View passwordBig
        , View passwordMiddle
        , View passwordSmall
        , EditText passwordTwo
        , TextView sure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
        this.msgTwo = msgTwo;
        this.password = password;
        this.passwordBig = passwordBig;
        this.passwordMiddle = passwordMiddle;
        this.passwordSmall = passwordSmall;
        this.passwordTwo = passwordTwo;
        this.sure = sure;
    }

    @NonNull
    public static DialogResetPasswrodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogResetPasswrodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogResetPasswrodBinding>inflateInternal(inflater, R.layout.dialog_reset_passwrod, root, attachToRoot, component);
    }

    @NonNull
    public static DialogResetPasswrodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogResetPasswrodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogResetPasswrodBinding>inflateInternal(inflater, R.layout.dialog_reset_passwrod, null, false, component);
    }

    public static DialogResetPasswrodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogResetPasswrodBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from dialog_reset_passwrod, since that layout id selects the binding
        // class that wraps it.
        return (DialogResetPasswrodBinding) bind(component, view, R.layout.dialog_reset_passwrod);
    }
}
