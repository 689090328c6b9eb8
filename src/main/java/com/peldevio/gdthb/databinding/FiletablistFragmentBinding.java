/*
 * Typed handle on the filetablist fragment layout, exposing its single ListView lvVideo as a final
 * field set once in the constructor. The static inflate overloads build the tree from
 * R.layout.filetablist_fragment, and bind wraps a view already inflated from it. Overloads without
 * a component argument forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;

/**
 * Binding for filetablist_fragment: the views lvVideo.
 */
public abstract class FiletablistFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ListView lvVideo;

    /**
     * Subclasses pass the number of observable fields they track, together with the ListView found
     * in the tree.
     */
    protected FiletablistFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView lvVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvVideo = lvVideo;
    }

    @NonNull
    public static FiletablistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters and
        // leaves attaching to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FiletablistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FiletablistFragmentBinding>inflateInternal(inflater, R.layout.filetablist_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static FiletablistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FiletablistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FiletablistFragmentBinding>inflateInternal(inflater, R.layout.filetablist_fragment, null, false, component);
    }

    public static FiletablistFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FiletablistFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view from filetablist_fragment, since that layout id selects the binding
        // class.
        return (FiletablistFragmentBinding) bind(component, view, R.layout.filetablist_fragment);
    }
}
