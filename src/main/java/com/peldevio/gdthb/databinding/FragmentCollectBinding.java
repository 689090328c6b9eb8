/*
 * Declares typed access to thirteen views of the fragment_collect layout, with no layout
 * variables. Among them are a ViewPager, a RecyclerView, a shadow ImageView, several TextViews and
 * several LinearLayouts. The protected constructor takes every view in field-name order and stores
 * each one once in a public final field. A concrete subclass must supply the views from the
 * inflated tree. The inflate and bind factories fill in the default component when none is given
 * and resolve to R.layout.fragment_collect. The fields are declared non-null and cannot be
 * reassigned after construction.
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
 * Binding for fragment_collect: the views btnFinishTest, llLeft, llProgress, lyBottomSheet, lyOpenBottom, recycleView, shadowView, titleLeft, titleRight, tvRightNum, tvSumNum, tvWrongNum, vpQuestionText.
 */
public abstract class FragmentCollectBinding extends ViewDataBinding {
    /**
     * btnFinishTest is declared as a TextView, so callers get TextView methods on it, not Button
     * ones.
     */
    @NonNull
    public final TextView btnFinishTest;
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final LinearLayout llProgress;
    @NonNull
    public final LinearLayout lyBottomSheet;
    @NonNull
    public final LinearLayout lyOpenBottom;
    /**
     * The field is named recycleView, and its type is the androidx RecyclerView.
     */
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final ImageView shadowView;
    @NonNull
    public final TextView titleLeft;
    @NonNull
    public final TextView titleRight;
    @NonNull
    public final TextView tvRightNum;
    @NonNull
    public final TextView tvSumNum;
    @NonNull
    public final TextView tvWrongNum;
    /**
     * Declared as the androidx ViewPager.
     */
    @NonNull
    public final ViewPager vpQuestionText;

    /**
     * Parameters follow the alphabetical order of the field names; four LinearLayouts and five
     * TextViews share types, so passing two of them in swapped order still compiles but wires the
     * wrong views.
     */
    protected FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnFinishTest
        , LinearLayout llLeft
        , LinearLayout llProgress
        , LinearLayout lyBottomSheet
        , LinearLayout lyOpenBottom
        , RecyclerView recycleView
        , ImageView shadowView
        , TextView titleLeft
        , TextView titleRight
        , TextView tvRightNum
        , TextView tvSumNum
        , TextView tvWrongNum
        , ViewPager vpQuestionText) {
        // The local field count goes straight to ViewDataBinding before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinishTest = btnFinishTest;
        this.llLeft = llLeft;
        this.llProgress = llProgress;
        this.lyBottomSheet = lyBottomSheet;
        this.lyOpenBottom = lyOpenBottom;
        this.recycleView = recycleView;
        this.shadowView = shadowView;
        this.titleLeft = titleLeft;
        this.titleRight = titleRight;
        this.tvRightNum = tvRightNum;
        this.tvSumNum = tvSumNum;
        this.tvWrongNum = tvWrongNum;
        // The last assignment; all thirteen fields are set by the end of the constructor.
        this.vpQuestionText = vpQuestionText;
    }

    @NonNull
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation goes through inflateInternal with the fixed resource
        // R.layout.fragment_collect, so this class only fits that layout.
        return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form also fills in the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container.
        return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, null, false, component);
    }

    public static FragmentCollectBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCollectBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for the view by the fragment_collect layout id and casts it to this
        // type.
        return (FragmentCollectBinding) bind(component, view, R.layout.fragment_collect);
    }
}
