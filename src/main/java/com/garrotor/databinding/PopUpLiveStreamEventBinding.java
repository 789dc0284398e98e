/*
 * Declares the binding type for the pop_up_live_stream_event layout: eleven views handed in by the
 * subclass constructor plus a click listener variable. Every inflate and bind entry point ends in
 * the data binding library with R.layout.pop_up_live_stream_event, and those without a component
 * use DataBindingUtil.getDefaultComponent(). setClick is abstract so the subclass can set a dirty
 * bit and schedule a rebind. getClick reads back the last stored listener.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the pop_up_live_stream_event layout. It holds non-null references to 11
 * views and 1 bindable variable.
 */
public abstract class PopUpLiveStreamEventBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivFirstMilestone;
    @NonNull
    public final AppCompatImageView ivLastMilestone;
    @NonNull
    public final LinearLayout llProgress;
    @NonNull
    public final LinearLayout llTargetAchieved;
    @NonNull
    public final LinearLayout llTimer;
    @NonNull
    public final AppCompatTextView tvDescription;
    @NonNull
    public final AppCompatTextView tvEarnedDiamonds;
    @NonNull
    public final AppCompatTextView tvSendGifts;
    @NonNull
    public final AppCompatTextView tvTimer;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvTotalDiamonds;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The parameters arrive in the order of the subclass's id entries 1 through 11. Views of the
     * same type, such as the three LinearLayouts, would pass their casts even if this order and
     * that one drifted apart, so both lists must be changed together.
     */
    protected PopUpLiveStreamEventBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivFirstMilestone
            , AppCompatImageView ivLastMilestone
            , LinearLayout llProgress
            , LinearLayout llTargetAchieved
            , LinearLayout llTimer
            , AppCompatTextView tvDescription
            , AppCompatTextView tvEarnedDiamonds
            , AppCompatTextView tvSendGifts
            , AppCompatTextView tvTimer
            , AppCompatTextView tvTitle
            , AppCompatTextView tvTotalDiamonds
    ) {
        // The count goes to ViewDataBinding for tracking observed fields. The subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFirstMilestone = ivFirstMilestone;
        this.ivLastMilestone = ivLastMilestone;
        this.llProgress = llProgress;
        this.llTargetAchieved = llTargetAchieved;
        this.llTimer = llTimer;
        this.tvDescription = tvDescription;
        this.tvEarnedDiamonds = tvEarnedDiamonds;
        this.tvSendGifts = tvSendGifts;
        this.tvTimer = tvTimer;
        this.tvTitle = tvTitle;
        this.tvTotalDiamonds = tvTotalDiamonds;
    }

    @NonNull
    public static PopUpLiveStreamEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopUpLiveStreamEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the layout is added to root. Otherwise root only lends layout
        // parameters.
        return ViewDataBinding.<PopUpLiveStreamEventBinding>inflateInternal(inflater, R.layout.pop_up_live_stream_event, root, attachToRoot, component);
    }

    @NonNull
    public static PopUpLiveStreamEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopUpLiveStreamEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the returned root is detached.
        return ViewDataBinding.<PopUpLiveStreamEventBinding>inflateInternal(inflater, R.layout.pop_up_live_stream_event, null, false, component);
    }

    public static PopUpLiveStreamEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopUpLiveStreamEventBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns the binding for this view and layout id. The cast narrows it
        // to this type.
        return (PopUpLiveStreamEventBinding) bind(component, view, R.layout.pop_up_live_stream_event);
    }

    /**
     * The shown implementation stores the listener, sets bit 0x1 and requests a rebind.
     * tvSendGifts picks the listener up in executeBindings, not here.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
