/*
 * Holds final, public references to the views of the competition layout and offers static
 * factories that create or attach a binding for that layout. Each inflate or bind overload without
 * a component argument forwards to its deprecated twin, adding
 * DataBindingUtil.getDefaultComponent(). Those twins call inflateInternal or bind with
 * R.layout.fragment_competition. The fields are set once by the constructor, which
 * FragmentCompetitionBindingImpl calls after locating the views by id, so they stay the same for
 * the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.peldevio.gdthb.R;

/**
 * Binding for fragment_competition: the views btnFinishTest, ivRightIcon, ivWrongIcon, leftImage, leftText, llProgress, recycleView, shadowView, tvRightNum, tvSumNum, tvWrongNum, vpQuestionText.
 */
public abstract class FragmentCompetitionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnFinishTest;
    @NonNull
    public final ImageView ivRightIcon;
    @NonNull
    public final ImageView ivWrongIcon;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final LinearLayout llProgress;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final ImageView shadowView;
    @NonNull
    public final TextView tvRightNum;
    @NonNull
    public final TextView tvSumNum;
    @NonNull
    public final TextView tvWrongNum;
    @NonNull
    public final ViewPager vpQuestionText;

    /**
     * Protected, so only subclasses build it. FragmentCompetitionBindingImpl passes its casts in
     * exactly this parameter order, so reordering the parameters here means reordering those casts
     * too. _localFieldCount goes to the superclass as the number of observed fields, and the
     * subclass passes 0.
     */
    protected FragmentCompetitionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnFinishTest
        , ImageView ivRightIcon
        , ImageView ivWrongIcon
        , ImageView leftImage
        , TextView leftText
        , LinearLayout llProgress
        , RecyclerView recycleView
        , ImageView shadowView
        , TextView tvRightNum
        , TextView tvSumNum
        , TextView tvWrongNum
        , ViewPager vpQuestionText) {
        // The superclass receives the component, root and field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinishTest = btnFinishTest;
        this.ivRightIcon = ivRightIcon;
        this.ivWrongIcon = ivWrongIcon;
        this.leftImage = leftImage;
        this.leftText = leftText;
        this.llProgress = llProgress;
        this.recycleView = recycleView;
        this.shadowView = shadowView;
        this.tvRightNum = tvRightNum;
        this.tvSumNum = tvSumNum;
        this.tvWrongNum = tvWrongNum;
        this.vpQuestionText = vpQuestionText;
    }

    @NonNull
    public static FragmentCompetitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated views are added to root. With false, root only
        // supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCompetitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every inflate path builds the same view tree. The
        // generic result type avoids a cast at the call site.
        return ViewDataBinding.<FragmentCompetitionBinding>inflateInternal(inflater, R.layout.fragment_competition, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false), so the returned root view has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCompetitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the root view comes back detached, with no layout
        // parameters from a parent.
        return ViewDataBinding.<FragmentCompetitionBinding>inflateInternal(inflater, R.layout.fragment_competition, null, false, component);
    }

    public static FragmentCompetitionBinding bind(@NonNull View view) {
        // For a view tree that already exists, such as one inflated by other code from the same
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCompetitionBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view passed in must be the root of
        // fragment_competition.
        return (FragmentCompetitionBinding) bind(component, view, R.layout.fragment_competition);
    }
}
