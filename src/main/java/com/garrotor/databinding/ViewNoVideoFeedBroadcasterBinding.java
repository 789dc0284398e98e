/*
 * Declares the typed handle for the view_no_video_feed_broadcaster layout, with the streamer image
 * and a ripple view, and the static factories that build it. Each inflate overload reaches
 * inflateInternal with this layout's resource, substituting DataBindingUtil's default component
 * when none is supplied. The bind methods wrap an already inflated tree, and the subclass passes
 * the views in through the protected constructor.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the view_no_video_feed_broadcaster layout. It holds non-null references to
 * 2 views.
 */
public abstract class ViewNoVideoFeedBroadcasterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivStreamerPic;
    /**
     * Plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewRipple;

    protected ViewNoVideoFeedBroadcasterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivStreamerPic
            , View viewRipple
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStreamerPic = ivStreamerPic;
        this.viewRipple = viewRipple;
    }

    @NonNull
    public static ViewNoVideoFeedBroadcasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNoVideoFeedBroadcasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewNoVideoFeedBroadcasterBinding>inflateInternal(inflater, R.layout.view_no_video_feed_broadcaster, root, attachToRoot, component);
    }

    @NonNull
    public static ViewNoVideoFeedBroadcasterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNoVideoFeedBroadcasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the caller gets the detached root to add itself.
        return ViewDataBinding.<ViewNoVideoFeedBroadcasterBinding>inflateInternal(inflater, R.layout.view_no_video_feed_broadcaster, null, false, component);
    }

    public static ViewNoVideoFeedBroadcasterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNoVideoFeedBroadcasterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a tree already inflated from this layout; the cast assumes the result is this
        // type.
        return (ViewNoVideoFeedBroadcasterBinding) bind(component, view, R.layout.view_no_video_feed_broadcaster);
    }
}
