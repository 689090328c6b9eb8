/*
 * Gives typed access to the six views of the vediohome_item layout and lets callers get an
 * instance in one of two ways: by inflating that layout, or by attaching to a view that was
 * already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.vediohome_item. The overloads without a component argument pass DataBindingUtil's
 * default component. The fields are final and are set once by the subclass constructor, so callers
 * read them directly instead of searching the view tree.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.widget.CustomProgressBar;

/**
 * Binding for vediohome_item: the views image, num, progressBar, tvProgress, tvState, tvTitle.
 */
public abstract class VediohomeItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView num;
    @NonNull
    public final CustomProgressBar progressBar;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTitle;

    /**
     * Only a subclass can call this. _localFieldCount tells the base class how many observable
     * fields it has to watch, and the only subclass passes zero.
     */
    protected VediohomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , TextView num
        , CustomProgressBar progressBar
        , TextView tvProgress
        , TextView tvState
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.num = num;
        this.progressBar = progressBar;
        this.tvProgress = tvProgress;
        this.tvState = tvState;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static VediohomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VediohomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent is used for layout parameters, and with attachToRoot true the root is also
        // added to it. With false, the caller must add the returned root view itself.
        return ViewDataBinding.<VediohomeItemBinding>inflateInternal(inflater, R.layout.vediohome_item, root, attachToRoot, component);
    }

    @NonNull
    public static VediohomeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VediohomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout parameters from a container until it
        // is added to one.
        return ViewDataBinding.<VediohomeItemBinding>inflateInternal(inflater, R.layout.vediohome_item, null, false, component);
    }

    public static VediohomeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VediohomeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from vediohome_item. The cast
        // depends on that layout id matching this class.
        return (VediohomeItemBinding) bind(component, view, R.layout.vediohome_item);
    }
}
