package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the row_official_communication layout. It holds non-null references to 2
 * views and 1 bindable variable.
 */
public abstract class RowOfficialCommunicationBinding extends ViewDataBinding {
    @NonNull
    public final View ivProPic;
    @NonNull
    public final TextView tvNameAge;
    @Bindable
    protected Object mCommunication;

    protected RowOfficialCommunicationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View ivProPic
            , TextView tvNameAge
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProPic = ivProPic;
        this.tvNameAge = tvNameAge;
    }

    @NonNull
    public static RowOfficialCommunicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowOfficialCommunicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowOfficialCommunicationBinding>inflateInternal(inflater, R.layout.row_official_communication, root, attachToRoot, component);
    }

    @NonNull
    public static RowOfficialCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowOfficialCommunicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowOfficialCommunicationBinding>inflateInternal(inflater, R.layout.row_official_communication, null, false, component);
    }

    public static RowOfficialCommunicationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowOfficialCommunicationBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowOfficialCommunicationBinding) bind(component, view, R.layout.row_official_communication);
    }

    public abstract void setCommunication(@Nullable Object communication);

    @Nullable
    public Object getCommunication() {
        return mCommunication;
    }
}
