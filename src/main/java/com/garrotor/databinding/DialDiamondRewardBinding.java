/*
 * Types the dial_diamond_reward layout. The inflate and bind entries hand its layout id to the
 * ViewDataBinding helpers, which build the concrete subclass and return it as this type. It
 * exposes six views and one user variable: a close icon, a circular picture, a list view, two text
 * views and a confetti view. The subclass binds only the picture to the user, leaving the other
 * views to callers.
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
 * Abstract binding for the dial_diamond_reward layout. It holds non-null references to 6 views and 1 bindable
 * variable.
 */
public abstract class DialDiamondRewardBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    @NonNull
    public final com.garrotor.helper.custom.CircularImageView ivProPic;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvStream;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCheckoutOtherStream;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvInfo;
    @NonNull
    public final nl.dionsegijn.konfetti.KonfettiView viewConfetti;
    /**
     * The subclass reads it to load the small picture url and placeholder into ivProPic; it is
     * null until setUser runs.
     */
    @Bindable
    protected com.garrotor.main.profile.pojo.User mUser;

    /**
     * Parameter order differs from slot order: ivClose is slot 2, ivProPic slot 1, then come slots
     * 5, 4, 3 and 6, and the subclass casts each slot to match.
     */
    protected DialDiamondRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView ivClose
            , com.garrotor.helper.custom.CircularImageView ivProPic
            , androidx.recyclerview.widget.RecyclerView rvStream
            , androidx.appcompat.widget.AppCompatTextView tvCheckoutOtherStream
            , androidx.appcompat.widget.AppCompatTextView tvInfo
            , nl.dionsegijn.konfetti.KonfettiView viewConfetti
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivProPic = ivProPic;
        this.rvStream = rvStream;
        this.tvCheckoutOtherStream = tvCheckoutOtherStream;
        this.tvInfo = tvInfo;
        this.viewConfetti = viewConfetti;
    }

    @NonNull
    public static DialDiamondRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, the parent only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialDiamondRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialDiamondRewardBinding>inflateInternal(inflater, R.layout.dial_diamond_reward, root, attachToRoot, component);
    }

    @NonNull
    public static DialDiamondRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialDiamondRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialDiamondRewardBinding>inflateInternal(inflater, R.layout.dial_diamond_reward, null, false, component);
    }

    public static DialDiamondRewardBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialDiamondRewardBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialDiamondRewardBinding) bind(component, view, R.layout.dial_diamond_reward);
    }

    public abstract void setUser(@Nullable com.garrotor.main.profile.pojo.User user);

    /**
     * Returns the last user set, or null.
     */
    @Nullable
    public com.garrotor.main.profile.pojo.User getUser() {
        return mUser;
    }
}
