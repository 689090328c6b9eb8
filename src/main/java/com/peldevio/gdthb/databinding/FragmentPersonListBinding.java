/*
 * Holds typed references to the five views of fragment_person_list and provides static factories.
 * The views are a search EditText, a TextView named ivSearch, an ImageView, a NoScrollListView and
 * a PullToRefreshScrollView. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_person_list, and bind casts what ViewDataBinding.bind returns for that layout.
 * Overloads without a component use DataBindingUtil.getDefaultComponent.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.widget.NoScrollListView;

/**
 * Binding for fragment_person_list: the views etSearch, ivNoData, ivSearch, lvListView, scrollView.
 */
public abstract class FragmentPersonListBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final TextView ivSearch;
    @NonNull
    public final NoScrollListView lvListView;
    @NonNull
    public final PullToRefreshScrollView scrollView;

    /**
     * Assigns each view once. ivSearch is typed TextView, so callers get only TextView methods on
     * it.
     */
    protected FragmentPersonListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch
        , ImageView ivNoData
        , TextView ivSearch
        , NoScrollListView lvListView
        , PullToRefreshScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivNoData = ivNoData;
        this.ivSearch = ivSearch;
        this.lvListView = lvListView;
        this.scrollView = scrollView;
    }

    /**
     * attachToRoot chooses between adding the tree to root and using root only for layout
     * parameters.
     */
    @NonNull
    public static FragmentPersonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPersonListBinding>inflateInternal(inflater, R.layout.fragment_person_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPersonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the tree is built detached, without container layout parameters.
     */
    @NonNull
    @Deprecated
    public static FragmentPersonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPersonListBinding>inflateInternal(inflater, R.layout.fragment_person_list, null, false, component);
    }

    /**
     * For a view already inflated from fragment_person_list, with the default component.
     */
    public static FragmentPersonListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPersonListBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this type, which holds only when the view came from this
        // layout.
        return (FragmentPersonListBinding) bind(component, view, R.layout.fragment_person_list);
    }
}
