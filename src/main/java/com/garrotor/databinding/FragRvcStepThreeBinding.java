package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the frag_rvc_step_three layout. It holds non-null references to 3 views and
 * 3 bindable variables.
 */
public abstract class FragRvcStepThreeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvSkip;
    @NonNull
    public final AppCompatTextView tvStart;
    @NonNull
    public final AppCompatTextView tvTimer;
    @Bindable
    protected View.OnClickListener mClick;
    @Bindable
    protected Boolean mIsWaitingForOther;
    @Bindable
    protected Object mUser;

    protected FragRvcStepThreeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView tvSkip
            , AppCompatTextView tvStart
            , AppCompatTextView tvTimer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSkip = tvSkip;
        this.tvStart = tvStart;
        this.tvTimer = tvTimer;
    }

    @NonNull
    public static FragRvcStepThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragRvcStepThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragRvcStepThreeBinding>inflateInternal(inflater, R.layout.frag_rvc_step_three, root, attachToRoot, component);
    }

    @NonNull
    public static FragRvcStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragRvcStepThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragRvcStepThreeBinding>inflateInternal(inflater, R.layout.frag_rvc_step_three, null, false, component);
    }

    public static FragRvcStepThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragRvcStepThreeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragRvcStepThreeBinding) bind(component, view, R.layout.frag_rvc_step_three);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setIsWaitingForOther(@Nullable Boolean isWaitingForOther);

    @Nullable
    public Boolean getIsWaitingForOther() {
        return mIsWaitingForOther;
    }

    public abstract void setUser(@Nullable Object user);

    @Nullable
    public Object getUser() {
        return mUser;
    }
}
