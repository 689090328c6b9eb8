/*
 * Holds typed references to the views of the fragment_platform_home_exercise layout and offers
 * static ways to inflate that layout or attach to an already inflated one. A concrete subclass
 * supplies each view to the protected constructor, which stores it once in a final field. The
 * inflate and bind helpers all hand the layout id to ViewDataBinding, which creates the matching
 * binding. The overloads without a component argument delegate to the ones with one, using
 * DataBindingUtil's default component.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.peldevio.gdthb.R;

/**
 * Binding for fragment_platform_home_exercise: the views btnFinishTest, ivRightIcon, ivSumIcon, ivWrongIcon, leftImage, leftText, llProgress, lyBottomSheet, lyOpenBottom, pb, recycleView, reload, shadowView, tvRightNum, tvSumNum, tvWrongNum, vBottom, vpQuestionText.
 */
public abstract class FragmentPlatformHomeExerciseBinding extends ViewDataBinding {
    /**
     * Every view field is final and marked non-null. Each is set once in the constructor and can
     * be used directly as soon as the binding is returned.
     */
    @NonNull
    public final LinearLayout btnFinishTest;
    @NonNull
    public final ImageView ivRightIcon;
    @NonNull
    public final ImageView ivSumIcon;
    @NonNull
    public final ImageView ivWrongIcon;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final LinearLayout llProgress;
    @NonNull
    public final LinearLayout lyBottomSheet;
    @NonNull
    public final RelativeLayout lyOpenBottom;
    @NonNull
    public final ProgressBar pb;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final TextView reload;
    @NonNull
    public final ImageView shadowView;
    @NonNull
    public final TextView tvRightNum;
    @NonNull
    public final TextView tvSumNum;
    @NonNull
    public final TextView tvWrongNum;
    /**
     * This field is typed as a plain View, so any view class at that place in the layout fits.
     */
    @NonNull
    public final View vBottom;
    @NonNull
    public final ViewPager vpQuestionText;

    /**
     * The parameter order fixes which view lands in which field, so a subclass must pass its views
     * in exactly this order. _localFieldCount tells the parent how many observable fields to
     * track.
     */
    protected FragmentPlatformHomeExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnFinishTest
        , ImageView ivRightIcon
        , ImageView ivSumIcon
        , ImageView ivWrongIcon
        , ImageView leftImage
        , TextView leftText
        , LinearLayout llProgress
        , LinearLayout lyBottomSheet
        , RelativeLayout lyOpenBottom
        , ProgressBar pb
        , RecyclerView recycleView
        , TextView reload
        , ImageView shadowView
        , TextView tvRightNum
        , TextView tvSumNum
        , TextView tvWrongNum
        , View vBottom
        , ViewPager vpQuestionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinishTest = btnFinishTest;
        this.ivRightIcon = ivRightIcon;
        this.ivSumIcon = ivSumIcon;
        this.ivWrongIcon = ivWrongIcon;
        this.leftImage = leftImage;
        this.leftText = leftText;
        this.llProgress = llProgress;
        this.lyBottomSheet = lyBottomSheet;
        this.lyOpenBottom = lyOpenBottom;
        this.pb = pb;
        this.recycleView = recycleView;
        this.reload = reload;
        this.shadowView = shadowView;
        this.tvRightNum = tvRightNum;
        this.tvSumNum = tvSumNum;
        this.tvWrongNum = tvWrongNum;
        this.vBottom = vBottom;
        this.vpQuestionText = vpQuestionText;
    }

    /**
     * When attachToRoot is true the inflated view is added to root. When it is false, root only
     * supplies layout parameters, and it may be null.
     */
    @NonNull
    public static FragmentPlatformHomeExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlatformHomeExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout id and returns the binding for it, typed by the type
        // argument.
        return ViewDataBinding.<FragmentPlatformHomeExerciseBinding>inflateInternal(inflater, R.layout.fragment_platform_home_exercise, root, attachToRoot, component);
    }

    /**
     * This inflates with no parent, so the root view gets no layout parameters from a container
     * until it is added to one.
     */
    @NonNull
    public static FragmentPlatformHomeExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlatformHomeExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlatformHomeExerciseBinding>inflateInternal(inflater, R.layout.fragment_platform_home_exercise, null, false, component);
    }

    /**
     * Use this for a view already inflated from this layout; it returns the binding for that view.
     */
    public static FragmentPlatformHomeExerciseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlatformHomeExerciseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view comes from fragment_platform_home_exercise, since bind
        // resolves the binding by that layout id.
        return (FragmentPlatformHomeExerciseBinding) bind(component, view, R.layout.fragment_platform_home_exercise);
    }
}
