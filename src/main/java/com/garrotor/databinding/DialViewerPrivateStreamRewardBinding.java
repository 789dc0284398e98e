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
 * Abstract binding for the dial_viewer_private_stream_reward layout. It holds non-null references
 * to 0 views.
 */
public abstract class DialViewerPrivateStreamRewardBinding extends ViewDataBinding {

    protected DialViewerPrivateStreamRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialViewerPrivateStreamRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialViewerPrivateStreamRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialViewerPrivateStreamRewardBinding>inflateInternal(inflater, R.layout.dial_viewer_private_stream_reward, root, attachToRoot, component);
    }

    @NonNull
    public static DialViewerPrivateStreamRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialViewerPrivateStreamRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialViewerPrivateStreamRewardBinding>inflateInternal(inflater, R.layout.dial_viewer_private_stream_reward, null, false, component);
    }

    public static DialViewerPrivateStreamRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialViewerPrivateStreamRewardBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialViewerPrivateStreamRewardBinding) bind(component, view, R.layout.dial_viewer_private_stream_reward);
    }

    @Nullable
    protected com.garrotor.data.model.local.LiveRoomUser mUser;

    public abstract void setUser(@Nullable com.garrotor.data.model.local.LiveRoomUser user);

    @Nullable
    public com.garrotor.data.model.local.LiveRoomUser getUser() {
        return mUser;
    }

    @Nullable
    protected android.view.View.OnClickListener mClick;

    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
}
