/*
 * Types the dial_dex_gift_info layout for callers. The inflate and bind entries pass its layout id
 * to the ViewDataBinding helpers, which build the concrete subclass. It exposes the close icon and
 * the gifts text view and holds three variables: a broadcaster flag, the gift notification and a
 * click listener. The subclass implements their setters and turns them into view updates.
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
 * Abstract binding for the dial_dex_gift_info layout. It holds non-null references to 0 views.
 */
public abstract class DialDexGiftInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvDexGifts;
    @NonNull
    public final android.widget.ImageView ivClose;

    /**
     * Takes the close icon before the text view; the subclass passes slots 1 and 2 in that order
     * to match.
     */
    protected DialDexGiftInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivClose,
        android.widget.TextView tvDexGifts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDexGifts = tvDexGifts;
        this.ivClose = ivClose;
    }

    @NonNull
    public static DialDexGiftInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, the parent only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialDexGiftInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialDexGiftInfoBinding>inflateInternal(inflater, R.layout.dial_dex_gift_info, root, attachToRoot, component);
    }

    @NonNull
    public static DialDexGiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialDexGiftInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<DialDexGiftInfoBinding>inflateInternal(inflater, R.layout.dial_dex_gift_info, null, false, component);
    }

    public static DialDexGiftInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialDexGiftInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout rather than creating one.
        return (DialDexGiftInfoBinding) bind(component, view, R.layout.dial_dex_gift_info);
    }

    /**
     * Null until setIsBroadcaster runs; the subclass reads it through safeUnbox, so null acts as
     * false.
     */
    @Nullable
    protected java.lang.Boolean mIsBroadcaster;

    public abstract void setIsBroadcaster(@Nullable java.lang.Boolean isBroadcaster);

    @Nullable
    public java.lang.Boolean getIsBroadcaster() {
        return mIsBroadcaster;
    }

    /**
     * Source of the four bound texts; when it is null, all four receive null text.
     */
    @Nullable
    protected com.garrotor.data.model.local.LiveRoomDexGiftNotification mData;

    public abstract void setData(@Nullable com.garrotor.data.model.local.LiveRoomDexGiftNotification data);

    @Nullable
    public com.garrotor.data.model.local.LiveRoomDexGiftNotification getData() {
        return mData;
    }

    /**
     * One listener that the subclass sets on both the close icon and the gifts text view.
     */
    @Nullable
    protected android.view.View.OnClickListener mClick;

    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
}
