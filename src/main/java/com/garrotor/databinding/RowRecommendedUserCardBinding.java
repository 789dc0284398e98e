/*
 * Declares the typed binding for the recommended user card. It exposes the card layout's named
 * views as final fields and holds three bindable variables: a click listener, an isTestUser flag
 * and the User. Static factories inflate row_recommended_user_card or bind a root already inflated
 * from it. The setters are abstract, and the getters here only hand back the stored values.
 * Callers reach any child directly through these fields instead of calling findViewById.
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
 * Base binding for row_recommended_user_card: the views the layout names as final fields and its variables.
 */
public abstract class RowRecommendedUserCardBinding extends ViewDataBinding {
  /**
   * Layout helpers with no content of their own (a barrier and two guidelines), exposed like every
   * other named view here.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier br;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvSmile;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dotsIndicatorRv;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline glEnd;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline glStart;

  /**
   * One InterestView per field from interestAbout to interestSports; they share the widget type,
   * so only the field name tells them apart.
   */
  @NonNull
  public final com.garrotor.helper.widgets.InterestView interestAbout;

  @NonNull
  public final com.garrotor.helper.widgets.InterestView interestAge;

  @NonNull
  public final com.garrotor.helper.widgets.InterestView interestBodyType;

  @NonNull
  public final com.garrotor.helper.widgets.InterestView interestDrink;

  @NonNull
  public final com.garrotor.helper.widgets.InterestView interestEducation;

  @NonNull
  public final com.garrotor.helper.widgets.InterestView interestEthnicity;

  @NonNull
  public final com.garrotor.helper.widgets.InterestView interestFaith;

  @NonNull
  public final com.garrotor.helper.widgets.InterestView interestHasChildren;

  @NonNull
  public final com.garrotor.helper.widgets.InterestView interestHeight;

  @NonNull
  public final com.garrotor.helper.widgets.InterestView interestIncome;

  @NonNull
  public final com.garrotor.helper.widgets.InterestView interestInterests;

  @NonNull
  public final com.garrotor.helper.widgets.InterestView interestLanguages;

  @NonNull
  public final com.garrotor.helper.widgets.InterestView interestMaritalStatus;

  @NonNull
  public final com.garrotor.helper.widgets.InterestView interestPreferredEthnicity;

  @NonNull
  public final com.garrotor.helper.widgets.InterestView interestSchool;

  @NonNull
  public final com.garrotor.helper.widgets.InterestView interestSmoke;

  @NonNull
  public final com.garrotor.helper.widgets.InterestView interestSports;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivOnline;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivReject;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSmile;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSmileMessage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivVip;

  @NonNull
  public final android.widget.LinearLayout llSmileMessage;

  /**
   * Named root in the layout, this field is separate from getRoot(), which returns the _root view
   * handed to the constructor; nothing here makes them the same object.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView root;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvLastOnline;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvName;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvNew;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvOccupation;

  @NonNull
  public final android.widget.TextView tvReplies;

  /**
   * The androidx ViewPager, not ViewPager2, so it takes a PagerAdapter rather than a RecyclerView
   * adapter.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager vpUserPictures;

  /**
   * Null until setClick runs; getClick returns it as stored.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * A boxed Boolean, so null is a third state distinct from false; readers have to check for it
   * before unboxing.
   */
  @Bindable
  protected java.lang.Boolean mIsTestUser;

  @Bindable
  protected com.garrotor.main.profile.pojo.User mUser;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The 35 views follow
   * in alphabetical order of field name, and many share a type, so swapping two InterestView
   * arguments would compile yet bind the wrong views.
   */
  protected RowRecommendedUserCardBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.Barrier br,
      com.google.android.material.card.MaterialCardView cvSmile,
      androidx.recyclerview.widget.RecyclerView dotsIndicatorRv,
      androidx.constraintlayout.widget.Guideline glEnd,
      androidx.constraintlayout.widget.Guideline glStart,
      com.garrotor.helper.widgets.InterestView interestAbout,
      com.garrotor.helper.widgets.InterestView interestAge,
      com.garrotor.helper.widgets.InterestView interestBodyType,
      com.garrotor.helper.widgets.InterestView interestDrink,
      com.garrotor.helper.widgets.InterestView interestEducation,
      com.garrotor.helper.widgets.InterestView interestEthnicity,
      com.garrotor.helper.widgets.InterestView interestFaith,
      com.garrotor.helper.widgets.InterestView interestHasChildren,
      com.garrotor.helper.widgets.InterestView interestHeight,
      com.garrotor.helper.widgets.InterestView interestIncome,
      com.garrotor.helper.widgets.InterestView interestInterests,
      com.garrotor.helper.widgets.InterestView interestLanguages,
      com.garrotor.helper.widgets.InterestView interestMaritalStatus,
      com.garrotor.helper.widgets.InterestView interestPreferredEthnicity,
      com.garrotor.helper.widgets.InterestView interestSchool,
      com.garrotor.helper.widgets.InterestView interestSmoke,
      com.garrotor.helper.widgets.InterestView interestSports,
      androidx.appcompat.widget.AppCompatImageView ivOnline,
      androidx.appcompat.widget.AppCompatImageView ivReject,
      androidx.appcompat.widget.AppCompatImageView ivSmile,
      androidx.appcompat.widget.AppCompatImageView ivSmileMessage,
      androidx.appcompat.widget.AppCompatImageView ivVip,
      android.widget.LinearLayout llSmileMessage,
      com.google.android.material.card.MaterialCardView root,
      com.google.android.material.textview.MaterialTextView tvLastOnline,
      com.google.android.material.textview.MaterialTextView tvName,
      com.google.android.material.textview.MaterialTextView tvNew,
      com.google.android.material.textview.MaterialTextView tvOccupation,
      android.widget.TextView tvReplies,
      androidx.viewpager.widget.ViewPager vpUserPictures) {
    // The superclass constructor runs first, as Java requires; the view fields are final, so this
    // constructor is the only place they can be set.
    super(_bindingComponent, _root, _localFieldCount);
    this.br = br;
    this.cvSmile = cvSmile;
    this.dotsIndicatorRv = dotsIndicatorRv;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.interestAbout = interestAbout;
    this.interestAge = interestAge;
    this.interestBodyType = interestBodyType;
    this.interestDrink = interestDrink;
    this.interestEducation = interestEducation;
    this.interestEthnicity = interestEthnicity;
    this.interestFaith = interestFaith;
    this.interestHasChildren = interestHasChildren;
    this.interestHeight = interestHeight;
    this.interestIncome = interestIncome;
    this.interestInterests = interestInterests;
    this.interestLanguages = interestLanguages;
    this.interestMaritalStatus = interestMaritalStatus;
    this.interestPreferredEthnicity = interestPreferredEthnicity;
    this.interestSchool = interestSchool;
    this.interestSmoke = interestSmoke;
    this.interestSports = interestSports;
    this.ivOnline = ivOnline;
    this.ivReject = ivReject;
    this.ivSmile = ivSmile;
    this.ivSmileMessage = ivSmileMessage;
    this.ivVip = ivVip;
    this.llSmileMessage = llSmileMessage;
    this.root = root;
    this.tvLastOnline = tvLastOnline;
    this.tvName = tvName;
    this.tvNew = tvNew;
    this.tvOccupation = tvOccupation;
    this.tvReplies = tvReplies;
    this.vpUserPictures = vpUserPictures;
  }

  /**
   * Abstract; getClick reads mClick, so an implementation has to store the value there for the
   * getter to return it.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Accepts null, so getIsTestUser can return null as well as true or false.
   */
  public abstract void setIsTestUser(@Nullable java.lang.Boolean isTestUser);

  @Nullable
  public java.lang.Boolean getIsTestUser() {
    return mIsTestUser;
  }

  /**
   * Nullable, so a card may be bound with no user at all.
   */
  public abstract void setUser(@Nullable com.garrotor.main.profile.pojo.User user);

  @Nullable
  public com.garrotor.main.profile.pojo.User getUser() {
    return mUser;
  }

  @NonNull
  public static RowRecommendedUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the inflated card is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecommendedUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the card layout and creates its binding with the given component.
    return ViewDataBinding.<RowRecommendedUserCardBinding>inflateInternal(inflater, R.layout.row_recommended_user_card, root, attachToRoot, component);
  }

  @NonNull
  public static RowRecommendedUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecommendedUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the card's layout params stay unresolved until it is added to a container.
    return ViewDataBinding.<RowRecommendedUserCardBinding>inflateInternal(inflater, R.layout.row_recommended_user_card, null, false, component);
  }

  public static RowRecommendedUserCardBinding bind(@NonNull View view) {
    // Default-component overload for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRecommendedUserCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of row_recommended_user_card.
    return (RowRecommendedUserCardBinding)bind(component, view, R.layout.row_recommended_user_card);
  }
}
