/*
 * Exposes the three views of fragment_person_archive as final fields: a PullToRefreshScrollView, a
 * NoScrollListView and an ImageView. It also provides static inflate and bind factories for the
 * layout. Every inflate path ends in inflateInternal with R.layout.fragment_person_archive, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent.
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

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.widget.NoScrollListView;

/**
 * Binding for fragment_person_archive: the views ivNoData, lvListView, scrollView.
 */
public abstract class FragmentPersonArchiveBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final NoScrollListView lvListView;
    @NonNull
    public final PullToRefreshScrollView scrollView;

    /**
     * Only stores the views handed over. The three parameter types differ, so a misordered call
     * fails to compile rather than mixing fields.
     */
    protected FragmentPersonArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivNoData
        , NoScrollListView lvListView
        , PullToRefreshScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoData = ivNoData;
        this.lvListView = lvListView;
        this.scrollView = scrollView;
    }

    /**
     * When attachToRoot is false, root only lends its layout parameters and the caller adds the
     * tree later.
     */
    @NonNull
    public static FragmentPersonArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPersonArchiveBinding>inflateInternal(inflater, R.layout.fragment_person_archive, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPersonArchiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the tree starts detached and has no container layout parameters.
     */
    @NonNull
    @Deprecated
    public static FragmentPersonArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPersonArchiveBinding>inflateInternal(inflater, R.layout.fragment_person_archive, null, false, component);
    }

    /**
     * Takes a view already inflated from fragment_person_archive and uses the default component.
     */
    public static FragmentPersonArchiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPersonArchiveBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPersonArchiveBinding) bind(component, view, R.layout.fragment_person_archive);
    }
}
