/*
 * Gives fragment code typed access to the pull-to-refresh list and the image view in noData of the
 * fragment_three_safety_edu layout. Instances are created by inflating that layout or by wrapping
 * a view already inflated from it. The inflate overloads without a component add DataBindingUtil's
 * default and delegate to ViewDataBinding.inflateInternal with R.layout.fragment_three_safety_edu,
 * and the bind pair reaches the inherited bind with the same id. Both views are final and are set
 * only through the subclass constructor.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public abstract class FragmentThreeSafetyEduBinding extends ViewDataBinding {

    @NonNull
    public final PullToRefreshListView lv;
    @NonNull
    public final ImageView noData;
    /**
     * Parameters follow field-name order, lv then noData, and both views come from the inflated
     * tree.
     */
    protected FragmentThreeSafetyEduBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PullToRefreshListView lv, ImageView noData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lv = lv;
        this.noData = noData;
    }

    @NonNull
    public static FragmentThreeSafetyEduBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentThreeSafetyEduBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the tree detached, so the caller adds it
        // to a container.
        return ViewDataBinding.<FragmentThreeSafetyEduBinding>inflateInternal(inflater, R.layout.fragment_three_safety_edu, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentThreeSafetyEduBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentThreeSafetyEduBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true and a non-null root, the tree is added to root during inflation.
        return ViewDataBinding.<FragmentThreeSafetyEduBinding>inflateInternal(inflater, R.layout.fragment_three_safety_edu, root, attachToRoot, bindingComponent);
    }

    public static FragmentThreeSafetyEduBinding bind(@NonNull View view) {
        // Fills in the default component, which is null when none has been configured.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentThreeSafetyEduBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast narrows the inherited result to this layout's binding type.
        return (FragmentThreeSafetyEduBinding)bind(bindingComponent, view, R.layout.fragment_three_safety_edu);
    }
}
