/*
 * Abstract binding for fragment_video_course_tree that exposes a single WsTreeListView,
 * courseTree. A subclass passes that view through the protected constructor. The static inflate
 * and bind overloads all reach ViewDataBinding's inflateInternal or bind with the
 * fragment_video_course_tree layout id, and the ones that are not deprecated first supply
 * DataBindingUtil's default component.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.widget.WsTreeListView;

/**
 * Binding for fragment_video_course_tree: the views courseTree.
 */
public abstract class FragmentVideoCourseTreeBinding extends ViewDataBinding {
    @NonNull
    public final WsTreeListView courseTree;

    /**
     * The local field count is passed to ViewDataBinding unchanged; the shown subclass passes 0.
     */
    protected FragmentVideoCourseTreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WsTreeListView courseTree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseTree = courseTree;
    }

    @NonNull
    public static FragmentVideoCourseTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoCourseTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoCourseTreeBinding>inflateInternal(inflater, R.layout.fragment_video_course_tree, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVideoCourseTreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoCourseTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the returned root is detached and the
        // caller must add it to a container.
        return ViewDataBinding.<FragmentVideoCourseTreeBinding>inflateInternal(inflater, R.layout.fragment_video_course_tree, null, false, component);
    }

    public static FragmentVideoCourseTreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoCourseTreeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_video_course_tree.
        return (FragmentVideoCourseTreeBinding) bind(component, view, R.layout.fragment_video_course_tree);
    }
}
