/*
 * Declares the binding type for a suggested-streamer row: a follow icon, a circular profile
 * picture and a name, driven by a click listener and a SuggestedStreamer. Callers inflate or bind
 * the row and then call setUser and setClick. RowSuggestedStreamerBindingImpl implements both
 * setters and applies them on its binding pass, where the listener goes on the row's root view and
 * not on the follow icon.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the row_suggested_streamer layout. It holds non-null references to 3 views
 * and 2 bindable variables.
 */
public abstract class RowSuggestedStreamerBinding extends ViewDataBinding {
    /**
     * Final view references, set once in the constructor and reused each time the row is rebound
     * to another streamer.
     */
    @NonNull
    public final android.widget.ImageView ivFollow;
    @NonNull
    public final com.garrotor.helper.custom.CircularImageView ivProPic;
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * Both values start null; nothing is shown from them until the setters run and a binding pass
     * executes.
     */
    @Bindable
    protected android.view.View.OnClickListener mClick;
    /**
     * A SuggestedStreamer from the response models, not the profile User type the leaderboard row
     * binds.
     */
    @Bindable
    protected com.garrotor.data.model.response.SuggestedStreamer mUser;

    /**
     * The subclass passes the follow icon, the picture and the name in this order, which differs
     * from the slot order it maps them from.
     */
    protected RowSuggestedStreamerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivFollow
            , com.garrotor.helper.custom.CircularImageView ivProPic
            , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFollow = ivFollow;
        this.ivProPic = ivProPic;
        this.tvName = tvName;
    }

    /**
     * Inflates against the given parent with the default component; in a list adapter pass
     * attachToRoot false.
     */
    @NonNull
    public static RowSuggestedStreamerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSuggestedStreamerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowSuggestedStreamerBinding>inflateInternal(inflater, R.layout.row_suggested_streamer, root, attachToRoot, component);
    }

    /**
     * Detached inflation with no parent.
     */
    @NonNull
    public static RowSuggestedStreamerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSuggestedStreamerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowSuggestedStreamerBinding>inflateInternal(inflater, R.layout.row_suggested_streamer, null, false, component);
    }

    /**
     * Wraps an already inflated root of row_suggested_streamer with the default component.
     */
    public static RowSuggestedStreamerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowSuggestedStreamerBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowSuggestedStreamerBinding) bind(component, view, R.layout.row_suggested_streamer);
    }

    /**
     * Implemented in RowSuggestedStreamerBindingImpl, which stores the listener, sets dirty bit
     * 0x1 and requests a rebind.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Implemented in RowSuggestedStreamerBindingImpl, which stores the user, sets dirty bit 0x2
     * and requests a rebind.
     */
    public abstract void setUser(@Nullable com.garrotor.data.model.response.SuggestedStreamer user);

    @Nullable
    public com.garrotor.data.model.response.SuggestedStreamer getUser() {
        return mUser;
    }
}
