/*
 * Binds one search-result row to a user profile, streamer and gifter levels, a badge string, two
 * Boolean flags and a click listener through Android data binding. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of the
 * bits and clears them, works out derived values only for the inputs that changed, and pushes them
 * into the row's views and the two included small level layouts. Bit 0x200 is set only by
 * invalidateAll and is part of every mask, so it forces a full pass, including one-time font and
 * text setup. Clicks go through one reused OnClickListenerImpl that wraps the current listener.
 */
package com.garrotor.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.helper.binding.CustomBindingAdapter;
import com.garrotor.helper.binding.FontFamily;
import com.garrotor.helper.binding.TextStyleBindingAdapterKt;
import com.garrotor.main.profile.pojo.GifterLevel;
import com.garrotor.main.profile.pojo.Profile;
import com.garrotor.main.profile.pojo.StreamLevel;
import com.garrotor.main.profile.pojo.User;

/**
 * Fields such as mProfile, clBottomPadding and layStreamerLevel are declared in
 * RowSearchNewBinding and filled by the super constructor call below; this class only tracks which
 * of them need rebinding.
 */
public class RowSearchNewBindingImpl extends RowSearchNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 31 binding slots, numbered 0 to 30, to match the 31 passed to mapBindings in
        // the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // Inside the view at slot 6 (the LinearLayout later cast as llUserStatusChips), the two
        // included layouts take slots 12 and 13, which the constructor casts to
        // LayStreamerLevelSmallBinding and LayGifterLevelSmallBinding.
        sIncludes.setIncludes(6,
            new String[] {"lay_streamer_level_small", "lay_gifter_level_small"},
            new int[] {12, 13},
            new int[] {R.layout.lay_streamer_level_small,
                R.layout.lay_gifter_level_small});
        // Views that have ids but no binding expressions get slots 14 to 30, so mapBindings can
        // still place them in the array handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 14);
        sViewsWithIds.put(R.id.gl_start, 15);
        sViewsWithIds.put(R.id.gl_end, 16);
        sViewsWithIds.put(R.id.vp_picture, 17);
        sViewsWithIds.put(R.id.rv_indicator, 18);
        sViewsWithIds.put(R.id.cl_details, 19);
        sViewsWithIds.put(R.id.view_divider, 20);
        sViewsWithIds.put(R.id.tv_about, 21);
        sViewsWithIds.put(R.id.hsv_user_status_chips, 22);
        sViewsWithIds.put(R.id.tv_fb_verified, 23);
        sViewsWithIds.put(R.id.view_badge, 24);
        sViewsWithIds.put(R.id.ll_like_dislike, 25);
        sViewsWithIds.put(R.id.iv_like, 26);
        sViewsWithIds.put(R.id.iv_dislike, 27);
        sViewsWithIds.put(R.id.left_overlay, 28);
        sViewsWithIds.put(R.id.right_overlay, 29);
        sViewsWithIds.put(R.id.tv_like, 30);
    }

    /**
     * Created lazily in executeBindings and then reused, so later rebinds install the same wrapper
     * instance and only swap the listener inside it.
     */
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x200
     * before the first bind; the bit layout is listed at the end of the class.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and returns the 31-slot array that the private
     * constructor unpacks.
     */
    public RowSearchNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private RowSearchNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, the two included bindings that
        // onFieldChange knows as ids 0 and 1; the casts must follow the superclass constructor's
        // parameter order slot for slot.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.garrotor.databinding.LayStreamerLevelSmallBinding) bindings[12]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (com.garrotor.databinding.LayGifterLevelSmallBinding) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[20]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            );
        // Views located through their layout tags have those tags cleared once they are mapped.
        this.clBottomPadding.setTag(null);
        this.grAbout.setTag(null);
        this.ivFanRanking.setTag(null);
        this.ivUserCommunityBadge.setTag(null);
        this.ivVip.setTag(null);
        // Registers the included binding as a child of this one, so its work is driven by
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.layStreamerLevel);
        this.llUserStatusChips.setTag(null);
        this.root.setTag(null);
        setContainedBinding(this.tvBtnGifterLevel);
        this.tvEdit.setTag(null);
        this.tvLocation.setTag(null);
        this.tvName.setTag(null);
        this.tvNope.setTag(null);
        this.tvReplies.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        layStreamerLevel.invalidateAll();
        tvBtnGifterLevel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layStreamerLevel.hasPendingBindings()) {
            return true;
        }
        if (tvBtnGifterLevel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.profile == variableId) {
            setProfile((com.garrotor.main.profile.pojo.User) variable);
        }
        else if (BR.streamerLevel == variableId) {
            setStreamerLevel((com.garrotor.main.profile.pojo.StreamLevel) variable);
        }
        else if (BR.isCurrentUser == variableId) {
            setIsCurrentUser((java.lang.Boolean) variable);
        }
        else if (BR.gifterLevel == variableId) {
            setGifterLevel((com.garrotor.main.profile.pojo.GifterLevel) variable);
        }
        else if (BR.isFromProfile == variableId) {
            setIsFromProfile((java.lang.Boolean) variable);
        }
        else if (BR.badge == variableId) {
            setBadge((java.lang.String) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its bit under the lock, notify
     * observers, then schedule a rebind. Bit 0x4 feeds the replies, VIP and profile-view blocks.
     */
    public void setProfile(@Nullable com.garrotor.main.profile.pojo.User Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives only the streamer level block (mask 0x208).
     */
    public void setStreamerLevel(@Nullable com.garrotor.main.profile.pojo.StreamLevel StreamerLevel) {
        this.mStreamerLevel = StreamerLevel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.streamerLevel);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives the about-group visibility (0x210) and the replies text (0x214).
     */
    public void setIsCurrentUser(@Nullable java.lang.Boolean IsCurrentUser) {
        this.mIsCurrentUser = IsCurrentUser;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isCurrentUser);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives only the gifter level block (mask 0x220).
     */
    public void setGifterLevel(@Nullable com.garrotor.main.profile.pojo.GifterLevel GifterLevel) {
        this.mGifterLevel = GifterLevel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.gifterLevel);
        super.requestRebind();
    }
    /**
     * Bit 0x40 drives the bottom padding visibility (0x240) and setProfileView (0x244).
     */
    public void setIsFromProfile(@Nullable java.lang.Boolean IsFromProfile) {
        this.mIsFromProfile = IsFromProfile;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isFromProfile);
        super.requestRebind();
    }
    /**
     * Bit 0x80 drives the community badge drawable (mask 0x280).
     */
    public void setBadge(@Nullable java.lang.String Badge) {
        this.mBadge = Badge;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.badge);
        super.requestRebind();
    }
    /**
     * Bit 0x100 drives every click listener assignment (mask 0x300).
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layStreamerLevel.setLifecycleOwner(lifecycleOwner);
        tvBtnGifterLevel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTvBtnGifterLevel((com.garrotor.databinding.LayGifterLevelSmallBinding) object, fieldId);
            case 1 :
                return onChangeLayStreamerLevel((com.garrotor.databinding.LayStreamerLevelSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvBtnGifterLevel(com.garrotor.databinding.LayGifterLevelSmallBinding TvBtnGifterLevel, int fieldId) {
        // Only a whole-object change (BR._all) counts. Bit 0x1 is tested by no mask in
        // executeBindings; it only makes mDirtyFlags non-zero so that a rebind runs and
        // executeBindingsOn updates the child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayStreamerLevel(com.garrotor.databinding.LayStreamerLevelSmallBinding LayStreamerLevel, int fieldId) {
        // Same as the gifter include, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter called during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User profile = mProfile;
        StreamLevel streamerLevel = mStreamerLevel;
        Boolean isCurrentUser = mIsCurrentUser;
        GifterLevel gifterLevel = mGifterLevel;
        Boolean isFromProfile = mIsFromProfile;
        String badge = mBadge;
        View.OnClickListener click = mClick;
        String profileRepliesBadge = null;
        int vipVisibility = 0;
        String streamerLevelRank = null;
        String streamerLevelStageName = null;
        String streamerLevelStageHashColor = null;
        int streamerLevelVisibility = 0;
        boolean isCurrentUserUnboxed = false;
        int aboutVisibility = 0;
        int gifterLevelVisibility = 0;
        boolean isFromProfileUnboxed = false;
        int bottomPaddingVisibility = 0;
        boolean badgeEqualsGold = false;
        OnClickListenerImpl clickOnClick = null;
        Drawable silverOrBronzeBadge = null;
        Drawable communityBadge = null;

        // 0x254 groups the profile-derived reads: profile, isCurrentUser, isFromProfile or a full
        // refresh.
        if ((dirtyFlags & 0x254L) != 0) {
            // The replies badge is also re-read when only isCurrentUser changes, because
            // setProfileReplies takes both values together.
            if ((dirtyFlags & 0x214L) != 0) {
                // A null user or a null nested Profile leaves profileRepliesBadge null.
                Profile profileProfile = null;
                if (profile != null) {
                    // read profile.profile
                    profileProfile = profile.getProfile();
                }
                if (profileProfile != null) {
                    // read profile.profile.replies_badge
                    profileRepliesBadge = profileProfile.getReplies_badge();
                }
            }
            if ((dirtyFlags & 0x204L) != 0) {
                // A null profile counts as having no VIP label, so ivVip becomes GONE.
                boolean profileHasVipLabel = false;
                if (profile != null) {
                    // read profile.has_vip_label
                    profileHasVipLabel = profile.getHas_vip_label();
                }
                if (profileHasVipLabel) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                // read profile.has_vip_label ? View.VISIBLE : View.GONE
                vipVisibility = profileHasVipLabel ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // When streamerLevel is null, the rank stays 0, so streamerLevelRank becomes "0" and
            // the name and color stay null, while the included layout is hidden with GONE.
            int streamerLevelRankValue = 0;
            if (streamerLevel != null) {
                // read streamerLevel.rank
                streamerLevelRankValue = streamerLevel.getRank();
                // read streamerLevel.stage_name
                streamerLevelStageName = streamerLevel.getStage_name();
                // read streamerLevel.stageHashColor
                streamerLevelStageHashColor = streamerLevel.getStageHashColor();
            }
            // read streamerLevel == null
            boolean streamerLevelNull = streamerLevel == null;
            if (streamerLevelNull) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            // read String.valueOf(streamerLevel.rank)
            streamerLevelRank = String.valueOf(streamerLevelRankValue);
            // read streamerLevel == null ? View.GONE : View.VISIBLE
            streamerLevelVisibility = streamerLevelNull ? View.GONE : View.VISIBLE;
        }
        // safeUnbox turns a null Boolean into false, so an unset isCurrentUser hides grAbout and
        // passes false to setProfileReplies.
        if ((dirtyFlags & 0x214L) != 0) {
            // read safeUnbox(isCurrentUser)
            isCurrentUserUnboxed = ViewDataBinding.safeUnbox(isCurrentUser);
            if ((dirtyFlags & 0x210L) != 0) {
                if (isCurrentUserUnboxed) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                // read isCurrentUser ? View.VISIBLE : View.GONE
                aboutVisibility = isCurrentUserUnboxed ? View.VISIBLE : View.GONE;
            }
        }
        // A null gifterLevel hides the whole included gifter layout; any non-null value shows it.
        if ((dirtyFlags & 0x220L) != 0) {
            // read gifterLevel == null
            boolean gifterLevelNull = gifterLevel == null;
            if (gifterLevelNull) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
            // read gifterLevel == null ? View.GONE : View.VISIBLE
            gifterLevelVisibility = gifterLevelNull ? View.GONE : View.VISIBLE;
        }
        // A null isFromProfile unboxes to false, which leaves clBottomPadding VISIBLE; true hides
        // it.
        if ((dirtyFlags & 0x244L) != 0) {
            // read safeUnbox(isFromProfile)
            isFromProfileUnboxed = ViewDataBinding.safeUnbox(isFromProfile);
            if ((dirtyFlags & 0x240L) != 0) {
                if (isFromProfileUnboxed) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                // read isFromProfile ? View.GONE : View.VISIBLE
                bottomPaddingVisibility = isFromProfileUnboxed ? View.GONE : View.VISIBLE;
            }
        }
        // A null badge stays "not gold". Examples: "gold" adds 0x2000 and skips the next block;
        // "silver", "bronze", any other string or null adds 0x1000 to the local copy only.
        if ((dirtyFlags & 0x280L) != 0) {
            if (badge != null) {
                // read badge.equals("gold")
                badgeEqualsGold = badge.equals("gold");
            }
            // the silver/bronze branch below is only evaluated when the badge is not gold
            if (badgeEqualsGold) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        // With a null click listener, clickOnClick stays null, so the assignments below clear the
        // views' listeners.
        if ((dirtyFlags & 0x300L) != 0 && click != null) {
            // read click::onClick
            clickOnClick = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener)).setValue(click);
        }
        // Runs only when the gold check in this same pass set 0x1000 in the local copy; that bit
        // never reaches mDirtyFlags.
        if ((dirtyFlags & 0x1000L) != 0) {
            boolean badgeEqualsSilver = false;
            if (badge != null) {
                // read badge.equals("silver")
                badgeEqualsSilver = badge.equals("silver");
            }
            // Only the exact string "silver" picks the silver icon; every other non-gold value,
            // including null, falls through to bronze.
            if (badgeEqualsSilver) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            // read badge.equals("silver") ? R.drawable.ic_community_badge_silver : R.drawable.ic_community_badge_bronze
            Context badgeContext = this.ivUserCommunityBadge.getContext();
            int badgeDrawableRes = badgeEqualsSilver ? R.drawable.ic_community_badge_silver : R.drawable.ic_community_badge_bronze;
            // AppCompatResources resolves the drawable against the badge view's own context,
            // including vector drawables on older platform versions.
            silverOrBronzeBadge = AppCompatResources.getDrawable(badgeContext, badgeDrawableRes);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // read badge.equals("gold") ? ic_community_badge_gold : (silver or bronze)
            communityBadge = badgeEqualsGold ? AppCompatResources.getDrawable(this.ivUserCommunityBadge.getContext(), R.drawable.ic_community_badge_gold) : silverOrBronzeBadge;
        }

        // From here on, views are written only for the masks that matched, so an unchanged input
        // never touches its view.
        if ((dirtyFlags & 0x240L) != 0) {
                this.clBottomPadding.setVisibility(bottomPaddingVisibility);
        }
        if ((dirtyFlags & 0x210L) != 0) {
                this.grAbout.setVisibility(aboutVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {
                // The badge icon, fan-ranking icon and gifter include root share one wrapper
                // instance; the included bindings also receive the raw listener through setClick.
                this.ivFanRanking.setOnClickListener(clickOnClick);
                this.ivUserCommunityBadge.setOnClickListener(clickOnClick);
                this.layStreamerLevel.setClick(click);
                this.tvBtnGifterLevel.setClick(click);
                this.tvBtnGifterLevel.getRoot().setOnClickListener(clickOnClick);
        }
        if ((dirtyFlags & 0x280L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.ivUserCommunityBadge, communityBadge);
        }
        if ((dirtyFlags & 0x204L) != 0) {
                this.ivVip.setVisibility(vipVisibility);
        }
        if ((dirtyFlags & 0x208L) != 0) {
                this.layStreamerLevel.setName(streamerLevelStageName);
                this.layStreamerLevel.setColor(streamerLevelStageHashColor);
                this.layStreamerLevel.setLevel(streamerLevelRank);
                this.layStreamerLevel.getRoot().setVisibility(streamerLevelVisibility);
        }
        if ((dirtyFlags & 0x244L) != 0) {
                // setProfileView receives the whole user, a fixed false and the unboxed
                // isFromProfile; it runs when either the profile or isFromProfile changes.
                CustomBindingAdapter.setProfileView(this.root, profile, false, isFromProfileUnboxed);
        }
        if ((dirtyFlags & 0x220L) != 0) {
                // The gifter include gets the level object itself and derives its own display
                // values.
                this.tvBtnGifterLevel.setLevel(gifterLevel);
                this.tvBtnGifterLevel.getRoot().setVisibility(gifterLevelVisibility);
        }
        // 0x200 is set only by invalidateAll, so fonts and the "tap_to_edit" text are applied on a
        // full refresh and not on ordinary setter changes.
        if ((dirtyFlags & 0x200L) != 0) {
                TextStyleBindingAdapterKt.setFont(this.tvEdit, FontFamily.SEMI_BOLD);
                TextViewBindingAdapter.setText(this.tvEdit, CustomBindingAdapter.getString(getRoot().getContext(), "tap_to_edit"));
                TextStyleBindingAdapterKt.setFont(this.tvLocation, FontFamily.SEMI_BOLD);
                TextStyleBindingAdapterKt.setFont(this.tvName, FontFamily.SEMI_BOLD);
                TextStyleBindingAdapterKt.setFont(this.tvNope, FontFamily.NORMAL);
                TextStyleBindingAdapterKt.setFont(this.tvReplies, FontFamily.NORMAL);
        }
        if ((dirtyFlags & 0x214L) != 0) {
                // The replies text is recomputed from the badge string together with whether this
                // row is the current user.
                CustomBindingAdapter.setProfileReplies(this.tvReplies, profileRepliesBadge, isCurrentUserUnboxed);
        }
        // The includes run their own pending bindings after this pass has pushed new values into
        // them, so they show this pass's data.
        executeBindingsOn(layStreamerLevel);
        executeBindingsOn(tvBtnGifterLevel);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener currently wrapped; it is replaced on each rebind whose click is non-null.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null listener, so the caller ends up installing no listener instead
         * of an empty wrapper.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click unchanged to the wrapped listener.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): tvBtnGifterLevel
        flag 1 (0x2L): layStreamerLevel
        flag 2 (0x4L): profile
        flag 3 (0x8L): streamerLevel
        flag 4 (0x10L): isCurrentUser
        flag 5 (0x20L): gifterLevel
        flag 6 (0x40L): isFromProfile
        flag 7 (0x80L): badge
        flag 8 (0x100L): click
        flag 9 (0x200L): null
    flag mapping end*/
}
