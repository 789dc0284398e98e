/*
 * Declares typed access to the streamer's mission viewer sheet: six views from the layout plus two
 * variables, a streamer and a click listener. Each inflate and bind overload without a component
 * fills in DataBindingUtil's default component and forwards, so every path ends in
 * ViewDataBinding's inflateInternal or bind with the dial_mission_challenge_viewer layout id. The
 * setters are abstract: a subclass stores the value in the protected field, marks it dirty and
 * schedules a rebind. The getters only read that field back.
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
 * Abstract binding for the dial_mission_challenge_viewer layout. It holds non-null references to 6
 * views.
 */
public abstract class DialMissionChallengeViewerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final com.garrotor.helper.custom.CircularImageView ivProPic;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View qotdViewer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMission;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvStreamerName;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvTitle;

    /**
     * The six views arrive in declaration order and are each stored once; _localFieldCount is the
     * number of observable fields the subclass tracks.
     */
    protected DialMissionChallengeViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivClose
            , com.garrotor.helper.custom.CircularImageView ivProPic
            , View qotdViewer
            , androidx.recyclerview.widget.RecyclerView rvMission
            , com.google.android.material.textview.MaterialTextView tvStreamerName
            , com.google.android.material.textview.MaterialTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivProPic = ivProPic;
        this.qotdViewer = qotdViewer;
        this.rvMission = rvMission;
        this.tvStreamerName = tvStreamerName;
        this.tvTitle = tvTitle;
    }

    /**
     * With a parent and attachToRoot false, the parent's layout params apply but the view is not
     * added to it.
     */
    @NonNull
    public static DialMissionChallengeViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialMissionChallengeViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialMissionChallengeViewerBinding>inflateInternal(inflater, R.layout.dial_mission_challenge_viewer, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is detached.
     */
    @NonNull
    public static DialMissionChallengeViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialMissionChallengeViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialMissionChallengeViewerBinding>inflateInternal(inflater, R.layout.dial_mission_challenge_viewer, null, false, component);
    }

    public static DialMissionChallengeViewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialMissionChallengeViewerBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialMissionChallengeViewerBinding) bind(component, view, R.layout.dial_mission_challenge_viewer);
    }

    /**
     * Holds the last streamer passed to setStreamer; it is null until then, and null is an
     * accepted value.
     */
    @Nullable
    protected com.garrotor.main.profile.pojo.User mStreamer;

    public abstract void setStreamer(@Nullable com.garrotor.main.profile.pojo.User streamer);

    @Nullable
    public com.garrotor.main.profile.pojo.User getStreamer() {
        return mStreamer;
    }

    /**
     * Holds the caller's listener; a null value leaves the close icon without a listener after the
     * next rebind.
     */
    @Nullable
    protected android.view.View.OnClickListener mClick;

    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
}
