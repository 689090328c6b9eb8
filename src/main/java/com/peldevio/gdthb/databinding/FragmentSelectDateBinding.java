/*
 * Declares the typed view fields for the fragment_select_date layout, plus static helpers that
 * inflate the layout or bind an existing view. Among the fields are a RadioGroup with two
 * RadioButtons, two CheckedTextViews and three WheelView pickers. The layout declares no
 * variables, so the binding offers view access only. Every helper routes to ViewDataBinding with
 * R.layout.fragment_select_date. The concrete FragmentSelectDateBindingImpl fills the final fields
 * through the protected constructor.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.date.WheelView;

/**
 * Binding for fragment_select_date: the views llDate, message, radioOne, radioTwo, reset, rg, tvMiddle, tvOne, tvTwo, wvBirthDay, wvBirthMonth, wvBirthYear.
 */
public abstract class FragmentSelectDateBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llDate;
    @NonNull
    public final TextView message;
    @NonNull
    public final RadioButton radioOne;
    @NonNull
    public final RadioButton radioTwo;
    @NonNull
    public final TextView reset;
    @NonNull
    public final RadioGroup rg;
    @NonNull
    public final TextView tvMiddle;
    @NonNull
    public final CheckedTextView tvOne;
    @NonNull
    public final CheckedTextView tvTwo;
    @NonNull
    public final WheelView wvBirthDay;
    @NonNull
    public final WheelView wvBirthMonth;
    @NonNull
    public final WheelView wvBirthYear;

    /**
     * Order matters: FragmentSelectDateBindingImpl passes slots 8, 7, 2, 3, 12, 1, 5, 4, 6, 11,
     * 10, 9, so the wheels arrive day, month, year. The two RadioButtons, the two CheckedTextViews
     * and the three WheelViews could each be swapped without any type error.
     */
    protected FragmentSelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llDate
        , TextView message
        , RadioButton radioOne
        , RadioButton radioTwo
        , TextView reset
        , RadioGroup rg
        , TextView tvMiddle
        , CheckedTextView tvOne
        , CheckedTextView tvTwo
        , WheelView wvBirthDay
        , WheelView wvBirthMonth
        , WheelView wvBirthYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDate = llDate;
        this.message = message;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.reset = reset;
        this.rg = rg;
        this.tvMiddle = tvMiddle;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.wvBirthDay = wvBirthDay;
        this.wvBirthMonth = wvBirthMonth;
        this.wvBirthYear = wvBirthYear;
    }

    @NonNull
    public static FragmentSelectDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; when attachToRoot is true, the inflated root is
        // also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectDateBinding>inflateInternal(inflater, R.layout.fragment_select_date, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller adds binding.getRoot() to a container.
        return ViewDataBinding.<FragmentSelectDateBinding>inflateInternal(inflater, R.layout.fragment_select_date, null, false, component);
    }

    public static FragmentSelectDateBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_select_date; the library's result is cast to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectDateBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSelectDateBinding) bind(component, view, R.layout.fragment_select_date);
    }
}
