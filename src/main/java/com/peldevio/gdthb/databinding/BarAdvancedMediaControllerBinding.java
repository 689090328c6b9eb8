/*
 * Abstract binding for bar_advanced_media_controller with no exposed views and no variables. Its
 * static inflate and bind overloads all resolve to ViewDataBinding with
 * R.layout.bar_advanced_media_controller. When no component is given, they pass DataBindingUtil's
 * default one. A caller gets a binding object mainly for its root view.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;

/**
 * Binding for bar_advanced_media_controller: no views and no variables.
 */
public abstract class BarAdvancedMediaControllerBinding extends ViewDataBinding {

    /**
     * _localFieldCount sizes the observable-listener slots; the concrete class passes 0.
     */
    protected BarAdvancedMediaControllerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BarAdvancedMediaControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BarAdvancedMediaControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot decides whether the inflated view is added to it.
        return ViewDataBinding.<BarAdvancedMediaControllerBinding>inflateInternal(inflater, R.layout.bar_advanced_media_controller, root, attachToRoot, component);
    }

    @NonNull
    public static BarAdvancedMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BarAdvancedMediaControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached, with a null root and attachToRoot false.
        return ViewDataBinding.<BarAdvancedMediaControllerBinding>inflateInternal(inflater, R.layout.bar_advanced_media_controller, null, false, component);
    }

    public static BarAdvancedMediaControllerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BarAdvancedMediaControllerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of R.layout.bar_advanced_media_controller.
        return (BarAdvancedMediaControllerBinding) bind(component, view, R.layout.bar_advanced_media_controller);
    }
}
