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
 * Abstract binding for the row_mission_data_viewer layout. It holds non-null references to 0 views
 * and 2 bindable variables.
 */
public abstract class RowMissionDataViewerBinding extends ViewDataBinding {
    @Bindable
    protected Object mHideProgress;
    @Bindable
    protected Object mMission;

    protected RowMissionDataViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowMissionDataViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowMissionDataViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowMissionDataViewerBinding>inflateInternal(inflater, R.layout.row_mission_data_viewer, root, attachToRoot, component);
    }

    @NonNull
    public static RowMissionDataViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowMissionDataViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowMissionDataViewerBinding>inflateInternal(inflater, R.layout.row_mission_data_viewer, null, false, component);
    }

    public static RowMissionDataViewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowMissionDataViewerBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowMissionDataViewerBinding) bind(component, view, R.layout.row_mission_data_viewer);
    }

    public abstract void setHideProgress(@Nullable Object hideProgress);

    @Nullable
    public Object getHideProgress() {
        return mHideProgress;
    }

    public abstract void setMission(@Nullable Object mission);

    @Nullable
    public Object getMission() {
        return mMission;
    }
}
