/*
 * Declares thirteen view handles and two variables, a click listener and a User profile, for the
 * newer live stream listing layout. That layout pairs a banner pager with a TabLayout and a
 * ViewPager2 stream list. Static inflate and bind methods get the concrete binding from
 * ViewDataBinding for frag_live_stream_new_listing. The setters are abstract, and the getters
 * return the fields the subclass fills.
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
 * Base binding for frag_live_stream_new_listing: the views the layout names as final fields and its variables.
 */
public abstract class FragLiveStreamNewListingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flBanner;

  @NonNull
  public final android.widget.FrameLayout flLeaderboardBanner;

  @NonNull
  public final android.widget.FrameLayout frame;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBanner;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBannerClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivStartStream;

  @NonNull
  public final com.garrotor.helper.widgets.CircleIndicator pageIndicator;

  /**
   * Declared as a plain View, not a ProgressBar as in the older listing binding, so progress
   * methods need a cast.
   */
  @NonNull
  public final android.view.View progressBar;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  /**
   * Material TabLayout showing the tabs for the stream list.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tlStreamList;

  @NonNull
  public final com.garrotor.helper.widgets.Toolbar toolbar;

  /**
   * This uses the older ViewPager, which takes a PagerAdapter.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager vpBanner;

  /**
   * ViewPager2 takes a RecyclerView.Adapter, so adapters for vpBanner and vpStreamList are not
   * interchangeable.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpStreamList;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * Null until setProfile runs, so any reader of getProfile must handle null.
   */
  @Bindable
  protected com.garrotor.main.profile.pojo.User mProfile;

  /**
   * Parameter order has to match the order in which the subclass casts its bindings array;
   * otherwise views of the same type end up in swapped fields.
   */
  protected FragLiveStreamNewListingBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.FrameLayout flBanner,
      android.widget.FrameLayout flLeaderboardBanner,
      android.widget.FrameLayout frame,
      androidx.appcompat.widget.AppCompatImageView ivBanner,
      androidx.appcompat.widget.AppCompatImageView ivBannerClose,
      androidx.appcompat.widget.AppCompatImageView ivStartStream,
      com.garrotor.helper.widgets.CircleIndicator pageIndicator,
      android.view.View progressBar,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
      com.google.android.material.tabs.TabLayout tlStreamList,
      com.garrotor.helper.widgets.Toolbar toolbar,
      androidx.viewpager.widget.ViewPager vpBanner,
      androidx.viewpager2.widget.ViewPager2 vpStreamList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBanner = flBanner;
    this.flLeaderboardBanner = flLeaderboardBanner;
    this.frame = frame;
    this.ivBanner = ivBanner;
    this.ivBannerClose = ivBannerClose;
    this.ivStartStream = ivStartStream;
    this.pageIndicator = pageIndicator;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.tlStreamList = tlStreamList;
    this.toolbar = toolbar;
    this.vpBanner = vpBanner;
    this.vpStreamList = vpStreamList;
  }

  /**
   * Implemented by the subclass, which stores the value in mClick.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Implemented by the subclass, which stores the value in mProfile.
   */
  public abstract void setProfile(@Nullable com.garrotor.main.profile.pojo.User profile);

  @Nullable
  public com.garrotor.main.profile.pojo.User getProfile() {
    return mProfile;
  }

  @NonNull
  public static FragLiveStreamNewListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragLiveStreamNewListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragLiveStreamNewListingBinding>inflateInternal(inflater, R.layout.frag_live_stream_new_listing, root, attachToRoot, component);
  }

  @NonNull
  public static FragLiveStreamNewListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragLiveStreamNewListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and with no parent; the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<FragLiveStreamNewListingBinding>inflateInternal(inflater, R.layout.frag_live_stream_new_listing, null, false, component);
  }

  public static FragLiveStreamNewListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragLiveStreamNewListingBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from frag_live_stream_new_listing by delegating to
    // ViewDataBinding.bind with that layout id.
    return (FragLiveStreamNewListingBinding)bind(component, view, R.layout.frag_live_stream_new_listing);
  }
}
