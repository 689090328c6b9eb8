/*
 * Typed handle on the curriculum item layout, exposing an icon of type ValueAnimatorView plus the
 * number, tvLeft and tvRight text views as final fields set once in the constructor. The static
 * inflate overloads create the tree from R.layout.curriculum_item, and bind wraps a view already
 * inflated from it. Overloads without a component forward to the deprecated ones with
 * DataBindingUtil's default component. No variables are declared, so callers set view contents
 * directly through these fields.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.widget.ValueAnimatorView;

/**
 * Binding for curriculum_item: the views icon, number, tvLeft, tvRight.
 */
public abstract class CurriculumItemBinding extends ViewDataBinding {
    @NonNull
    public final ValueAnimatorView icon;
    @NonNull
    public final TextView number;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;

    /**
     * The subclass passes 0 as the local field count, since nothing observable is tracked.
     */
    protected CurriculumItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ValueAnimatorView icon
        , TextView number
        , TextView tvLeft
        , TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.number = number;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    @NonNull
    public static CurriculumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CurriculumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<CurriculumItemBinding>inflateInternal(inflater, R.layout.curriculum_item, root, attachToRoot, component);
    }

    @NonNull
    public static CurriculumItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CurriculumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CurriculumItemBinding>inflateInternal(inflater, R.layout.curriculum_item, null, false, component);
    }

    public static CurriculumItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CurriculumItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CurriculumItemBinding) bind(component, view, R.layout.curriculum_item);
    }
}
