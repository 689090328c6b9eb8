/*
 * Gives fragment code typed access to nine views of the fragment_student_integral layout: text
 * views for the date and two scores, a NoScrollListView, two check boxes, a SinglelineItem, a
 * spinner and a ViewPager. Instances are created by inflating that layout or by wrapping a view
 * already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_student_integral, and every bind ends in the inherited bind with that id. The
 * overloads without a component supply DataBindingUtil's default first.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.widget.NoScrollListView;
import com.peldevio.gdthb.widget.SinglelineItem;

public abstract class FragmentStudentIntegralBinding extends ViewDataBinding {

    @NonNull
    public final TextView date;
    @NonNull
    public final NoScrollListView lv;
    @NonNull
    public final CheckBox pointLeft;
    @NonNull
    public final CheckBox pointRight;
    @NonNull
    public final SinglelineItem selectDate;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final TextView validScore;
    @NonNull
    public final ViewPager vp;
    @NonNull
    public final TextView yearScore;
    /**
     * The nine view parameters are in field-name order (date, lv, pointLeft, pointRight,
     * selectDate, spinner, validScore, vp, yearScore), not in the order the views appear in the
     * layout, so a subclass must match this order exactly.
     */
    protected FragmentStudentIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView date, NoScrollListView lv, CheckBox pointLeft, CheckBox pointRight, SinglelineItem selectDate, Spinner spinner, TextView validScore, ViewPager vp, TextView yearScore) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final, so these references stay fixed once the binding exists.
        this.date = date;
        this.lv = lv;
        this.pointLeft = pointLeft;
        this.pointRight = pointRight;
        this.selectDate = selectDate;
        this.spinner = spinner;
        this.validScore = validScore;
        this.vp = vp;
        this.yearScore = yearScore;
    }

    @NonNull
    public static FragmentStudentIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component set through DataBindingUtil, which is null if none has been
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStudentIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the tree is returned unattached and the root's
        // layout params are not resolved against a container.
        return ViewDataBinding.<FragmentStudentIntegralBinding>inflateInternal(inflater, R.layout.fragment_student_integral, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentStudentIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStudentIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root resolves the root element's layout params, and attachToRoot then decides
        // whether the tree is also added to that root.
        return ViewDataBinding.<FragmentStudentIntegralBinding>inflateInternal(inflater, R.layout.fragment_student_integral, root, attachToRoot, bindingComponent);
    }

    public static FragmentStudentIntegralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStudentIntegralBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast narrows the inherited result to this layout's binding type.
        return (FragmentStudentIntegralBinding)bind(bindingComponent, view, R.layout.fragment_student_integral);
    }
}
