/*
 * Typed base for the act_referral layout, exposing seventeen views as final fields and two
 * bindable variables, a click listener and a ReferralStatus. The protected constructor takes the
 * views positionally and assigns each to its field once, so a subclass must pass them in exactly
 * the declared order. Setters for both variables are abstract, leaving storage, notification and
 * refresh to the subclass, while the getters return the protected fields directly. Inflate
 * overloads build the tree from R.layout.act_referral and bind overloads wrap an existing tree,
 * with component-less forms forwarding DataBindingUtil.getDefaultComponent().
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
 * Base binding for act_referral: the views the layout names as final fields and its variables.
 */
public abstract class ActReferralBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Guideline glEnd;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline glStart;

  @NonNull
  public final android.widget.ProgressBar pbReferrals;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View progress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvReferrals;

  @NonNull
  public final com.garrotor.helper.widgets.CustomToolbarNew toolbar;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvDescription;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvDiamondCount;

  /**
   * Unlike the neighbouring text fields this one is a plain TextView rather than a
   * MaterialTextView.
   */
  @NonNull
  public final android.widget.TextView tvInvite;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvListTitle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvNoData;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvPbEnd;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvPbStart;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvPbText;

  @NonNull
  public final android.view.View viewDivider1;

  @NonNull
  public final android.view.View viewDivider2;

  @NonNull
  public final android.view.View viewDivider3;

  /**
   * Holds whatever listener the subclass setter stored; null until one is set.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * Same lifecycle as mClick: null until setReferralStatus runs, and readable through
   * getReferralStatus.
   */
  @Bindable
  protected com.garrotor.data.model.response.ReferralStatus mReferralStatus;

  /**
   * Twenty parameters: the binding component, the root, the field count, then the seventeen views
   * in the same order as the fields; since several share a type, swapping two of them compiles but
   * wires the wrong views.
   */
  protected ActReferralBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.Guideline glEnd,
      androidx.constraintlayout.widget.Guideline glStart,
      android.widget.ProgressBar pbReferrals,
      android.view.View progress,
      androidx.recyclerview.widget.RecyclerView rvReferrals,
      com.garrotor.helper.widgets.CustomToolbarNew toolbar,
      com.google.android.material.textview.MaterialTextView tvDescription,
      com.google.android.material.textview.MaterialTextView tvDiamondCount,
      android.widget.TextView tvInvite,
      com.google.android.material.textview.MaterialTextView tvListTitle,
      com.google.android.material.textview.MaterialTextView tvNoData,
      com.google.android.material.textview.MaterialTextView tvPbEnd,
      com.google.android.material.textview.MaterialTextView tvPbStart,
      com.google.android.material.textview.MaterialTextView tvPbText,
      android.view.View viewDivider1,
      android.view.View viewDivider2,
      android.view.View viewDivider3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.pbReferrals = pbReferrals;
    this.progress = progress;
    this.rvReferrals = rvReferrals;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvDiamondCount = tvDiamondCount;
    this.tvInvite = tvInvite;
    this.tvListTitle = tvListTitle;
    this.tvNoData = tvNoData;
    this.tvPbEnd = tvPbEnd;
    this.tvPbStart = tvPbStart;
    this.tvPbText = tvPbText;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setReferralStatus(@Nullable com.garrotor.data.model.response.ReferralStatus referralStatus);

  @Nullable
  public com.garrotor.data.model.response.ReferralStatus getReferralStatus() {
    return mReferralStatus;
  }

  @NonNull
  public static ActReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate ends here and the one-argument form ends in the two-argument
    // overload below, both keyed by R.layout.act_referral.
    return ViewDataBinding.<ActReferralBinding>inflateInternal(inflater, R.layout.act_referral, root, attachToRoot, component);
  }

  @NonNull
  public static ActReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<ActReferralBinding>inflateInternal(inflater, R.layout.act_referral, null, false, component);
  }

  public static ActReferralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActReferralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from act_referral.
    return (ActReferralBinding)bind(component, view, R.layout.act_referral);
  }
}
