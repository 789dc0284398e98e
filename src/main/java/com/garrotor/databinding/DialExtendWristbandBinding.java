/*
 * Gives typed access to the views of the dial_extend_wristband layout and to one click listener
 * variable. The static inflate and bind factories create the concrete binding through the data
 * binding library, and the layout-specific subclass stores the views and applies the listener.
 * Callers get an instance from inflate or bind, set the listener with setClick, and read views
 * through the public final fields.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import com.garrotor.helper.widgets.CustomToolbarNew;

/**
 * Abstract binding for the dial_extend_wristband layout. It holds non-null references to 4 views
 * and 1 bindable variable.
 */
public abstract class DialExtendWristbandBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final CustomToolbarNew toolbar;
    @NonNull
    public final AppCompatTextView tvBidTimer;
    @NonNull
    public final AppCompatTextView tvbtnSendGift;
    /**
     * Marked bindable so the library gives it the BR.click id used by setVariable and
     * notifyPropertyChanged; the subclass writes it in setClick, so it is null until a listener is
     * set.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The view arguments come from fixed slots of the array the subclass builds from the inflated
     * tree, so their order must match that subclass's casts.
     */
    protected DialExtendWristbandBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivClose
            , CustomToolbarNew toolbar
            , AppCompatTextView tvBidTimer
            , AppCompatTextView tvbtnSendGift
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.toolbar = toolbar;
        this.tvBidTimer = tvBidTimer;
        this.tvbtnSendGift = tvbtnSendGift;
    }

    @NonNull
    public static DialExtendWristbandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component set through DataBindingUtil, if any.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialExtendWristbandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialExtendWristbandBinding>inflateInternal(inflater, R.layout.dial_extend_wristband, root, attachToRoot, component);
    }

    @NonNull
    public static DialExtendWristbandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialExtendWristbandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<DialExtendWristbandBinding>inflateInternal(inflater, R.layout.dial_extend_wristband, null, false, component);
    }

    public static DialExtendWristbandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialExtendWristbandBinding bind(@NonNull View view, @Nullable Object component) {
        // The library builds the binding for the dial_extend_wristband layout id, so the view
        // passed in should be the root of that layout.
        return (DialExtendWristbandBinding) bind(component, view, R.layout.dial_extend_wristband);
    }

    /**
     * The subclass stores the listener, marks it changed and schedules a rebind.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
