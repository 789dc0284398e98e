/*
 * Declares the binding type for the pop_up_daily_diamond layout. It keeps the rvDays RecyclerView
 * handed in by the subclass constructor, plus a click listener variable. Every inflate and bind
 * entry point ends in the data binding library with R.layout.pop_up_daily_diamond, and those
 * without a component use DataBindingUtil.getDefaultComponent(). setClick is abstract so the
 * subclass can record a dirty bit and request a rebind. getClick returns whatever listener was
 * last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Abstract binding for the pop_up_daily_diamond layout. It holds non-null references to 1 view and
 * 1 bindable variable.
 */
public abstract class PopUpDailyDiamondBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvDays;
    @Bindable
    protected View.OnClickListener mClick;

    protected PopUpDailyDiamondBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvDays
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once from the subclass's id-mapped array entry and final from then on.
        this.rvDays = rvDays;
    }

    @NonNull
    public static PopUpDailyDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopUpDailyDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the layout is added to root. Otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<PopUpDailyDiamondBinding>inflateInternal(inflater, R.layout.pop_up_daily_diamond, root, attachToRoot, component);
    }

    @NonNull
    public static PopUpDailyDiamondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopUpDailyDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root.
        return ViewDataBinding.<PopUpDailyDiamondBinding>inflateInternal(inflater, R.layout.pop_up_daily_diamond, null, false, component);
    }

    public static PopUpDailyDiamondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopUpDailyDiamondBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns the binding for this view and layout id. The cast narrows the
        // result.
        return (PopUpDailyDiamondBinding) bind(component, view, R.layout.pop_up_daily_diamond);
    }

    /**
     * The shown implementation stores the listener, sets a dirty bit and requests a rebind, so
     * views receive it only when executeBindings runs.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
