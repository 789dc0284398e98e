/*
 * Defines the typed handle for the lay_qotd_streamer_options layout: two text views plus a click
 * listener exposed as a bindable variable. The listener lives in mClick; writes go through the
 * abstract setClick, which the concrete subclass implements, and getClick reads the field back.
 * The static factories inflate the layout or wrap an existing view. Those without a component use
 * DataBindingUtil's default component before passing this layout's id to ViewDataBinding.
 */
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
 * Abstract binding for the lay_qotd_streamer_options layout. It holds non-null references to 2
 * views and 1 bindable variable.
 */
public abstract class LayQotdStreamerOptionsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvChangeQotd;
    @NonNull
    public final AppCompatTextView tvNotify;
    /**
     * The field is protected so the subclass can write it in setClick; it starts as null.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected LayQotdStreamerOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView tvChangeQotd
            , AppCompatTextView tvNotify
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvChangeQotd = tvChangeQotd;
        this.tvNotify = tvNotify;
    }

    @NonNull
    public static LayQotdStreamerOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayQotdStreamerOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return ViewDataBinding.<LayQotdStreamerOptionsBinding>inflateInternal(inflater, R.layout.lay_qotd_streamer_options, root, attachToRoot, component);
    }

    @NonNull
    public static LayQotdStreamerOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayQotdStreamerOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayQotdStreamerOptionsBinding>inflateInternal(inflater, R.layout.lay_qotd_streamer_options, null, false, component);
    }

    public static LayQotdStreamerOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayQotdStreamerOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayQotdStreamerOptionsBinding) bind(component, view, R.layout.lay_qotd_streamer_options);
    }

    /**
     * Declared abstract, so how a new listener is stored and applied to the views is left to the
     * subclass.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        // Returns the stored field, which is null until set.
        return mClick;
    }
}
