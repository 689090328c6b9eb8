/*
 * Binds the fragment_person_test layout. Final fields reference its button, image, container,
 * PullToRefreshScrollView and four SinglelineItem rows, and a bindable StudentTest variable holds
 * the test shown. The constructor stores only the views. The variable starts null and is set
 * through setTestDetail, which is abstract and so implemented by a concrete subclass. Static
 * inflate and bind factories all resolve R.layout.fragment_person_test, with
 * DataBindingUtil.getDefaultComponent supplying the component when none is passed.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.model.entity.StudentTest;
import com.peldevio.gdthb.widget.SinglelineItem;

/**
 * Binding for fragment_person_test: the views btnDetail, ivNoData, llDetail, scrollView, slGrade, slPass, slPeriod, slStartTime and the variable testDetail.
 */
public abstract class FragmentPersonTestBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDetail;
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final PullToRefreshScrollView scrollView;
    @NonNull
    public final SinglelineItem slGrade;
    @NonNull
    public final SinglelineItem slPass;
    @NonNull
    public final SinglelineItem slPeriod;
    @NonNull
    public final SinglelineItem slStartTime;

    @Bindable
    protected StudentTest mTestDetail;

    /**
     * Four parameters share the SinglelineItem type. Swapping slGrade, slPass, slPeriod or
     * slStartTime still compiles but attaches a field to the wrong row.
     */
    protected FragmentPersonTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnDetail
        , ImageView ivNoData
        , LinearLayout llDetail
        , PullToRefreshScrollView scrollView
        , SinglelineItem slGrade
        , SinglelineItem slPass
        , SinglelineItem slPeriod
        , SinglelineItem slStartTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDetail = btnDetail;
        this.ivNoData = ivNoData;
        this.llDetail = llDetail;
        this.scrollView = scrollView;
        this.slGrade = slGrade;
        this.slPass = slPass;
        this.slPeriod = slPeriod;
        this.slStartTime = slStartTime;
    }

    /**
     * A concrete binding must store the value in mTestDetail, or getTestDetail will not return it.
     * Null is accepted.
     */
    public abstract void setTestDetail(@Nullable StudentTest testDetail);

    @Nullable
    public StudentTest getTestDetail() {
        return mTestDetail;
    }

    /**
     * When attachToRoot is false, root lends only its layout parameters.
     */
    @NonNull
    public static FragmentPersonTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPersonTestBinding>inflateInternal(inflater, R.layout.fragment_person_test, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPersonTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the tree is detached and has no container layout parameters.
     */
    @NonNull
    @Deprecated
    public static FragmentPersonTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPersonTestBinding>inflateInternal(inflater, R.layout.fragment_person_test, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_person_test, using the default component.
     */
    public static FragmentPersonTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPersonTestBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPersonTestBinding) bind(component, view, R.layout.fragment_person_test);
    }
}
