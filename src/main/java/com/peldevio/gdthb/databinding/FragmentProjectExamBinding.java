/*
 * Holds typed references to 32 views of the fragment_project_exam layout: buttons, image views,
 * linear layouts, a scroll view, text views, two plain views, two ValueAnimatorView widgets and a
 * ViewPager. The static factories inflate the layout or attach to an existing root. Every inflate
 * path goes through ViewDataBinding.inflateInternal and every bind path goes through
 * ViewDataBinding.bind, always with R.layout.fragment_project_exam. The subclass fills all fields
 * once, through the long constructor. Because the fields are public and final, screens read the
 * views directly and can never swap them for other views.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.widget.ValueAnimatorView;

public abstract class FragmentProjectExamBinding extends ViewDataBinding {
    /**
     * Each field takes its name from a view id in the layout; for example, btn1Train5 is the view
     * with id btn1_train_5. Each field is assigned exactly once in the constructor.
     */
    @NonNull
    public final android.widget.Button btn1Train5;
    @NonNull
    public final android.widget.Button btnTrain5;
    @NonNull
    public final android.widget.FrameLayout fm;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ImageView imageCourse;
    @NonNull
    public final android.widget.ImageView imageOrder;
    @NonNull
    public final android.widget.ImageView imageRank;
    @NonNull
    public final android.widget.ImageView imageSpecial;
    @NonNull
    public final android.widget.ImageView imageUndo;
    @NonNull
    public final android.widget.LinearLayout llHeader;
    @NonNull
    public final android.widget.LinearLayout llLeft;
    @NonNull
    public final android.widget.LinearLayout llRight;
    @NonNull
    public final android.widget.LinearLayout ly1Train1;
    @NonNull
    public final android.widget.LinearLayout ly1Train2;
    @NonNull
    public final android.widget.LinearLayout ly1Train3;
    @NonNull
    public final android.widget.LinearLayout ly1Train4;
    @NonNull
    public final android.widget.LinearLayout ly1TrainOne;
    @NonNull
    public final android.widget.LinearLayout ly1TrainTwo;
    @NonNull
    public final android.widget.LinearLayout lyTrain1;
    @NonNull
    public final android.widget.LinearLayout lyTrain2;
    @NonNull
    public final android.widget.LinearLayout lyTrain3;
    @NonNull
    public final android.widget.LinearLayout lyTrain4;
    @NonNull
    public final android.widget.LinearLayout lyTrainOne;
    @NonNull
    public final android.widget.LinearLayout lyTrainTwo;
    @NonNull
    public final android.widget.ScrollView scProject;
    @NonNull
    public final android.widget.TextView tvRight;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * These two fields are typed only as View, so only the base View API is available on them
     * without a cast.
     */
    @NonNull
    public final android.view.View v1Divider;
    @NonNull
    public final android.view.View vDivider;
    /**
     * There are two instances of the app's ValueAnimatorView widget, and only their ids,
     * valueAnimatorView and valueAnimatorView1, tell them apart.
     */
    @NonNull
    public final com.peldevio.gdthb.widget.ValueAnimatorView valueAnimatorView;
    @NonNull
    public final com.peldevio.gdthb.widget.ValueAnimatorView valueAnimatorView1;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpAdView;

    /**
     * The parameters follow the alphabetical order of the field names, not the order of the views
     * in the layout, and the subclass must pass its views in exactly this order.
     */
    protected FragmentProjectExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         Button btn1Train5, Button btnTrain5, FrameLayout fm, ImageView image, ImageView imageCourse,
                                         ImageView imageOrder, ImageView imageRank, ImageView imageSpecial, ImageView imageUndo,
                                         LinearLayout llHeader, LinearLayout llLeft, LinearLayout llRight, LinearLayout ly1Train1,
                                         LinearLayout ly1Train2, LinearLayout ly1Train3, LinearLayout ly1Train4, LinearLayout ly1TrainOne,
                                         LinearLayout ly1TrainTwo, LinearLayout lyTrain1, LinearLayout lyTrain2, LinearLayout lyTrain3,
                                         LinearLayout lyTrain4, LinearLayout lyTrainOne, LinearLayout lyTrainTwo, ScrollView scProject,
                                         TextView tvRight, TextView tvTitle, View v1Divider, View vDivider,
                                         ValueAnimatorView valueAnimatorView, ValueAnimatorView valueAnimatorView1,
                                         ViewPager vpAdView) {
        // Assignment is by position: if two arguments of the same type, such as two LinearLayouts,
        // are swapped here or in the caller, the wrong view is silently attached to a field,
        // because the compiler cannot tell them apart.
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1Train5 = btn1Train5;
        this.btnTrain5 = btnTrain5;
        this.fm = fm;
        this.image = image;
        this.imageCourse = imageCourse;
        this.imageOrder = imageOrder;
        this.imageRank = imageRank;
        this.imageSpecial = imageSpecial;
        this.imageUndo = imageUndo;
        this.llHeader = llHeader;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.ly1Train1 = ly1Train1;
        this.ly1Train2 = ly1Train2;
        this.ly1Train3 = ly1Train3;
        this.ly1Train4 = ly1Train4;
        this.ly1TrainOne = ly1TrainOne;
        this.ly1TrainTwo = ly1TrainTwo;
        this.lyTrain1 = lyTrain1;
        this.lyTrain2 = lyTrain2;
        this.lyTrain3 = lyTrain3;
        this.lyTrain4 = lyTrain4;
        this.lyTrainOne = lyTrainOne;
        this.lyTrainTwo = lyTrainTwo;
        this.scProject = scProject;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.v1Divider = v1Divider;
        this.vDivider = vDivider;
        this.valueAnimatorView = valueAnimatorView;
        this.valueAnimatorView1 = valueAnimatorView1;
        this.vpAdView = vpAdView;
    }

    @NonNull
    public static FragmentProjectExamBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which can be null when none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProjectExamBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root right away or whether
        // root only supplies layout parameters.
        return ViewDataBinding.<FragmentProjectExamBinding>inflateInternal(inflater,
                R.layout.fragment_project_exam, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProjectExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProjectExamBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned root is detached and its
        // own layout parameters are not resolved until the caller adds it to a parent.
        return ViewDataBinding.<FragmentProjectExamBinding>inflateInternal(inflater,
                R.layout.fragment_project_exam, null, false, component);
    }

    public static FragmentProjectExamBinding bind(@NonNull View view) {
        // The view passed here must already be the root of an inflated fragment_project_exam
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProjectExamBinding bind(@NonNull View view, @Nullable Object component) {
        // The library looks the view up against the layout id; the cast holds only if the binding
        // registered for that id is this type.
        return (FragmentProjectExamBinding) bind(component, view, R.layout.fragment_project_exam);
    }
}
