/*
 * Gives typed access to the WebView in the filewebview_fragment layout, plus static factories that
 * build this binding. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload calls
 * inflateInternal with the fixed layout resource. bind wraps a view that is already inflated in
 * the same way, and the protected constructor is where a subclass supplies the WebView.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;

/**
 * Binding for filewebview_fragment: the views webview.
 */
public abstract class FilewebviewFragmentBinding extends ViewDataBinding {
    @NonNull
    public final WebView webview;

    protected FilewebviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is final and set only here, so it names the same WebView for the whole life of
        // the binding.
        this.webview = webview;
    }

    @NonNull
    public static FilewebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component, so callers never pass one
        // themselves.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FilewebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FilewebviewFragmentBinding>inflateInternal(inflater, R.layout.filewebview_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static FilewebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FilewebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the inflated tree is returned
        // without being added to any container.
        return ViewDataBinding.<FilewebviewFragmentBinding>inflateInternal(inflater, R.layout.filewebview_fragment, null, false, component);
    }

    public static FilewebviewFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilewebviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for the given view by the layout id filewebview_fragment and casts
        // it to this type.
        return (FilewebviewFragmentBinding) bind(component, view, R.layout.filewebview_fragment);
    }
}
