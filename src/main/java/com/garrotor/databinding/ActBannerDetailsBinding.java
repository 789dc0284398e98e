/*
 * Typed handle on the act_banner_details layout. The static inflate and bind methods ask the data
 * binding library for a binding. The concrete subclass it returns passes every view found by id to
 * the protected constructor, which stores each one in a public final field. That subclass also
 * implements setClick for the one bindable variable, and getClick returns whatever the setter
 * stored in mClick.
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
 * Base binding for act_banner_details: the views the layout names as final fields and its variables.
 */
public abstract class ActBannerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFlyer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLeaderboard;

  @NonNull
  public final com.garrotor.helper.custom.ProportionalImageView ivFlyer;

  @NonNull
  public final android.widget.ProgressBar pbFlyer;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tlRanks;

  @NonNull
  public final com.garrotor.helper.widgets.CustomToolbarNew toolbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEventName;

  @NonNull
  public final android.widget.TextView tvVisitLink;

  @NonNull
  public final android.widget.TextView tvlblLeaderboard;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpRanks;

  /**
   * Null until setClick stores a listener; getClick returns it unchanged.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * Arguments are stored as given; _localFieldCount goes to the library, which uses it to size its
   * table of observed fields.
   */
  protected ActBannerDetailsBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clFlyer,
      androidx.constraintlayout.widget.ConstraintLayout clLeaderboard,
      com.garrotor.helper.custom.ProportionalImageView ivFlyer,
      android.widget.ProgressBar pbFlyer,
      com.google.android.material.tabs.TabLayout tlRanks,
      com.garrotor.helper.widgets.CustomToolbarNew toolbar,
      androidx.appcompat.widget.AppCompatTextView tvEventName,
      android.widget.TextView tvVisitLink,
      android.widget.TextView tvlblLeaderboard,
      androidx.viewpager2.widget.ViewPager2 vpRanks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFlyer = clFlyer;
    this.clLeaderboard = clLeaderboard;
    this.ivFlyer = ivFlyer;
    this.pbFlyer = pbFlyer;
    this.tlRanks = tlRanks;
    this.toolbar = toolbar;
    this.tvEventName = tvEventName;
    this.tvVisitLink = tvVisitLink;
    this.tvlblLeaderboard = tvlblLeaderboard;
    this.vpRanks = vpRanks;
  }

  /**
   * Abstract: the concrete binding decides how and when the listener reaches the views.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component, null unless DataBindingUtil.setDefaultComponent set one;
   * with attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static ActBannerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is typed Object and handed on as given; with attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActBannerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActBannerDetailsBinding>inflateInternal(inflater, R.layout.act_banner_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container before it is shown.
   */
  @NonNull
  public static ActBannerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBannerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActBannerDetailsBinding>inflateInternal(inflater, R.layout.act_banner_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from act_banner_details, normally its root, in a binding.
   */
  public static ActBannerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBannerDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActBannerDetailsBinding)bind(component, view, R.layout.act_banner_details);
  }
}
