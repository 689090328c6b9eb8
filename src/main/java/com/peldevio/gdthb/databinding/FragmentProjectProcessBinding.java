/*
 * Declares the typed view fields and one bindable boolean for the fragment_project_process layout,
 * plus static helpers that inflate that layout or bind an existing view. Every helper ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_project_process. The object
 * returned is therefore whatever concrete binding the library creates for that layout, such as
 * FragmentProjectProcessBindingImpl. The concrete class fills the final view fields through the
 * protected constructor. It also implements setShowExtra, which writes mShowExtra and schedules
 * the visibility update.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.widget.NoScrollListView;

/**
 * Binding for fragment_project_process: the views etSearch, ivNoData, ivSearch, llExtraTest, llListDetail, lvListView, scrollView, tv5Table3, tv5Table4, tv5Table5, tvExtraTest and the variable showExtra.
 */
public abstract class FragmentProjectProcessBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final TextView ivSearch;
    @NonNull
    public final LinearLayout llExtraTest;
    @NonNull
    public final LinearLayout llListDetail;
    @NonNull
    public final NoScrollListView lvListView;
    @NonNull
    public final PullToRefreshScrollView scrollView;
    @NonNull
    public final TextView tv5Table3;
    @NonNull
    public final TextView tv5Table4;
    @NonNull
    public final TextView tv5Table5;
    @NonNull
    public final TextView tvExtraTest;

    @Bindable
    protected boolean mShowExtra;

    /**
     * Arguments must arrive in this exact order. FragmentProjectProcessBindingImpl casts each slot
     * of its bindings array to the matching type, so swapping two views of the same type would
     * silently bind the wrong view.
     */
    protected FragmentProjectProcessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch
        , ImageView ivNoData
        , TextView ivSearch
        , LinearLayout llExtraTest
        , LinearLayout llListDetail
        , NoScrollListView lvListView
        , PullToRefreshScrollView scrollView
        , TextView tv5Table3
        , TextView tv5Table4
        , TextView tv5Table5
        , TextView tvExtraTest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivNoData = ivNoData;
        this.ivSearch = ivSearch;
        this.llExtraTest = llExtraTest;
        this.llListDetail = llListDetail;
        this.lvListView = lvListView;
        this.scrollView = scrollView;
        this.tv5Table3 = tv5Table3;
        this.tv5Table4 = tv5Table4;
        this.tv5Table5 = tv5Table5;
        this.tvExtraTest = tvExtraTest;
    }

    public abstract void setShowExtra(boolean showExtra);

    @Nullable
    public boolean getShowExtra() {
        // Returns the stored value, which can be ahead of the screen until the scheduled rebind
        // runs.
        return mShowExtra;
    }

    @NonNull
    public static FragmentProjectProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProjectProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProjectProcessBinding>inflateInternal(inflater, R.layout.fragment_project_process, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProjectProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProjectProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot()
        // to a container itself.
        return ViewDataBinding.<FragmentProjectProcessBinding>inflateInternal(inflater, R.layout.fragment_project_process, null, false, component);
    }

    public static FragmentProjectProcessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProjectProcessBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentProjectProcessBinding) bind(component, view, R.layout.fragment_project_process);
    }
}
