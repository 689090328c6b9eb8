/*
 * Typed handle on the commit dialog layout, exposing its title, message, cancle and sure text
 * views as final fields set once by the constructor. Callers get an instance from the static
 * inflate overloads, which create the view tree from R.layout.commit_dialog, or from bind, which
 * wraps a view already inflated from that layout; the concrete subclass maps the views into slots.
 * The overloads without a component argument forward to the deprecated ones with DataBindingUtil's
 * default component.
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
 * Binding for commit_dialog: the views cancle, message, sure, title.
 */
public abstract class CommitDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancle;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView sure;
    @NonNull
    public final TextView title;

    /**
     * The local field count passed up is the number of observable objects tracked; the
     * implementing class passes 0.
     */
    protected CommitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancle
        , TextView message
        , TextView sure
        , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancle = cancle;
        this.message = message;
        this.sure = sure;
        this.title = title;
    }

    @NonNull
    public static CommitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommitDialogBinding>inflateInternal(inflater, R.layout.commit_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static CommitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false for attach, so the returned root view has no parent and must
        // be added by the caller.
        return ViewDataBinding.<CommitDialogBinding>inflateInternal(inflater, R.layout.commit_dialog, null, false, component);
    }

    public static CommitDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommitDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from commit_dialog, since that layout id selects which
        // binding class wraps it.
        return (CommitDialogBinding) bind(component, view, R.layout.commit_dialog);
    }
}
