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
 * Abstract binding for the frag_rvc_step_one layout. It holds non-null references to 0 views and 2
 * bindable variables.
 */
public abstract class FragRvcStepOneBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mClick;
    @Bindable
    protected Object mEnableMatching;

    protected FragRvcStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragRvcStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragRvcStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragRvcStepOneBinding>inflateInternal(inflater, R.layout.frag_rvc_step_one, root, attachToRoot, component);
    }

    @NonNull
    public static FragRvcStepOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragRvcStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragRvcStepOneBinding>inflateInternal(inflater, R.layout.frag_rvc_step_one, null, false, component);
    }

    public static FragRvcStepOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragRvcStepOneBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragRvcStepOneBinding) bind(component, view, R.layout.frag_rvc_step_one);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setEnableMatching(@Nullable Object enableMatching);

    @Nullable
    public Object getEnableMatching() {
        return mEnableMatching;
    }
}
