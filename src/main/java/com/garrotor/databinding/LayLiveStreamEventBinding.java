/*
 * Gives typed access to the lay_live_stream_event layout through two public final views: an
 * ImageView and a second view held only as View. Static factories inflate the layout or wrap an
 * existing view. They funnel into ViewDataBinding.inflateInternal or the library's bind with the
 * lay_live_stream_event id, and the default component fills in when none is passed.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the lay_live_stream_event layout. It holds non-null references to 2 views.
 */
public abstract class LayLiveStreamEventBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLiveStreamEvent;
    /**
     * Declared only as View, so anything beyond View methods needs a cast by the caller.
     */
    @NonNull
    public final View pbLiveStreamEventProgress;

    /**
     * The concrete subclass supplies both views from its bindings array. Both references are final
     * after this.
     */
    protected LayLiveStreamEventBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivLiveStreamEvent
            , View pbLiveStreamEventProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLiveStreamEvent = ivLiveStreamEvent;
        this.pbLiveStreamEventProgress = pbLiveStreamEventProgress;
    }

    @NonNull
    public static LayLiveStreamEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayLiveStreamEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayLiveStreamEventBinding>inflateInternal(inflater, R.layout.lay_live_stream_event, root, attachToRoot, component);
    }

    @NonNull
    public static LayLiveStreamEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayLiveStreamEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root and its layout
        // params come from the layout alone.
        return ViewDataBinding.<LayLiveStreamEventBinding>inflateInternal(inflater, R.layout.lay_live_stream_event, null, false, component);
    }

    public static LayLiveStreamEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayLiveStreamEventBinding bind(@NonNull View view, @Nullable Object component) {
        // Only a view inflated from lay_invite_friends... rather lay_live_stream_event survives
        // this cast, since that id is what the library's bind is given.
        return (LayLiveStreamEventBinding) bind(component, view, R.layout.lay_live_stream_event);
    }
}
