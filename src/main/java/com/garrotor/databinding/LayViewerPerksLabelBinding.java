/*
 * Base type for lay_viewer_perks_label. It keeps the layout's nine views as final fields and
 * declares three bindable variables: the current level string, the total level string and a
 * profile User. The setters are abstract and left to a subclass, while the getters return whatever
 * is stored in the protected fields. A subclass setter must therefore write mCurrentLevel,
 * mTotalLevel or mUser for the matching getter to see the value. The static methods inflate the
 * layout or attach to a view of it.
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
 * Base binding for lay_viewer_perks_label: the views the layout names as final fields and its variables.
 */
public abstract class LayViewerPerksLabelBinding extends ViewDataBinding {
  /**
   * Two image views and seven text views follow, all non-null and assigned once in the
   * constructor.
   */
  @NonNull
  public final android.widget.ImageView bgPerksCompleted;

  @NonNull
  public final android.widget.ImageView bgPerksProgress;

  @NonNull
  public final com.garrotor.helper.custom.CircularImageView ivProPic;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvCurrentLevelCompleted;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvDivider;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvDividerCompleted;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvPerksCurrentLevel;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvPerksTotalLevel;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvTotalLevelCompleted;

  @Bindable
  protected java.lang.String mCurrentLevel;

  @Bindable
  protected java.lang.String mTotalLevel;

  @Bindable
  protected com.garrotor.main.profile.pojo.User mUser;

  /**
   * The views arrive in the same order as the field list, starting with the completed background.
   */
  protected LayViewerPerksLabelBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.ImageView bgPerksCompleted,
      android.widget.ImageView bgPerksProgress,
      com.garrotor.helper.custom.CircularImageView ivProPic,
      com.google.android.material.textview.MaterialTextView tvCurrentLevelCompleted,
      com.google.android.material.textview.MaterialTextView tvDivider,
      com.google.android.material.textview.MaterialTextView tvDividerCompleted,
      com.google.android.material.textview.MaterialTextView tvPerksCurrentLevel,
      com.google.android.material.textview.MaterialTextView tvPerksTotalLevel,
      com.google.android.material.textview.MaterialTextView tvTotalLevelCompleted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPerksCompleted = bgPerksCompleted;
    this.bgPerksProgress = bgPerksProgress;
    this.ivProPic = ivProPic;
    this.tvCurrentLevelCompleted = tvCurrentLevelCompleted;
    this.tvDivider = tvDivider;
    this.tvDividerCompleted = tvDividerCompleted;
    this.tvPerksCurrentLevel = tvPerksCurrentLevel;
    this.tvPerksTotalLevel = tvPerksTotalLevel;
    this.tvTotalLevelCompleted = tvTotalLevelCompleted;
  }

  /**
   * Left abstract; getCurrentLevel only reflects the value if the implementation writes
   * mCurrentLevel.
   */
  public abstract void setCurrentLevel(@Nullable java.lang.String currentLevel);

  @Nullable
  public java.lang.String getCurrentLevel() {
    // Returns null until a value has been stored.
    return mCurrentLevel;
  }

  public abstract void setTotalLevel(@Nullable java.lang.String totalLevel);

  @Nullable
  public java.lang.String getTotalLevel() {
    // Null until a value is stored in mTotalLevel.
    return mTotalLevel;
  }

  /**
   * Takes the profile User type, a different class from the StreamerUser that
   * LayStreamerStatsUserBindingImpl binds.
   */
  public abstract void setUser(@Nullable com.garrotor.main.profile.pojo.User user);

  @Nullable
  public com.garrotor.main.profile.pojo.User getUser() {
    // Returns the last stored User, or null.
    return mUser;
  }

  @NonNull
  public static LayViewerPerksLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default DataBindingComponent on to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayViewerPerksLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayViewerPerksLabelBinding>inflateInternal(inflater, R.layout.lay_viewer_perks_label, root, attachToRoot, component);
  }

  @NonNull
  public static LayViewerPerksLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayViewerPerksLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayViewerPerksLabelBinding>inflateInternal(inflater, R.layout.lay_viewer_perks_label, null, false, component);
  }

  public static LayViewerPerksLabelBinding bind(@NonNull View view) {
    // Attaches to a view inflated from lay_viewer_perks_label, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayViewerPerksLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayViewerPerksLabelBinding)bind(component, view, R.layout.lay_viewer_perks_label);
  }
}
