/*
 * Declares the typed handle to the view_wristband layout: ten view references fixed once in the
 * constructor, and four bindable variables with their getters. Instances come from the static
 * factories, which either inflate the layout resource or bind a tree that is already inflated, and
 * they supply the default binding component when none is passed. Variables are set through the
 * abstract setters, whose implementation records each value in the protected fields that the
 * getters read.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Abstract binding for the view_wristband layout. It holds non-null references to 10 views and 4
 * bindable variables.
 */
public abstract class ViewWristbandBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clWristbandTimer;
    @NonNull
    public final AppCompatImageView ivWbBeamInIcon;
    @NonNull
    public final LinearLayout llTopBidders;
    @NonNull
    public final LinearLayout llWristbandAuction;
    @NonNull
    public final LinearLayout llWristbandPreview;
    @NonNull
    public final RecyclerView rvTopBidders;
    @NonNull
    public final AppCompatTextView tvBidButton;
    @NonNull
    public final AppCompatTextView tvBidTimer;
    @NonNull
    public final AppCompatTextView tvBidTimerLabel;
    @NonNull
    public final AppCompatTextView tvNoData;
    /**
     * Typed as Object, so setVariable accepts a value of any class for it.
     */
    @Bindable
    protected Object mBidUserPosition;
    /**
     * After bindings run, one listener serves both the root view and the bid button. Null removes
     * it from both.
     */
    @Bindable
    protected View.OnClickListener mClick;
    @Bindable
    protected Object mCurrentUserBid;
    /**
     * Nullable Boolean: the implementation treats null the same as false and shows the bid button.
     */
    @Bindable
    protected Boolean mIsBroadcaster;

    /**
     * Receives the views in the order the implementation reads them from its slots 1 to 10. Any
     * change to this parameter list must be matched there.
     */
    protected ViewWristbandBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clWristbandTimer
            , AppCompatImageView ivWbBeamInIcon
            , LinearLayout llTopBidders
            , LinearLayout llWristbandAuction
            , LinearLayout llWristbandPreview
            , RecyclerView rvTopBidders
            , AppCompatTextView tvBidButton
            , AppCompatTextView tvBidTimer
            , AppCompatTextView tvBidTimerLabel
            , AppCompatTextView tvNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clWristbandTimer = clWristbandTimer;
        this.ivWbBeamInIcon = ivWbBeamInIcon;
        this.llTopBidders = llTopBidders;
        this.llWristbandAuction = llWristbandAuction;
        this.llWristbandPreview = llWristbandPreview;
        this.rvTopBidders = rvTopBidders;
        this.tvBidButton = tvBidButton;
        this.tvBidTimer = tvBidTimer;
        this.tvBidTimerLabel = tvBidTimerLabel;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static ViewWristbandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with root's layout parameters; attachToRoot decides whether the new view is
        // also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWristbandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewWristbandBinding>inflateInternal(inflater, R.layout.view_wristband, root, attachToRoot, component);
    }

    @NonNull
    public static ViewWristbandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWristbandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, layout_ attributes on the layout's root view are not applied until it is
        // added to a container.
        return ViewDataBinding.<ViewWristbandBinding>inflateInternal(inflater, R.layout.view_wristband, null, false, component);
    }

    public static ViewWristbandBinding bind(@NonNull View view) {
        // Wraps an already-inflated view_wristband tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewWristbandBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewWristbandBinding) bind(component, view, R.layout.view_wristband);
    }

    /**
     * Abstract so the implementation can set the matching dirty bit and schedule a rebind. The
     * getters below return the stored value even before a pending rebind has applied it.
     */
    public abstract void setBidUserPosition(@Nullable Object bidUserPosition);

    @Nullable
    public Object getBidUserPosition() {
        return mBidUserPosition;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setCurrentUserBid(@Nullable Object currentUserBid);

    @Nullable
    public Object getCurrentUserBid() {
        return mCurrentUserBid;
    }

    public abstract void setIsBroadcaster(@Nullable Boolean isBroadcaster);

    @Nullable
    public Boolean getIsBroadcaster() {
        return mIsBroadcaster;
    }
}
