/*
 * Abstract binding for binding_terrace_two. It exposes the admin and student buttons, a commit
 * TextView, an image, the admin-select layout and the account and password EditTexts. It also has
 * two bindable variables, isCommit and title. The concrete subclass observes both variables:
 * isCommit controls whether commit is enabled, and title fills a header TextView. The static
 * inflate and bind overloads all lead to ViewDataBinding with R.layout.binding_terrace_two, using
 * DataBindingUtil's default component when none is given.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;

/**
 * Binding for binding_terrace_two: the views btnAdmin, btnStudent, commit, image, llAdminSelect, password, useraccount and the variables isCommit, title.
 */
public abstract class BindingTerraceTwoBinding extends ViewDataBinding {
    /**
     * btnAdmin and btnStudent are plain references; nothing here binds to them, so callers attach
     * their click handling.
     */
    @NonNull
    public final TextView btnAdmin;
    @NonNull
    public final TextView btnStudent;
    /**
     * commit is both exposed and data-bound: its enabled state follows isCommit on every rebind,
     * so setting it by hand is overwritten by the next pass.
     */
    @NonNull
    public final TextView commit;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout llAdminSelect;
    /**
     * password and useraccount have no two-way binding here, so their input must be read straight
     * from these fields.
     */
    @NonNull
    public final EditText password;
    @NonNull
    public final EditText useraccount;

    /**
     * The last value given to setIsCommit, which may be null. Later set calls on it toggle commit
     * without another setter call.
     */
    @Bindable
    protected ObservableBoolean mIsCommit;

    /**
     * The last value given to setTitle, which may be null. Changes to its contents update the
     * header text on the next pass.
     */
    @Bindable
    protected ObservableField<String> mTitle;

    /**
     * The views must arrive in this parameter order; the concrete class passes them from slots
     * that do not follow this order.
     */
    protected BindingTerraceTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnAdmin
        , TextView btnStudent
        , TextView commit
        , ImageView image
        , LinearLayout llAdminSelect
        , EditText password
        , EditText useraccount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdmin = btnAdmin;
        this.btnStudent = btnStudent;
        this.commit = commit;
        this.image = image;
        this.llAdminSelect = llAdminSelect;
        this.password = password;
        this.useraccount = useraccount;
    }

    /**
     * The implementation moves its change listener to the new object and marks bit 0x1 dirty.
     */
    public abstract void setIsCommit(@Nullable ObservableBoolean isCommit);

    @Nullable
    public ObservableBoolean getIsCommit() {
        return mIsCommit;
    }

    /**
     * The implementation moves its change listener to the new object and marks bit 0x2 dirty.
     */
    public abstract void setTitle(@Nullable ObservableField<String> title);

    @Nullable
    public ObservableField<String> getTitle() {
        return mTitle;
    }

    @NonNull
    public static BindingTerraceTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BindingTerraceTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root inflates the view detached; attachToRoot decides whether it is added to
        // root.
        return ViewDataBinding.<BindingTerraceTwoBinding>inflateInternal(inflater, R.layout.binding_terrace_two, root, attachToRoot, component);
    }

    @NonNull
    public static BindingTerraceTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BindingTerraceTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and without attaching.
        return ViewDataBinding.<BindingTerraceTwoBinding>inflateInternal(inflater, R.layout.binding_terrace_two, null, false, component);
    }

    public static BindingTerraceTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BindingTerraceTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of R.layout.binding_terrace_two.
        return (BindingTerraceTwoBinding) bind(component, view, R.layout.binding_terrace_two);
    }
}
