/*
 * Declares the typed view handles of the live-room viewers panel and one click-listener variable,
 * with the static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dial_live_room_viewers. bind wraps a view already
 * inflated from that layout. Views are assigned once in the constructor and exposed as final
 * fields, so callers fill the list and texts directly. Only the listener passes through the
 * binding's abstract setter.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Abstract binding for the dial_live_room_viewers layout. It holds non-null references to 6 views
 * and 1 bindable variable.
 */
public abstract class DialLiveRoomViewersBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flRoot;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView rvLiveRoomViewers;
    @NonNull
    public final AppCompatTextView tvActiveViewers;
    @NonNull
    public final AppCompatTextView tvNoData;
    @NonNull
    public final AppCompatTextView tvTotalViewers;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Parameter order must match the casts in the subclass constructor. A swap between two
     * AppCompatTextView arguments still compiles and would silently bind the wrong view.
     */
    protected DialLiveRoomViewersBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flRoot
            , ProgressBar progress
            , RecyclerView rvLiveRoomViewers
            , AppCompatTextView tvActiveViewers
            , AppCompatTextView tvNoData
            , AppCompatTextView tvTotalViewers
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoot = flRoot;
        this.progress = progress;
        this.rvLiveRoomViewers = rvLiveRoomViewers;
        this.tvActiveViewers = tvActiveViewers;
        this.tvNoData = tvNoData;
        this.tvTotalViewers = tvTotalViewers;
    }

    @NonNull
    public static DialLiveRoomViewersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialLiveRoomViewersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated tree to root only when attachToRoot is true.
        return ViewDataBinding.<DialLiveRoomViewersBinding>inflateInternal(inflater, R.layout.dial_live_room_viewers, root, attachToRoot, component);
    }

    @NonNull
    public static DialLiveRoomViewersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default component, no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialLiveRoomViewersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the caller must add the returned root view itself.
        return ViewDataBinding.<DialLiveRoomViewersBinding>inflateInternal(inflater, R.layout.dial_live_room_viewers, null, false, component);
    }

    public static DialLiveRoomViewersBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialLiveRoomViewersBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a dial_live_room_viewers layout; the generic result is cast to
        // this type.
        return (DialLiveRoomViewersBinding) bind(component, view, R.layout.dial_live_room_viewers);
    }

    /**
     * Abstract: a subclass decides how a new listener reaches the views.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
