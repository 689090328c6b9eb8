/*
 * Declares the abstract binding for the project_rank_item layout, exposing its two LinearLayouts,
 * five TextViews and one ImageView as final non-null fields set by the protected constructor. All
 * the static inflate and bind methods resolve to R.layout.project_rank_item. The overloads without
 * a component argument delegate to the ones that take DataBindingUtil's default component. inflate
 * builds a fresh view tree, while bind wraps a view that already holds this layout.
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
 * Binding for project_rank_item: the views llContent, llPeriod, period, pointNum, rank, rankBg, rightPercent, username.
 */
public abstract class ProjectRankItemBinding extends ViewDataBinding {
    /**
     * llContent is the layout root; the subclass passes the root view here, not an inner child.
     */
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llPeriod;
    @NonNull
    public final TextView period;
    @NonNull
    public final TextView pointNum;
    @NonNull
    public final TextView rank;
    @NonNull
    public final ImageView rankBg;
    @NonNull
    public final TextView rightPercent;
    @NonNull
    public final TextView username;

    protected ProjectRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llContent
        , LinearLayout llPeriod
        , TextView period
        , TextView pointNum
        , TextView rank
        , ImageView rankBg
        , TextView rightPercent
        , TextView username) {
        // Sets how many observables the base class watches; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.llPeriod = llPeriod;
        this.period = period;
        this.pointNum = pointNum;
        this.rank = rank;
        this.rankBg = rankBg;
        this.rightPercent = rightPercent;
        this.username = username;
    }

    @NonNull
    public static ProjectRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProjectRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProjectRankItemBinding>inflateInternal(inflater, R.layout.project_rank_item, root, attachToRoot, component);
    }

    @NonNull
    public static ProjectRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProjectRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is detached and has no parent layout
        // params until it is added somewhere.
        return ViewDataBinding.<ProjectRankItemBinding>inflateInternal(inflater, R.layout.project_rank_item, null, false, component);
    }

    public static ProjectRankItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProjectRankItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from project_rank_item, since that layout
        // id picks the binding class.
        return (ProjectRankItemBinding) bind(component, view, R.layout.project_rank_item);
    }
}
