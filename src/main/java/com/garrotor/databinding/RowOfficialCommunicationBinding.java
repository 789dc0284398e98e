/*
 * Declares the typed handle for the row_official_communication layout: four public views for the
 * picture, message, time and title, plus the communication they show. The value lives in the
 * protected mCommunication field, which subclasses write in setCommunication so they can mark it
 * dirty and request a rebind; getCommunication just reads it back. Static inflate and bind helpers
 * pass this layout's id to the data binding library.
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
 * Abstract binding for the row_official_communication layout. It holds non-null references to 4
 * views and 1 bindable variables.
 */
public abstract class RowOfficialCommunicationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected com.garrotor.data.model.response.OfficialCommunitcation mCommunication;

    /**
     * The subclass passes the views in this parameter order, which need not match their slot order
     * in the layout.
     */
    protected RowOfficialCommunicationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivImage
            , android.widget.TextView tvMessage
            , android.widget.TextView tvTime
            , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvMessage = tvMessage;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static RowOfficialCommunicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument chooses which DataBindingComponent supplies binding adapters; the
     * non-deprecated overloads fill in the default.
     */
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

    /**
     * Wraps an already inflated row_official_communication view with the default component.
     */
    public static RowOfficialCommunicationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowOfficialCommunicationBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowOfficialCommunicationBinding) bind(component, view, R.layout.row_official_communication);
    }

    /**
     * Implementations must store the value in mCommunication, since getCommunication returns that
     * field.
     */
    public abstract void setCommunication(@Nullable com.garrotor.data.model.response.OfficialCommunitcation communication);

    @Nullable
    public com.garrotor.data.model.response.OfficialCommunitcation getCommunication() {
        return mCommunication;
    }
}
