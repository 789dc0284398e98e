/*
 * Declares the typed surface of the act_profile layout: 60 non-null view fields assigned once in
 * the protected constructor, and five @Bindable variables. The variables are click, isLiveUser,
 * isOther, profile and user, and each pairs an abstract setter with a getter that returns the
 * protected field. A concrete subclass locates the views, passes them in declaration order and
 * implements the setters. Callers get an instance through inflate or bind, which resolve
 * R.layout.act_profile through ViewDataBinding. Types are written fully qualified, so the
 * Material, ConstraintLayout, RecyclerView and ViewPager libraries must be on the classpath.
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
 * Base binding for act_profile: the views the layout names as final fields and its variables.
 */
public abstract class ActProfileBinding extends ViewDataBinding {
  /**
   * Every view field is public final and set once in the constructor, so code may read these
   * fields directly but can never reassign them.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnConnectInstagram;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnEditPhoto;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnPremiumFeature;

  @NonNull
  public final com.garrotor.helper.widgets.CircleIndicator circleIndicator;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clInstagram;

  /**
   * A FrameLayout, so anything placed inside it stacks in one area and is positioned by gravity or
   * margins.
   */
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabMessage;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabSmile;

  /**
   * The four lead image views are declared in the order Four, One, Three, Two, and the constructor
   * takes them in that same order. imgLeadOne is therefore the second of the four arguments, not
   * the first.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgLeadFour;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgLeadOne;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgLeadThree;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgLeadTwo;

  @NonNull
  public final android.widget.LinearLayout linAddressEdit;

  @NonNull
  public final android.widget.LinearLayout linEdit;

  @NonNull
  public final android.widget.LinearLayout linLeader;

  @NonNull
  public final android.widget.LinearLayout linOther;

  @NonNull
  public final android.widget.LinearLayout linOtherEdit;

  @NonNull
  public final android.widget.LinearLayout linearLayout;

  @NonNull
  public final android.widget.LinearLayout llStreamingStatus;

  /**
   * Typed as a LinearLayout, so only LinearLayout and View methods are available on it without a
   * cast.
   */
  @NonNull
  public final android.widget.LinearLayout progressBar;

  @NonNull
  public final android.widget.RelativeLayout relDiamonds;

  @NonNull
  public final android.widget.RelativeLayout relGift;

  @NonNull
  public final android.widget.RelativeLayout relLeader;

  /**
   * Nothing in this class sets an adapter or layout manager on this RecyclerView; the code that
   * owns the binding must attach both before any item is shown.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvInstaPics;

  /**
   * This Toolbar is the com.garrotor.helper.widgets class, not the platform or AndroidX Toolbar,
   * and the full name keeps them from clashing.
   */
  @NonNull
  public final com.garrotor.helper.widgets.Toolbar toolbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNoInstaPics;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvXsInstagram;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtAbout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtAboutHint;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtAddress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtAge;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtBody;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtChildren;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtCollege;

  /**
   * An AppCompatImageView despite the txt prefix, as is txtGiftArrow, so text-view calls on either
   * field do not compile.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView txtDiamondsArrow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtDiamondsCount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtDrink;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtEducation;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtFacebook;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtFaith;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView txtGiftArrow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtGiftCount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtHeight;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtIncome;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtInterests;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtLang;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtLeaderboard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtMaritialStatus;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtSeeLeaderboard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtSmoke;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtSport;

  /**
   * The plain View fields from here on expose only View methods, such as visibility and
   * background, since no narrower type is declared.
   */
  @NonNull
  public final android.view.View viewAbout;

  @NonNull
  public final android.view.View viewAboutDivider;

  @NonNull
  public final android.view.View viewAddressAbout;

  @NonNull
  public final android.view.View viewAddressDivider;

  @NonNull
  public final android.view.View viewFacebookHover;

  @NonNull
  public final android.view.View viewOther;

  @NonNull
  public final android.view.View viewOtherDivider;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * A boxed Boolean with three states: null before any set, then TRUE or FALSE. Unboxing it while
   * null throws NullPointerException.
   */
  @Bindable
  protected java.lang.Boolean mIsLiveUser;

  /**
   * The same three-state Boolean as mIsLiveUser. Boolean.TRUE.equals(getIsOther()) reads it
   * without risking a null unboxing.
   */
  @Bindable
  protected java.lang.Boolean mIsOther;

  /**
   * Holds a reference to the Profile object passed in, so later changes to that object are visible
   * through getProfile.
   */
  @Bindable
  protected com.garrotor.main.profile.pojo.Profile mProfile;

  /**
   * Like mProfile, a reference to a model object from com.garrotor.main.profile.pojo that stays
   * null until setUser is given one.
   */
  @Bindable
  protected com.garrotor.main.profile.pojo.User mUser;

  /**
   * Sixty positional arguments, many sharing the AppCompatTextView, LinearLayout or View type.
   * They must follow the field declaration order, or a mismatch compiles and binds views to the
   * wrong fields.
   */
  protected ActProfileBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      com.google.android.material.button.MaterialButton btnConnectInstagram,
      com.google.android.material.button.MaterialButton btnEditPhoto,
      com.google.android.material.button.MaterialButton btnPremiumFeature,
      com.garrotor.helper.widgets.CircleIndicator circleIndicator,
      androidx.constraintlayout.widget.ConstraintLayout clInstagram,
      android.widget.FrameLayout container,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabMessage,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabSmile,
      androidx.appcompat.widget.AppCompatImageView imgLeadFour,
      androidx.appcompat.widget.AppCompatImageView imgLeadOne,
      androidx.appcompat.widget.AppCompatImageView imgLeadThree,
      androidx.appcompat.widget.AppCompatImageView imgLeadTwo,
      android.widget.LinearLayout linAddressEdit,
      android.widget.LinearLayout linEdit,
      android.widget.LinearLayout linLeader,
      android.widget.LinearLayout linOther,
      android.widget.LinearLayout linOtherEdit,
      android.widget.LinearLayout linearLayout,
      android.widget.LinearLayout llStreamingStatus,
      android.widget.LinearLayout progressBar,
      android.widget.RelativeLayout relDiamonds,
      android.widget.RelativeLayout relGift,
      android.widget.RelativeLayout relLeader,
      androidx.recyclerview.widget.RecyclerView rvInstaPics,
      com.garrotor.helper.widgets.Toolbar toolbar,
      androidx.appcompat.widget.AppCompatTextView tvNoInstaPics,
      androidx.appcompat.widget.AppCompatTextView tvXsInstagram,
      androidx.appcompat.widget.AppCompatTextView txtAbout,
      androidx.appcompat.widget.AppCompatTextView txtAboutHint,
      androidx.appcompat.widget.AppCompatTextView txtAddress,
      androidx.appcompat.widget.AppCompatTextView txtAge,
      androidx.appcompat.widget.AppCompatTextView txtBody,
      androidx.appcompat.widget.AppCompatTextView txtChildren,
      androidx.appcompat.widget.AppCompatTextView txtCollege,
      androidx.appcompat.widget.AppCompatImageView txtDiamondsArrow,
      androidx.appcompat.widget.AppCompatTextView txtDiamondsCount,
      androidx.appcompat.widget.AppCompatTextView txtDrink,
      androidx.appcompat.widget.AppCompatTextView txtEducation,
      androidx.appcompat.widget.AppCompatTextView txtFacebook,
      androidx.appcompat.widget.AppCompatTextView txtFaith,
      androidx.appcompat.widget.AppCompatImageView txtGiftArrow,
      androidx.appcompat.widget.AppCompatTextView txtGiftCount,
      androidx.appcompat.widget.AppCompatTextView txtHeight,
      androidx.appcompat.widget.AppCompatTextView txtIncome,
      androidx.appcompat.widget.AppCompatTextView txtInterests,
      androidx.appcompat.widget.AppCompatTextView txtLang,
      androidx.appcompat.widget.AppCompatTextView txtLeaderboard,
      androidx.appcompat.widget.AppCompatTextView txtMaritialStatus,
      androidx.appcompat.widget.AppCompatTextView txtName,
      androidx.appcompat.widget.AppCompatTextView txtSeeLeaderboard,
      androidx.appcompat.widget.AppCompatTextView txtSmoke,
      androidx.appcompat.widget.AppCompatTextView txtSport,
      android.view.View viewAbout,
      android.view.View viewAboutDivider,
      android.view.View viewAddressAbout,
      android.view.View viewAddressDivider,
      android.view.View viewFacebookHover,
      android.view.View viewOther,
      android.view.View viewOtherDivider,
      androidx.viewpager.widget.ViewPager viewPager) {
    // super records the component, root and local field count first, so no view field is assigned
    // while the superclass constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnectInstagram = btnConnectInstagram;
    this.btnEditPhoto = btnEditPhoto;
    this.btnPremiumFeature = btnPremiumFeature;
    this.circleIndicator = circleIndicator;
    this.clInstagram = clInstagram;
    this.container = container;
    this.fabMessage = fabMessage;
    this.fabSmile = fabSmile;
    this.imgLeadFour = imgLeadFour;
    this.imgLeadOne = imgLeadOne;
    this.imgLeadThree = imgLeadThree;
    this.imgLeadTwo = imgLeadTwo;
    this.linAddressEdit = linAddressEdit;
    this.linEdit = linEdit;
    this.linLeader = linLeader;
    this.linOther = linOther;
    this.linOtherEdit = linOtherEdit;
    this.linearLayout = linearLayout;
    this.llStreamingStatus = llStreamingStatus;
    this.progressBar = progressBar;
    this.relDiamonds = relDiamonds;
    this.relGift = relGift;
    this.relLeader = relLeader;
    this.rvInstaPics = rvInstaPics;
    this.toolbar = toolbar;
    this.tvNoInstaPics = tvNoInstaPics;
    this.tvXsInstagram = tvXsInstagram;
    this.txtAbout = txtAbout;
    this.txtAboutHint = txtAboutHint;
    this.txtAddress = txtAddress;
    this.txtAge = txtAge;
    this.txtBody = txtBody;
    this.txtChildren = txtChildren;
    this.txtCollege = txtCollege;
    this.txtDiamondsArrow = txtDiamondsArrow;
    this.txtDiamondsCount = txtDiamondsCount;
    this.txtDrink = txtDrink;
    this.txtEducation = txtEducation;
    this.txtFacebook = txtFacebook;
    this.txtFaith = txtFaith;
    this.txtGiftArrow = txtGiftArrow;
    this.txtGiftCount = txtGiftCount;
    this.txtHeight = txtHeight;
    this.txtIncome = txtIncome;
    this.txtInterests = txtInterests;
    this.txtLang = txtLang;
    this.txtLeaderboard = txtLeaderboard;
    this.txtMaritialStatus = txtMaritialStatus;
    this.txtName = txtName;
    this.txtSeeLeaderboard = txtSeeLeaderboard;
    this.txtSmoke = txtSmoke;
    this.txtSport = txtSport;
    this.viewAbout = viewAbout;
    this.viewAboutDivider = viewAboutDivider;
    this.viewAddressAbout = viewAddressAbout;
    this.viewAddressDivider = viewAddressDivider;
    this.viewFacebookHover = viewFacebookHover;
    this.viewOther = viewOther;
    this.viewOtherDivider = viewOtherDivider;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so each concrete binding decides how storing the listener is turned into view
   * updates.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the stored field, not anything read back from a view, so it is null until a listener
    // has been set.
    return mClick;
  }

  /**
   * Takes a boxed Boolean, so null is an accepted value alongside TRUE and FALSE.
   */
  public abstract void setIsLiveUser(@Nullable java.lang.Boolean isLiveUser);

  @Nullable
  public java.lang.Boolean getIsLiveUser() {
    return mIsLiveUser;
  }

  /**
   * Takes a boxed Boolean like setIsLiveUser, so callers may pass null as well as TRUE or FALSE.
   */
  public abstract void setIsOther(@Nullable java.lang.Boolean isOther);

  @Nullable
  public java.lang.Boolean getIsOther() {
    return mIsOther;
  }

  public abstract void setProfile(@Nullable com.garrotor.main.profile.pojo.Profile profile);

  @Nullable
  public com.garrotor.main.profile.pojo.Profile getProfile() {
    return mProfile;
  }

  public abstract void setUser(@Nullable com.garrotor.main.profile.pojo.User user);

  @Nullable
  public com.garrotor.main.profile.pojo.User getUser() {
    return mUser;
  }

  @NonNull
  public static ActProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // params, and a null root supplies none.
    return ViewDataBinding.<ActProfileBinding>inflateInternal(inflater, R.layout.act_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return ViewDataBinding.<ActProfileBinding>inflateInternal(inflater, R.layout.act_profile, null, false, component);
  }

  public static ActProfileBinding bind(@NonNull View view) {
    // The view must be the root of an inflated act_profile tree. The default component comes from
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit cast narrows the ViewDataBinding returned for R.layout.act_profile to this
    // type.
    return (ActProfileBinding)bind(component, view, R.layout.act_profile);
  }
}
