/*
 * Gives fragment code typed access to the plain ListView of the fragment_special layout, and
 * creates instances by inflating that layout or by wrapping a view already inflated from it. The
 * inflate overloads delegate in pairs, so the ones without a component add DataBindingUtil's
 * default component, and all of them end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_special. The bind overloads follow the same shape through the inherited bind
 * with that id.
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

public abstract class FragmentSpecialBinding extends ViewDataBinding {

    @NonNull
    public final ListView lv;
    /**
     * The list arrives from a subclass that found it in the inflated tree, and is then fixed in a
     * final field.
     */
    protected FragmentSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView lv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lv = lv;
    }

    @NonNull
    public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the tree detached for the caller to add.
        return ViewDataBinding.<FragmentSpecialBinding>inflateInternal(inflater, R.layout.fragment_special, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing root with attachToRoot true adds the inflated tree to root during inflation.
        return ViewDataBinding.<FragmentSpecialBinding>inflateInternal(inflater, R.layout.fragment_special, root, attachToRoot, bindingComponent);
    }

    public static FragmentSpecialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSpecialBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast narrows the inherited result to this layout's binding type.
        return (FragmentSpecialBinding)bind(bindingComponent, view, R.layout.fragment_special);
    }
}
