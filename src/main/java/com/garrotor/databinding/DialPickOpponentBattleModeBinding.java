/*
 * Base binding type for dial_pick_opponent_battle_mode, holding final references to a progress
 * FrameLayout, a close image, the opponents RecyclerView and two text views, plus two bindable
 * variables: a click listener and a user typed only as Object. The concrete subclass passes the
 * five views to the constructor and implements both setters, while the getters return the
 * protected fields. Static inflate and bind overloads fill in the default component and defer to
 * ViewDataBinding with the layout id.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Abstract binding for the dial_pick_opponent_battle_mode layout. It holds non-null references to
 * 4 views and 2 bindable variables.
 */
public abstract class DialPickOpponentBattleModeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flProgress;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final RecyclerView rvOpponents;
    @NonNull
    public final AppCompatTextView tvNoData;

    /**
     * Declared last, and passed last to the constructor, but assigned first there; each final
     * field is set once, so the order of assignment has no effect.
     */
    @NonNull
    public final AppCompatTextView tvInvite;
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * Typed as Object, so any value can be stored here.
     */
    @Bindable
    protected Object mUser;

    /**
     * The subclass must pass views in this order: flProgress, ivClose, rvOpponents, tvNoData,
     * tvInvite.
     */
    protected DialPickOpponentBattleModeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flProgress
            , AppCompatImageView ivClose
            , RecyclerView rvOpponents
            , AppCompatTextView tvNoData
            , AppCompatTextView tvInvite
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInvite = tvInvite;
        this.flProgress = flProgress;
        this.ivClose = ivClose;
        this.rvOpponents = rvOpponents;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static DialPickOpponentBattleModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and calls the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialPickOpponentBattleModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialPickOpponentBattleModeBinding>inflateInternal(inflater, R.layout.dial_pick_opponent_battle_mode, root, attachToRoot, component);
    }

    @NonNull
    public static DialPickOpponentBattleModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialPickOpponentBattleModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the tree comes back detached.
        return ViewDataBinding.<DialPickOpponentBattleModeBinding>inflateInternal(inflater, R.layout.dial_pick_opponent_battle_mode, null, false, component);
    }

    public static DialPickOpponentBattleModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialPickOpponentBattleModeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a dial_pick_opponent_battle_mode tree.
        return (DialPickOpponentBattleModeBinding) bind(component, view, R.layout.dial_pick_opponent_battle_mode);
    }

    /**
     * Abstract; the concrete binding stores the listener and handles the rebind.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Takes any Object, matching the field's type.
     */
    public abstract void setUser(@Nullable Object user);

    @Nullable
    public Object getUser() {
        // Null until setUser has been called.
        return mUser;
    }
}
