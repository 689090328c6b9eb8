/*
 * Abstract data binding for the activity_advanced_video_playing layout. It holds final references
 * to the layout's id-bearing views and offers static factories that either inflate the layout or
 * attach to a view that is already inflated. The concrete subclass is created by the data-binding
 * mapper from the layout id; it finds the views and passes them to the protected constructor. The
 * layout declares no variables, so the binding only gives typed view access.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.base.gsyvideo.MyStandardGSYVideoPlayer;

/**
 * Binding for activity_advanced_video_playing: the views dati, fm, llHeader, llLeft, llPb, rlBack, root, tvTitle, videoPlayer.
 */
public abstract class ActivityAdvancedVideoPlayingBinding extends ViewDataBinding {
    @NonNull
    public final TextView dati;
    @NonNull
    public final FrameLayout fm;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final LinearLayout llPb;
    @NonNull
    public final RelativeLayout rlBack;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final MyStandardGSYVideoPlayer videoPlayer;

    /**
     * Views arrive in alphabetical field order, not layout order; the subclass picks each one from
     * its slot in the mapped bindings array.
     */
    protected ActivityAdvancedVideoPlayingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dati
        , FrameLayout fm
        , LinearLayout llHeader
        , LinearLayout llLeft
        , LinearLayout llPb
        , RelativeLayout rlBack
        , RelativeLayout root
        , TextView tvTitle
        , MyStandardGSYVideoPlayer videoPlayer) {
        // _localFieldCount is the number of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.dati = dati;
        this.fm = fm;
        this.llHeader = llHeader;
        this.llLeft = llLeft;
        this.llPb = llPb;
        this.rlBack = rlBack;
        this.root = root;
        this.tvTitle = tvTitle;
        this.videoPlayer = videoPlayer;
    }

    /**
     * Takes the component installed through DataBindingUtil.setDefaultComponent, if any.
     */
    @NonNull
    public static ActivityAdvancedVideoPlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAdvancedVideoPlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating through the layout id lets the library pick the matching binding class; when
        // attachToRoot is false, the parent only supplies layout params.
        return ViewDataBinding.<ActivityAdvancedVideoPlayingBinding>inflateInternal(inflater, R.layout.activity_advanced_video_playing, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAdvancedVideoPlayingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAdvancedVideoPlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view's layout params are not resolved against any container.
        return ViewDataBinding.<ActivityAdvancedVideoPlayingBinding>inflateInternal(inflater, R.layout.activity_advanced_video_playing, null, false, component);
    }

    public static ActivityAdvancedVideoPlayingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAdvancedVideoPlayingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast relies on that view having been inflated from
        // activity_advanced_video_playing.
        return (ActivityAdvancedVideoPlayingBinding) bind(component, view, R.layout.activity_advanced_video_playing);
    }
}
