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
 * Abstract binding for the dial_mission_challenge_viewer layout. It holds non-null references to 1
 * view.
 */
public abstract class DialMissionChallengeViewerBinding extends ViewDataBinding {
    @NonNull
    public final View qotdViewer;

    protected DialMissionChallengeViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View qotdViewer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qotdViewer = qotdViewer;
    }

    @NonNull
    public static DialMissionChallengeViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialMissionChallengeViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialMissionChallengeViewerBinding>inflateInternal(inflater, R.layout.dial_mission_challenge_viewer, root, attachToRoot, component);
    }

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
}
