/*
 * Abstract binding for admin_project_item that combines typed references to four id-bearing
 * TextViews with one bindable variable, an AdminProject. setProject is left to the concrete
 * subclass, which stores the value in mProject and schedules a rebind; getProject reads it back.
 * The static inflate and bind overloads create the binding through the layout id.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.model.entity.AdminProject;

/**
 * Binding for admin_project_item: the views tvExercise, tvState, tvTest, tvTrain and the variable project.
 */
public abstract class AdminProjectItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvExercise;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTest;
    @NonNull
    public final TextView tvTrain;

    /**
     * Null until setProject or setVariable supplies a project.
     */
    @Bindable
    protected AdminProject mProject;

    protected AdminProjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvExercise
        , TextView tvState
        , TextView tvTest
        , TextView tvTrain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvExercise = tvExercise;
        this.tvState = tvState;
        this.tvTest = tvTest;
        this.tvTrain = tvTrain;
    }

    /**
     * The subclass stores the value, marks flag 0x1 dirty and requests a rebind; a null project
     * clears both bound texts.
     */
    public abstract void setProject(@Nullable AdminProject project);

    @Nullable
    public AdminProject getProject() {
        // Returns the last value set, or null.
        return mProject;
    }

    @NonNull
    public static AdminProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdminProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates admin_project_item and returns its binding; attachToRoot decides whether the
        // new view joins root.
        return ViewDataBinding.<AdminProjectItemBinding>inflateInternal(inflater, R.layout.admin_project_item, root, attachToRoot, component);
    }

    @NonNull
    public static AdminProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdminProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation with no parent.
        return ViewDataBinding.<AdminProjectItemBinding>inflateInternal(inflater, R.layout.admin_project_item, null, false, component);
    }

    public static AdminProjectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdminProjectItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Requires a view inflated from admin_project_item.
        return (AdminProjectItemBinding) bind(component, view, R.layout.admin_project_item);
    }
}
