/*
 * Declares the typed handle for a streamer's profile block: a circular picture, a list of user
 * info, the name and the streamer type, plus one bindable user object. Static factories inflate
 * the layout or attach to an existing view, and applying setUser is left to a subclass.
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
 * Abstract binding for the lay_streamer_stats_user layout. It holds non-null references to 4 views
 * and 1 bindable variables.
 */
public abstract class LayStreamerStatsUserBinding extends ViewDataBinding {
    @NonNull
    public final com.garrotor.helper.custom.CircularImageView ivProPic;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUserInfo;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvStreamerType;
    @Bindable
    protected com.garrotor.data.model.response.StreamerUser mUser;

    /**
     * The views are handed in by the subclass and stay fixed for the binding's life.
     */
    protected LayStreamerStatsUserBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.garrotor.helper.custom.CircularImageView ivProPic
            , androidx.recyclerview.widget.RecyclerView rvUserInfo
            , android.widget.TextView tvName
            , android.widget.TextView tvStreamerType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProPic = ivProPic;
        this.rvUserInfo = rvUserInfo;
        this.tvName = tvName;
        this.tvStreamerType = tvStreamerType;
    }

    @NonNull
    public static LayStreamerStatsUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, then inflates as the four-argument form does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayStreamerStatsUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root; either way, the binding
        // for that root is returned.
        return ViewDataBinding.<LayStreamerStatsUserBinding>inflateInternal(inflater, R.layout.lay_streamer_stats_user, root, attachToRoot, component);
    }

    @NonNull
    public static LayStreamerStatsUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayStreamerStatsUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the root view.
        return ViewDataBinding.<LayStreamerStatsUserBinding>inflateInternal(inflater, R.layout.lay_streamer_stats_user, null, false, component);
    }

    public static LayStreamerStatsUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayStreamerStatsUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Gives the binding for a view already inflated from this layout, creating one if the view
        // has none yet; the cast assumes this layout.
        return (LayStreamerStatsUserBinding) bind(component, view, R.layout.lay_streamer_stats_user);
    }

    /**
     * Left to the subclass; null is allowed.
     */
    public abstract void setUser(@Nullable com.garrotor.data.model.response.StreamerUser user);

    @Nullable
    public com.garrotor.data.model.response.StreamerUser getUser() {
        return mUser;
    }
}
