/*
 * Gives typed handles to the four views of fragment_video_project_serach: an EditText, a
 * LinearLayout, a PullToRefreshListView and a TextView. A caller either inflates the layout
 * through one of the inflate overloads or wraps an existing view with bind. Every path reaches the
 * library with this one layout id, and the generated subclass supplies the views to the
 * constructor.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.gdthb.R;

/**
 * Binding for fragment_video_project_serach: the views etSearch, llNear, lv, serach.
 */
public abstract class FragmentVideoProjectSerachBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final LinearLayout llNear;
    @NonNull
    public final PullToRefreshListView lv;
    @NonNull
    public final TextView serach;

    /**
     * Parameters arrive in field-name order (etSearch, llNear, lv, serach), not in the order the
     * views sit in the layout; the subclass does the reordering.
     */
    protected FragmentVideoProjectSerachBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch
        , LinearLayout llNear
        , PullToRefreshListView lv
        , TextView serach) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.llNear = llNear;
        this.lv = lv;
        this.serach = serach;
    }

    @NonNull
    public static FragmentVideoProjectSerachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into an optional parent; with attachToRoot true the inflated tree is added to
        // root at once, otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoProjectSerachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoProjectSerachBinding>inflateInternal(inflater, R.layout.fragment_video_project_serach, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVideoProjectSerachBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form with the default component filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoProjectSerachBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the caller must attach the returned root
        // view itself.
        return ViewDataBinding.<FragmentVideoProjectSerachBinding>inflateInternal(inflater, R.layout.fragment_video_project_serach, null, false, component);
    }

    public static FragmentVideoProjectSerachBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoProjectSerachBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from this layout instead of creating one; the cast
        // relies on the library producing this binding's subclass for that layout id.
        return (FragmentVideoProjectSerachBinding) bind(component, view, R.layout.fragment_video_project_serach);
    }
}
