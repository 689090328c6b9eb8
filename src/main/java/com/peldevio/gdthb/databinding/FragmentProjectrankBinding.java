/*
 * Declares the typed view fields for the fragment_projectrank layout and static helpers that
 * inflate it or bind an already-inflated view. The layout has no variables, so the class offers
 * only view access. All helpers route to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_projectrank. The concrete FragmentProjectrankBindingImpl fills the final
 * fields through the protected constructor.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.widget.NoScrollListView;

/**
 * Binding for fragment_projectrank: the views etSearch, ivSearch, llPeriod, llSearch, lv, pointTitle, pull.
 */
public abstract class FragmentProjectrankBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final TextView ivSearch;
    @NonNull
    public final LinearLayout llPeriod;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final NoScrollListView lv;
    @NonNull
    public final TextView pointTitle;
    @NonNull
    public final PullToRefreshScrollView pull;

    /**
     * Parameter order is fixed: FragmentProjectrankBindingImpl passes bindings slots 2, 3, 5, 1,
     * 7, 4, 6 in this order. Reordering either side silently binds the wrong view of the same
     * type.
     */
    protected FragmentProjectrankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch
        , TextView ivSearch
        , LinearLayout llPeriod
        , LinearLayout llSearch
        , NoScrollListView lv
        , TextView pointTitle
        , PullToRefreshScrollView pull) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.llPeriod = llPeriod;
        this.llSearch = llSearch;
        this.lv = lv;
        this.pointTitle = pointTitle;
        this.pull = pull;
    }

    @NonNull
    public static FragmentProjectrankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. When attachToRoot is true, the inflated root is
        // also added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProjectrankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProjectrankBinding>inflateInternal(inflater, R.layout.fragment_projectrank, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProjectrankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProjectrankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must place binding.getRoot() in a container itself.
        return ViewDataBinding.<FragmentProjectrankBinding>inflateInternal(inflater, R.layout.fragment_projectrank, null, false, component);
    }

    public static FragmentProjectrankBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_projectrank; the library's result is cast to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProjectrankBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentProjectrankBinding) bind(component, view, R.layout.fragment_projectrank);
    }
}
