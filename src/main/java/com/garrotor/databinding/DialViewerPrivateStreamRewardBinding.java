/*
 * Gives typed access to the dial_viewer_private_stream_reward layout and its two variables, a
 * LiveRoomUser and a click listener. The static inflate and bind methods create the binding
 * through the data binding library. The subclass supplies the five view references and implements
 * the setters, which store the value in the protected fields and schedule a rebind that fills the
 * views.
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
 * Abstract binding for the dial_viewer_private_stream_reward layout. It holds non-null references to 5 views and 2 bindable
 * variables.
 */
public abstract class DialViewerPrivateStreamRewardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final com.garrotor.helper.custom.CircularImageView ivProPic;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvName;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvOk;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvTitle;
    @Bindable
    protected com.garrotor.data.model.local.LiveRoomUser mUser;
    @Bindable
    protected android.view.View.OnClickListener mClick;

    protected DialViewerPrivateStreamRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivClose
            , com.garrotor.helper.custom.CircularImageView ivProPic
            , com.google.android.material.textview.MaterialTextView tvName
            , com.google.android.material.textview.MaterialTextView tvOk
            , com.google.android.material.textview.MaterialTextView tvTitle
    ) {
        // Parameters follow name order, not slot order: the subclass passes slots 1, 2, 4, 5 and
        // then 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivProPic = ivProPic;
        this.tvName = tvName;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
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
        // Attaches a binding to a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialViewerPrivateStreamRewardBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialViewerPrivateStreamRewardBinding) bind(component, view, R.layout.dial_viewer_private_stream_reward);
    }

    /**
     * The implementation sets the user dirty bit and requests a rebind.
     */
    public abstract void setUser(@Nullable com.garrotor.data.model.local.LiveRoomUser user);

    @Nullable
    public com.garrotor.data.model.local.LiveRoomUser getUser() {
        return mUser;
    }

    /**
     * Same pattern for the listener, under its own dirty bit.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
}
