/*
 * Declares typed access to the mission-complete popup: six views, including a confetti view, plus
 * two variables, the streamer and the mission. Overloads without a component argument fill in
 * DataBindingUtil's default component and forward, so each path ends in ViewDataBinding's
 * inflateInternal or bind with the dial_mission_complete layout id. A subclass implements the two
 * abstract setters and stores into the protected fields that the getters read.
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
 * Abstract binding for the dial_mission_complete layout. It holds non-null references to 6 views.
 */
public abstract class DialMissionCompleteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final com.garrotor.helper.custom.CircularImageView ivProPic;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvMissionTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvRewardDiamonds;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvTitle;
    /**
     * Only the reference is stored; nothing here starts or configures the confetti.
     */
    @NonNull
    public final nl.dionsegijn.konfetti.KonfettiView viewConfetti;

    /**
     * Parameters follow declaration order, and each is assigned once to its final field.
     */
    protected DialMissionCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivClose,
        com.garrotor.helper.custom.CircularImageView ivProPic,
        com.google.android.material.textview.MaterialTextView tvMissionTitle,
        com.google.android.material.textview.MaterialTextView tvRewardDiamonds,
        com.google.android.material.textview.MaterialTextView tvTitle,
        nl.dionsegijn.konfetti.KonfettiView viewConfetti) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivProPic = ivProPic;
        this.tvMissionTitle = tvMissionTitle;
        this.tvRewardDiamonds = tvRewardDiamonds;
        this.tvTitle = tvTitle;
        this.viewConfetti = viewConfetti;
    }

    /**
     * With a parent and attachToRoot false, the parent's layout params apply but the view is not
     * added to it.
     */
    @NonNull
    public static DialMissionCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialMissionCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialMissionCompleteBinding>inflateInternal(inflater, R.layout.dial_mission_complete, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root.
     */
    @NonNull
    public static DialMissionCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialMissionCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialMissionCompleteBinding>inflateInternal(inflater, R.layout.dial_mission_complete, null, false, component);
    }

    public static DialMissionCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of this layout; the returned binding is cast to this type.
     */
    @Deprecated
    public static DialMissionCompleteBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialMissionCompleteBinding) bind(component, view, R.layout.dial_mission_complete);
    }

    /**
     * The last streamer given to setStreamer; null until then.
     */
    @Nullable
    protected com.garrotor.main.profile.pojo.User mStreamer;

    public abstract void setStreamer(@Nullable com.garrotor.main.profile.pojo.User streamer);

    @Nullable
    public com.garrotor.main.profile.pojo.User getStreamer() {
        return mStreamer;
    }

    /**
     * The last mission given to setMission; it supplies the mission title and the reward text when
     * bound.
     */
    @Nullable
    protected com.garrotor.main.profile.pojo.Mission mMission;

    public abstract void setMission(@Nullable com.garrotor.main.profile.pojo.Mission mission);

    @Nullable
    public com.garrotor.main.profile.pojo.Mission getMission() {
        return mMission;
    }
}
