/*
 * Abstract binding for binding_terrace. It exposes a commit TextView, a registertitle TextView,
 * two RelativeLayouts and one bindable ObservableBoolean, isFirstCheck. The concrete subclass
 * observes that boolean and keeps two radio buttons in opposite checked states. The static inflate
 * and bind overloads all lead to ViewDataBinding with R.layout.binding_terrace, using
 * DataBindingUtil's default component when none is given.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;

/**
 * Binding for binding_terrace: the views commit, registertitle, rlOne, rlTwo and the variable isFirstCheck.
 */
public abstract class BindingTerraceBinding extends ViewDataBinding {
    /**
     * commit and registertitle are plain view references; no variable writes to them, so callers
     * set their text and listeners.
     */
    @NonNull
    public final TextView commit;
    @NonNull
    public final TextView registertitle;
    /**
     * rlOne and rlTwo are also plain view references, set once in the constructor and never
     * rebound here.
     */
    @NonNull
    public final RelativeLayout rlOne;
    @NonNull
    public final RelativeLayout rlTwo;

    /**
     * The last value given to setIsFirstCheck, which may be null. Because it is an
     * ObservableBoolean, later set calls on it update the radio buttons without another setter
     * call.
     */
    @Bindable
    protected ObservableBoolean mIsFirstCheck;

    /**
     * The view arguments come in the order commit, registertitle, rlOne, rlTwo, and the concrete
     * class must pass them in that order.
     */
    protected BindingTerraceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView commit
        , TextView registertitle
        , RelativeLayout rlOne
        , RelativeLayout rlTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commit = commit;
        this.registertitle = registertitle;
        this.rlOne = rlOne;
        this.rlTwo = rlTwo;
    }

    /**
     * The implementation also moves the change listener from the old ObservableBoolean to the new
     * one.
     */
    public abstract void setIsFirstCheck(@Nullable ObservableBoolean isFirstCheck);

    @Nullable
    public ObservableBoolean getIsFirstCheck() {
        return mIsFirstCheck;
    }

    @NonNull
    public static BindingTerraceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BindingTerraceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root inflates the view detached; attachToRoot decides whether it is added to
        // root.
        return ViewDataBinding.<BindingTerraceBinding>inflateInternal(inflater, R.layout.binding_terrace, root, attachToRoot, component);
    }

    @NonNull
    public static BindingTerraceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BindingTerraceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and without attaching.
        return ViewDataBinding.<BindingTerraceBinding>inflateInternal(inflater, R.layout.binding_terrace, null, false, component);
    }

    public static BindingTerraceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BindingTerraceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of R.layout.binding_terrace.
        return (BindingTerraceBinding) bind(component, view, R.layout.binding_terrace);
    }
}
