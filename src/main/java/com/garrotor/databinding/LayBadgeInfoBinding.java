/*
 * Declares the lay_badge_info binding, which exposes twenty-seven views of a panel as final public
 * fields. It also provides static factories that inflate R.layout.lay_badge_info or bind a view
 * already made from it. Several fields are bindings themselves (StatsButtonBinding,
 * UserLiveStatusButtonBinding, RowDisplayCommunityBinding, LayProfileAboutBinding,
 * RowSearchNewBinding), so their inner views are reached through those objects. The factories
 * without a component argument forward to their deprecated twins with DataBindingUtil's default
 * component, and those twins call ViewDataBinding's inflateInternal or bind. No bindable variables
 * are declared.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract binding for the lay_badge_info layout. It holds non-null references to 27 views.
 */
public abstract class LayBadgeInfoBinding extends ViewDataBinding {
    /**
     * This field and the next two share the StatsButtonBinding type, so each holds its own
     * separate instance.
     */
    @NonNull
    public final StatsButtonBinding btDiamonds;
    @NonNull
    public final StatsButtonBinding btGifts;
    @NonNull
    public final StatsButtonBinding btLeaderboard;
    /**
     * This field is a nested binding, so its views are reached through it rather than through this
     * class.
     */
    @NonNull
    public final UserLiveStatusButtonBinding btStreamingStatus;
    /**
     * There are two floating action buttons, this one and fabSmile.
     */
    @NonNull
    public final FloatingActionButton fabMessage;
    @NonNull
    public final FloatingActionButton fabSmile;
    /**
     * This field is a nested binding, although its name suggests a FrameLayout.
     */
    @NonNull
    public final RowDisplayCommunityBinding flBtnPrimaryCommunity;
    /**
     * This field is the actual FrameLayout, unlike flBtnPrimaryCommunity above.
     */
    @NonNull
    public final FrameLayout flCommunitiesPrimaryEdit;
    /**
     * The four interest fields are typed as plain View, so only View methods are available without
     * a cast.
     */
    @NonNull
    public final View interestAbout;
    @NonNull
    public final View interestAgeArrived;
    @NonNull
    public final View interestHeight;
    @NonNull
    public final View interestSchool;
    /**
     * Eight image views follow, all of type AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView ivCommunitiesFollowing;
    @NonNull
    public final AppCompatImageView ivCommunitiesPrimary;
    @NonNull
    public final AppCompatImageView ivCommunitiesPrimaryEdit;
    @NonNull
    public final AppCompatImageView ivDislike;
    @NonNull
    public final AppCompatImageView ivInfoCommunityOwner;
    @NonNull
    public final AppCompatImageView ivInfoFollowingCommunity;
    @NonNull
    public final AppCompatImageView ivInfoPrimaryCommunity;
    @NonNull
    public final AppCompatImageView ivLike;
    /**
     * These two fields are nested bindings, so their views are reached through them.
     */
    @NonNull
    public final LayProfileAboutBinding layProfileAbout;
    @NonNull
    public final RowSearchNewBinding profileView;
    /**
     * Five text views follow, all of type AppCompatTextView.
     */
    @NonNull
    public final AppCompatTextView tvConnectInsta;
    @NonNull
    public final AppCompatTextView tvEdit;
    @NonNull
    public final AppCompatTextView tvFollow;
    @NonNull
    public final AppCompatTextView tvInfo;
    @NonNull
    public final AppCompatTextView tvPremiumMembership;

    /**
     * The parameters follow the same alphabetical order as the fields. The subclass must pass each
     * view to its matching slot, because neighbouring parameters often share a type and a swap
     * would still compile.
     */
    protected LayBadgeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StatsButtonBinding btDiamonds
            , StatsButtonBinding btGifts
            , StatsButtonBinding btLeaderboard
            , UserLiveStatusButtonBinding btStreamingStatus
            , FloatingActionButton fabMessage
            , FloatingActionButton fabSmile
            , RowDisplayCommunityBinding flBtnPrimaryCommunity
            , FrameLayout flCommunitiesPrimaryEdit
            , View interestAbout
            , View interestAgeArrived
            , View interestHeight
            , View interestSchool
            , AppCompatImageView ivCommunitiesFollowing
            , AppCompatImageView ivCommunitiesPrimary
            , AppCompatImageView ivCommunitiesPrimaryEdit
            , AppCompatImageView ivDislike
            , AppCompatImageView ivInfoCommunityOwner
            , AppCompatImageView ivInfoFollowingCommunity
            , AppCompatImageView ivInfoPrimaryCommunity
            , AppCompatImageView ivLike
            , LayProfileAboutBinding layProfileAbout
            , RowSearchNewBinding profileView
            , AppCompatTextView tvConnectInsta
            , AppCompatTextView tvEdit
            , AppCompatTextView tvFollow
            , AppCompatTextView tvInfo
            , AppCompatTextView tvPremiumMembership
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btDiamonds = btDiamonds;
        this.btGifts = btGifts;
        this.btLeaderboard = btLeaderboard;
        this.btStreamingStatus = btStreamingStatus;
        this.fabMessage = fabMessage;
        this.fabSmile = fabSmile;
        this.flBtnPrimaryCommunity = flBtnPrimaryCommunity;
        this.flCommunitiesPrimaryEdit = flCommunitiesPrimaryEdit;
        this.interestAbout = interestAbout;
        this.interestAgeArrived = interestAgeArrived;
        this.interestHeight = interestHeight;
        this.interestSchool = interestSchool;
        this.ivCommunitiesFollowing = ivCommunitiesFollowing;
        this.ivCommunitiesPrimary = ivCommunitiesPrimary;
        this.ivCommunitiesPrimaryEdit = ivCommunitiesPrimaryEdit;
        this.ivDislike = ivDislike;
        this.ivInfoCommunityOwner = ivInfoCommunityOwner;
        this.ivInfoFollowingCommunity = ivInfoFollowingCommunity;
        this.ivInfoPrimaryCommunity = ivInfoPrimaryCommunity;
        this.ivLike = ivLike;
        this.layProfileAbout = layProfileAbout;
        this.profileView = profileView;
        this.tvConnectInsta = tvConnectInsta;
        this.tvEdit = tvEdit;
        this.tvFollow = tvFollow;
        this.tvInfo = tvInfo;
        this.tvPremiumMembership = tvPremiumMembership;
    }

    @NonNull
    public static LayBadgeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayBadgeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.lay_badge_info; root and attachToRoot are passed through unchanged.
        return ViewDataBinding.<LayBadgeInfoBinding>inflateInternal(inflater, R.layout.lay_badge_info, root, attachToRoot, component);
    }

    @NonNull
    public static LayBadgeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayBadgeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and nothing is attached, so the caller must add the returned root to
        // a hierarchy.
        return ViewDataBinding.<LayBadgeInfoBinding>inflateInternal(inflater, R.layout.lay_badge_info, null, false, component);
    }

    public static LayBadgeInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayBadgeInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from lay_badge_info.
        return (LayBadgeInfoBinding) bind(component, view, R.layout.lay_badge_info);
    }
}
