/*
 * Exposes the toolbar of act_other_info_step_photo as a non-null field and holds the click
 * listener variable behind setClick and getClick. The inflate and bind overloads create or wrap
 * the layout through ViewDataBinding with R.layout.act_other_info_step_photo. The concrete
 * subclass supplies the toolbar and implements setClick.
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
import com.garrotor.helper.widgets.CustomToolbarNew;

/**
 * Abstract binding for the act_other_info_step_photo layout. It holds non-null references to 1
 * view and 1 bindable variable.
 */
public abstract class ActOtherInfoStepPhotoBinding extends ViewDataBinding {
    @NonNull
    public final CustomToolbarNew toolbar;
    @Bindable
    protected View.OnClickListener mClick;

    protected ActOtherInfoStepPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomToolbarNew toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActOtherInfoStepPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActOtherInfoStepPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActOtherInfoStepPhotoBinding>inflateInternal(inflater, R.layout.act_other_info_step_photo, root, attachToRoot, component);
    }

    @NonNull
    public static ActOtherInfoStepPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActOtherInfoStepPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActOtherInfoStepPhotoBinding>inflateInternal(inflater, R.layout.act_other_info_step_photo, null, false, component);
    }

    public static ActOtherInfoStepPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActOtherInfoStepPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActOtherInfoStepPhotoBinding) bind(component, view, R.layout.act_other_info_step_photo);
    }

    /**
     * In ActOtherInfoStepPhotoBindingImpl this stores the listener, marks it dirty and schedules a
     * rebind that puts it on the text view in slot 1. Passing null removes the listener from that
     * view on the next rebind.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        // Returns the last value given to setClick, or null if setClick was never called.
        return mClick;
    }
}
