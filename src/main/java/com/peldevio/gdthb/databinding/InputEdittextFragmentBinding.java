/*
 * Gives typed access to the input_edittext_fragment layout's EditText, GridView, two TextViews and
 * WebView, and the ways to get a binding for it. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.input_edittext_fragment. The forms without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). bind wraps an already inflated
 * tree of this layout instead of building a new one. The fields are final and set only by the
 * constructor, so a binding always points at the views of one inflation.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;

/**
 * Binding for input_edittext_fragment: the views editText, gridview, tvSure, tvTitle, webview.
 */
public abstract class InputEdittextFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final GridView gridview;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WebView webview;

    /**
     * The views must be passed in the order listed here, which is alphabetical by field name, not
     * layout order.
     */
    protected InputEdittextFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText
        , GridView gridview
        , TextView tvSure
        , TextView tvTitle
        , WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.gridview = gridview;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
        this.webview = webview;
    }

    /**
     * attachToRoot true adds the inflated tree to root. With false, root only contributes layout
     * parameters.
     */
    @NonNull
    public static InputEdittextFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InputEdittextFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InputEdittextFragmentBinding>inflateInternal(inflater, R.layout.input_edittext_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static InputEdittextFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InputEdittextFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root that has no parent layout
        // parameters.
        return ViewDataBinding.<InputEdittextFragmentBinding>inflateInternal(inflater, R.layout.input_edittext_fragment, null, false, component);
    }

    /**
     * Creates no views. view must be the root of an input_edittext_fragment tree, because the
     * overload below casts the result to this type.
     */
    public static InputEdittextFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InputEdittextFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (InputEdittextFragmentBinding) bind(component, view, R.layout.input_edittext_fragment);
    }
}
