/*
 * Exposes six TextViews from the fragment_competition_detail layout as final fields and provides
 * static ways to inflate that layout or bind an existing view tree to it. The non-deprecated
 * overloads supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 * Those call inflateInternal or bind with the detail layout id. The constructor runs once from a
 * subclass that has already found each view.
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

/**
 * Binding for fragment_competition_detail: the views accuracy, deptRank, rule, score, selfRank, start.
 */
public abstract class FragmentCompetitionDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView accuracy;
    @NonNull
    public final TextView deptRank;
    @NonNull
    public final TextView rule;
    @NonNull
    public final TextView score;
    @NonNull
    public final TextView selfRank;
    @NonNull
    public final TextView start;

    /**
     * The parameter order is the contract with FragmentCompetitionDetailBindingImpl, which passes
     * its slots in this order. For example, accuracy comes first even though its id maps to slot
     * 4.
     */
    protected FragmentCompetitionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView accuracy
        , TextView deptRank
        , TextView rule
        , TextView score
        , TextView selfRank
        , TextView start) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accuracy = accuracy;
        this.deptRank = deptRank;
        this.rule = rule;
        this.score = score;
        this.selfRank = selfRank;
        this.start = start;
    }

    @NonNull
    public static FragmentCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters. With true, the new views are
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the same layout id, so all of them produce the same
        // views.
        return ViewDataBinding.<FragmentCompetitionDetailBinding>inflateInternal(inflater, R.layout.fragment_competition_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives the same result as inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false returns a root with no parent.
        return ViewDataBinding.<FragmentCompetitionDetailBinding>inflateInternal(inflater, R.layout.fragment_competition_detail, null, false, component);
    }

    public static FragmentCompetitionDetailBinding bind(@NonNull View view) {
        // Attaches a binding to views that were inflated from the detail layout by other code.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCompetitionDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of fragment_competition_detail.
        return (FragmentCompetitionDetailBinding) bind(component, view, R.layout.fragment_competition_detail);
    }
}
