/*
 * Abstract binding for activity_message that exposes the llLeft container, the title and four
 * message TextViews as final, non-null fields. The static inflate overloads create the layout, and
 * the bind overloads wrap an existing one. Both reach the library with R.layout.activity_message,
 * which chooses the concrete subclass that fills the fields. The layout declares no variables.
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

import com.peldevio.gdthb.R;

/**
 * Binding for activity_message: the views llLeft, messageFour, messageOne, messageThree, messageTitle, messageTwo.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final TextView messageFour;
    @NonNull
    public final TextView messageOne;
    @NonNull
    public final TextView messageThree;
    @NonNull
    public final TextView messageTitle;
    @NonNull
    public final TextView messageTwo;

    /**
     * The subclass passes views from mapped slots: llLeft from 1, messageTitle from 2, and
     * messageOne to messageFour from 3 to 6.
     */
    protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llLeft
        , TextView messageFour
        , TextView messageOne
        , TextView messageThree
        , TextView messageTitle
        , TextView messageTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLeft = llLeft;
        this.messageFour = messageFour;
        this.messageOne = messageOne;
        this.messageThree = messageThree;
        this.messageTitle = messageTitle;
        this.messageTwo = messageTwo;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component before delegating to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated root is also added to root; when false, root is
        // used only for layout params.
        return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation with no parent, so the caller must add the result to a container or
        // set it as content.
        return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
    }

    public static ActivityMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_message for the cast to hold.
        return (ActivityMessageBinding) bind(component, view, R.layout.activity_message);
    }
}
