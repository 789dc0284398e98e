/*
 * Holds the four views of a read-only mission row and two bindable variables: a hide-progress flag
 * and a mission. It offers no click variable, unlike RowMissionDataBinding.
 * RowMissionDataViewerBindingImpl in this document supplies the concrete setters and maps layout
 * slots to these fields.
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
 * Abstract binding for the row_mission_data_viewer layout. It holds non-null references to 4 views
 * and 2 bindable variables.
 */
public abstract class RowMissionDataViewerBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor; the Impl fills it from slot 2.
     */
    @NonNull
    public final android.widget.ProgressBar pbMissionProgress;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvMissionProgress;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvRewardDiamonds;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvTitle;
    /**
     * The field is boxed, so null is allowed; the Impl treats null like false and shows the
     * progress views.
     */
    @Bindable
    protected java.lang.Boolean mHideProgress;
    @Bindable
    protected com.garrotor.main.profile.pojo.Mission mMission;

    /**
     * The arguments must come in this order: progress bar, progress text, reward text, title. The
     * Impl passes slots 2, 3, 4 and 1 to match.
     */
    protected RowMissionDataViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ProgressBar pbMissionProgress
            , com.google.android.material.textview.MaterialTextView tvMissionProgress
            , com.google.android.material.textview.MaterialTextView tvRewardDiamonds
            , com.google.android.material.textview.MaterialTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbMissionProgress = pbMissionProgress;
        this.tvMissionProgress = tvMissionProgress;
        this.tvRewardDiamonds = tvRewardDiamonds;
        this.tvTitle = tvTitle;
    }

    /**
     * Takes the default component and forwards with the same root and attach flag.
     */
    @NonNull
    public static RowMissionDataViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowMissionDataViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates row_mission_data_viewer and returns the binding the library builds for it.
        return ViewDataBinding.<RowMissionDataViewerBinding>inflateInternal(inflater, R.layout.row_mission_data_viewer, root, attachToRoot, component);
    }

    @NonNull
    public static RowMissionDataViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowMissionDataViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the row comes back unattached.
        return ViewDataBinding.<RowMissionDataViewerBinding>inflateInternal(inflater, R.layout.row_mission_data_viewer, null, false, component);
    }

    /**
     * Binds an existing view from row_mission_data_viewer rather than inflating one.
     */
    public static RowMissionDataViewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowMissionDataViewerBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result to this row's type.
        return (RowMissionDataViewerBinding) bind(component, view, R.layout.row_mission_data_viewer);
    }

    /**
     * Implemented by the Impl, which stores the value, sets dirty bit 0x1 and schedules a rebind.
     */
    public abstract void setHideProgress(@Nullable java.lang.Boolean hideProgress);

    @Nullable
    public java.lang.Boolean getHideProgress() {
        return mHideProgress;
    }

    /**
     * Implemented by the Impl, which stores the mission, sets dirty bit 0x2 and schedules a
     * rebind.
     */
    public abstract void setMission(@Nullable com.garrotor.main.profile.pojo.Mission mission);

    /**
     * Returns the stored mission; nothing here copies or checks it.
     */
    @Nullable
    public com.garrotor.main.profile.pojo.Mission getMission() {
        return mMission;
    }
}
