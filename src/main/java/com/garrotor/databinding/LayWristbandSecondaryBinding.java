/*
 * Declares the typed handle for the lay_wristband_secondary layout. It holds thirteen view
 * references fixed at construction and four bindable variables whose setters are left abstract for
 * a subclass. The static inflate overloads build the view tree from the layout resource, and the
 * bind overloads wrap a tree that already exists; both reach ViewDataBinding with the same layout
 * id and cast the result to this type. The getters only read the protected fields, so a getter
 * returns null until some setter has stored a value.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Base binding for lay_wristband_secondary: the views the layout names as final fields and its variables.
 */
public abstract class LayWristbandSecondaryBinding extends ViewDataBinding {
  /**
   * Held as a nested binding object rather than a View, so the row's own views are reached through
   * that object's fields.
   */
  @NonNull
  public final com.garrotor.databinding.RowWristbandBidderSecondaryBinding bidUser;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWristbandTimerSecondary;

  @NonNull
  public final android.view.View divBidder;

  @NonNull
  public final android.widget.ImageView ivAuctionHelpSecondary;

  @NonNull
  public final android.widget.ImageView ivTopBiddersHelpSecondary;

  @NonNull
  public final android.widget.LinearLayout llTopBiddersSecondary;

  @NonNull
  public final android.widget.LinearLayout llWristbandAuctionSecondary;

  @NonNull
  public final android.widget.LinearLayout llWristbandPreviewSecondary;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTopBiddersSecondary;

  @NonNull
  public final android.widget.TextView tvBidButtonSecondary;

  @NonNull
  public final android.widget.TextView tvBidTimerLabelSecondary;

  @NonNull
  public final android.widget.TextView tvBidTimerSecondary;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNoData;

  /**
   * Protected so the subclass setter can write it; getBidUserPositionSecondary returns it
   * unchanged.
   */
  @Bindable
  protected java.lang.String mBidUserPositionSecondary;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  @Bindable
  protected com.garrotor.data.model.local.LiveRoomUser mCurrentUserBidSecondary;

  /**
   * A boxed Boolean, so it has three states: null before any value is set, true and false. Code
   * that reads it must handle null before unboxing.
   */
  @Bindable
  protected java.lang.Boolean mIsBroadcasterSecondary;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its table of observed fields by it.
   * Each view argument is stored as given and, being final, is never reassigned.
   */
  protected LayWristbandSecondaryBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      com.garrotor.databinding.RowWristbandBidderSecondaryBinding bidUser,
      androidx.constraintlayout.widget.ConstraintLayout clWristbandTimerSecondary,
      android.view.View divBidder,
      android.widget.ImageView ivAuctionHelpSecondary,
      android.widget.ImageView ivTopBiddersHelpSecondary,
      android.widget.LinearLayout llTopBiddersSecondary,
      android.widget.LinearLayout llWristbandAuctionSecondary,
      android.widget.LinearLayout llWristbandPreviewSecondary,
      androidx.recyclerview.widget.RecyclerView rvTopBiddersSecondary,
      android.widget.TextView tvBidButtonSecondary,
      android.widget.TextView tvBidTimerLabelSecondary,
      android.widget.TextView tvBidTimerSecondary,
      androidx.appcompat.widget.AppCompatTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bidUser = bidUser;
    this.clWristbandTimerSecondary = clWristbandTimerSecondary;
    this.divBidder = divBidder;
    this.ivAuctionHelpSecondary = ivAuctionHelpSecondary;
    this.ivTopBiddersHelpSecondary = ivTopBiddersHelpSecondary;
    this.llTopBiddersSecondary = llTopBiddersSecondary;
    this.llWristbandAuctionSecondary = llWristbandAuctionSecondary;
    this.llWristbandPreviewSecondary = llWristbandPreviewSecondary;
    this.rvTopBiddersSecondary = rvTopBiddersSecondary;
    this.tvBidButtonSecondary = tvBidButtonSecondary;
    this.tvBidTimerLabelSecondary = tvBidTimerLabelSecondary;
    this.tvBidTimerSecondary = tvBidTimerSecondary;
    this.tvNoData = tvNoData;
  }

  /**
   * Abstract, so the subclass decides both how the value reaches mBidUserPositionSecondary and
   * what rebinding it schedules. The getter sees the new value only once that setter has stored
   * it.
   */
  public abstract void setBidUserPositionSecondary(@Nullable java.lang.String bidUserPositionSecondary);

  @Nullable
  public java.lang.String getBidUserPositionSecondary() {
    return mBidUserPositionSecondary;
  }

  /**
   * Abstract like the other setters; getClick returns whatever listener the subclass stored, or
   * null if none was set.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setCurrentUserBidSecondary(@Nullable com.garrotor.data.model.local.LiveRoomUser currentUserBidSecondary);

  @Nullable
  public com.garrotor.data.model.local.LiveRoomUser getCurrentUserBidSecondary() {
    return mCurrentUserBidSecondary;
  }

  public abstract void setIsBroadcasterSecondary(@Nullable java.lang.Boolean isBroadcasterSecondary);

  @Nullable
  public java.lang.Boolean getIsBroadcasterSecondary() {
    return mIsBroadcasterSecondary;
  }

  /**
   * Uses the library's default binding component. With attachToRoot false, the parent only
   * supplies layout parameters and the new tree is not added to it.
   */
  @NonNull
  public static LayWristbandSecondaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayWristbandSecondaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends at this call or its sibling below, so the layout id here is what
    // ties this class to its layout.
    return ViewDataBinding.<LayWristbandSecondaryBinding>inflateInternal(inflater, R.layout.lay_wristband_secondary, root, attachToRoot, component);
  }

  @NonNull
  public static LayWristbandSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayWristbandSecondaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Matches the three-argument form with a null parent and attachToRoot false, so the returned
    // root has no parent.
    return ViewDataBinding.<LayWristbandSecondaryBinding>inflateInternal(inflater, R.layout.lay_wristband_secondary, null, false, component);
  }

  public static LayWristbandSecondaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayWristbandSecondaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding found for this layout id to this type.
    return (LayWristbandSecondaryBinding)bind(component, view, R.layout.lay_wristband_secondary);
  }
}
