/*
 * Abstract binding for answer_photo_item that exposes one ImageView, image, and declares no
 * bindable variables. The static inflate and bind overloads all lead to ViewDataBinding with
 * R.layout.answer_photo_item, and fall back to DataBindingUtil's default component when none is
 * given. The concrete subclass supplies the view reference through the protected constructor.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;

/**
 * Binding for answer_photo_item: the views image.
 */
public abstract class AnswerPhotoItemBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never changed. No variable drives this view, so callers fill
     * it with an image directly.
     */
    @NonNull
    public final ImageView image;

    /**
     * _localFieldCount sizes the observable-listener slots; the concrete class passes 0.
     */
    protected AnswerPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static AnswerPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AnswerPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root inflates the view detached; attachToRoot controls whether the result is
        // added to root.
        return ViewDataBinding.<AnswerPhotoItemBinding>inflateInternal(inflater, R.layout.answer_photo_item, root, attachToRoot, component);
    }

    @NonNull
    public static AnswerPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AnswerPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and without attaching, so the caller places the view.
        return ViewDataBinding.<AnswerPhotoItemBinding>inflateInternal(inflater, R.layout.answer_photo_item, null, false, component);
    }

    public static AnswerPhotoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AnswerPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of R.layout.answer_photo_item.
        return (AnswerPhotoItemBinding) bind(component, view, R.layout.answer_photo_item);
    }
}
