/*
 * Declares the single stream variable of the battle-mode opponent row and the static inflate and
 * bind entry points. No views are exposed, because the subclass keeps its views private. The
 * stream is typed Object here and is cast to LiveStream by the subclass, so a value of another
 * type fails only when bindings execute.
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
 * Abstract binding for the row_battle_mode_opponent layout. It holds non-null references to 0
 * views and 1 bindable variable.
 */
public abstract class RowBattleModeOpponentBinding extends ViewDataBinding {
    @Bindable
    protected Object mStream;

    protected RowBattleModeOpponentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowBattleModeOpponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowBattleModeOpponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both component-taking inflate variants call inflateInternal with
        // row_battle_mode_opponent. This one honours root and attachToRoot.
        return ViewDataBinding.<RowBattleModeOpponentBinding>inflateInternal(inflater, R.layout.row_battle_mode_opponent, root, attachToRoot, component);
    }

    @NonNull
    public static RowBattleModeOpponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowBattleModeOpponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, leaving placement to the caller.
        return ViewDataBinding.<RowBattleModeOpponentBinding>inflateInternal(inflater, R.layout.row_battle_mode_opponent, null, false, component);
    }

    public static RowBattleModeOpponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowBattleModeOpponentBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from row_battle_mode_opponent, casting
        // it to this type.
        return (RowBattleModeOpponentBinding) bind(component, view, R.layout.row_battle_mode_opponent);
    }

    /**
     * The subclass stores the value, sets the stream bit, notifies property listeners and
     * schedules a rebind.
     */
    public abstract void setStream(@Nullable Object stream);

    @Nullable
    public Object getStream() {
        // Returns the last stored value uncast, exactly as it was passed in.
        return mStream;
    }
}
