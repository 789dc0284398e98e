/*
 * Exposes the eight views of the act_edit_height layout as final, non-null fields: two constraint
 * guidelines, a seek bar, the toolbar and four text views. It declares no bindable variables. All
 * inflate and bind overloads end in the ViewDataBinding helpers with R.layout.act_edit_height, and
 * the shorter ones add DataBindingUtil's default component. A caller picks one overload and then
 * reads the fields.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Base binding for act_edit_height: the views the layout names as final fields.
 */
public abstract class ActEditHeightBinding extends ViewDataBinding {
  /**
   * Guideline is a ConstraintLayout helper that is not drawn; glEnd and glStart are exposed like
   * the other views.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline glEnd;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline glStart;

  /**
   * The seek bar and the four text views are plain references; nothing in this class links the
   * bar's progress to any text.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatSeekBar sbHeight;

  /**
   * The toolbar is a CustomToolbarNew, the same type the edit-about, edit-age and edit-school
   * bindings use.
   */
  @NonNull
  public final com.garrotor.helper.widgets.CustomToolbarNew toolbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHeight;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHeightHigh;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHeightLow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHeightValue;

  /**
   * The parameter order must match the order in which the concrete class passes views from its
   * bindings array. Swapping two arguments of the same type, such as the four text views, would
   * still compile but would point a field at the wrong view.
   */
  protected ActEditHeightBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.Guideline glEnd,
      androidx.constraintlayout.widget.Guideline glStart,
      androidx.appcompat.widget.AppCompatSeekBar sbHeight,
      com.garrotor.helper.widgets.CustomToolbarNew toolbar,
      androidx.appcompat.widget.AppCompatTextView tvHeight,
      androidx.appcompat.widget.AppCompatTextView tvHeightHigh,
      androidx.appcompat.widget.AppCompatTextView tvHeightLow,
      androidx.appcompat.widget.AppCompatTextView tvHeightValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.sbHeight = sbHeight;
    this.toolbar = toolbar;
    this.tvHeight = tvHeight;
    this.tvHeightHigh = tvHeightHigh;
    this.tvHeightLow = tvHeightLow;
    this.tvHeightValue = tvHeightValue;
  }

  @NonNull
  public static ActEditHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null; the deprecated overload accepts any Object as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEditHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout params.
    return ViewDataBinding.<ActEditHeightBinding>inflateInternal(inflater, R.layout.act_edit_height, root, attachToRoot, component);
  }

  @NonNull
  public static ActEditHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEditHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back unattached.
    return ViewDataBinding.<ActEditHeightBinding>inflateInternal(inflater, R.layout.act_edit_height, null, false, component);
  }

  public static ActEditHeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActEditHeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an act_edit_height layout.
    return (ActEditHeightBinding)bind(component, view, R.layout.act_edit_height);
  }
}
