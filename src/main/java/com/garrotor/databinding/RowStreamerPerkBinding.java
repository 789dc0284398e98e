/*
 * Declares the typed binding for a streamer-perk row. It exposes an ImageView, ivPerkLogo, and a
 * MaterialTextView, tvLevel, as final fields, and holds one bindable LiveStreamLevelPerk in
 * mStreamerPerk. setStreamerPerk is abstract, and getStreamerPerk returns the stored field. Every
 * inflate and bind overload resolves R.layout.row_streamer_perk through ViewDataBinding, and the
 * forms without a component argument supply DataBindingUtil.getDefaultComponent().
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
 * Base binding for row_streamer_perk: the views the layout names as final fields and its variables.
 */
public abstract class RowStreamerPerkBinding extends ViewDataBinding {
  /**
   * Set once from the implementation's constructor and never reassigned.
   */
  @NonNull
  public final android.widget.ImageView ivPerkLogo;

  /**
   * Typed as the Material Components MaterialTextView, so the layout must declare that class for
   * the slot's cast to succeed.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvLevel;

  /**
   * Changed only through setStreamerPerk; the getter returns it as stored, possibly null.
   */
  @Bindable
  protected com.garrotor.main.profile.pojo.LiveStreamLevelPerk mStreamerPerk;

  protected RowStreamerPerkBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.ImageView ivPerkLogo,
      com.google.android.material.textview.MaterialTextView tvLevel) {
    // The superclass receives the component, root and field count before both views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPerkLogo = ivPerkLogo;
    this.tvLevel = tvLevel;
  }

  /**
   * Implementations must store the perk and request a rebind, or the views keep their old content.
   */
  public abstract void setStreamerPerk(@Nullable com.garrotor.main.profile.pojo.LiveStreamLevelPerk streamerPerk);

  @Nullable
  public com.garrotor.main.profile.pojo.LiveStreamLevelPerk getStreamerPerk() {
    return mStreamerPerk;
  }

  @NonNull
  public static RowStreamerPerkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStreamerPerkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal builds, so the result is of this type.
    return ViewDataBinding.<RowStreamerPerkBinding>inflateInternal(inflater, R.layout.row_streamer_perk, root, attachToRoot, component);
  }

  @NonNull
  public static RowStreamerPerkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStreamerPerkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<RowStreamerPerkBinding>inflateInternal(inflater, R.layout.row_streamer_perk, null, false, component);
  }

  public static RowStreamerPerkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStreamerPerkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of row_streamer_perk for the cast to hold.
    return (RowStreamerPerkBinding)bind(component, view, R.layout.row_streamer_perk);
  }
}
