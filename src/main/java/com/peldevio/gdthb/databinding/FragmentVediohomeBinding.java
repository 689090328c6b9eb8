/*
 * Abstract binding type for fragment_vediohome that holds sixteen non-null view references: a
 * banner image, four type labels, several LinearLayout sections, a grid and a list that do not
 * scroll, a pull-to-refresh scroll view, a progress bar, and retry and more labels. Subclasses
 * supply the views through the protected constructor. Callers get an instance through the static
 * inflate and bind overloads, which all lead into ViewDataBinding's inflateInternal or bind with
 * the fragment_vediohome layout id. The overloads that are not deprecated fill in
 * DataBindingUtil's default component before delegating.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.widget.NoScrollGridView;
import com.peldevio.gdthb.widget.NoScrollListView;

/**
 * Binding for fragment_vediohome: the views banner, gridView, ll, llRecently, llRight, llStudy, llThreeSafety, lv, pb, sr, tvMore, tvRetry, typefour, typeone, typethree, typetwo.
 */
public abstract class FragmentVediohomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView banner;
    @NonNull
    public final NoScrollGridView gridView;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout llRecently;
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    public final LinearLayout llStudy;
    @NonNull
    public final LinearLayout llThreeSafety;
    @NonNull
    public final NoScrollListView lv;
    @NonNull
    public final ProgressBar pb;
    @NonNull
    public final PullToRefreshScrollView sr;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvRetry;
    @NonNull
    public final TextView typefour;
    @NonNull
    public final TextView typeone;
    @NonNull
    public final TextView typethree;
    @NonNull
    public final TextView typetwo;

    /**
     * Parameters arrive in field-name order, so a subclass must pass each view in this order, not
     * in the order the views appear in the layout. The fields are final and are set only here.
     */
    protected FragmentVediohomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView banner
        , NoScrollGridView gridView
        , LinearLayout ll
        , LinearLayout llRecently
        , LinearLayout llRight
        , LinearLayout llStudy
        , LinearLayout llThreeSafety
        , NoScrollListView lv
        , ProgressBar pb
        , PullToRefreshScrollView sr
        , TextView tvMore
        , TextView tvRetry
        , TextView typefour
        , TextView typeone
        , TextView typethree
        , TextView typetwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.gridView = gridView;
        this.ll = ll;
        this.llRecently = llRecently;
        this.llRight = llRight;
        this.llStudy = llStudy;
        this.llThreeSafety = llThreeSafety;
        this.lv = lv;
        this.pb = pb;
        this.sr = sr;
        this.tvMore = tvMore;
        this.tvRetry = tvRetry;
        this.typefour = typefour;
        this.typeone = typeone;
        this.typethree = typethree;
        this.typetwo = typetwo;
    }

    @NonNull
    public static FragmentVediohomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the inflater still uses root for layout parameters but does not
        // add the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVediohomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVediohomeBinding>inflateInternal(inflater, R.layout.fragment_vediohome, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVediohomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root view's layout parameters are not
        // resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVediohomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentVediohomeBinding>inflateInternal(inflater, R.layout.fragment_vediohome, null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of inflating one. The cast in the deprecated
     * overload below relies on the view having come from fragment_vediohome.
     */
    public static FragmentVediohomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVediohomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVediohomeBinding) bind(component, view, R.layout.fragment_vediohome);
    }
}
