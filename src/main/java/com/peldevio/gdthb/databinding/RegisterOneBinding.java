/*
 * Declares the abstract binding for the register_one layout: five view fields fixed at
 * construction and one bindable variable, isError, held as an ObservableBoolean. The subclass
 * implements setIsError to store the value, watch it and schedule a rebind; getIsError returns the
 * stored reference. The inflate and bind factories all resolve to R.layout.register_one, and the
 * overloads without a component use DataBindingUtil's default one.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;

/**
 * Binding for register_one: the views commit, phone, randomImage, randomNum, tvReget and the variable isError.
 */
public abstract class RegisterOneBinding extends ViewDataBinding {
    @NonNull
    public final TextView commit;
    @NonNull
    public final EditText phone;
    @NonNull
    public final ImageView randomImage;
    @NonNull
    public final EditText randomNum;
    @NonNull
    public final TextView tvReget;

    /**
     * Null until setIsError is called; the subclass treats null the same as a false value.
     */
    @Bindable
    protected ObservableBoolean mIsError;

    protected RegisterOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView commit
        , EditText phone
        , ImageView randomImage
        , EditText randomNum
        , TextView tvReget) {
        // The subclass passes 1 here, giving the base class one listener slot, which is used for
        // isError.
        super(_bindingComponent, _root, _localFieldCount);
        this.commit = commit;
        this.phone = phone;
        this.randomImage = randomImage;
        this.randomNum = randomNum;
        this.tvReget = tvReget;
    }

    /**
     * The subclass registers the observable in slot 0, so later changes to its value also cause a
     * rebind, not only this call.
     */
    public abstract void setIsError(@Nullable ObservableBoolean isError);

    @Nullable
    public ObservableBoolean getIsError() {
        return mIsError;
    }

    @NonNull
    public static RegisterOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A true attachToRoot adds the view to root; false keeps it detached and only borrows
        // root's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegisterOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RegisterOneBinding>inflateInternal(inflater, R.layout.register_one, root, attachToRoot, component);
    }

    @NonNull
    public static RegisterOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegisterOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RegisterOneBinding>inflateInternal(inflater, R.layout.register_one, null, false, component);
    }

    public static RegisterOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegisterOneBinding bind(@NonNull View view, @Nullable Object component) {
        // Only valid for a view inflated from register_one.
        return (RegisterOneBinding) bind(component, view, R.layout.register_one);
    }
}
