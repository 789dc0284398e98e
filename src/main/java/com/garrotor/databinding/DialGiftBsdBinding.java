/*
 * Gives typed access to ten views of the dial_gift_bsd layout, namely two frames, an info icon, a
 * linear layout, a progress bar, a tab strip, three text views and a pager, plus one click
 * listener variable. Static inflate and bind factories create the concrete binding through the
 * data binding library, which supplies the view references; callers set the listener with setClick
 * and read the views through the public fields.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garrotor.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract binding for the dial_gift_bsd layout. It holds non-null references to 10 views and 1
 * bindable variable.
 */
public abstract class DialGiftBsdBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flGift;
    @NonNull
    public final FrameLayout flInviteFriends;
    @NonNull
    public final AppCompatImageView ivInfo;
    @NonNull
    public final LinearLayout llDexGift;
    @NonNull
    public final ProgressBar pb;
    @NonNull
    public final TabLayout tlGifts;
    @NonNull
    public final AppCompatTextView tvBalance;
    @NonNull
    public final AppCompatTextView tvDexGiftCost;
    @NonNull
    public final AppCompatTextView tvRecharge;
    @NonNull
    public final ViewPager2 vpGifts;
    /**
     * Bindable, so it has the BR.click id; set only by the subclass's setClick and null until
     * then.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The subclass passes array slots 1 to 10 in this order, each matching the slot its view id is
     * mapped to; reordering these parameters would mix up the casts.
     */
    protected DialGiftBsdBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flGift
            , FrameLayout flInviteFriends
            , AppCompatImageView ivInfo
            , LinearLayout llDexGift
            , ProgressBar pb
            , TabLayout tlGifts
            , AppCompatTextView tvBalance
            , AppCompatTextView tvDexGiftCost
            , AppCompatTextView tvRecharge
            , ViewPager2 vpGifts
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flGift = flGift;
        this.flInviteFriends = flInviteFriends;
        this.ivInfo = ivInfo;
        this.llDexGift = llDexGift;
        this.pb = pb;
        this.tlGifts = tlGifts;
        this.tvBalance = tvBalance;
        this.tvDexGiftCost = tvDexGiftCost;
        this.tvRecharge = tvRecharge;
        this.vpGifts = vpGifts;
    }

    @NonNull
    public static DialGiftBsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component set through DataBindingUtil, if any.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialGiftBsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialGiftBsdBinding>inflateInternal(inflater, R.layout.dial_gift_bsd, root, attachToRoot, component);
    }

    @NonNull
    public static DialGiftBsdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialGiftBsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root to a
        // container.
        return ViewDataBinding.<DialGiftBsdBinding>inflateInternal(inflater, R.layout.dial_gift_bsd, null, false, component);
    }

    public static DialGiftBsdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialGiftBsdBinding bind(@NonNull View view, @Nullable Object component) {
        // The library builds the binding for the dial_gift_bsd layout id, so the view passed in
        // should be the root of that layout.
        return (DialGiftBsdBinding) bind(component, view, R.layout.dial_gift_bsd);
    }

    /**
     * The subclass stores the listener, marks it changed and schedules a rebind that sets it on
     * the clickable views.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        // Returns the last listener passed to setClick, or null if none was.
        return mClick;
    }
}
