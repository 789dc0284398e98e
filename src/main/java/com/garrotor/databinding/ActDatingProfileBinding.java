/*
 * Declares the typed handle for the dating profile layout. Of its 25 final references, 13 are
 * views and 12 are the bindings of included layouts, such as the seven profile picture slots. It
 * also holds eight variables, which the subclass sets through abstract setters. Apart from the
 * click listener, all are typed Object, so the setters accept any value. Callers get an instance
 * through inflate or bind, then reach nested views through the included bindings' own fields.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;
import com.garrotor.helper.widgets.CustomToolbarNew;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract binding for the act_dating_profile layout. It holds non-null references to 25 views and
 * 8 bindable variables.
 */
public abstract class ActDatingProfileBinding extends ViewDataBinding {
    /**
     * Declared with the fully qualified ChipGroup name, because that class is not imported.
     */
    @NonNull
    public final com.google.android.material.chip.ChipGroup cgProfileTags;
    @NonNull
    public final ConstraintLayout clProfileTags;
    @NonNull
    public final FloatingActionButton fabMessage;
    @NonNull
    public final FloatingActionButton fabSmile;
    @NonNull
    public final FrameLayout flLiveNow;
    /**
     * A ConstraintLayout Group sets visibility for several views together, so showing or hiding
     * grMoments changes all of the views it references.
     */
    @NonNull
    public final Group grMoments;
    @NonNull
    public final AppCompatImageView ivCloseTags;
    @NonNull
    public final AppCompatImageView ivFanRanking;
    @NonNull
    public final AppCompatImageView ivUserCommunityBadge;
    /**
     * This field and layCommunityPrimary share the LayProfileCommunityBinding type. Each wraps a
     * separate include, so setting one does not change the other.
     */
    @NonNull
    public final LayProfileCommunityBinding layCommunityOwner;
    @NonNull
    public final LayProfileCommunityBinding layCommunityPrimary;
    /**
     * layProPic1 to layProPic7 are seven separate includes of one picture layout. A change to one
     * slot does not reach the others.
     */
    @NonNull
    public final LayProfilePicBinding layProPic1;
    @NonNull
    public final LayProfilePicBinding layProPic2;
    @NonNull
    public final LayProfilePicBinding layProPic3;
    @NonNull
    public final LayProfilePicBinding layProPic4;
    @NonNull
    public final LayProfilePicBinding layProPic5;
    @NonNull
    public final LayProfilePicBinding layProPic6;
    @NonNull
    public final LayProfilePicBinding layProPic7;
    @NonNull
    public final LayStreamerLevelSmallBinding layStreamerLevel;
    @NonNull
    public final LayVhProfileBinding layVhMoments;
    @NonNull
    public final LinearLayout llSmileMessage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvInstaPics;
    @NonNull
    public final CustomToolbarNew toolbar;
    /**
     * Despite the tv prefix, this holds an included layout's binding (LayGifterLevelSmallBinding),
     * not a text view, so its views are reached through that binding.
     */
    @NonNull
    public final LayGifterLevelSmallBinding tvBtnGifterLevel;
    /**
     * The only variable with a specific type. The other seven are Object, so a wrong value type is
     * not caught at compile time.
     */
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * The seven Object-typed variables (communityBadge through user) stay null until their setters
     * run, and each getter returns the last value stored.
     */
    @Bindable
    protected Object mCommunityBadge;
    @Bindable
    protected Object mGifterUser;
    @Bindable
    protected Object mIsLiveStreamProfile;
    @Bindable
    protected Object mIsLiveUser;
    @Bindable
    protected Object mProfileQuestions;
    @Bindable
    protected Object mStreamerUser;
    @Bindable
    protected Object mUser;

    /**
     * Only subclasses call this. There are 25 arguments in declaration order, and a subclass that
     * swaps two arguments of the same type, such as layProPic1 and layProPic2, still compiles.
     */
    protected ActDatingProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.chip.ChipGroup cgProfileTags
            , ConstraintLayout clProfileTags
            , FloatingActionButton fabMessage
            , FloatingActionButton fabSmile
            , FrameLayout flLiveNow
            , Group grMoments
            , AppCompatImageView ivCloseTags
            , AppCompatImageView ivFanRanking
            , AppCompatImageView ivUserCommunityBadge
            , LayProfileCommunityBinding layCommunityOwner
            , LayProfileCommunityBinding layCommunityPrimary
            , LayProfilePicBinding layProPic1
            , LayProfilePicBinding layProPic2
            , LayProfilePicBinding layProPic3
            , LayProfilePicBinding layProPic4
            , LayProfilePicBinding layProPic5
            , LayProfilePicBinding layProPic6
            , LayProfilePicBinding layProPic7
            , LayStreamerLevelSmallBinding layStreamerLevel
            , LayVhProfileBinding layVhMoments
            , LinearLayout llSmileMessage
            , ProgressBar progressBar
            , RecyclerView rvInstaPics
            , CustomToolbarNew toolbar
            , LayGifterLevelSmallBinding tvBtnGifterLevel
    ) {
        // The base constructor runs first, then all 25 references are stored, so every field is
        // set before the constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.cgProfileTags = cgProfileTags;
        this.clProfileTags = clProfileTags;
        this.fabMessage = fabMessage;
        this.fabSmile = fabSmile;
        this.flLiveNow = flLiveNow;
        this.grMoments = grMoments;
        this.ivCloseTags = ivCloseTags;
        this.ivFanRanking = ivFanRanking;
        this.ivUserCommunityBadge = ivUserCommunityBadge;
        this.layCommunityOwner = layCommunityOwner;
        this.layCommunityPrimary = layCommunityPrimary;
        this.layProPic1 = layProPic1;
        this.layProPic2 = layProPic2;
        this.layProPic3 = layProPic3;
        this.layProPic4 = layProPic4;
        this.layProPic5 = layProPic5;
        this.layProPic6 = layProPic6;
        this.layProPic7 = layProPic7;
        this.layStreamerLevel = layStreamerLevel;
        this.layVhMoments = layVhMoments;
        this.llSmileMessage = llSmileMessage;
        this.progressBar = progressBar;
        this.rvInstaPics = rvInstaPics;
        this.toolbar = toolbar;
        this.tvBtnGifterLevel = tvBtnGifterLevel;
    }

    @NonNull
    public static ActDatingProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActDatingProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates act_dating_profile, which also inflates the included layouts whose bindings
        // fill the Lay fields.
        return ViewDataBinding.<ActDatingProfileBinding>inflateInternal(inflater, R.layout.act_dating_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActDatingProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns a detached root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActDatingProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent and attachToRoot are fixed, at null and false.
        return ViewDataBinding.<ActDatingProfileBinding>inflateInternal(inflater, R.layout.act_dating_profile, null, false, component);
    }

    public static ActDatingProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActDatingProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for a view already inflated from act_dating_profile.
        return (ActDatingProfileBinding) bind(component, view, R.layout.act_dating_profile);
    }

    /**
     * The subclass decides when the listener reaches the views.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        // Returns the last listener stored, or null if none was set.
        return mClick;
    }

    /**
     * Accepts any object. No type check is made at this level.
     */
    public abstract void setCommunityBadge(@Nullable Object communityBadge);

    @Nullable
    public Object getCommunityBadge() {
        return mCommunityBadge;
    }

    /**
     * Accepts any object. The type is Object, so nothing is checked here.
     */
    public abstract void setGifterUser(@Nullable Object gifterUser);

    @Nullable
    public Object getGifterUser() {
        return mGifterUser;
    }

    /**
     * Typed Object despite the is prefix, so it can hold any value, not only a Boolean.
     */
    public abstract void setIsLiveStreamProfile(@Nullable Object isLiveStreamProfile);

    @Nullable
    public Object getIsLiveStreamProfile() {
        return mIsLiveStreamProfile;
    }

    /**
     * Typed Object despite the is prefix. Any value, or null, is accepted.
     */
    public abstract void setIsLiveUser(@Nullable Object isLiveUser);

    @Nullable
    public Object getIsLiveUser() {
        return mIsLiveUser;
    }

    /**
     * Accepts any object. The getter returns it as stored.
     */
    public abstract void setProfileQuestions(@Nullable Object profileQuestions);

    @Nullable
    public Object getProfileQuestions() {
        return mProfileQuestions;
    }

    /**
     * Accepts any object, null included.
     */
    public abstract void setStreamerUser(@Nullable Object streamerUser);

    @Nullable
    public Object getStreamerUser() {
        return mStreamerUser;
    }

    /**
     * Accepts any object. Its value is read back through getUser.
     */
    public abstract void setUser(@Nullable Object user);

    @Nullable
    public Object getUser() {
        return mUser;
    }
}
