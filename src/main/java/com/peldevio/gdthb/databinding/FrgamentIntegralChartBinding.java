/*
 * Exposes typed fields for the eight views of frgament_integral_chart: a CustomProgressBar, a
 * LinearLayout and six TextViews. The static inflate and bind overloads all pass this layout id to
 * the library. The library returns the generated subclass, which has already placed each view into
 * the matching final field, so callers read the views from fields rather than searching by id.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.widget.CustomProgressBar;

/**
 * Binding for frgament_integral_chart: the views llFour, progressBar, title, titleFour, titleOne, titleThree, titleTwo, total.
 */
public abstract class FrgamentIntegralChartBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llFour;
    @NonNull
    public final CustomProgressBar progressBar;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titleFour;
    @NonNull
    public final TextView titleOne;
    @NonNull
    public final TextView titleThree;
    @NonNull
    public final TextView titleTwo;
    @NonNull
    public final TextView total;

    /**
     * Takes the views in alphabetical field order, llFour through total, whatever order they have
     * in the layout; only the subclass knows which slot each came from.
     */
    protected FrgamentIntegralChartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llFour
        , CustomProgressBar progressBar
        , TextView title
        , TextView titleFour
        , TextView titleOne
        , TextView titleThree
        , TextView titleTwo
        , TextView total) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFour = llFour;
        this.progressBar = progressBar;
        this.title = title;
        this.titleFour = titleFour;
        this.titleOne = titleOne;
        this.titleThree = titleThree;
        this.titleTwo = titleTwo;
        this.total = total;
    }

    @NonNull
    public static FrgamentIntegralChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component shortcut for inflating into an optional parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgamentIntegralChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with the given parent and attach choice; with attachToRoot false the parent
        // only shapes the root's layout parameters.
        return ViewDataBinding.<FrgamentIntegralChartBinding>inflateInternal(inflater, R.layout.frgament_integral_chart, root, attachToRoot, component);
    }

    @NonNull
    public static FrgamentIntegralChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgamentIntegralChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the returned root must be added to a view hierarchy by the
        // caller.
        return ViewDataBinding.<FrgamentIntegralChartBinding>inflateInternal(inflater, R.layout.frgament_integral_chart, null, false, component);
    }

    public static FrgamentIntegralChartBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgamentIntegralChartBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the library to bind the view against this layout id and casts the result.
        return (FrgamentIntegralChartBinding) bind(component, view, R.layout.frgament_integral_chart);
    }
}
