/*
 * Declares the public side of the snooze layout's binding: inflate and bind factories for its
 * resource id, plus three bindable values. The values are a click listener, a time and a units
 * value. Getters read the protected fields directly. Setters are abstract, and the implementation
 * stores the value, marks it dirty and requests a rebind so the views follow.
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
 * Abstract binding for the lay_battle_mode_snooze layout. It holds non-null references to 0 views
 * and 3 bindable variables.
 */
public abstract class LayBattleModeSnoozeBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * Typed as Object, so any value is accepted; the implementation turns it into text with
     * String.valueOf.
     */
    @Bindable
    protected Object mTime;
    @Bindable
    protected Object mUnits;

    protected LayBattleModeSnoozeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayBattleModeSnoozeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayBattleModeSnoozeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path reaches inflateInternal with R.layout.lay_battle_mode_snooze, which
        // selects the matching implementation class.
        return ViewDataBinding.<LayBattleModeSnoozeBinding>inflateInternal(inflater, R.layout.lay_battle_mode_snooze, root, attachToRoot, component);
    }

    @NonNull
    public static LayBattleModeSnoozeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayBattleModeSnoozeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayBattleModeSnoozeBinding>inflateInternal(inflater, R.layout.lay_battle_mode_snooze, null, false, component);
    }

    public static LayBattleModeSnoozeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayBattleModeSnoozeBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayBattleModeSnoozeBinding) bind(component, view, R.layout.lay_battle_mode_snooze);
    }

    /**
     * Going through the setter rather than the field is what triggers a rebind.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setTime(@Nullable Object time);

    @Nullable
    public Object getTime() {
        return mTime;
    }

    public abstract void setUnits(@Nullable Object units);

    @Nullable
    public Object getUnits() {
        return mUnits;
    }
}
