/*
 * Declares the typed binding for the upload_photo_fail_dialog layout. It exposes four views as
 * final public fields: the TextViews title, cancle and sure, and the LinearLayout llImage. Callers
 * set their text and click handling directly, because the layout binds no variables. The inflate
 * overloads build the tree, and the bind overloads wrap an existing root. The overloads without a
 * component pass DataBindingUtil's default component, and ViewDataBinding resolves the concrete
 * binding.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;

/**
 * Binding for upload_photo_fail_dialog: the views cancle, llImage, sure, title.
 */
public abstract class UploadPhotoFailDialogBinding extends ViewDataBinding {
    /**
     * The four fields are set once in the constructor and are not reassigned. They refer to views
     * under this binding's root.
     */
    @NonNull
    public final TextView cancle;
    @NonNull
    public final LinearLayout llImage;
    @NonNull
    public final TextView sure;
    @NonNull
    public final TextView title;

    /**
     * The views arrive in field order: cancle, llImage, sure, title. The subclass must pick each
     * one from the slot that holds it.
     */
    protected UploadPhotoFailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancle
        , LinearLayout llImage
        , TextView sure
        , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancle = cancle;
        this.llImage = llImage;
        this.sure = sure;
        this.title = title;
    }

    @NonNull
    public static UploadPhotoFailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UploadPhotoFailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters, and the dialog root
        // stays detached.
        return ViewDataBinding.<UploadPhotoFailDialogBinding>inflateInternal(inflater, R.layout.upload_photo_fail_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static UploadPhotoFailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UploadPhotoFailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is inflated without container layout parameters.
        return ViewDataBinding.<UploadPhotoFailDialogBinding>inflateInternal(inflater, R.layout.upload_photo_fail_dialog, null, false, component);
    }

    public static UploadPhotoFailDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UploadPhotoFailDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an upload_photo_fail_dialog layout, or the cast fails.
        return (UploadPhotoFailDialogBinding) bind(component, view, R.layout.upload_photo_fail_dialog);
    }
}
