/*
 * Binds a streamer mini-profile sheet from four optional inputs: a StreamLevel, a badge string, a
 * User and a GifterLevel. Each setter stores its value, marks a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later reads and clears those bits, then pushes derived text, drawables
 * and visibilities into the views and six included child bindings: four stats rows, a
 * streamer-level chip and a gifter-level chip. The children are invalidated, given the lifecycle
 * owner and checked for pending work together with this binding, and their own bindings are
 * flushed at the end of each pass. Dirty bits are read and written only under the instance lock,
 * so a setter that runs after a pass has taken its snapshot leaves its bit for the next pass.
 */
package com.garrotor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.data.model.response.Community;
import com.garrotor.helper.binding.CustomBindingAdapter;
import com.garrotor.helper.binding.FontFamily;
import com.garrotor.helper.binding.TextStyleBindingAdapterKt;
import com.garrotor.main.profile.pojo.GifterLevel;
import com.garrotor.main.profile.pojo.Picture;
import com.garrotor.main.profile.pojo.Profile;
import com.garrotor.main.profile.pojo.StreamLevel;
import com.garrotor.main.profile.pojo.User;

/**
 * Views are found by slot index in the array built by mapBindings, which has 28 slots (0 to 27)
 * for bound views, includes and id-only views.
 */
public class BsdStreamerMiniProfileBindingImpl extends BsdStreamerMiniProfileBinding  {

    /**
     * Tells mapBindings which slots host included layouts: slot 1 hosts the four stats includes in
     * slots 17 to 20, and slot 7 hosts the streamer-level and gifter-level includes in slots 15
     * and 16.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped from resource id to slots 21 to 27
     * so mapBindings still places them in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // For each include, the three arrays are matched by position: the layout tag name, the
        // slot its binding takes, and the layout resource it is inflated from.
        sIncludes.setIncludes(1, 
            new String[] {"lay_stats", "lay_stats", "lay_stats", "lay_stats"},
            new int[] {17, 18, 19, 20},
            new int[] {R.layout.lay_stats,
                R.layout.lay_stats,
                R.layout.lay_stats,
                R.layout.lay_stats});
        sIncludes.setIncludes(7, 
            new String[] {"lay_streamer_level_small", "lay_gifter_level_small"},
            new int[] {15, 16},
            new int[] {R.layout.lay_streamer_level_small,
                R.layout.lay_gifter_level_small});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_report, 21);
        sViewsWithIds.put(R.id.iv_block, 22);
        sViewsWithIds.put(R.id.ll_user_status_chips, 23);
        sViewsWithIds.put(R.id.tv_user_online, 24);
        sViewsWithIds.put(R.id.view_badge, 25);
        sViewsWithIds.put(R.id.divider, 26);
        sViewsWithIds.put(R.id.cv_profile_pic, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final com.garrotor.helper.custom.CircularImageView profileImage;
    @NonNull
    private final android.widget.ImageView leavesImage;
    @NonNull
    private final android.widget.ImageView vipImage;
    @NonNull
    private final android.widget.LinearLayout statusLayout;

    /**
     * Walks the inflated root once to fill the slot array, then hands the array to the private
     * constructor; the count 28 must match the size given to IncludedLayouts.
     */
    public BsdStreamerMiniProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private BsdStreamerMiniProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of observable local fields, which are the six child
        // bindings dispatched by id in onFieldChange; the other arguments are views and includes
        // taken from fixed slots.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[27]
            , (android.view.View) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (com.garrotor.databinding.LayStatsBinding) bindings[19]
            , (com.garrotor.databinding.LayStatsBinding) bindings[17]
            , (com.garrotor.databinding.LayStatsBinding) bindings[18]
            , (com.garrotor.databinding.LayStatsBinding) bindings[20]
            , (com.garrotor.databinding.LayStreamerLevelSmallBinding) bindings[15]
            , (android.widget.HorizontalScrollView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (com.garrotor.databinding.LayGifterLevelSmallBinding) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[25]
            );
        // Tags on bound views serve only to locate them during mapBindings, so each is set to null
        // once its slot has been read.
        this.clCommunity.setTag(null);
        this.ivUserCommunityBadge.setTag(null);
        // Registering each include as contained ties it to this binding, so its whole-binding
        // changes arrive in onFieldChange and this binding can drive it.
        setContainedBinding(this.layStatsDiamonds);
        setContainedBinding(this.layStatsFans);
        setContainedBinding(this.layStatsFollowing);
        setContainedBinding(this.layStatsStreamed);
        setContainedBinding(this.layStreamerLevel);
        // Views in slots 0, 1, 13, 14, 5 and 7 are held by this class itself rather than the
        // superclass; their tags are cleared the same way as the inherited views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.profileImage = (com.garrotor.helper.custom.CircularImageView) bindings[13];
        this.profileImage.setTag(null);
        this.leavesImage = (android.widget.ImageView) bindings[14];
        this.leavesImage.setTag(null);
        this.vipImage = (android.widget.ImageView) bindings[5];
        this.vipImage.setTag(null);
        this.statusLayout = (android.widget.LinearLayout) bindings[7];
        this.statusLayout.setTag(null);
        this.tvBlock.setTag(null);
        setContainedBinding(this.tvBtnGifterLevel);
        this.tvFbVerified.setTag(null);
        this.tvFollow.setTag(null);
        this.tvLocation.setTag(null);
        this.tvProtector.setTag(null);
        this.tvReport.setTag(null);
        this.tvStreamerName.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with the single full-invalidation bit 0x400 instead of OR-ing it in.
     * Every block in executeBindings tests a mask that contains 0x400, so this one bit recomputes
     * everything. The six children are invalidated too, so their own views redraw.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        layStreamerLevel.invalidateAll();
        tvBtnGifterLevel.invalidateAll();
        layStatsFans.invalidateAll();
        layStatsFollowing.invalidateAll();
        layStatsDiamonds.invalidateAll();
        layStatsStreamed.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any child has pending work; the
     * lock is released before the children are asked.
     */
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
        if (layStatsFans.hasPendingBindings()) {
            return true;
        }
        if (layStatsFollowing.hasPendingBindings()) {
            return true;
        }
        if (layStatsDiamonds.hasPendingBindings()) {
            return true;
        }
        if (layStatsStreamed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the matching setter. An object of the wrong type for a known
     * id fails with ClassCastException. An unknown id stores nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.streamerLevel == variableId) {
            setStreamerLevel((StreamLevel) variable);
        }
        else if (BR.badge == variableId) {
            setBadge((String) variable);
        }
        else if (BR.streamerDetails == variableId) {
            setStreamerDetails((User) variable);
        }
        else if (BR.gifterLevel == variableId) {
            setGifterLevel((GifterLevel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits 0x1 to 0x20 mark changes in the six children, 0x40 to 0x200 mark the four variables
     * (streamer level, badge, streamer details, gifter level), and 0x400 marks a full
     * invalidation. This setter stores the value, sets 0x40 under the lock, notifies observers of
     * BR.streamerLevel and requests a rebind.
     */
    @Override
    public void setStreamerLevel(@Nullable StreamLevel StreamerLevel) {
        this.mStreamerLevel = StreamerLevel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.streamerLevel);
        super.requestRebind();
    }
    /**
     * The badge drives the community-badge icon and the leaves image: "gold" and "silver" get
     * their own drawables, and any other non-null value gets bronze.
     */
    @Override
    public void setBadge(@Nullable String Badge) {
        this.mBadge = Badge;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.badge);
        super.requestRebind();
    }
    /**
     * Marks 0x100, which makes executeBindings re-read every User-derived value: counts, name,
     * location, picture, badges and the follow and protector keys.
     */
    @Override
    public void setStreamerDetails(@Nullable User StreamerDetails) {
        this.mStreamerDetails = StreamerDetails;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.streamerDetails);
        super.requestRebind();
    }
    @Override
    public void setGifterLevel(@Nullable GifterLevel GifterLevel) {
        this.mGifterLevel = GifterLevel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.gifterLevel);
        super.requestRebind();
    }

    /**
     * Passes the owner down to all six children, so they observe with the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layStreamerLevel.setLifecycleOwner(lifecycleOwner);
        tvBtnGifterLevel.setLifecycleOwner(lifecycleOwner);
        layStatsFans.setLifecycleOwner(lifecycleOwner);
        layStatsFollowing.setLifecycleOwner(lifecycleOwner);
        layStatsDiamonds.setLifecycleOwner(lifecycleOwner);
        layStatsStreamed.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each local field id to its child: 0 following, 1 fans, 2 diamonds, 3 streamed, 4 gifter
     * level, 5 streamer level. A true result tells the base class the binding became dirty; false
     * means the change was ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayStatsFollowing((com.garrotor.databinding.LayStatsBinding) object, fieldId);
            case 1 :
                return onChangeLayStatsFans((com.garrotor.databinding.LayStatsBinding) object, fieldId);
            case 2 :
                return onChangeLayStatsDiamonds((com.garrotor.databinding.LayStatsBinding) object, fieldId);
            case 3 :
                return onChangeLayStatsStreamed((com.garrotor.databinding.LayStatsBinding) object, fieldId);
            case 4 :
                return onChangeTvBtnGifterLevel((com.garrotor.databinding.LayGifterLevelSmallBinding) object, fieldId);
            case 5 :
                return onChangeLayStreamerLevel((com.garrotor.databinding.LayStreamerLevelSmallBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) of the following-stats child marks bit 0x1, and any
     * single-property change returns false. The other five handlers follow the same rule with bits
     * 0x2 to 0x20.
     */
    private boolean onChangeLayStatsFollowing(com.garrotor.databinding.LayStatsBinding LayStatsFollowing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayStatsFans(com.garrotor.databinding.LayStatsBinding LayStatsFans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayStatsDiamonds(com.garrotor.databinding.LayStatsBinding LayStatsDiamonds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayStatsStreamed(com.garrotor.databinding.LayStatsBinding LayStatsStreamed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvBtnGifterLevel(com.garrotor.databinding.LayGifterLevelSmallBinding TvBtnGifterLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayStreamerLevel(com.garrotor.databinding.LayStreamerLevelSmallBinding LayStreamerLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits, then reads the four variables once into locals, so a
     * setter that races with this pass affects only the next one. Bits above 0x400 are added only
     * to the local copy, to record which side of a condition was taken, so later blocks compute
     * just the drawables and text that side needs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock is held only to copy and clear the flags, never while views are touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StreamLevel streamerLevel = mStreamerLevel;
        String badge = mBadge;
        User streamerDetails = mStreamerDetails;
        GifterLevel gifterLevel = mGifterLevel;
        String streamerLevelRankStringValueOf = null;
        String streamerLevelStageName = null;
        String streamerLevelStageHashColor = null;
        int layStreamerLevelRootVisibility = 0;
        boolean badgeNull = false;
        boolean badgeEmpty = false;
        boolean badgeEqualsGold = false;
        int ivUserCommunityBadgeVisibility = 0;
        Community streamerDetailsPrimaryCommunity = null;
        Drawable streamerDetailsProfilePlaceHolder = null;
        boolean streamerDetailsHasPrimaryCommunity = false;
        String streamerDetailsLocationAndOccupation = null;
        int tvFbVerifiedVisibility = 0;
        int vipImageVisibility = 0;
        String receivedDiamondCountStringValueOf = null;
        String followingCountStringValueOf = null;
        String followerCountStringValueOf = null;
        String streamHoursStringValueOf = null;
        String tvProtectorKey = null;
        String tvFollowKey = null;
        String streamerDetailsProfileFirstName = null;
        String streamerDetailsPictureUrlForMedium = null;
        int tvBtnGifterLevelRootVisibility = 0;

        // Runs when the streamer level or a full invalidation is dirty. A null level leaves name
        // and color null and the rank at 0, so the chip's level text becomes "0", but the chip is
        // then hidden with GONE.
        if ((dirtyFlags & 0x440L) != 0) {
            int streamerLevelRank = 0;
            if (streamerLevel != null) {
                streamerLevelStageName = streamerLevel.getStage_name();
                streamerLevelStageHashColor = streamerLevel.getStageHashColor();
                streamerLevelRank = streamerLevel.getRank();
            }
            boolean streamerLevelNull = streamerLevel == null;
            if ((dirtyFlags & 0x440L) != 0) {
                if (streamerLevelNull) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            streamerLevelRankStringValueOf = String.valueOf(streamerLevelRank);
            layStreamerLevelRootVisibility = streamerLevelNull ? View.GONE : View.VISIBLE;
        }
        // Derives the null, empty and gold tests that the later drawable and visibility blocks
        // reuse. For "gold" the local bits 0x10000000 and 0x400000 are added; otherwise 0x8000000
        // and 0x200000 are added, and these send control into the silver-or-bronze block below.
        if ((dirtyFlags & 0x480L) != 0) {
            badgeNull = badge == null;
            badgeEmpty = "".equals(badge);
            if ((dirtyFlags & 0x480L) != 0) {
                if (badgeNull) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x480L) != 0) {
                if (badgeEmpty) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            if (badge != null) {
                badgeEqualsGold = badge.equals("gold");
            }
            if ((dirtyFlags & 0x480L) != 0) {
                if (badgeEqualsGold) {
                    dirtyFlags |= 0x10400000L;
                }
                else {
                    dirtyFlags |= 0x8200000L;
                }
            }
            // The community badge is hidden only for a null badge; an empty string still shows it,
            // with the bronze drawable chosen below.
            ivUserCommunityBadgeVisibility = badgeNull ? View.GONE : View.VISIBLE;
        }
        // With a null User every flag stays false and every string null. The VIP icon and verified
        // mark are then GONE, the keys are "follow" and "set_as_bouncer", and String.valueOf turns
        // each null count into the text "null".
        if ((dirtyFlags & 0x500L) != 0) {
            boolean streamerDetailsFacebookVerified = false;
            String streamerDetailsPrettyReceivedDiamondCount = null;
            boolean streamerDetailsHasVipLabel = false;
            String streamerDetailsPrettyFollowingCount = null;
            Profile streamerDetailsProfile = null;
            Picture streamerDetailsPicture = null;
            boolean streamerDetailsIsProtector = false;
            boolean streamerDetailsFavorited = false;
            String streamerDetailsFormattedStreamHours = null;
            String streamerDetailsPrettyFollowerCount = null;
            if (streamerDetails != null) {
                streamerDetailsPrimaryCommunity = streamerDetails.getPrimary_community();
                streamerDetailsLocationAndOccupation = streamerDetails.getLocationAndOccupation();
                streamerDetailsFacebookVerified = streamerDetails.getFacebook_verified();
                streamerDetailsPrettyReceivedDiamondCount = streamerDetails.getPrettyReceivedDiamondCount();
                streamerDetailsHasVipLabel = streamerDetails.getHas_vip_label();
                streamerDetailsPrettyFollowingCount = streamerDetails.getPrettyFollowingCount();
                streamerDetailsProfile = streamerDetails.getProfile();
                streamerDetailsPicture = streamerDetails.getPicture();
                streamerDetailsIsProtector = streamerDetails.is_protector();
                // The placeholder needs a Context, taken from the root view; it is later given to
                // loadUrlImage together with the medium picture URL.
                streamerDetailsProfilePlaceHolder = streamerDetails.getProfilePlaceHolder(getRoot().getContext());
                streamerDetailsFavorited = streamerDetails.getFavorited();
                streamerDetailsFormattedStreamHours = streamerDetails.getFormattedStreamHours();
                streamerDetailsPrettyFollowerCount = streamerDetails.getPrettyFollowerCount();
            }
            if ((dirtyFlags & 0x500L) != 0) {
                if (streamerDetailsFacebookVerified) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x500L) != 0) {
                if (streamerDetailsHasVipLabel) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x500L) != 0) {
                if (streamerDetailsIsProtector) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x500L) != 0) {
                if (streamerDetailsFavorited) {
                    dirtyFlags |= 0x40000000000L;
                }
                else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
            // Whether a primary community exists decides, through local bit 0x10000000000, whether
            // its hash name is read further down.
            streamerDetailsHasPrimaryCommunity = streamerDetailsPrimaryCommunity != null;
            tvFbVerifiedVisibility = streamerDetailsFacebookVerified ? View.VISIBLE : View.GONE;
            receivedDiamondCountStringValueOf = String.valueOf(streamerDetailsPrettyReceivedDiamondCount);
            vipImageVisibility = streamerDetailsHasVipLabel ? View.VISIBLE : View.GONE;
            followingCountStringValueOf = String.valueOf(streamerDetailsPrettyFollowingCount);
            // These are keys, not display text; setStringByKey resolves them when applied. For
            // example, a protector gets "remove_as_bouncer" and a favorited user gets "unfollow".
            tvProtectorKey = streamerDetailsIsProtector ? "remove_as_bouncer" : "set_as_bouncer";
            tvFollowKey = streamerDetailsFavorited ? "unfollow" : "follow";
            streamHoursStringValueOf = String.valueOf(streamerDetailsFormattedStreamHours);
            followerCountStringValueOf = String.valueOf(streamerDetailsPrettyFollowerCount);
            if ((dirtyFlags & 0x500L) != 0) {
                if (streamerDetailsHasPrimaryCommunity) {
                    dirtyFlags |= 0x10400000000L;
                }
                else {
                    dirtyFlags |= 0x8200000000L;
                }
            }
            // Name and picture URL stay null when the User has no profile or picture, and these
            // nulls are passed straight to the views.
            if (streamerDetailsProfile != null) {
                streamerDetailsProfileFirstName = streamerDetailsProfile.getFirst_name();
            }
            if (streamerDetailsPicture != null) {
                streamerDetailsPictureUrlForMedium = streamerDetailsPicture.getUrl_for_medium();
            }
        }
        // Here the gifter level only sets the chip's visibility; the object itself, even when
        // null, is handed to the child further down.
        if ((dirtyFlags & 0x600L) != 0) {
            boolean gifterLevelNull = gifterLevel == null;
            if ((dirtyFlags & 0x600L) != 0) {
                if (gifterLevelNull) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
            tvBtnGifterLevelRootVisibility = gifterLevelNull ? View.GONE : View.VISIBLE;
        }
        String clCommunityText = null;
        // The hash name is read only on the has-community side: a User whose primary community is
        // non-null gets getHashName() as the label text.
        if (((dirtyFlags & 0x10000000000L) != 0) && (streamerDetailsPrimaryCommunity != null)) {
            clCommunityText = streamerDetailsPrimaryCommunity.getHashName();
        }
        boolean clCommunityShown = false;
        if ((dirtyFlags & 0x200000000L) != 0) {
            String streamerDetailsPrimaryCommunityName = null;
            if (streamerDetailsPrimaryCommunity != null) {
                streamerDetailsPrimaryCommunityName = streamerDetailsPrimaryCommunity.getName();
            }
            if (streamerDetailsPrimaryCommunityName != null) {
                clCommunityShown = streamerDetailsPrimaryCommunityName.isEmpty();
            }
        }
        int leavesImageVisibility = 0;
        if ((dirtyFlags & 0x480L) != 0) {
            // For a null or empty badge the leaves image uses INVISIBLE, keeping its space in the
            // layout, while the community badge above uses GONE only for null.
            boolean badgeNullOrEmpty = badgeNull || badgeEmpty;
            if ((dirtyFlags & 0x480L) != 0) {
                if (badgeNullOrEmpty) {
                    dirtyFlags |= 0x4000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            leavesImageVisibility = badgeNullOrEmpty ? View.INVISIBLE : View.VISIBLE;
        }
        Drawable ivUserCommunityBadgeDrawable = null;
        Drawable leavesImageDrawable = null;
        // Runs only for a badge that is not "gold", including null. "silver" picks
        // ic_community_badge_silver and ic_cp_leaves_silver; any other string picks both bronze
        // drawables.
        if ((dirtyFlags & 0x8200000L) != 0) {
            boolean badgeEqualsSilver = false;
            if (badge != null) {
                badgeEqualsSilver = badge.equals("silver");
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (badgeEqualsSilver) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                if (badgeEqualsSilver) {
                    dirtyFlags |= 0x1000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                ivUserCommunityBadgeDrawable = badgeEqualsSilver
                    ? AppCompatResources.getDrawable(this.ivUserCommunityBadge.getContext(), R.drawable.ic_community_badge_silver)
                    : AppCompatResources.getDrawable(this.ivUserCommunityBadge.getContext(), R.drawable.ic_community_badge_bronze);
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                leavesImageDrawable = AppCompatResources.getDrawable(this.leavesImage.getContext(),
                    badgeEqualsSilver ? R.drawable.ic_cp_leaves_silver : R.drawable.ic_cp_leaves_bronze);
            }
        }
        // Gold drawables are set here, because the silver-or-bronze block was skipped for gold.
        // When the badge is not dirty both drawables are nulled, but they reach the views only
        // under the same 0x480 mask, so those nulls are never applied.
        if ((dirtyFlags & 0x480L) != 0) {
            if (badgeEqualsGold) {
                leavesImageDrawable = AppCompatResources.getDrawable(this.leavesImage.getContext(), R.drawable.ic_cp_leaves_gold);
            }
            if (badgeEqualsGold) {
                ivUserCommunityBadgeDrawable = AppCompatResources.getDrawable(this.ivUserCommunityBadge.getContext(), R.drawable.ic_community_badge_gold);
            }
        }
        else {
            ivUserCommunityBadgeDrawable = null;
            leavesImageDrawable = null;
        }
        int clCommunityVisibility = 0;
        // The community label is shown with its hash name when a primary community exists;
        // otherwise it gets empty text and GONE.
        if ((dirtyFlags & 0x500L) != 0) {
            if (streamerDetailsHasPrimaryCommunity) {
                clCommunityShown = true;
            }
            if (!streamerDetailsHasPrimaryCommunity) {
                clCommunityText = "";
            }
            if ((dirtyFlags & 0x500L) != 0) {
                if (clCommunityShown) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            clCommunityVisibility = clCommunityShown ? View.VISIBLE : View.GONE;
        }
        else {
            clCommunityText = null;
        }

        // Bit 0x400 is set only by invalidateAll, so fonts, the diamonds image flag and the fixed
        // labels looked up by key are applied once per full invalidation, not on each variable
        // change.
        if ((dirtyFlags & 0x400L) != 0) {
            TextStyleBindingAdapterKt.setFont(this.clCommunity, FontFamily.SEMI_BOLD);
            this.layStatsDiamonds.setShowImage(true);
            this.layStatsDiamonds.setType(CustomBindingAdapter.getString(getRoot().getContext(), "received"));
            this.layStatsFans.setType(CustomBindingAdapter.getString(getRoot().getContext(), "follower"));
            this.layStatsFollowing.setType(CustomBindingAdapter.getString(getRoot().getContext(), "following"));
            this.layStatsStreamed.setType(CustomBindingAdapter.getString(getRoot().getContext(), "streamed"));
            TextStyleBindingAdapterKt.setFont(this.tvBlock, FontFamily.NORMAL);
            TextViewBindingAdapter.setText(this.tvBlock, CustomBindingAdapter.getString(getRoot().getContext(), "block"));
            TextStyleBindingAdapterKt.setFont(this.tvFollow, FontFamily.SEMI_BOLD);
            TextStyleBindingAdapterKt.setFont(this.tvLocation, FontFamily.NORMAL);
            TextStyleBindingAdapterKt.setFont(this.tvProtector, FontFamily.SEMI_BOLD);
            TextStyleBindingAdapterKt.setFont(this.tvReport, FontFamily.NORMAL);
            TextViewBindingAdapter.setText(this.tvReport, CustomBindingAdapter.getString(getRoot().getContext(), "report"));
            TextStyleBindingAdapterKt.setFont(this.tvStreamerName, FontFamily.SEMI_BOLD);
        }
        // All User-derived values are written together. The four stats children only receive their
        // counts here and draw them when executeBindingsOn runs at the end.
        if ((dirtyFlags & 0x500L) != 0) {
            TextViewBindingAdapter.setText(this.clCommunity, clCommunityText);
            this.clCommunity.setVisibility(clCommunityVisibility);
            this.layStatsDiamonds.setCount(receivedDiamondCountStringValueOf);
            this.layStatsFans.setCount(followerCountStringValueOf);
            this.layStatsFollowing.setCount(followingCountStringValueOf);
            this.layStatsStreamed.setCount(streamHoursStringValueOf);
            CustomBindingAdapter.loadUrlImage(this.profileImage, streamerDetailsPictureUrlForMedium, streamerDetailsProfilePlaceHolder, false);
            this.vipImage.setVisibility(vipImageVisibility);
            this.tvFbVerified.setVisibility(tvFbVerifiedVisibility);
            CustomBindingAdapter.setStringByKey(this.tvFollow, tvFollowKey, false, null, false);
            TextViewBindingAdapter.setText(this.tvLocation, streamerDetailsLocationAndOccupation);
            CustomBindingAdapter.setStringByKey(this.tvProtector, tvProtectorKey, false, null, false);
            TextViewBindingAdapter.setText(this.tvStreamerName, streamerDetailsProfileFirstName);
        }
        // Drawable and visibility for both badge views are applied together, so a hidden view
        // still holds the drawable for the current badge value.
        if ((dirtyFlags & 0x480L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivUserCommunityBadge, ivUserCommunityBadgeDrawable);
            this.ivUserCommunityBadge.setVisibility(ivUserCommunityBadgeVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.leavesImage, leavesImageDrawable);
            this.leavesImage.setVisibility(leavesImageVisibility);
        }
        // The streamer-level chip gets name, color and rank text as a set, then its root
        // visibility.
        if ((dirtyFlags & 0x440L) != 0) {
            this.layStreamerLevel.setName(streamerLevelStageName);
            this.layStreamerLevel.setColor(streamerLevelStageHashColor);
            this.layStreamerLevel.setLevel(streamerLevelRankStringValueOf);
            this.layStreamerLevel.getRoot().setVisibility(layStreamerLevelRootVisibility);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.tvBtnGifterLevel.setLevel(gifterLevel);
            this.tvBtnGifterLevel.getRoot().setVisibility(tvBtnGifterLevelRootVisibility);
        }
        // Children are flushed after this binding has pushed values into them, so those values are
        // drawn in this same pass rather than a later one.
        executeBindingsOn(layStreamerLevel);
        executeBindingsOn(tvBtnGifterLevel);
        executeBindingsOn(layStatsFans);
        executeBindingsOn(layStatsFollowing);
        executeBindingsOn(layStatsDiamonds);
        executeBindingsOn(layStatsStreamed);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
