/*
 * Wraps the curriculum layout, whose only named view is the ListView lv, and offers static inflate
 * and bind factories for it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms. Those call inflateInternal or
 * bind with R.layout.fragment_curriculum. The subclass locates lv and passes it to the constructor
 * once.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;

/**
 * Binding for fragment_curriculum: the views lv.
 */
public abstract class FragmentCurriculumBinding extends ViewDataBinding {
    @NonNull
    public final ListView lv;

    /**
     * FragmentCurriculumBindingImpl calls this with lv taken from slot 1 and a field count of 0.
     */
    protected FragmentCurriculumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView lv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lv = lv;
    }

    @NonNull
    public static FragmentCurriculumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot decides whether the inflated views are added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCurriculumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id means all inflate overloads produce the same tree.
        return ViewDataBinding.<FragmentCurriculumBinding>inflateInternal(inflater, R.layout.fragment_curriculum, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves like inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCurriculumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is returned detached, because the parent is null and attach is false.
        return ViewDataBinding.<FragmentCurriculumBinding>inflateInternal(inflater, R.layout.fragment_curriculum, null, false, component);
    }

    public static FragmentCurriculumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCurriculumBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when the view is the root of fragment_curriculum.
        return (FragmentCurriculumBinding) bind(component, view, R.layout.fragment_curriculum);
    }
}
