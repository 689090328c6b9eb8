/*
 * Gives typed, final access to the thirteen views of the grade history layout and provides static
 * inflate and bind factories for it. The overloads that take no component add
 * DataBindingUtil.getDefaultComponent() and call their deprecated twins. Those twins call
 * inflateInternal or bind with R.layout.fragment_gradehistory. A subclass that has located each
 * view by id calls the constructor once, so the references never change for the life of the
 * binding.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.widget.CustomProgressBar;

/**
 * Binding for fragment_gradehistory: the views bestPoint, load, lv, nodoneNum, nodonePercent, pb, progressBar, reload, rightNum, rightPercent, total, worngNum, worngPercent.
 */
public abstract class FragmentGradehistoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView bestPoint;
    @NonNull
    public final LinearLayout load;
    @NonNull
    public final ListView lv;
    @NonNull
    public final TextView nodoneNum;
    @NonNull
    public final TextView nodonePercent;
    @NonNull
    public final ProgressBar pb;
    /**
     * Typed as CustomProgressBar rather than a platform view, so the layout must declare that
     * exact class for this id.
     */
    @NonNull
    public final CustomProgressBar progressBar;
    @NonNull
    public final TextView reload;
    @NonNull
    public final TextView rightNum;
    @NonNull
    public final TextView rightPercent;
    @NonNull
    public final TextView total;
    @NonNull
    public final TextView worngNum;
    @NonNull
    public final TextView worngPercent;

    /**
     * Subclasses must pass the views in exactly this order. Swapping two views of the same type,
     * such as the TextViews rightNum and rightPercent, would still compile but assign each field
     * the wrong view.
     */
    protected FragmentGradehistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bestPoint
        , LinearLayout load
        , ListView lv
        , TextView nodoneNum
        , TextView nodonePercent
        , ProgressBar pb
        , CustomProgressBar progressBar
        , TextView reload
        , TextView rightNum
        , TextView rightPercent
        , TextView total
        , TextView worngNum
        , TextView worngPercent) {
        // The superclass is given the component, root and field count before any view field is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.bestPoint = bestPoint;
        this.load = load;
        this.lv = lv;
        this.nodoneNum = nodoneNum;
        this.nodonePercent = nodonePercent;
        this.pb = pb;
        this.progressBar = progressBar;
        this.reload = reload;
        this.rightNum = rightNum;
        this.rightPercent = rightPercent;
        this.total = total;
        this.worngNum = worngNum;
        this.worngPercent = worngPercent;
    }

    @NonNull
    public static FragmentGradehistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGradehistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path uses this layout id, so all of them build the same tree.
        return ViewDataBinding.<FragmentGradehistoryBinding>inflateInternal(inflater, R.layout.fragment_gradehistory, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGradehistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same result as inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGradehistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach return an unattached root.
        return ViewDataBinding.<FragmentGradehistoryBinding>inflateInternal(inflater, R.layout.fragment_gradehistory, null, false, component);
    }

    public static FragmentGradehistoryBinding bind(@NonNull View view) {
        // Binds views that were inflated from the grade history layout elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGradehistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of fragment_gradehistory.
        return (FragmentGradehistoryBinding) bind(component, view, R.layout.fragment_gradehistory);
    }
}
