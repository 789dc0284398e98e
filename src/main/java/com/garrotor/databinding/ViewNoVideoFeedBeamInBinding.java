/*
 * Declares the typed handle for the view_no_video_feed_beam_in layout, holding its container, two
 * mute image views, a warning icon and a name label, plus static factories. The inflate overloads
 * all end in inflateInternal with this layout's resource, using DataBindingUtil's default
 * component when none is passed. The bind methods wrap an already inflated tree, and a concrete
 * subclass fills the fields through the protected constructor.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the view_no_video_feed_beam_in layout. It holds non-null references to 5
 * views.
 */
public abstract class ViewNoVideoFeedBeamInBinding extends ViewDataBinding {
    /**
     * Typed as plain View, unlike the image views below.
     */
    @NonNull
    public final View flContainer;
    @NonNull
    public final ImageView flMute;
    @NonNull
    public final ImageView ivMute;
    @NonNull
    public final ImageView ivWarning;
    @NonNull
    public final TextView tvName;

    /**
     * Parameters arrive in the same order as the slots 1 to 5 mapped by the subclass.
     */
    protected ViewNoVideoFeedBeamInBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View flContainer
            , ImageView flMute
            , ImageView ivMute
            , ImageView ivWarning
            , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.flMute = flMute;
        this.ivMute = ivMute;
        this.ivWarning = ivWarning;
        this.tvName = tvName;
    }

    @NonNull
    public static ViewNoVideoFeedBeamInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNoVideoFeedBeamInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewNoVideoFeedBeamInBinding>inflateInternal(inflater, R.layout.view_no_video_feed_beam_in, root, attachToRoot, component);
    }

    @NonNull
    public static ViewNoVideoFeedBeamInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNoVideoFeedBeamInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached root whose layout params from a parent are
        // not applied.
        return ViewDataBinding.<ViewNoVideoFeedBeamInBinding>inflateInternal(inflater, R.layout.view_no_video_feed_beam_in, null, false, component);
    }

    public static ViewNoVideoFeedBeamInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNoVideoFeedBeamInBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree already inflated from this layout and casts the result to this type.
        return (ViewNoVideoFeedBeamInBinding) bind(component, view, R.layout.view_no_video_feed_beam_in);
    }
}
