/*
 * Declares the typed handle for the community progress layout: twenty-three view references set
 * once by the constructor and two bindable variables, a click listener and a User. The static
 * inflate and bind factories delegate to the data binding runtime, which creates the concrete
 * subclass for this layout id. setClick and setUser are left to that subclass, and the getters
 * only return the shared protected fields.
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
 * Base binding for frag_community_progress: the views the layout names as final fields and its variables.
 */
public abstract class FragCommunityProgressBinding extends ViewDataBinding {
  /**
   * Each field's type follows the class the view is declared as in the layout. This one is an
   * AppCompatImageView, while the badge and ivBtn fields are plain ImageView, so AppCompat-only
   * methods can be called directly only on the AppCompat fields.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icSendGift;

  @NonNull
  public final android.widget.ImageView ivBadgeBronze;

  @NonNull
  public final android.widget.ImageView ivBadgeGold;

  @NonNull
  public final android.widget.ImageView ivBadgeSilver;

  @NonNull
  public final android.widget.ImageView ivBtnCommenting;

  @NonNull
  public final android.widget.ImageView ivBtnInfoStream;

  @NonNull
  public final android.widget.ImageView ivBtnInfoWatching;

  @NonNull
  public final android.widget.ImageView ivBtnInviteToCommunity;

  @NonNull
  public final android.widget.ImageView ivBtnMembershipMilestones;

  @NonNull
  public final android.widget.ImageView ivBtnRechargeDiamonds;

  @NonNull
  public final android.widget.ImageView ivBtnSendReceiveGift;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivComment;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivInviteCommunity;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivMembership;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivRechargeDiamond;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivStream;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivWatching;

  @NonNull
  public final android.widget.ImageView ivWonHelp;

  /**
   * Typed only as View, so only View methods such as setVisibility can be called on it without a
   * cast.
   */
  @NonNull
  public final android.view.View progress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCommunityPrivileges;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLevelInfo;

  @NonNull
  public final android.widget.TextView tvGuidelines;

  @NonNull
  public final android.widget.TextView tvShareGo;

  /**
   * Written by the subclass's setClick and read back through getClick; null until set.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  @Bindable
  protected com.garrotor.main.profile.pojo.User mUser;

  /**
   * Called only from the subclass with views already found. Each argument lands in the field of
   * the same name. Many arguments share a type, so passing them out of order would compile and
   * quietly mix the views up.
   */
  protected FragCommunityProgressBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView icSendGift,
      android.widget.ImageView ivBadgeBronze,
      android.widget.ImageView ivBadgeGold,
      android.widget.ImageView ivBadgeSilver,
      android.widget.ImageView ivBtnCommenting,
      android.widget.ImageView ivBtnInfoStream,
      android.widget.ImageView ivBtnInfoWatching,
      android.widget.ImageView ivBtnInviteToCommunity,
      android.widget.ImageView ivBtnMembershipMilestones,
      android.widget.ImageView ivBtnRechargeDiamonds,
      android.widget.ImageView ivBtnSendReceiveGift,
      androidx.appcompat.widget.AppCompatImageView ivComment,
      androidx.appcompat.widget.AppCompatImageView ivInviteCommunity,
      androidx.appcompat.widget.AppCompatImageView ivMembership,
      androidx.appcompat.widget.AppCompatImageView ivRechargeDiamond,
      androidx.appcompat.widget.AppCompatImageView ivStream,
      androidx.appcompat.widget.AppCompatImageView ivWatching,
      android.widget.ImageView ivWonHelp,
      android.view.View progress,
      androidx.recyclerview.widget.RecyclerView rvCommunityPrivileges,
      androidx.recyclerview.widget.RecyclerView rvLevelInfo,
      android.widget.TextView tvGuidelines,
      android.widget.TextView tvShareGo) {
    // The base constructor gets the layout root and the count of observed local fields before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.icSendGift = icSendGift;
    this.ivBadgeBronze = ivBadgeBronze;
    this.ivBadgeGold = ivBadgeGold;
    this.ivBadgeSilver = ivBadgeSilver;
    this.ivBtnCommenting = ivBtnCommenting;
    this.ivBtnInfoStream = ivBtnInfoStream;
    this.ivBtnInfoWatching = ivBtnInfoWatching;
    this.ivBtnInviteToCommunity = ivBtnInviteToCommunity;
    this.ivBtnMembershipMilestones = ivBtnMembershipMilestones;
    this.ivBtnRechargeDiamonds = ivBtnRechargeDiamonds;
    this.ivBtnSendReceiveGift = ivBtnSendReceiveGift;
    this.ivComment = ivComment;
    this.ivInviteCommunity = ivInviteCommunity;
    this.ivMembership = ivMembership;
    this.ivRechargeDiamond = ivRechargeDiamond;
    this.ivStream = ivStream;
    this.ivWatching = ivWatching;
    this.ivWonHelp = ivWonHelp;
    this.progress = progress;
    this.rvCommunityPrivileges = rvCommunityPrivileges;
    this.rvLevelInfo = rvLevelInfo;
    this.tvGuidelines = tvGuidelines;
    this.tvShareGo = tvShareGo;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * The concrete binding created by inflate or bind supplies the body. getUser only reads mUser,
   * so what it returns depends on that body storing the value.
   */
  public abstract void setUser(@Nullable com.garrotor.main.profile.pojo.User user);

  @Nullable
  public com.garrotor.main.profile.pojo.User getUser() {
    return mUser;
  }

  @NonNull
  public static FragCommunityProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCommunityProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates frag_community_progress. With a non-null root and attachToRoot false, the root's
    // layout params are applied but the view is left unattached.
    return ViewDataBinding.<FragCommunityProgressBinding>inflateInternal(inflater, R.layout.frag_community_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragCommunityProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params that need a parent have no effect on the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCommunityProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragCommunityProgressBinding>inflateInternal(inflater, R.layout.frag_community_progress, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one.
   */
  public static FragCommunityProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCommunityProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this abstract type holds because the runtime builds the concrete binding for
    // this layout id.
    return (FragCommunityProgressBinding)bind(component, view, R.layout.frag_community_progress);
  }
}
