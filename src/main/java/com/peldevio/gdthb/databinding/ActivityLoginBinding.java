/*
 * Abstract binding for activity_login that hands out typed references to the sixteen id-bearing
 * views of the login screen, including the two EditText fields, the two CheckBoxes and the
 * button-like TextViews. Callers get it from the static inflate and bind factories. Each factory
 * resolves the layout id to the concrete subclass, which locates the views and supplies them to
 * the protected constructor. No variables are declared, so no data flows into the views through
 * this class.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;

/**
 * Binding for activity_login: the views accountState, btLogin, btnAdmin, btnStudent, cbAutologin, etPassword, etUsername, findPassword, llOuter, llRemember, llSms, outerCk, popwindow, register, select, userDelete.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView accountState;
    @NonNull
    public final TextView btLogin;
    @NonNull
    public final TextView btnAdmin;
    @NonNull
    public final TextView btnStudent;
    @NonNull
    public final CheckBox cbAutologin;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etUsername;
    @NonNull
    public final TextView findPassword;
    @NonNull
    public final LinearLayout llOuter;
    @NonNull
    public final LinearLayout llRemember;
    @NonNull
    public final LinearLayout llSms;
    @NonNull
    public final CheckBox outerCk;
    @NonNull
    public final LinearLayout popwindow;
    @NonNull
    public final TextView register;
    @NonNull
    public final ImageView select;
    @NonNull
    public final TextView userDelete;

    /**
     * Parameters follow alphabetical field order, and the subclass maps them from layout slots;
     * for example, etUsername comes from slot 6 and etPassword from slot 9.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView accountState
        , TextView btLogin
        , TextView btnAdmin
        , TextView btnStudent
        , CheckBox cbAutologin
        , EditText etPassword
        , EditText etUsername
        , TextView findPassword
        , LinearLayout llOuter
        , LinearLayout llRemember
        , LinearLayout llSms
        , CheckBox outerCk
        , LinearLayout popwindow
        , TextView register
        , ImageView select
        , TextView userDelete) {
        // Passed on unchanged; the login binding observes no fields, so the subclass sends 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountState = accountState;
        this.btLogin = btLogin;
        this.btnAdmin = btnAdmin;
        this.btnStudent = btnStudent;
        this.cbAutologin = cbAutologin;
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.findPassword = findPassword;
        this.llOuter = llOuter;
        this.llRemember = llRemember;
        this.llSms = llSms;
        this.outerCk = outerCk;
        this.popwindow = popwindow;
        this.register = register;
        this.select = select;
        this.userDelete = userDelete;
    }

    /**
     * Inflates under root with the default component; when attachToRoot is true, the new view is
     * also added to root.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A single inflateInternal call both inflates the layout and builds its binding.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the deprecated parentless form, with the component taken from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the returned root is detached, and its layout params
        // come from whatever container later adds it.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        // For a view already inflated from activity_login; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's generic result to this type.
        return (ActivityLoginBinding) bind(component, view, R.layout.activity_login);
    }
}
