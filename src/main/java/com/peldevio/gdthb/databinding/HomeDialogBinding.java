/*
 * Gives typed access to the five TextViews of the home_dialog layout and the ways to get a binding
 * for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.home_dialog. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers normally use those shorter forms. bind
 * attaches to a view tree that was already inflated from this layout instead of creating one. The
 * constructor only stores views that a subclass has already located, so each field is set once and
 * never reassigned.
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
 * Binding for home_dialog: the views back, error, message, objective, right.
 */
public abstract class HomeDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView back;
    @NonNull
    public final TextView error;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView objective;
    @NonNull
    public final TextView right;

    /**
     * _localFieldCount is how many observable fields the binding tracks. The views arrive in
     * alphabetical field order, not layout order, so a subclass must pass them in exactly this
     * sequence.
     */
    protected HomeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView back
        , TextView error
        , TextView message
        , TextView objective
        , TextView right) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.error = error;
        this.message = message;
        this.objective = objective;
        this.right = right;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
     * layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static HomeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeDialogBinding>inflateInternal(inflater, R.layout.home_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static HomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is detached and has no
        // parent layout parameters.
        return ViewDataBinding.<HomeDialogBinding>inflateInternal(inflater, R.layout.home_dialog, null, false, component);
    }

    /**
     * Creates no views. view must be the root of a tree inflated from home_dialog, and the cast in
     * the overload below depends on that.
     */
    public static HomeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeDialogBinding) bind(component, view, R.layout.home_dialog);
    }
}
