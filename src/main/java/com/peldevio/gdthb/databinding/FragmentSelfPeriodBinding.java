/*
 * Gives fragment code the two text views of the fragment_self_period layout, held in totalPeriod
 * and yearPeriod, and creates instances by inflating that layout or by wrapping a view already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_self_period, and both bind overloads end in the inherited bind with the same
 * id. The overloads without a component fill in DataBindingUtil's default component first.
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

public abstract class FragmentSelfPeriodBinding extends ViewDataBinding {

    @NonNull
    public final TextView totalPeriod;
    @NonNull
    public final TextView yearPeriod;
    /**
     * Parameters follow field-name order, totalPeriod before yearPeriod, so callers must pass the
     * views in that order rather than in layout order.
     */
    protected FragmentSelfPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView totalPeriod, TextView yearPeriod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.totalPeriod = totalPeriod;
        this.yearPeriod = yearPeriod;
    }

    @NonNull
    public static FragmentSelfPeriodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelfPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the inflated view is returned unattached.
        return ViewDataBinding.<FragmentSelfPeriodBinding>inflateInternal(inflater, R.layout.fragment_self_period, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentSelfPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelfPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root lets the root element's layout params be resolved; attachToRoot then
        // decides whether the view is also added to that root.
        return ViewDataBinding.<FragmentSelfPeriodBinding>inflateInternal(inflater, R.layout.fragment_self_period, root, attachToRoot, bindingComponent);
    }

    public static FragmentSelfPeriodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelfPeriodBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast narrows the inherited result to this layout's binding type.
        return (FragmentSelfPeriodBinding)bind(bindingComponent, view, R.layout.fragment_self_period);
    }
}
