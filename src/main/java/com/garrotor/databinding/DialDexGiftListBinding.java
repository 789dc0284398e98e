/*
 * Types the dial_dex_gift_list layout. The inflate and bind entries give its layout id to the
 * ViewDataBinding helpers, which return the concrete subclass. It exposes the progress text, the
 * gift list view and the binding of the included leaderboard layout. It also holds the gift
 * notification and a click listener, whose setters the subclass implements.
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
 * Abstract binding for the dial_dex_gift_list layout. It holds non-null references to 0 views.
 */
public abstract class DialDexGiftListBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a view: the subclass builds it by binding the included layout's
     * root, and its own views, such as tvInfo, are reached through it.
     */
    @NonNull
    public final LayGiftDexLeaderboardBinding layGiftDexLeaderboard;
    /**
     * executeBindings never touches it, so its contents are left to the caller.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvProgress;

    /**
     * Parameters run progress text, list, leaderboard, matching slots 1, 2 and 3 in the subclass
     * call.
     */
    protected DialDexGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvProgress,
        androidx.recyclerview.widget.RecyclerView rvList,
        LayGiftDexLeaderboardBinding layGiftDexLeaderboard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layGiftDexLeaderboard = layGiftDexLeaderboard;
        this.rvList = rvList;
        this.tvProgress = tvProgress;
    }

    @NonNull
    public static DialDexGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, the parent only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialDexGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialDexGiftListBinding>inflateInternal(inflater, R.layout.dial_dex_gift_list, root, attachToRoot, component);
    }

    @NonNull
    public static DialDexGiftListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialDexGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root.
        return ViewDataBinding.<DialDexGiftListBinding>inflateInternal(inflater, R.layout.dial_dex_gift_list, null, false, component);
    }

    public static DialDexGiftListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialDexGiftListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout.
        return (DialDexGiftListBinding) bind(component, view, R.layout.dial_dex_gift_list);
    }

    /**
     * Supplies the tab name and the progress text; when it is null, both stay null.
     */
    @Nullable
    protected com.garrotor.data.model.local.LiveRoomDexGiftNotification mData;

    public abstract void setData(@Nullable com.garrotor.data.model.local.LiveRoomDexGiftNotification data);

    @Nullable
    public com.garrotor.data.model.local.LiveRoomDexGiftNotification getData() {
        return mData;
    }

    @Nullable
    protected android.view.View.OnClickListener mClick;

    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
}
