/*
 * Declares the binding contract for frag_gifter_level: thirty-six references to views and included
 * layouts, two bindable variables, and the static factories that inflate or attach the layout.
 * Seven of the references are bindings of included layouts rather than views, so their own child
 * views are reached through those binding objects. The click listener and the GifterUser live in
 * protected fields whose setters are left abstract for a subclass, and the two getters read those
 * fields back. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.frag_gifter_level, and both bind overloads end in ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent() is supplied where no component is passed.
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
 * Base binding for frag_gifter_level: the views the layout names as final fields and its variables.
 */
public abstract class FragGifterLevelBinding extends ViewDataBinding {
  /**
   * Like every reference field below, this is final: it is assigned once in the constructor and
   * never reassigned.
   */
  @NonNull
  public final android.widget.ImageView btnCurrentLevelHelp;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clStreamerLevelSection;

  @NonNull
  public final android.widget.ImageView dummyView;

  @NonNull
  public final android.widget.FrameLayout flCurrentLevelProgress;

  /**
   * The three "Down" entries share one included-layout binding type, so each gives access to the
   * same set of child views inside its own copy of that layout.
   */
  @NonNull
  public final com.garrotor.databinding.LayGifterLevelDowngradedStatsProgressBinding glDownDiamondsSent;

  @NonNull
  public final com.garrotor.databinding.LayGifterLevelDowngradedStatsProgressBinding glDownHoursWatched;

  @NonNull
  public final com.garrotor.databinding.LayGifterLevelDowngradedStatsProgressBinding glDownUsersGifted;

  /**
   * This is typed as LayGifterLevelStatsProgressBinding, not the downgraded variant above, so code
   * written for one of the two types cannot take the other.
   */
  @NonNull
  public final com.garrotor.databinding.LayGifterLevelStatsProgressBinding glUpUsersGifted;

  @NonNull
  public final android.widget.ImageView ivCurrentLevelClock;

  @NonNull
  public final android.widget.ImageView ivDowngradedLevelClock;

  /**
   * Declared with the project's CircularImageView type, so its own methods are reachable without a
   * cast.
   */
  @NonNull
  public final com.garrotor.helper.custom.CircularImageView ivProPic;

  /**
   * The three points entries are separate instances of the same included-layout binding type.
   */
  @NonNull
  public final com.garrotor.databinding.LayGifterLevelPointsDescBinding layPointsDiamondsSent;

  @NonNull
  public final com.garrotor.databinding.LayGifterLevelPointsDescBinding layPointsHoursStreamed;

  @NonNull
  public final com.garrotor.databinding.LayGifterLevelPointsDescBinding layPointsUsersGifted;

  @NonNull
  public final android.widget.LinearLayout llColorCodeCurrentLevel;

  @NonNull
  public final android.widget.LinearLayout llCurrentLevel;

  @NonNull
  public final android.widget.LinearLayout llCurrentLevelProgress;

  @NonNull
  public final android.widget.LinearLayout llDowngradedLevel;

  @NonNull
  public final android.widget.LinearLayout llDowngradedTimer;

  @NonNull
  public final android.widget.LinearLayout llDowngradedTimerBack;

  @NonNull
  public final android.widget.LinearLayout llNextLevel;

  @NonNull
  public final android.widget.LinearLayout llTimer;

  @NonNull
  public final android.widget.ProgressBar pbNextLevel;

  /**
   * Typed only as View, unlike pbNextLevel, so only View methods are available on it.
   */
  @NonNull
  public final android.view.View progress;

  @NonNull
  public final android.widget.TextView textMaintainProgress;

  @NonNull
  public final android.widget.TextView tvCurrentLevelGoalStatusAlert;

  @NonNull
  public final android.widget.TextView tvCurrentLevelMessage;

  /**
   * Some text fields are AppCompatTextView and the rest are TextView. The declared type limits
   * which methods are reachable without a cast.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDowngradeMessage;

  @NonNull
  public final android.widget.TextView tvDowngradedAnswer1;

  @NonNull
  public final android.widget.TextView tvDowngradedAnswer2;

  @NonNull
  public final android.widget.TextView tvDowngradedLevelGoalStatusAlert;

  @NonNull
  public final android.widget.TextView tvDowngradedLevelMessage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDowngradedTimer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNextLevelName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTimer;

  @NonNull
  public final android.widget.ImageView viewPicBg;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * getGifterUser returns this field; it is null until something assigns it.
   */
  @Bindable
  protected com.garrotor.main.profile.pojo.GifterUser mGifterUser;

  /**
   * Receives all thirty-six references in this exact parameter order. The included-layout entries
   * arrive as binding objects, not raw views.
   */
  protected FragGifterLevelBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.ImageView btnCurrentLevelHelp,
      androidx.constraintlayout.widget.ConstraintLayout clStreamerLevelSection,
      android.widget.ImageView dummyView,
      android.widget.FrameLayout flCurrentLevelProgress,
      com.garrotor.databinding.LayGifterLevelDowngradedStatsProgressBinding glDownDiamondsSent,
      com.garrotor.databinding.LayGifterLevelDowngradedStatsProgressBinding glDownHoursWatched,
      com.garrotor.databinding.LayGifterLevelDowngradedStatsProgressBinding glDownUsersGifted,
      com.garrotor.databinding.LayGifterLevelStatsProgressBinding glUpUsersGifted,
      android.widget.ImageView ivCurrentLevelClock,
      android.widget.ImageView ivDowngradedLevelClock,
      com.garrotor.helper.custom.CircularImageView ivProPic,
      com.garrotor.databinding.LayGifterLevelPointsDescBinding layPointsDiamondsSent,
      com.garrotor.databinding.LayGifterLevelPointsDescBinding layPointsHoursStreamed,
      com.garrotor.databinding.LayGifterLevelPointsDescBinding layPointsUsersGifted,
      android.widget.LinearLayout llColorCodeCurrentLevel,
      android.widget.LinearLayout llCurrentLevel,
      android.widget.LinearLayout llCurrentLevelProgress,
      android.widget.LinearLayout llDowngradedLevel,
      android.widget.LinearLayout llDowngradedTimer,
      android.widget.LinearLayout llDowngradedTimerBack,
      android.widget.LinearLayout llNextLevel,
      android.widget.LinearLayout llTimer,
      android.widget.ProgressBar pbNextLevel,
      android.view.View progress,
      android.widget.TextView textMaintainProgress,
      android.widget.TextView tvCurrentLevelGoalStatusAlert,
      android.widget.TextView tvCurrentLevelMessage,
      androidx.appcompat.widget.AppCompatTextView tvDowngradeMessage,
      android.widget.TextView tvDowngradedAnswer1,
      android.widget.TextView tvDowngradedAnswer2,
      android.widget.TextView tvDowngradedLevelGoalStatusAlert,
      android.widget.TextView tvDowngradedLevelMessage,
      androidx.appcompat.widget.AppCompatTextView tvDowngradedTimer,
      androidx.appcompat.widget.AppCompatTextView tvNextLevelName,
      androidx.appcompat.widget.AppCompatTextView tvTimer,
      android.widget.ImageView viewPicBg) {
    // Java requires the base call first, so every final field here is still null while
    // ViewDataBinding's own constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCurrentLevelHelp = btnCurrentLevelHelp;
    this.clStreamerLevelSection = clStreamerLevelSection;
    this.dummyView = dummyView;
    this.flCurrentLevelProgress = flCurrentLevelProgress;
    this.glDownDiamondsSent = glDownDiamondsSent;
    this.glDownHoursWatched = glDownHoursWatched;
    this.glDownUsersGifted = glDownUsersGifted;
    this.glUpUsersGifted = glUpUsersGifted;
    this.ivCurrentLevelClock = ivCurrentLevelClock;
    this.ivDowngradedLevelClock = ivDowngradedLevelClock;
    this.ivProPic = ivProPic;
    this.layPointsDiamondsSent = layPointsDiamondsSent;
    this.layPointsHoursStreamed = layPointsHoursStreamed;
    this.layPointsUsersGifted = layPointsUsersGifted;
    this.llColorCodeCurrentLevel = llColorCodeCurrentLevel;
    this.llCurrentLevel = llCurrentLevel;
    this.llCurrentLevelProgress = llCurrentLevelProgress;
    this.llDowngradedLevel = llDowngradedLevel;
    this.llDowngradedTimer = llDowngradedTimer;
    this.llDowngradedTimerBack = llDowngradedTimerBack;
    this.llNextLevel = llNextLevel;
    this.llTimer = llTimer;
    this.pbNextLevel = pbNextLevel;
    this.progress = progress;
    this.textMaintainProgress = textMaintainProgress;
    this.tvCurrentLevelGoalStatusAlert = tvCurrentLevelGoalStatusAlert;
    this.tvCurrentLevelMessage = tvCurrentLevelMessage;
    this.tvDowngradeMessage = tvDowngradeMessage;
    this.tvDowngradedAnswer1 = tvDowngradedAnswer1;
    this.tvDowngradedAnswer2 = tvDowngradedAnswer2;
    this.tvDowngradedLevelGoalStatusAlert = tvDowngradedLevelGoalStatusAlert;
    this.tvDowngradedLevelMessage = tvDowngradedLevelMessage;
    this.tvDowngradedTimer = tvDowngradedTimer;
    this.tvNextLevelName = tvNextLevelName;
    this.tvTimer = tvTimer;
    this.viewPicBg = viewPicBg;
  }

  /**
   * Left abstract, so the subclass decides how storing the listener leads to a rebind.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Left abstract for a subclass. getGifterUser reads back mGifterUser.
   */
  public abstract void setGifterUser(@Nullable com.garrotor.main.profile.pojo.GifterUser gifterUser);

  @Nullable
  public com.garrotor.main.profile.pojo.GifterUser getGifterUser() {
    return mGifterUser;
  }

  @NonNull
  public static FragGifterLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot decides whether the tree is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragGifterLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This deprecated form lets a caller pass a specific binding component instead of the default
    // one.
    return ViewDataBinding.<FragGifterLevelBinding>inflateInternal(inflater, R.layout.frag_gifter_level, root, attachToRoot, component);
  }

  @NonNull
  public static FragGifterLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragGifterLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragGifterLevelBinding>inflateInternal(inflater, R.layout.frag_gifter_level, null, false, component);
  }

  /**
   * Attaches to a view already inflated from frag_gifter_level, which is matched against that
   * layout id.
   */
  public static FragGifterLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragGifterLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic ViewDataBinding that bind returns to this type.
    return (FragGifterLevelBinding)bind(component, view, R.layout.frag_gifter_level);
  }
}
