/*
 * Gives typed access to five views of the fragment_admin_integral layout: a search field and the
 * control beside it, a SinglelineItem, a score TextView and a pull-to-refresh list. There are no
 * layout variables, so the class is only fields and factories. The protected constructor takes the
 * views in field-name order, and the concrete subclass must pass them in that order. The inflate
 * and bind factories all end in inflateInternal or bind, tied to R.layout.fragment_admin_integral.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.widget.SinglelineItem;

/**
 * Binding for fragment_admin_integral: the views date, etSearch, ivSearch, lv, tvSocre.
 */
public abstract class FragmentAdminIntegralBinding extends ViewDataBinding {
    @NonNull
    public final SinglelineItem date;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final TextView ivSearch;
    /**
     * Declared as the pull-to-refresh list type, so callers work with that wrapper and not a plain
     * ListView.
     */
    @NonNull
    public final PullToRefreshListView lv;
    @NonNull
    public final TextView tvSocre;

    /**
     * ivSearch and tvSocre are both TextView, so a subclass that swaps them compiles but binds the
     * wrong views; the order is date, etSearch, ivSearch, lv, tvSocre.
     */
    protected FragmentAdminIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SinglelineItem date
        , EditText etSearch
        , TextView ivSearch
        , PullToRefreshListView lv
        , TextView tvSocre) {
        // The local field count goes to ViewDataBinding, which uses it to size its
        // observable-field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.lv = lv;
        this.tvSocre = tvSocre;
    }

    @NonNull
    public static FragmentAdminIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form is the usual entry point and adds the default component before
        // delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAdminIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAdminIntegralBinding>inflateInternal(inflater, R.layout.fragment_admin_integral, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAdminIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAdminIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must attach the returned root view
        // itself.
        return ViewDataBinding.<FragmentAdminIntegralBinding>inflateInternal(inflater, R.layout.fragment_admin_integral, null, false, component);
    }

    public static FragmentAdminIntegralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAdminIntegralBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view by the fragment_admin_integral layout id and
        // casts it to this type.
        return (FragmentAdminIntegralBinding) bind(component, view, R.layout.fragment_admin_integral);
    }
}
