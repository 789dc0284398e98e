/*
 * Gives typed, final access to the 56 views of the act_filter layout and to one nullable
 * click-listener property. The views fall into groups. There are sixteen InterestButtonView fields
 * and two MaterialButtons, btCancel and btSend. There are edtKeyword, the range bar rangeBar and
 * the seekbarDistance bar. Two parallel height sections, from and to, each have cm and feet
 * containers, seek bars and text views. Last come txtAge, txtCity and txtDistance. The listener is
 * held in mClick, read through getClick and set through the abstract setClick. Every inflate and
 * bind overload ends in the ViewDataBinding helpers with R.layout.act_filter.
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
 * Base binding for act_filter: the views the layout names as final fields and its variables.
 */
public abstract class ActFilterBinding extends ViewDataBinding {
  /**
   * btAgeArrived through btSports include sixteen fields of this same type, so only the
   * constructor argument order ties each one to its view.
   */
  @NonNull
  public final com.garrotor.helper.widgets.InterestButtonView btAgeArrived;

  @NonNull
  public final com.garrotor.helper.widgets.InterestButtonView btBodyType;

  /**
   * btCancel and btSend are the only MaterialButton fields; the other bt fields are
   * InterestButtonView.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btCancel;

  @NonNull
  public final com.garrotor.helper.widgets.InterestButtonView btDrink;

  @NonNull
  public final com.garrotor.helper.widgets.InterestButtonView btEducation;

  @NonNull
  public final com.garrotor.helper.widgets.InterestButtonView btEthnicity;

  @NonNull
  public final com.garrotor.helper.widgets.InterestButtonView btFaith;

  @NonNull
  public final com.garrotor.helper.widgets.InterestButtonView btFutureChildren;

  @NonNull
  public final com.garrotor.helper.widgets.InterestButtonView btHasChildren;

  @NonNull
  public final com.garrotor.helper.widgets.InterestButtonView btHasPhoto;

  @NonNull
  public final com.garrotor.helper.widgets.InterestButtonView btIncome;

  @NonNull
  public final com.garrotor.helper.widgets.InterestButtonView btInterests;

  @NonNull
  public final com.garrotor.helper.widgets.InterestButtonView btLanguage;

  @NonNull
  public final com.garrotor.helper.widgets.InterestButtonView btMaritalStatus;

  /**
   * The second MaterialButton; its place in the argument list falls alphabetically between
   * btMaritalStatus and btSmoke.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btSend;

  @NonNull
  public final com.garrotor.helper.widgets.InterestButtonView btSmoke;

  @NonNull
  public final com.garrotor.helper.widgets.InterestButtonView btSortBy;

  @NonNull
  public final com.garrotor.helper.widgets.InterestButtonView btSports;

  /**
   * dividerCancel and progress are typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final android.view.View dividerCancel;

  /**
   * edtKeyword is the only edit field; keywordField is a separate RelativeLayout reference.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtKeyword;

  /**
   * One image view for each height section; nothing in this class links them to
   * linHeightFromDetails or linHeightToDetails.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgViewMoreHeightFrom;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgViewMoreHeightTo;

  @NonNull
  public final android.widget.RelativeLayout keywordField;

  /**
   * The details containers for the from and to height sections.
   */
  @NonNull
  public final android.widget.LinearLayout linHeightFromDetails;

  @NonNull
  public final android.widget.LinearLayout linHeightToDetails;

  @NonNull
  public final android.view.View progress;

  /**
   * BubbleThumbRangeSeekbar is the only range control here; each AppCompatSeekBar below holds a
   * single progress value.
   */
  @NonNull
  public final com.garrotor.helper.widgets.doubleSeekbar.BubbleThumbRangeSeekbar rangeBar;

  /**
   * The height-from containers are relHeightFrom with relHeightFromCm and relHeightFromFeet; the
   * height-to group below repeats the same three.
   */
  @NonNull
  public final android.widget.RelativeLayout relHeightFrom;

  @NonNull
  public final android.widget.RelativeLayout relHeightFromCm;

  @NonNull
  public final android.widget.RelativeLayout relHeightFromFeet;

  /**
   * The height-to containers, mirroring the three height-from ones field for field.
   */
  @NonNull
  public final android.widget.RelativeLayout relHeightTo;

  @NonNull
  public final android.widget.RelativeLayout relHeightToCm;

  @NonNull
  public final android.widget.RelativeLayout relHeightToFeet;

  /**
   * The distance seek bar is separate from the four height bars.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatSeekBar seekbarDistance;

  /**
   * Four height seek bars, one cm and one feet bar for each of from and to; all share a type, so
   * argument order is what tells them apart.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatSeekBar seekbarHeghtFromCm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatSeekBar seekbarHeghtFromFeet;

  @NonNull
  public final androidx.appcompat.widget.AppCompatSeekBar seekbarHeghtToCm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatSeekBar seekbarHeghtToFeet;

  /**
   * sv is the layout's NestedScrollView, exposed so its methods can be called directly.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView sv;

  /**
   * Uses the helper.widgets Toolbar type, as act_faq does, rather than CustomToolbarNew.
   */
  @NonNull
  public final com.garrotor.helper.widgets.Toolbar toolbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvClear;

  /**
   * tvHeightFrom heads the from section's text views. The section has four range texts, cm from/to
   * and feet from/to. tvHeightTo and its four range texts repeat this pattern for the to section.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHeightFrom;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHeightFromCmFrom;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHeightFromCmTo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHeightFromFeetFrom;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHeightFromFeetTo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHeightTo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHeightToCmFrom;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHeightToCmTo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHeightToFeetFrom;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHeightToFeetTo;

  /**
   * tvSubHeightFrom and tvSubHeightTo are one extra text view per height section.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSubHeightFrom;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSubHeightTo;

  /**
   * txtAge, txtCity and txtDistance close the field list; no code in this class sets their text.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtAge;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtCity;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtDistance;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * Fifty-six view arguments follow, in alphabetical order of field name. Many share a type, so a
   * reordering mistake still compiles but points a field at the wrong view.
   */
  protected ActFilterBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      com.garrotor.helper.widgets.InterestButtonView btAgeArrived,
      com.garrotor.helper.widgets.InterestButtonView btBodyType,
      com.google.android.material.button.MaterialButton btCancel,
      com.garrotor.helper.widgets.InterestButtonView btDrink,
      com.garrotor.helper.widgets.InterestButtonView btEducation,
      com.garrotor.helper.widgets.InterestButtonView btEthnicity,
      com.garrotor.helper.widgets.InterestButtonView btFaith,
      com.garrotor.helper.widgets.InterestButtonView btFutureChildren,
      com.garrotor.helper.widgets.InterestButtonView btHasChildren,
      com.garrotor.helper.widgets.InterestButtonView btHasPhoto,
      com.garrotor.helper.widgets.InterestButtonView btIncome,
      com.garrotor.helper.widgets.InterestButtonView btInterests,
      com.garrotor.helper.widgets.InterestButtonView btLanguage,
      com.garrotor.helper.widgets.InterestButtonView btMaritalStatus,
      com.google.android.material.button.MaterialButton btSend,
      com.garrotor.helper.widgets.InterestButtonView btSmoke,
      com.garrotor.helper.widgets.InterestButtonView btSortBy,
      com.garrotor.helper.widgets.InterestButtonView btSports,
      android.view.View dividerCancel,
      androidx.appcompat.widget.AppCompatEditText edtKeyword,
      androidx.appcompat.widget.AppCompatImageView imgViewMoreHeightFrom,
      androidx.appcompat.widget.AppCompatImageView imgViewMoreHeightTo,
      android.widget.RelativeLayout keywordField,
      android.widget.LinearLayout linHeightFromDetails,
      android.widget.LinearLayout linHeightToDetails,
      android.view.View progress,
      com.garrotor.helper.widgets.doubleSeekbar.BubbleThumbRangeSeekbar rangeBar,
      android.widget.RelativeLayout relHeightFrom,
      android.widget.RelativeLayout relHeightFromCm,
      android.widget.RelativeLayout relHeightFromFeet,
      android.widget.RelativeLayout relHeightTo,
      android.widget.RelativeLayout relHeightToCm,
      android.widget.RelativeLayout relHeightToFeet,
      androidx.appcompat.widget.AppCompatSeekBar seekbarDistance,
      androidx.appcompat.widget.AppCompatSeekBar seekbarHeghtFromCm,
      androidx.appcompat.widget.AppCompatSeekBar seekbarHeghtFromFeet,
      androidx.appcompat.widget.AppCompatSeekBar seekbarHeghtToCm,
      androidx.appcompat.widget.AppCompatSeekBar seekbarHeghtToFeet,
      androidx.core.widget.NestedScrollView sv,
      com.garrotor.helper.widgets.Toolbar toolbar,
      androidx.appcompat.widget.AppCompatTextView tvClear,
      androidx.appcompat.widget.AppCompatTextView tvHeightFrom,
      androidx.appcompat.widget.AppCompatTextView tvHeightFromCmFrom,
      androidx.appcompat.widget.AppCompatTextView tvHeightFromCmTo,
      androidx.appcompat.widget.AppCompatTextView tvHeightFromFeetFrom,
      androidx.appcompat.widget.AppCompatTextView tvHeightFromFeetTo,
      androidx.appcompat.widget.AppCompatTextView tvHeightTo,
      androidx.appcompat.widget.AppCompatTextView tvHeightToCmFrom,
      androidx.appcompat.widget.AppCompatTextView tvHeightToCmTo,
      androidx.appcompat.widget.AppCompatTextView tvHeightToFeetFrom,
      androidx.appcompat.widget.AppCompatTextView tvHeightToFeetTo,
      androidx.appcompat.widget.AppCompatTextView tvSubHeightFrom,
      androidx.appcompat.widget.AppCompatTextView tvSubHeightTo,
      androidx.appcompat.widget.AppCompatTextView txtAge,
      androidx.appcompat.widget.AppCompatTextView txtCity,
      androidx.appcompat.widget.AppCompatTextView txtDistance) {
    // The base class receives only the component, root and field count; every view is then stored
    // as passed, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btAgeArrived = btAgeArrived;
    this.btBodyType = btBodyType;
    this.btCancel = btCancel;
    this.btDrink = btDrink;
    this.btEducation = btEducation;
    this.btEthnicity = btEthnicity;
    this.btFaith = btFaith;
    this.btFutureChildren = btFutureChildren;
    this.btHasChildren = btHasChildren;
    this.btHasPhoto = btHasPhoto;
    this.btIncome = btIncome;
    this.btInterests = btInterests;
    this.btLanguage = btLanguage;
    this.btMaritalStatus = btMaritalStatus;
    this.btSend = btSend;
    this.btSmoke = btSmoke;
    this.btSortBy = btSortBy;
    this.btSports = btSports;
    this.dividerCancel = dividerCancel;
    this.edtKeyword = edtKeyword;
    this.imgViewMoreHeightFrom = imgViewMoreHeightFrom;
    this.imgViewMoreHeightTo = imgViewMoreHeightTo;
    this.keywordField = keywordField;
    this.linHeightFromDetails = linHeightFromDetails;
    this.linHeightToDetails = linHeightToDetails;
    this.progress = progress;
    this.rangeBar = rangeBar;
    this.relHeightFrom = relHeightFrom;
    this.relHeightFromCm = relHeightFromCm;
    this.relHeightFromFeet = relHeightFromFeet;
    this.relHeightTo = relHeightTo;
    this.relHeightToCm = relHeightToCm;
    this.relHeightToFeet = relHeightToFeet;
    this.seekbarDistance = seekbarDistance;
    this.seekbarHeghtFromCm = seekbarHeghtFromCm;
    this.seekbarHeghtFromFeet = seekbarHeghtFromFeet;
    this.seekbarHeghtToCm = seekbarHeghtToCm;
    this.seekbarHeghtToFeet = seekbarHeghtToFeet;
    this.sv = sv;
    this.toolbar = toolbar;
    this.tvClear = tvClear;
    this.tvHeightFrom = tvHeightFrom;
    this.tvHeightFromCmFrom = tvHeightFromCmFrom;
    this.tvHeightFromCmTo = tvHeightFromCmTo;
    this.tvHeightFromFeetFrom = tvHeightFromFeetFrom;
    this.tvHeightFromFeetTo = tvHeightFromFeetTo;
    this.tvHeightTo = tvHeightTo;
    this.tvHeightToCmFrom = tvHeightToCmFrom;
    this.tvHeightToCmTo = tvHeightToCmTo;
    this.tvHeightToFeetFrom = tvHeightToFeetFrom;
    this.tvHeightToFeetTo = tvHeightToFeetTo;
    this.tvSubHeightFrom = tvSubHeightFrom;
    this.tvSubHeightTo = tvSubHeightTo;
    this.txtAge = txtAge;
    this.txtCity = txtCity;
    this.txtDistance = txtDistance;
  }

  /**
   * Abstract: a concrete subclass stores the listener and handles the change; null is accepted.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    // Returns the last listener stored, or null.
    return mClick;
  }

  @NonNull
  public static ActFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<ActFilterBinding>inflateInternal(inflater, R.layout.act_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view comes back detached.
    return ViewDataBinding.<ActFilterBinding>inflateInternal(inflater, R.layout.act_filter, null, false, component);
  }

  public static ActFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an act_filter layout.
    return (ActFilterBinding)bind(component, view, R.layout.act_filter);
  }
}
