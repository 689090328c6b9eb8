/*
 * Declares the typed binding for the table_two layout. It exposes eight views as final public
 * fields: two LinearLayouts, four TextViews, a CustomProgressBar and a PullToRefreshScrollView.
 * The layout declares no variables, so callers drive all of these views directly. The inflate
 * overloads build the tree, the bind overloads wrap an existing root, and the overloads without a
 * component pass DataBindingUtil's default component. All paths end in ViewDataBinding, which
 * returns the concrete binding for the layout id.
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

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.widget.CustomProgressBar;

/**
 * Binding for table_two: the views ll, load, nodoneNum, progressBar, pull, rightNum, total, worngNum.
 */
public abstract class TableTwoBinding extends ViewDataBinding {
    /**
     * These fields are assigned once, in the constructor, and they hold views under this binding's
     * root. The FrameLayout root is not exposed as a field.
     */
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout load;
    @NonNull
    public final TextView nodoneNum;
    /**
     * The field's type is the app's own CustomProgressBar, so the layout must declare that class
     * at this id.
     */
    @NonNull
    public final CustomProgressBar progressBar;
    /**
     * The field's type is the PullToRefreshScrollView from the handmark pull-to-refresh library.
     */
    @NonNull
    public final PullToRefreshScrollView pull;
    @NonNull
    public final TextView rightNum;
    @NonNull
    public final TextView total;
    @NonNull
    public final TextView worngNum;

    /**
     * The parameters come in field order, which is not the order of the slots. The subclass
     * therefore picks each argument from the slot that holds that view.
     */
    protected TableTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout ll
        , LinearLayout load
        , TextView nodoneNum
        , CustomProgressBar progressBar
        , PullToRefreshScrollView pull
        , TextView rightNum
        , TextView total
        , TextView worngNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ll = ll;
        this.load = load;
        this.nodoneNum = nodoneNum;
        this.progressBar = progressBar;
        this.pull = pull;
        this.rightNum = rightNum;
        this.total = total;
        this.worngNum = worngNum;
    }

    @NonNull
    public static TableTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TableTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters.
        return ViewDataBinding.<TableTwoBinding>inflateInternal(inflater, R.layout.table_two, root, attachToRoot, component);
    }

    @NonNull
    public static TableTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TableTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root has no container layout parameters.
        return ViewDataBinding.<TableTwoBinding>inflateInternal(inflater, R.layout.table_two, null, false, component);
    }

    public static TableTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TableTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a table_two layout, or the cast throws.
        return (TableTwoBinding) bind(component, view, R.layout.table_two);
    }
}
