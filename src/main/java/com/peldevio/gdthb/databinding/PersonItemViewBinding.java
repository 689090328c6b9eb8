/*
 * Exposes the person_item_view layout as a binding driven by a single PersonInfo variable, rather
 * than through named view fields. The subclass writes the name and department of the current
 * person into the layout's text views when it rebinds. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.person_item_view, and the shorter forms use
 * DataBindingUtil.getDefaultComponent(). Callers change the shown data only through setPerson,
 * which the subclass implements to mark the binding dirty and schedule a rebind.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.model.entity.PersonInfo;

/**
 * Binding for person_item_view: the variable person.
 */
public abstract class PersonItemViewBinding extends ViewDataBinding {

    @Bindable
    protected PersonInfo mPerson;

    protected PersonItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the value and request a rebind. A null person is allowed and
     * leaves the text views empty.
     */
    public abstract void setPerson(@Nullable PersonInfo person);

    /**
     * Returns the last value given to setPerson, or null before any call.
     */
    @Nullable
    public PersonInfo getPerson() {
        return mPerson;
    }

    @NonNull
    public static PersonItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PersonItemViewBinding>inflateInternal(inflater, R.layout.person_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static PersonItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PersonItemViewBinding>inflateInternal(inflater, R.layout.person_item_view, null, false, component);
    }

    /**
     * Creates no views. view must be the root of a person_item_view tree, because the overload
     * below casts the result.
     */
    public static PersonItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (PersonItemViewBinding) bind(component, view, R.layout.person_item_view);
    }
}
