/*
 * Gives a typed handle for the view_co_stream_timer layout. It exposes a timer container and a
 * timer text view, both taken from the bound tree at construction and fixed afterwards. The
 * inflate overloads create a new tree from the layout and bind it, and the bind overloads attach
 * to a view already inflated from it. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the view_co_stream_timer layout. It holds non-null references to 2 views.
 */
public abstract class ViewCoStreamTimerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTimer;
    @NonNull
    public final AppCompatTextView tvTimer;

    /**
     * Both fields are final and set only here, so a subclass must supply both views when it calls
     * this constructor.
     */
    protected ViewCoStreamTimerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clTimer
            , AppCompatTextView tvTimer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTimer = clTimer;
        this.tvTimer = tvTimer;
    }

    @NonNull
    public static ViewCoStreamTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the tree is added to
        // root or only takes layout params from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCoStreamTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewCoStreamTimerBinding>inflateInternal(inflater, R.layout.view_co_stream_timer, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCoStreamTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCoStreamTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is not attached to
        // anything.
        return ViewDataBinding.<ViewCoStreamTimerBinding>inflateInternal(inflater, R.layout.view_co_stream_timer, null, false, component);
    }

    public static ViewCoStreamTimerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCoStreamTimerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class; the cast assumes the view came from
        // view_co_stream_timer.
        return (ViewCoStreamTimerBinding) bind(component, view, R.layout.view_co_stream_timer);
    }
}
