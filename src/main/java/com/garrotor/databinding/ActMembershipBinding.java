/*
 * Typed handle for the act_membership layout: 23 views as final fields, three of them child
 * bindings of type SubscriptionFeatureLayoutBinding, plus four bindable variables, a click
 * listener, a Boolean, a list of Booleans and a list of SkuRowData pairs. Callers inflate or bind
 * through the static overloads, and all of them use R.layout.act_membership. Each variable has an
 * abstract setter that a subclass implements, and a getter that returns the protected field
 * directly, so a getter returns null until a value is stored.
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
 * Base binding for act_membership: the views the layout names as final fields and its variables.
 */
public abstract class ActMembershipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btContinue;

  @NonNull
  public final com.garrotor.helper.widgets.CircleIndicator circleIndicator;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clOneMonth;

  /**
   * A ConstraintLayout Group: setting its visibility changes every view it references at once.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group grOneMonthPromo;

  @NonNull
  public final android.widget.LinearLayout llDiamondContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mlPackageList;

  /**
   * packageOne, packageTwo and packageThree are whole child bindings, not views; reach their inner
   * views through their own fields or getRoot().
   */
  @NonNull
  public final com.garrotor.databinding.SubscriptionFeatureLayoutBinding packageOne;

  @NonNull
  public final com.garrotor.databinding.SubscriptionFeatureLayoutBinding packageThree;

  @NonNull
  public final com.garrotor.databinding.SubscriptionFeatureLayoutBinding packageTwo;

  @NonNull
  public final android.view.View progress;

  /**
   * This field named root is a ConstraintLayout from the layout; it is separate from the root
   * parameters of the static inflate methods, which are the parent ViewGroup.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  @NonNull
  public final androidx.core.widget.NestedScrollView scroll;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout subRoot;

  @NonNull
  public final com.garrotor.helper.widgets.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvContentDescription;

  @NonNull
  public final android.widget.TextView tvContentTitle;

  @NonNull
  public final android.widget.TextView tvDiamond;

  @NonNull
  public final android.widget.TextView tvDiamondOffer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOneMonth;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOneMonthPackage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOneMonthPackageNew;

  @NonNull
  public final android.view.View viewScratch;

  @NonNull
  public final com.garrotor.helper.custom.CustomViewPager vpFeatures;

  /**
   * Null until a subclass assigns it.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  @Bindable
  protected java.lang.Boolean mIsDiamondSubsEnable;

  /**
   * The list holds boxed Booleans, so its elements can be null as well as true or false; the list
   * itself is null until set.
   */
  @Bindable
  protected java.util.List<java.lang.Boolean> mIsSelectedList;

  /**
   * Each element pairs two SkuRowData values; this class stores the list only and gives no meaning
   * to either side of a pair.
   */
  @Bindable
  protected java.util.List<kotlin.Pair<com.welrovo.inapputils.SkuRowData, com.welrovo.inapputils.SkuRowData>> mSkuList;

  /**
   * Takes the 23 views and child bindings in alphabetical order of field name, which is why
   * packageThree comes before packageTwo; a subclass must pass them in exactly this order, because
   * several share a type and a swap would compile but wire the wrong views.
   */
  protected ActMembershipBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.TextView btContinue,
      com.garrotor.helper.widgets.CircleIndicator circleIndicator,
      androidx.constraintlayout.widget.ConstraintLayout clOneMonth,
      androidx.constraintlayout.widget.Group grOneMonthPromo,
      android.widget.LinearLayout llDiamondContainer,
      androidx.constraintlayout.widget.ConstraintLayout mlPackageList,
      com.garrotor.databinding.SubscriptionFeatureLayoutBinding packageOne,
      com.garrotor.databinding.SubscriptionFeatureLayoutBinding packageThree,
      com.garrotor.databinding.SubscriptionFeatureLayoutBinding packageTwo,
      android.view.View progress,
      androidx.constraintlayout.widget.ConstraintLayout root,
      androidx.core.widget.NestedScrollView scroll,
      androidx.constraintlayout.widget.ConstraintLayout subRoot,
      com.garrotor.helper.widgets.Toolbar toolbar,
      android.widget.TextView tvContentDescription,
      android.widget.TextView tvContentTitle,
      android.widget.TextView tvDiamond,
      android.widget.TextView tvDiamondOffer,
      androidx.appcompat.widget.AppCompatTextView tvOneMonth,
      androidx.appcompat.widget.AppCompatTextView tvOneMonthPackage,
      androidx.appcompat.widget.AppCompatTextView tvOneMonthPackageNew,
      android.view.View viewScratch,
      com.garrotor.helper.custom.CustomViewPager vpFeatures) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.circleIndicator = circleIndicator;
    this.clOneMonth = clOneMonth;
    this.grOneMonthPromo = grOneMonthPromo;
    this.llDiamondContainer = llDiamondContainer;
    this.mlPackageList = mlPackageList;
    this.packageOne = packageOne;
    this.packageThree = packageThree;
    this.packageTwo = packageTwo;
    this.progress = progress;
    this.root = root;
    this.scroll = scroll;
    this.subRoot = subRoot;
    this.toolbar = toolbar;
    this.tvContentDescription = tvContentDescription;
    this.tvContentTitle = tvContentTitle;
    this.tvDiamond = tvDiamond;
    this.tvDiamondOffer = tvDiamondOffer;
    this.tvOneMonth = tvOneMonth;
    this.tvOneMonthPackage = tvOneMonthPackage;
    this.tvOneMonthPackageNew = tvOneMonthPackageNew;
    this.viewScratch = viewScratch;
    this.vpFeatures = vpFeatures;
  }

  /**
   * Abstract: the subclass decides how the listener reaches the views.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * A boxed Boolean, so null is a third state distinct from false.
   */
  public abstract void setIsDiamondSubsEnable(@Nullable java.lang.Boolean isDiamondSubsEnable);

  @Nullable
  public java.lang.Boolean getIsDiamondSubsEnable() {
    return mIsDiamondSubsEnable;
  }

  public abstract void setIsSelectedList(@Nullable java.util.List<java.lang.Boolean> isSelectedList);

  @Nullable
  public java.util.List<java.lang.Boolean> getIsSelectedList() {
    return mIsSelectedList;
  }

  public abstract void setSkuList(@Nullable java.util.List<kotlin.Pair<com.welrovo.inapputils.SkuRowData, com.welrovo.inapputils.SkuRowData>> skuList);

  /**
   * Returns the field directly, without copying the list.
   */
  @Nullable
  public java.util.List<kotlin.Pair<com.welrovo.inapputils.SkuRowData, com.welrovo.inapputils.SkuRowData>> getSkuList() {
    return mSkuList;
  }

  /**
   * Uses DataBindingUtil's default component.
   */
  @NonNull
  public static ActMembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMembershipBinding>inflateInternal(inflater, R.layout.act_membership, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is detached for the caller to attach.
   */
  @NonNull
  public static ActMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActMembershipBinding>inflateInternal(inflater, R.layout.act_membership, null, false, component);
  }

  /**
   * Binds an existing view, which must have been inflated from act_membership.
   */
  public static ActMembershipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMembershipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the returned binding belongs to this layout.
    return (ActMembershipBinding)bind(component, view, R.layout.act_membership);
  }
}
