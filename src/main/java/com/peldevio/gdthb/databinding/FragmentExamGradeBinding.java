/*
 * Holds the exam grade layout's seven views as final public fields, set once by the constructor.
 * It also offers static inflate and bind entry points. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which call inflateInternal or
 * bind with R.layout.fragment_exam_grade. The subclass finds the views by id and calls the
 * constructor in its parameter order.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;

/**
 * Binding for fragment_exam_grade: the views llAgain, llLookError, llLookPaper, tvPoint, tvTime, userIcon, username.
 */
public abstract class FragmentExamGradeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAgain;
    @NonNull
    public final LinearLayout llLookError;
    @NonNull
    public final LinearLayout llLookPaper;
    @NonNull
    public final TextView tvPoint;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final ImageView userIcon;
    @NonNull
    public final TextView username;

    /**
     * FragmentExamGradeBindingImpl relies on this order. For example, llAgain comes first although
     * its id maps to slot 7, and username comes last from slot 2. Changing the order here means
     * changing those casts too.
     */
    protected FragmentExamGradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llAgain
        , LinearLayout llLookError
        , LinearLayout llLookPaper
        , TextView tvPoint
        , TextView tvTime
        , ImageView userIcon
        , TextView username) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAgain = llAgain;
        this.llLookError = llLookError;
        this.llLookPaper = llLookPaper;
        this.tvPoint = tvPoint;
        this.tvTime = tvTime;
        this.userIcon = userIcon;
        this.username = username;
    }

    @NonNull
    public static FragmentExamGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters. With attachToRoot true, the new views are also added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExamGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths share this layout id, so they build the same views.
        return ViewDataBinding.<FragmentExamGradeBinding>inflateInternal(inflater, R.layout.fragment_exam_grade, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentExamGradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExamGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach leave the returned root unattached.
        return ViewDataBinding.<FragmentExamGradeBinding>inflateInternal(inflater, R.layout.fragment_exam_grade, null, false, component);
    }

    public static FragmentExamGradeBinding bind(@NonNull View view) {
        // Binds views that were already inflated from the exam grade layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExamGradeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of fragment_exam_grade.
        return (FragmentExamGradeBinding) bind(component, view, R.layout.fragment_exam_grade);
    }
}
