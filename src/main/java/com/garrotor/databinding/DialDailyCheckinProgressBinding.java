/*
 * Declares the typed fields of the dial_daily_checkin_progress layout, a recycler view and three
 * text views, together with one bindable click listener and the factories that inflate or bind the
 * layout. Overloads without a component argument supply DataBindingUtil's default and forward to
 * the deprecated forms, which give ViewDataBinding the fixed layout id and cast the result. A
 * generated subclass implements setClick so that storing the listener also schedules a rebind.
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
 * Abstract binding for the dial_daily_checkin_progress layout. It holds non-null references to 4
 * views and 1 bindable variables.
 */
public abstract class DialDailyCheckinProgressBinding extends ViewDataBinding {
    /**
     * No binding expression in the subclass below touches this list; it is only exposed for
     * callers.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCheckin;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCheckin;
    @NonNull
    public final android.widget.TextView tvClose;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Written by the subclass's setClick and returned by getClick; null until set.
     */
    @Bindable
    protected android.view.View.OnClickListener mClick;

    /**
     * Receives views the subclass has already found and stores them unchanged; the local field
     * count goes to ViewDataBinding.
     */
    protected DialDailyCheckinProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView rvCheckin
            , androidx.appcompat.widget.AppCompatTextView tvCheckin
            , android.widget.TextView tvClose
            , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCheckin = rvCheckin;
        this.tvCheckin = tvCheckin;
        this.tvClose = tvClose;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialDailyCheckinProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component variant; when attachToRoot is true the inflated root is added to root.
     */
    @NonNull
    @Deprecated
    public static DialDailyCheckinProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialDailyCheckinProgressBinding>inflateInternal(inflater, R.layout.dial_daily_checkin_progress, root, attachToRoot, component);
    }

    @NonNull
    public static DialDailyCheckinProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place the root view.
     */
    @NonNull
    @Deprecated
    public static DialDailyCheckinProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialDailyCheckinProgressBinding>inflateInternal(inflater, R.layout.dial_daily_checkin_progress, null, false, component);
    }

    public static DialDailyCheckinProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so view should be the root of a dial_daily_checkin_progress
     * layout.
     */
    @Deprecated
    public static DialDailyCheckinProgressBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialDailyCheckinProgressBinding) bind(component, view, R.layout.dial_daily_checkin_progress);
    }

    /**
     * Null is accepted; after the next rebind it leaves the check-in and close views without a
     * listener.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
}
