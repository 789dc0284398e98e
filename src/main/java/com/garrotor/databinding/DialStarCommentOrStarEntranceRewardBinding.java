/*
 * Declares the views of the dial_star_comment_or_star_entrance_reward layout, among them a
 * RecyclerView, a KonfettiView from the konfetti library and a LayPerksEntranceBinding. It also
 * holds a User variable. Static inflate and bind entry points pass this layout id to the data
 * binding library and supply DataBindingUtil.getDefaultComponent() when no component is given. A
 * subclass supplies the views through the constructor and implements setUser, and getUser returns
 * the stored user.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;
import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Abstract binding for the dial_star_comment_or_star_entrance_reward layout. It holds non-null
 * references to 7 views and 1 bindable variable.
 */
public abstract class DialStarCommentOrStarEntranceRewardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivClose;
    /**
     * Unlike the other six fields, this one's type is LayPerksEntranceBinding rather than a View
     * type.
     */
    @NonNull
    public final LayPerksEntranceBinding layEntrance;
    @NonNull
    public final LinearLayout llDiamondEarned;
    @NonNull
    public final RecyclerView rvStream;
    @NonNull
    public final AppCompatTextView tvDiamondEarned;
    @NonNull
    public final AppCompatTextView tvInfo;
    @NonNull
    public final KonfettiView viewConfetti;
    /**
     * Null until setUser stores a user; getUser returns it unchanged.
     */
    @Bindable
    protected com.garrotor.main.profile.pojo.User mUser;

    protected DialStarCommentOrStarEntranceRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivClose
            , LayPerksEntranceBinding layEntrance
            , LinearLayout llDiamondEarned
            , RecyclerView rvStream
            , AppCompatTextView tvDiamondEarned
            , AppCompatTextView tvInfo
            , KonfettiView viewConfetti
    ) {
        // Each final field is assigned once here, so a subclass must pass every view, in this
        // parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.layEntrance = layEntrance;
        this.llDiamondEarned = llDiamondEarned;
        this.rvStream = rvStream;
        this.tvDiamondEarned = tvDiamondEarned;
        this.tvInfo = tvInfo;
        this.viewConfetti = viewConfetti;
    }

    @NonNull
    public static DialStarCommentOrStarEntranceRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the inflated root to root only when root is non-null and attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialStarCommentOrStarEntranceRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialStarCommentOrStarEntranceRewardBinding>inflateInternal(inflater, R.layout.dial_star_comment_or_star_entrance_reward, root, attachToRoot, component);
    }

    @NonNull
    public static DialStarCommentOrStarEntranceRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialStarCommentOrStarEntranceRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root comes back detached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<DialStarCommentOrStarEntranceRewardBinding>inflateInternal(inflater, R.layout.dial_star_comment_or_star_entrance_reward, null, false, component);
    }

    public static DialStarCommentOrStarEntranceRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialStarCommentOrStarEntranceRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view was inflated from dial_star_comment_or_star_entrance_reward.
        return (DialStarCommentOrStarEntranceRewardBinding) bind(component, view, R.layout.dial_star_comment_or_star_entrance_reward);
    }

    /**
     * Nothing in this class reads mUser, so how the user reaches the views is left to the
     * implementation.
     */
    public abstract void setUser(@Nullable com.garrotor.main.profile.pojo.User user);

    @Nullable
    public com.garrotor.main.profile.pojo.User getUser() {
        return mUser;
    }
}
