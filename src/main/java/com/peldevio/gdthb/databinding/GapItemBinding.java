/*
 * Binds gap_item, whose only view with an id is a CommonTitleContentView. The inflate and bind
 * overloads reach the library with this layout id and return the generated subclass with that view
 * already stored in the final field.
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
import com.peldevio.gdthb.widget.CommonTitleContentView;

/**
 * Binding for gap_item: the views question.
 */
public abstract class GapItemBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitleContentView question;

    /**
     * Receives the single view from the subclass and keeps it for the binding's lifetime.
     */
    protected GapItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitleContentView question) {
        super(_bindingComponent, _root, _localFieldCount);
        this.question = question;
    }

    @NonNull
    public static GapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards, with optional parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GapItemBinding>inflateInternal(inflater, R.layout.gap_item, root, attachToRoot, component);
    }

    @NonNull
    public static GapItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the returned root must be added to a container by the
        // caller.
        return ViewDataBinding.<GapItemBinding>inflateInternal(inflater, R.layout.gap_item, null, false, component);
    }

    public static GapItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GapItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view and casts the library's result to this type.
        return (GapItemBinding) bind(component, view, R.layout.gap_item);
    }
}
