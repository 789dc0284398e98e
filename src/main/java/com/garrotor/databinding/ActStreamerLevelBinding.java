/*
 * Holds typed references to the act_streamer_level layout's views, including five nested bindings
 * for included sub-layouts, plus one bindable User variable. A binding is built by inflating that
 * layout or by wrapping an existing view. The overloads without a component add DataBindingUtil's
 * default component and delegate to the versions that take one, which call the ViewDataBinding
 * helpers with the act_streamer_level id. getUser reads the user back, while setUser is abstract
 * so a subclass decides how storing it schedules a rebind.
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
 * Base binding for act_streamer_level: the views the layout names as final fields and its variables.
 */
public abstract class ActStreamerLevelBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clStreamerLevelSection;

  @NonNull
  public final android.widget.FrameLayout flCurrentLevelProgress;

  @NonNull
  public final com.garrotor.helper.custom.CircularImageView ivProPic;

  /**
   * This field and the four lay-prefixed fields after it hold bindings of included sub-layouts,
   * not views. Four share LayStreamerPointsBinding and two share LayStreamerLevelNewBinding, so
   * each field is a separate instance whose own views are reached through it.
   */
  @NonNull
  public final com.garrotor.databinding.LayStreamerPointsBinding layCommentsPoints;

  @NonNull
  public final com.garrotor.databinding.LayStreamerLevelNewBinding layCurrentLevel;

  @NonNull
  public final com.garrotor.databinding.LayStreamerPointsBinding layDiamondsPoints;

  @NonNull
  public final com.garrotor.databinding.LayStreamerPointsBinding layFollowersPoints;

  @NonNull
  public final com.garrotor.databinding.LayStreamerLevelNewBinding layNextLevel;

  @NonNull
  public final com.garrotor.databinding.LayStreamerPointsBinding layStreamPoints;

  @NonNull
  public final android.widget.LinearLayout llStreamerStagesSection;

  @NonNull
  public final android.widget.ProgressBar pbMilestoneLevel;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final android.view.View progress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvStreamerLevels;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvStreamerPerks;

  /**
   * Despite the rv prefix it shares with the RecyclerView fields, this holds a MaterialTextView.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView rvStreamerPerksTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvStreamerStages;

  @NonNull
  public final android.widget.TextView tvCurrentProgress;

  @NonNull
  public final android.widget.TextView tvHowToTitle;

  @NonNull
  public final android.widget.TextView tvStageTitle;

  @NonNull
  public final android.widget.TextView tvTotal;

  @NonNull
  public final android.view.View viewPicBg;

  /**
   * Backing field for the user variable, null until a subclass's setUser stores a value; getUser
   * returns this same reference.
   */
  @Bindable
  protected com.garrotor.main.profile.pojo.User mUser;

  protected ActStreamerLevelBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clStreamerLevelSection,
      android.widget.FrameLayout flCurrentLevelProgress,
      com.garrotor.helper.custom.CircularImageView ivProPic,
      com.garrotor.databinding.LayStreamerPointsBinding layCommentsPoints,
      com.garrotor.databinding.LayStreamerLevelNewBinding layCurrentLevel,
      com.garrotor.databinding.LayStreamerPointsBinding layDiamondsPoints,
      com.garrotor.databinding.LayStreamerPointsBinding layFollowersPoints,
      com.garrotor.databinding.LayStreamerLevelNewBinding layNextLevel,
      com.garrotor.databinding.LayStreamerPointsBinding layStreamPoints,
      android.widget.LinearLayout llStreamerStagesSection,
      android.widget.ProgressBar pbMilestoneLevel,
      android.view.View progress,
      androidx.recyclerview.widget.RecyclerView rvStreamerLevels,
      androidx.recyclerview.widget.RecyclerView rvStreamerPerks,
      com.google.android.material.textview.MaterialTextView rvStreamerPerksTitle,
      androidx.recyclerview.widget.RecyclerView rvStreamerStages,
      android.widget.TextView tvCurrentProgress,
      android.widget.TextView tvHowToTitle,
      android.widget.TextView tvStageTitle,
      android.widget.TextView tvTotal,
      android.view.View viewPicBg) {
    // The parameters arrive in field declaration order. Several share a type (three RecyclerViews,
    // four TextViews, two Views and four LayStreamerPointsBindings), so a swapped argument would
    // compile and wire the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.clStreamerLevelSection = clStreamerLevelSection;
    this.flCurrentLevelProgress = flCurrentLevelProgress;
    this.ivProPic = ivProPic;
    this.layCommentsPoints = layCommentsPoints;
    this.layCurrentLevel = layCurrentLevel;
    this.layDiamondsPoints = layDiamondsPoints;
    this.layFollowersPoints = layFollowersPoints;
    this.layNextLevel = layNextLevel;
    this.layStreamPoints = layStreamPoints;
    this.llStreamerStagesSection = llStreamerStagesSection;
    this.pbMilestoneLevel = pbMilestoneLevel;
    this.progress = progress;
    this.rvStreamerLevels = rvStreamerLevels;
    this.rvStreamerPerks = rvStreamerPerks;
    this.rvStreamerPerksTitle = rvStreamerPerksTitle;
    this.rvStreamerStages = rvStreamerStages;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvHowToTitle = tvHowToTitle;
    this.tvStageTitle = tvStageTitle;
    this.tvTotal = tvTotal;
    this.viewPicBg = viewPicBg;
  }

  /**
   * Implementations store the user, which may be null, in mUser and are expected to request a
   * rebind so that layout expressions see the new value.
   */
  public abstract void setUser(@Nullable com.garrotor.main.profile.pojo.User user);

  @Nullable
  public com.garrotor.main.profile.pojo.User getUser() {
    return mUser;
  }

  @NonNull
  public static ActStreamerLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params, and the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActStreamerLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is handed through unchanged, so a null component reaches the helper as null
    // rather than as the default.
    return ViewDataBinding.<ActStreamerLevelBinding>inflateInternal(inflater, R.layout.act_streamer_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActStreamerLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActStreamerLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false inflates the root detached, without parent-derived layout
    // params.
    return ViewDataBinding.<ActStreamerLevelBinding>inflateInternal(inflater, R.layout.act_streamer_level, null, false, component);
  }

  public static ActStreamerLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActStreamerLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for an already inflated act_streamer_level view and casts it to this
    // type.
    return (ActStreamerLevelBinding)bind(component, view, R.layout.act_streamer_level);
  }
}
