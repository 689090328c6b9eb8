/*
 * Declares the abstract binding for the prompt_dialog layout, with three TextViews fixed at
 * construction. The inflate and bind factories all pass R.layout.prompt_dialog to the base class,
 * and the overloads without a component use DataBindingUtil's default one. A subclass supplies the
 * three views from the inflated tree.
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
 * Binding for prompt_dialog: the views grade, sure, title.
 */
public abstract class PromptDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView grade;
    @NonNull
    public final TextView sure;
    @NonNull
    public final TextView title;

    protected PromptDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView grade
        , TextView sure
        , TextView title) {
        // Passes the observable count on to the base class; the subclass gives 0, as there are no
        // variables to watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.grade = grade;
        this.sure = sure;
        this.title = title;
    }

    @NonNull
    public static PromptDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A true attachToRoot adds the view to root; false only uses root for layout params, and a
        // null root gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PromptDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PromptDialogBinding>inflateInternal(inflater, R.layout.prompt_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static PromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PromptDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PromptDialogBinding>inflateInternal(inflater, R.layout.prompt_dialog, null, false, component);
    }

    public static PromptDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PromptDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from prompt_dialog.
        return (PromptDialogBinding) bind(component, view, R.layout.prompt_dialog);
    }
}
