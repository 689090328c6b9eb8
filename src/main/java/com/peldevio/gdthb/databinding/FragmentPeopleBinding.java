/*
 * Holds final references to the nine views of fragment_people and offers static factories that
 * create them. The inflate overloads converge on inflateInternal with R.layout.fragment_people,
 * and bind casts the result of ViewDataBinding.bind for the same layout. Overloads lacking a
 * component use DataBindingUtil.getDefaultComponent. The binding exposes views only and declares
 * no variables.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;

/**
 * Binding for fragment_people: the views bindLl, image, llClear, llCommonScore, llExit, llPeriod, llScore, service, username.
 */
public abstract class FragmentPeopleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bindLl;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout llClear;
    @NonNull
    public final LinearLayout llCommonScore;
    @NonNull
    public final LinearLayout llExit;
    @NonNull
    public final LinearLayout llPeriod;
    @NonNull
    public final LinearLayout llScore;
    @NonNull
    public final LinearLayout service;
    @NonNull
    public final TextView username;

    /**
     * Stores each argument as-is, in field order. Seven of the parameters are LinearLayouts, so
     * their order is the only thing tying bindLl, llClear, llCommonScore, llExit, llPeriod,
     * llScore and service to the right views.
     */
    protected FragmentPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bindLl
        , ImageView image
        , LinearLayout llClear
        , LinearLayout llCommonScore
        , LinearLayout llExit
        , LinearLayout llPeriod
        , LinearLayout llScore
        , LinearLayout service
        , TextView username) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindLl = bindLl;
        this.image = image;
        this.llClear = llClear;
        this.llCommonScore = llCommonScore;
        this.llExit = llExit;
        this.llPeriod = llPeriod;
        this.llScore = llScore;
        this.service = service;
        this.username = username;
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root or root only supplies its
     * layout parameters.
     */
    @NonNull
    public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPeopleBinding>inflateInternal(inflater, R.layout.fragment_people, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the tree is built detached and without container layout parameters.
     */
    @NonNull
    @Deprecated
    public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPeopleBinding>inflateInternal(inflater, R.layout.fragment_people, null, false, component);
    }

    /**
     * For a view already inflated from fragment_people; supplies the default component.
     */
    public static FragmentPeopleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPeopleBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPeopleBinding) bind(component, view, R.layout.fragment_people);
    }
}
