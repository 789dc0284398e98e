/*
 * Gives a screen typed access to the dial_mission_challenge_bsd layout's mission list, either by
 * inflating that layout or by wrapping a view already inflated from it. Each inflate and bind
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to an overload that takes one. Every path therefore ends in ViewDataBinding's inflateInternal or
 * bind with this layout's id.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Abstract binding for the dial_mission_challenge_bsd layout. It holds non-null references to 1
 * view.
 */
public abstract class DialMissionChallengeBsdBinding extends ViewDataBinding {
    /**
     * Set once by the subclass constructor from the mapped views; no adapter is given to the list
     * here.
     */
    @NonNull
    public final RecyclerView rvMission;

    protected DialMissionChallengeBsdBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvMission
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMission = rvMission;
    }

    @NonNull
    public static DialMissionChallengeBsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialMissionChallengeBsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialMissionChallengeBsdBinding>inflateInternal(inflater, R.layout.dial_mission_challenge_bsd, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached and the
     * caller must add it to a parent.
     */
    @NonNull
    public static DialMissionChallengeBsdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialMissionChallengeBsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialMissionChallengeBsdBinding>inflateInternal(inflater, R.layout.dial_mission_challenge_bsd, null, false, component);
    }

    /**
     * The view must be the root of a dial_mission_challenge_bsd layout; the result is cast to this
     * type.
     */
    public static DialMissionChallengeBsdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialMissionChallengeBsdBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialMissionChallengeBsdBinding) bind(component, view, R.layout.dial_mission_challenge_bsd);
    }
}
