/*
 * Gives typed access to the single container view of the dial_fan_ranking_bsd layout; the static
 * inflate and bind factories create the concrete binding through the data binding library. The
 * layout has no bindable variables, so the binding does no more than locate the view.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the dial_fan_ranking_bsd layout. It holds non-null references to 1 view.
 */
public abstract class DialFanRankingBsdBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;

    /**
     * The container comes from slot 1 of the array the concrete subclass builds from the inflated
     * tree.
     */
    protected DialFanRankingBsdBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }

    @NonNull
    public static DialFanRankingBsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialFanRankingBsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialFanRankingBsdBinding>inflateInternal(inflater, R.layout.dial_fan_ranking_bsd, root, attachToRoot, component);
    }

    @NonNull
    public static DialFanRankingBsdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialFanRankingBsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return ViewDataBinding.<DialFanRankingBsdBinding>inflateInternal(inflater, R.layout.dial_fan_ranking_bsd, null, false, component);
    }

    public static DialFanRankingBsdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialFanRankingBsdBinding bind(@NonNull View view, @Nullable Object component) {
        // The library builds the binding for the dial_fan_ranking_bsd layout id, so the view
        // passed in should be the root of that layout.
        return (DialFanRankingBsdBinding) bind(component, view, R.layout.dial_fan_ranking_bsd);
    }
}
