package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Abstract binding for the dial_daily_checkin_progress layout. It holds non-null references to 2
 * views.
 */
public abstract class DialDailyCheckinProgressBinding extends ViewDataBinding {
    protected View.OnClickListener mClick;
    @NonNull
    public final RecyclerView rvCheckin;
    @NonNull
    public final AppCompatTextView tvCheckin;

    protected DialDailyCheckinProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvCheckin
            , AppCompatTextView tvCheckin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCheckin = rvCheckin;
        this.tvCheckin = tvCheckin;
    }

    @NonNull
    public static DialDailyCheckinProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialDailyCheckinProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialDailyCheckinProgressBinding>inflateInternal(inflater, R.layout.dial_daily_checkin_progress, root, attachToRoot, component);
    }

    @NonNull
    public static DialDailyCheckinProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialDailyCheckinProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialDailyCheckinProgressBinding>inflateInternal(inflater, R.layout.dial_daily_checkin_progress, null, false, component);
    }

    public static DialDailyCheckinProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialDailyCheckinProgressBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialDailyCheckinProgressBinding) bind(component, view, R.layout.dial_daily_checkin_progress);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
