/*
 * Typed handle on the download dialog layout, exposing a DownLoadProgressBar pb, the tvProgress
 * text view and an install text view as final fields set once in the constructor. Callers get an
 * instance from the static inflate overloads for R.layout.download_dialog or from bind on a view
 * already inflated from it. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil's default component.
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
import com.peldevio.gdthb.widget.DownLoadProgressBar;

/**
 * Binding for download_dialog: the views install, pb, tvProgress.
 */
public abstract class DownloadDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView install;
    @NonNull
    public final DownLoadProgressBar pb;
    @NonNull
    public final TextView tvProgress;

    /**
     * The subclass supplies install, pb and tvProgress from slots 3, 1 and 2, and passes 0
     * observable fields.
     */
    protected DownloadDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView install
        , DownLoadProgressBar pb
        , TextView tvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.install = install;
        this.pb = pb;
        this.tvProgress = tvProgress;
    }

    @NonNull
    public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DownloadDialogBinding>inflateInternal(inflater, R.layout.download_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DownloadDialogBinding>inflateInternal(inflater, R.layout.download_dialog, null, false, component);
    }

    public static DownloadDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DownloadDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from download_dialog, because that layout id selects the binding
        // class.
        return (DownloadDialogBinding) bind(component, view, R.layout.download_dialog);
    }
}
