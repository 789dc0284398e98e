/*
 * Exposes twenty-three child views of frag_edit_profile_intrest as public final fields, two
 * bindable variables (a click listener and an untyped profile), and inflate and bind factories
 * keyed by R.layout.frag_edit_profile_intrest. The concrete subclass passes the views to the
 * constructor in field order and implements the two abstract setters, which store into mClick and
 * mProfile. The getters read those fields back, so each returns null until its setter has run.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import com.garrotor.helper.custom.CustomEditText;
import com.garrotor.helper.widgets.InterestButtonView;

/**
 * Abstract binding for the frag_edit_profile_intrest layout. It holds non-null references to 23
 * views and 2 bindable variables.
 */
public abstract class FragEditProfileIntrestBinding extends ViewDataBinding {
    /**
     * The fourteen btn* fields, with btnEditPhoto among them, fill slots 1 to 14 of the concrete
     * binding's array in this declaration order.
     */
    @NonNull
    public final InterestButtonView btnBodyType;
    @NonNull
    public final InterestButtonView btnChildren;
    @NonNull
    public final InterestButtonView btnDrinking;
    /**
     * This is the only btn* field that is not an InterestButtonView: it is an AppCompatTextView,
     * so only text-view methods apply.
     */
    @NonNull
    public final AppCompatTextView btnEditPhoto;
    @NonNull
    public final InterestButtonView btnEducation;
    @NonNull
    public final InterestButtonView btnFaith;
    @NonNull
    public final InterestButtonView btnIncome;
    @NonNull
    public final InterestButtonView btnInterest;
    @NonNull
    public final InterestButtonView btnLanguage;
    @NonNull
    public final InterestButtonView btnLikeKidsInFuture;
    @NonNull
    public final InterestButtonView btnPreferredEthnicity;
    @NonNull
    public final InterestButtonView btnRelationship;
    @NonNull
    public final InterestButtonView btnSmoke;
    @NonNull
    public final InterestButtonView btnSport;
    /**
     * The three edit fields use the helper's CustomEditText type, and the subclass casts slots 15
     * to 17 to it.
     */
    @NonNull
    public final CustomEditText edtAge;
    @NonNull
    public final CustomEditText edtHeight;
    @NonNull
    public final CustomEditText edtSchool;
    @NonNull
    public final AppCompatImageView imgViewMoreHeightFrom;
    /**
     * linHeight is typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View linHeight;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * rlHeight is the only view the concrete binding configures: on each relevant pass it receives
     * the current click listener.
     */
    @NonNull
    public final RelativeLayout rlHeight;
    /**
     * The field name follows the layout id seekbar_heght_from_feet as spelled there.
     */
    @NonNull
    public final AppCompatSeekBar seekbarHeghtFromFeet;
    @NonNull
    public final AppCompatTextView tvSubHeightFrom;
    /**
     * Holds the last value given to setClick; the concrete binding reads this field, not the
     * setter argument, when it attaches the listener to rlHeight.
     */
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * Typed Object, so any value is stored as is; the concrete binding stores and announces it but
     * binds no view to it.
     */
    @Bindable
    protected Object mProfile;

    /**
     * Argument order is field order, and the subclass passes bindings[1] to bindings[23] in that
     * order; swapping two arguments of the same type, such as two InterestButtonView views, would
     * compile but point the fields at the wrong views.
     */
    protected FragEditProfileIntrestBinding(Object _bindingComponent, View _root, int _localFieldCount
            , InterestButtonView btnBodyType
            , InterestButtonView btnChildren
            , InterestButtonView btnDrinking
            , AppCompatTextView btnEditPhoto
            , InterestButtonView btnEducation
            , InterestButtonView btnFaith
            , InterestButtonView btnIncome
            , InterestButtonView btnInterest
            , InterestButtonView btnLanguage
            , InterestButtonView btnLikeKidsInFuture
            , InterestButtonView btnPreferredEthnicity
            , InterestButtonView btnRelationship
            , InterestButtonView btnSmoke
            , InterestButtonView btnSport
            , CustomEditText edtAge
            , CustomEditText edtHeight
            , CustomEditText edtSchool
            , AppCompatImageView imgViewMoreHeightFrom
            , View linHeight
            , ProgressBar progressBar
            , RelativeLayout rlHeight
            , AppCompatSeekBar seekbarHeghtFromFeet
            , AppCompatTextView tvSubHeightFrom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBodyType = btnBodyType;
        this.btnChildren = btnChildren;
        this.btnDrinking = btnDrinking;
        this.btnEditPhoto = btnEditPhoto;
        this.btnEducation = btnEducation;
        this.btnFaith = btnFaith;
        this.btnIncome = btnIncome;
        this.btnInterest = btnInterest;
        this.btnLanguage = btnLanguage;
        this.btnLikeKidsInFuture = btnLikeKidsInFuture;
        this.btnPreferredEthnicity = btnPreferredEthnicity;
        this.btnRelationship = btnRelationship;
        this.btnSmoke = btnSmoke;
        this.btnSport = btnSport;
        this.edtAge = edtAge;
        this.edtHeight = edtHeight;
        this.edtSchool = edtSchool;
        this.imgViewMoreHeightFrom = imgViewMoreHeightFrom;
        this.linHeight = linHeight;
        this.progressBar = progressBar;
        this.rlHeight = rlHeight;
        this.seekbarHeghtFromFeet = seekbarHeghtFromFeet;
        this.tvSubHeightFrom = tvSubHeightFrom;
    }

    @NonNull
    public static FragEditProfileIntrestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragEditProfileIntrestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the tree is attached; otherwise root
        // only gives layout params.
        return ViewDataBinding.<FragEditProfileIntrestBinding>inflateInternal(inflater, R.layout.frag_edit_profile_intrest, root, attachToRoot, component);
    }

    @NonNull
    public static FragEditProfileIntrestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragEditProfileIntrestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<FragEditProfileIntrestBinding>inflateInternal(inflater, R.layout.frag_edit_profile_intrest, null, false, component);
    }

    public static FragEditProfileIntrestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragEditProfileIntrestBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses the concrete binding, which is returned as this type.
        return (FragEditProfileIntrestBinding) bind(component, view, R.layout.frag_edit_profile_intrest);
    }

    /**
     * The subclass stores null as given; a later pass then removes any listener from rlHeight.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    /**
     * Returns the last listener passed to setClick, or null before any call.
     */
    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Accepts any object, including null, with no cast or check.
     */
    public abstract void setProfile(@Nullable Object profile);

    /**
     * Returns the last value passed to setProfile, or null before any call.
     */
    @Nullable
    public Object getProfile() {
        return mProfile;
    }
}
