/*
 * Declares the typed entry points for the lay_battle_mode_progress_bar layout: four inflate
 * overloads and two bind overloads. Each one ends in a data binding library call with this
 * layout's resource id. The class declares no view fields and no variables, so callers reach only
 * the root through the base class.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the lay_battle_mode_progress_bar layout. It holds non-null references to 0
 * views.
 */
public abstract class LayBattleModeProgressBarBinding extends ViewDataBinding {

    /**
     * The local field count goes straight to the base class; the implementation passes 0 because
     * it observes nothing.
     */
    protected LayBattleModeProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayBattleModeProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one has been set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayBattleModeProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayBattleModeProgressBarBinding>inflateInternal(inflater, R.layout.lay_battle_mode_progress_bar, root, attachToRoot, component);
    }

    @NonNull
    public static LayBattleModeProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayBattleModeProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller has to add the root to a view
        // hierarchy itself.
        return ViewDataBinding.<LayBattleModeProgressBarBinding>inflateInternal(inflater, R.layout.lay_battle_mode_progress_bar, null, false, component);
    }

    public static LayBattleModeProgressBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayBattleModeProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout, whose id bind uses to
        // pick the matching implementation.
        return (LayBattleModeProgressBarBinding) bind(component, view, R.layout.lay_battle_mode_progress_bar);
    }
}
