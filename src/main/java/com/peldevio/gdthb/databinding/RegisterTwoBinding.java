/*
 * Declares the typed binding for the register_two layout. It holds five view references, four
 * bindable variables whose setters are left abstract, and static factories. The subclass
 * constructor fills the view references once. Callers inflate or bind through the factories, which
 * hand back the concrete binding for that layout, and then assign the variables. The getters only
 * return whatever the last setter call stored.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;

/**
 * Binding for register_two: the views commit, password, randomNum, rePassword, time and the variables isCommit, isGet, title, tel.
 */
public abstract class RegisterTwoBinding extends ViewDataBinding {
    @NonNull
    public final TextView commit;
    @NonNull
    public final EditText password;
    @NonNull
    public final EditText randomNum;
    @NonNull
    public final EditText rePassword;
    @NonNull
    public final TextView time;

    /**
     * Held as an observable wrapper, so a subclass can react to a change in the wrapped value and
     * not only to a new assignment of this field.
     */
    @Bindable
    protected ObservableBoolean mIsCommit;

    @Bindable
    protected ObservableBoolean mIsGet;

    @Bindable
    protected ObservableField<String> mTitle;

    /**
     * Unlike the other three variables this is a plain string, so a new value has to arrive
     * through another setTel call.
     */
    @Bindable
    protected String mTel;

    /**
     * Each view argument becomes a final reference taken once here, and the subclass decides which
     * inflated view goes into which field. _localFieldCount sizes the set of observable listener
     * slots.
     */
    protected RegisterTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView commit
        , EditText password
        , EditText randomNum
        , EditText rePassword
        , TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commit = commit;
        this.password = password;
        this.randomNum = randomNum;
        this.rePassword = rePassword;
        this.time = time;
    }

    public abstract void setIsCommit(@Nullable ObservableBoolean isCommit);

    @Nullable
    public ObservableBoolean getIsCommit() {
        return mIsCommit;
    }

    public abstract void setIsGet(@Nullable ObservableBoolean isGet);

    @Nullable
    public ObservableBoolean getIsGet() {
        return mIsGet;
    }

    public abstract void setTitle(@Nullable ObservableField<String> title);

    @Nullable
    public ObservableField<String> getTitle() {
        return mTitle;
    }

    public abstract void setTel(@Nullable String tel);

    @Nullable
    public String getTel() {
        return mTel;
    }

    /**
     * Uses the default binding component. The four-argument overload does the inflation of
     * R.layout.register_two and attaches the result to root only when attachToRoot is true.
     */
    @NonNull
    public static RegisterTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegisterTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RegisterTwoBinding>inflateInternal(inflater, R.layout.register_two, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root view is in no hierarchy
     * and the caller must add it.
     */
    @NonNull
    public static RegisterTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegisterTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RegisterTwoBinding>inflateInternal(inflater, R.layout.register_two, null, false, component);
    }

    /**
     * Wraps a register_two view that is already inflated instead of inflating a new one.
     */
    public static RegisterTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegisterTwoBinding bind(@NonNull View view, @Nullable Object component) {
        return (RegisterTwoBinding) bind(component, view, R.layout.register_two);
    }
}
