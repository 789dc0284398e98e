/*
 * Binds a community overview screen to five variables (a privileges-gift visibility flag, a click
 * listener, a community, a user and a gift list) and to an included community-image layout. The
 * constructor takes every view out of a 75-slot array built by mapBindings, clears the views' tags
 * and schedules a first full bind. Each setter stores its value, sets its own bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object's
 * lock, updates only the views whose inputs changed, and then flushes the included binding. Bit
 * 0x40 marks a full pass, which also applies fixed fonts, texts and backgrounds.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

public class FragCommunityOverviewBindingImpl extends FragCommunityOverviewBinding  {

    /**
     * Tells mapBindings which slot of the bindings array an included layout's binding goes into;
     * shared by every instance and fixed once in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by
     * tag: 55 and 57 to 74 here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 75 is the length of the bindings array, so every slot index used below (0 to 74) must
        // stay under it; the constructor passes the same count to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(75);
        // The view in slot 2 (llHeader, cast in the constructor) hosts one include of
        // lay_community_image, whose binding object is placed in slot 56 and later cast to
        // LayCommunityImageBinding as flImage.
        sIncludes.setIncludes(2, 
            new String[] {"lay_community_image"},
            new int[] {56},
            new int[] { R.layout.lay_community_image});
        // Each put pairs a resource id with a slot; the slot number must match the index the
        // constructor casts from, or the wrong view lands in a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 55);
        sViewsWithIds.put(R.id.tv_description, 57);
        sViewsWithIds.put(R.id.expand_collapse, 58);
        sViewsWithIds.put(R.id.iv_current_level, 59);
        sViewsWithIds.put(R.id.view_black, 60);
        sViewsWithIds.put(R.id.fl_progress_root, 61);
        sViewsWithIds.put(R.id.ll_cl_progress, 62);
        sViewsWithIds.put(R.id.fl_live_stream, 63);
        sViewsWithIds.put(R.id.rv_stream, 64);
        sViewsWithIds.put(R.id.rv_community_privileges, 65);
        sViewsWithIds.put(R.id.iv_stream, 66);
        sViewsWithIds.put(R.id.iv_watching, 67);
        sViewsWithIds.put(R.id.iv_invite_community, 68);
        sViewsWithIds.put(R.id.iv_recharge_diamond, 69);
        sViewsWithIds.put(R.id.ic_send_gift, 70);
        sViewsWithIds.put(R.id.iv_comment, 71);
        sViewsWithIds.put(R.id.iv_membership, 72);
        sViewsWithIds.put(R.id.div_description, 73);
        sViewsWithIds.put(R.id.rv_users, 74);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.FrameLayout flHeader;
    @NonNull
    private final android.widget.TextView tvCurrentLevelId;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clCurrentLevel;
    @NonNull
    private final android.widget.TextView tvInProgressLabel;
    @NonNull
    private final android.widget.TextView tvNextLevelNumber;
    @NonNull
    private final android.widget.LinearLayout llHeader;
    @NonNull
    private final android.widget.TextView tvCommunityStats;
    @NonNull
    private final android.widget.TextView tvPrivilegesTitle;
    @NonNull
    private final android.widget.TextView tvHashName;
    @NonNull
    private final android.widget.TextView tvHowToGetPoints;
    @NonNull
    private final android.widget.TextView tvShareLabel;
    @NonNull
    private final android.widget.TextView tvStreamLabel;
    @NonNull
    private final android.widget.TextView tvWatchingLabel;
    @NonNull
    private final android.widget.TextView tvInviteLabel;
    @NonNull
    private final android.widget.TextView tvRechargeLabel;
    @NonNull
    private final android.widget.TextView tvSendGiftLabel;
    @NonNull
    private final android.widget.TextView tvCommentingLabel;
    @NonNull
    private final android.widget.TextView tvMembershipLabel;
    @NonNull
    private final android.widget.TextView tvPointsTableTitle;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clPointsTable;
    @NonNull
    private final android.widget.TextView tvOwnerName;
    @NonNull
    private final android.widget.TextView tvMembersLabel;
    @NonNull
    private final android.widget.TextView tvFollowLabel;
    @NonNull
    private final android.widget.TextView tvCurrentLevelLabel;
    /**
     * Single listener wrapper reused across rebinds, so setting a new click listener swaps its
     * delegate instead of allocating a new wrapper; created lazily the first time a non-null click
     * is bound.
     */
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    /**
     * Each bit stands for one input that changed since the last bind (see the flag mapping at the
     * end). Starting at all ones means "everything dirty" until invalidateAll in the constructor
     * narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    /**
     * Public entry point: mapBindings walks the inflated root once, using sIncludes and
     * sViewsWithIds, and fills a 75-element array that the private constructor then reads by
     * index.
     */
    public FragCommunityOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built before the delegate constructor runs because Java allows no
        // statements ahead of this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * Takes views out of the bindings array by fixed index. The order of the casts passed to super
     * must match the parameter order of the parent binding's constructor, and each index must
     * match the slot the layout assigned to that view.
     */
    private FragCommunityOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields this binding tracks; local field 0 is the
        // included flImage binding, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[73]
            , (android.widget.ImageButton) bindings[58]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (com.garrotor.databinding.LayCommunityImageBinding) bindings[56]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[63]
            , (android.widget.FrameLayout) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[70]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[71]
            , (com.garrotor.helper.custom.CircularImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[68]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[72]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[69]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[66]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (android.widget.ProgressBar) bindings[20]
            , (android.view.View) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[65]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[74]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (com.ms.square.android.expandabletextview.ExpandableTextView) bindings[57]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[60]
            );
        // Clearing each view's tag removes the marker mapBindings used to find it, so the tag is
        // free for other use once binding is set up.
        this.expandableText.setTag(null);
        this.flCurrentCommunityLevel.setTag(null);
        // Registers the included binding so that its changes are reported back here through
        // onFieldChange with local field id 0.
        setContainedBinding(this.flImage);
        this.flInProgressCommunityLevel.setTag(null);
        this.ivBtnCommenting.setTag(null);
        this.ivBtnInfoStream.setTag(null);
        this.ivBtnInfoWatching.setTag(null);
        this.ivBtnInviteToCommunity.setTag(null);
        this.ivBtnMembershipMilestones.setTag(null);
        this.ivBtnRechargeDiamonds.setTag(null);
        this.ivBtnSendReceiveGift.setTag(null);
        this.ivCommunityOwner.setTag(null);
        // Views below are held only by this class as private fields, because they receive values
        // or styling but are not exposed by the parent binding.
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.flHeader = (android.widget.FrameLayout) bindings[1];
        this.flHeader.setTag(null);
        this.tvCurrentLevelId = (android.widget.TextView) bindings[10];
        this.tvCurrentLevelId.setTag(null);
        this.clCurrentLevel = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.clCurrentLevel.setTag(null);
        this.tvInProgressLabel = (android.widget.TextView) bindings[13];
        this.tvInProgressLabel.setTag(null);
        this.tvNextLevelNumber = (android.widget.TextView) bindings[14];
        this.tvNextLevelNumber.setTag(null);
        this.llHeader = (android.widget.LinearLayout) bindings[2];
        this.llHeader.setTag(null);
        this.tvCommunityStats = (android.widget.TextView) bindings[26];
        this.tvCommunityStats.setTag(null);
        this.tvPrivilegesTitle = (android.widget.TextView) bindings[28];
        this.tvPrivilegesTitle.setTag(null);
        this.tvHashName = (android.widget.TextView) bindings[3];
        this.tvHashName.setTag(null);
        this.tvHowToGetPoints = (android.widget.TextView) bindings[30];
        this.tvHowToGetPoints.setTag(null);
        this.tvShareLabel = (android.widget.TextView) bindings[31];
        this.tvShareLabel.setTag(null);
        this.tvStreamLabel = (android.widget.TextView) bindings[33];
        this.tvStreamLabel.setTag(null);
        this.tvWatchingLabel = (android.widget.TextView) bindings[35];
        this.tvWatchingLabel.setTag(null);
        this.tvInviteLabel = (android.widget.TextView) bindings[37];
        this.tvInviteLabel.setTag(null);
        this.tvRechargeLabel = (android.widget.TextView) bindings[39];
        this.tvRechargeLabel.setTag(null);
        this.tvSendGiftLabel = (android.widget.TextView) bindings[41];
        this.tvSendGiftLabel.setTag(null);
        this.tvCommentingLabel = (android.widget.TextView) bindings[43];
        this.tvCommentingLabel.setTag(null);
        this.tvMembershipLabel = (android.widget.TextView) bindings[45];
        this.tvMembershipLabel.setTag(null);
        this.tvPointsTableTitle = (android.widget.TextView) bindings[47];
        this.tvPointsTableTitle.setTag(null);
        this.clPointsTable = (androidx.constraintlayout.widget.ConstraintLayout) bindings[48];
        this.clPointsTable.setTag(null);
        this.tvOwnerName = (android.widget.TextView) bindings[5];
        this.tvOwnerName.setTag(null);
        this.tvMembersLabel = (android.widget.TextView) bindings[52];
        this.tvMembersLabel.setTag(null);
        this.tvFollowLabel = (android.widget.TextView) bindings[53];
        this.tvFollowLabel.setTag(null);
        this.tvCurrentLevelLabel = (android.widget.TextView) bindings[9];
        this.tvCurrentLevelLabel.setTag(null);
        this.pbClLevel.setTag(null);
        this.rvLevelInfo.setTag(null);
        this.rvPoints.setTag(null);
        this.rvPrivilegeGifts.setTag(null);
        this.tvCommunityDescription.setTag(null);
        this.tvCurrentLevel.setTag(null);
        this.tvCurrentPoints.setTag(null);
        this.tvCurrentProgress.setTag(null);
        this.tvLive.setTag(null);
        this.tvMakePrimary.setTag(null);
        this.tvNextLevel.setTag(null);
        this.tvNoData.setTag(null);
        this.tvNoDataStream.setTag(null);
        this.tvPointsLeft.setTag(null);
        this.tvSeparator.setTag(null);
        this.tvShare.setTag(null);
        this.tvShareGo.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotal.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later; this must
        // happen before the first bind is requested.
        setRootTag(root);
        // Schedules the first bind: invalidateAll sets bit 0x40, which every block in
        // executeBindings tests, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under this object's lock because setters can be called
        // from any thread while executeBindings clears the flags.
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x40 alone is enough because every mask in
                // executeBindings (0x40, 0x42, 0x44, 0x48, 0x50, 0x60) contains it; for example
                // 0x40 & 0x48 is nonzero, so the community block runs even if no setter was
                // called.
                mDirtyFlags = 0x40L;
        }
        // The included layout keeps its own dirty flags, so it has to be invalidated separately or
        // its views would keep stale values.
        flImage.invalidateAll();
        // Only schedules the bind; the views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first and returns true as soon as any bit is set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work in the included layout, since executeBindings flushes it as
        // part of this binding.
        if (flImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isPrivilegesGiftVisible == variableId) {
            setIsPrivilegesGiftVisible((java.lang.Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.community == variableId) {
            setCommunity((com.garrotor.data.model.response.Community) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.garrotor.main.profile.pojo.User) variable);
        }
        else if (BR.giftList == variableId) {
            // The cast is unchecked for the list's element type, so a list of other elements is
            // accepted here and only fails later, where its elements are used.
            setGiftList((java.util.List<com.garrotor.data.model.response.GiftParent>) variable);
        }
        else {
            variableSet = false;
        }
            // True only when one of the five ids above matched.
            return variableSet;
    }

    @Override
    public void setIsPrivilegesGiftVisible(@Nullable java.lang.Boolean IsPrivilegesGiftVisible) {
        this.mIsPrivilegesGiftVisible = IsPrivilegesGiftVisible;
        synchronized(this) {
            // OR keeps bits set by other setters since the last bind; for example after setClick
            // and setCommunity the flags hold 0x4 | 0x8 = 0xC until executeBindings clears them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isPrivilegesGiftVisible);
        // Calling this several times before the next frame still gives a single bind pass, because
        // the pass reads whatever bits have built up by then.
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setCommunity(@Nullable com.garrotor.data.model.response.Community Community) {
        this.mCommunity = Community;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.community);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.garrotor.main.profile.pojo.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setGiftList(@Nullable java.util.List<com.garrotor.data.model.response.GiftParent> GiftList) {
        this.mGiftList = GiftList;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.giftList);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        flImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlImage((com.garrotor.databinding.LayCommunityImageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to all of the include's properties (BR._all) marks bit 0x1 and returns true; a
     * true result makes the framework request a rebind, while a change to a single property
     * returns false.
     */
    private boolean onChangeFlImage(com.garrotor.databinding.LayCommunityImageBinding FlImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the flags so that setters called while this pass runs set bits
        // in mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads every variable once into a local so that all views in this pass see one consistent
        // set of values even if a setter runs at the same time.
        java.lang.Boolean isPrivilegesGiftVisible = mIsPrivilegesGiftVisible;
        android.view.View.OnClickListener click = mClick;
        com.garrotor.data.model.response.Community community = mCommunity;
        com.garrotor.main.profile.pojo.User user = mUser;
        java.util.List<com.garrotor.data.model.response.GiftParent> giftList = mGiftList;
        // Defaults used when a variable is null. For example, with a null community the progress
        // is 0, the level strings are "0" and the owner name and picture stay null.
        boolean ownedCommunity = false;
        int privilegeGiftVisible = 0;
        boolean isPrivilegesGiftVisibleJavaLangBooleanFalse = false;
        java.util.List<com.garrotor.main.profile.pojo.User.CommunityLevelMerged> commMergeList = null;
        java.lang.String ownerPictureUrl = null;
        java.lang.String ownerName = null;
        java.lang.String hashName = null;
        java.lang.String s128UrlComuunity = null;
        int clCurrentLevelVisiblity = 0;
        int levelProgress = 0;
        int currentLevelId = 0;
        java.lang.String currentLevelIdStr = null;
        java.lang.String nextLevelStr = null;
        java.lang.String nextPointsStr = null;
        java.lang.String nextLevelText = null;
        java.lang.String pointsLeftText = null;
        java.lang.String currentLevelText = null;
        java.lang.String currentPointsText = null;
        java.lang.String currentProgressText = null;

        // Runs when the visibility flag changed (0x2) or on a full pass (0x40).
        if ((dirtyFlags & 0x42L) != 0) {
                // A null Boolean is treated as false, so the gift list is hidden (GONE) until a
                // true value is set.
                if (isPrivilegesGiftVisible != null) {
                    // read isPrivilegesGiftVisible.booleanValue()
                    isPrivilegesGiftVisibleJavaLangBooleanFalse = isPrivilegesGiftVisible.booleanValue();
                }
            if((dirtyFlags & 0x42L) != 0) {
                if(isPrivilegesGiftVisibleJavaLangBooleanFalse) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read isPrivilegesGiftVisible.booleanValue() ? View.VISIBLE : View.GONE
                privilegeGiftVisible = ((isPrivilegesGiftVisibleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Stays null unless a non-null click listener is set, so views that receive it lose their
        // listener when click is null.
        OnClickListenerImpl AndroidViewViewOnClickListenerCommunity = null;
        // Example: setClick(null) sets bit 0x4, this test fails because click is null, the wrapper
        // stays null, and the 0x44 block below removes the listeners with
        // setOnClickListener(null).
        if (((dirtyFlags & 0x44L) != 0) && (click != null)) {
            AndroidViewViewOnClickListenerCommunity = mClickOnClickAndroidViewViewOnClickListener;
            if (mClickOnClickAndroidViewViewOnClickListener == null) {
                AndroidViewViewOnClickListenerCommunity = new OnClickListenerImpl();
                mClickOnClickAndroidViewViewOnClickListener = AndroidViewViewOnClickListenerCommunity;
            }
            // setValue returns the wrapper itself for a non-null delegate, so the same wrapper
            // object stays attached across rebinds while its target changes.
            AndroidViewViewOnClickListenerCommunity = AndroidViewViewOnClickListenerCommunity.setValue(click);
        }

        // Runs when the community changed (0x8) or on a full pass.
        if ((dirtyFlags & 0x48L) != 0) {
                boolean hasCommunity = community != null;
            if((dirtyFlags & 0x48L) != 0) {
                if(hasCommunity) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                com.garrotor.data.model.response.CommunityOwner owner = null;
                int nextLevel = 0;
                int nextPoints = 0;
                java.lang.String prettyPointsCount = null;
                java.lang.String pointsForNextLevel = null;
                int currentLevel = 0;
                com.garrotor.main.profile.pojo.CommunityLevel currentLevelObject = null;
                int points = 0;
                // With a null community every value read here keeps its default; owner and the
                // current-level object also stay null, so their reads below are skipped.
                if (community != null) {
                    levelProgress = community.levelProgress();
                    owner = community.getOwner();
                    nextLevel = community.nextLevel();
                    nextPoints = community.nextPoints();
                    prettyPointsCount = community.getPrettyPointsCount();
                    pointsForNextLevel = community.pointsForNextLevelPretty();
                    hashName = community.getHashName();
                    currentLevel = community.currentLevel();
                    points = community.getPoints();
                    s128UrlComuunity = community.getS128_thumbnail_url();
                    ownedCommunity = community.getOwned();
                    currentLevelObject = community.getCurrent_level();
                }
                // read community != null ? View.VISIBLE : View.GONE
                clCurrentLevelVisiblity = hasCommunity ? android.view.View.VISIBLE : android.view.View.GONE;
                nextLevelStr = java.lang.String.valueOf(nextLevel);
                // Formats with grouping separators in the default locale; for example 12345
                // becomes "12,345" in an English locale.
                nextPointsStr = java.lang.String.format("%,d", nextPoints);
                java.lang.String pointsForNextLevelStr = java.lang.String.valueOf(pointsForNextLevel);
                java.lang.String currentLevelStr = java.lang.String.valueOf(currentLevel);
                // more than one point picks the plural label
                boolean pluralPoints = points > 1;
                // Uses the same grouped formatting as the total above; 1500 points becomes "1,500"
                // in an English locale.
                java.lang.String formattedPoints = java.lang.String.format("%,d", points);
            if((dirtyFlags & 0x48L) != 0) {
                if(pluralPoints) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // A null owner leaves the name and picture URL null; the owner image then shows
                // the placeholder drawable passed to loadUrlImage.
                if (owner != null) {
                    ownerName = owner.getName();
                    ownerPictureUrl = owner.getPicture_url();
                }
                // A missing current-level object leaves the id at 0, which is what the level badge
                // and the included image get.
                if (currentLevelObject != null) {
                    currentLevelId = currentLevelObject.getId();
                }
                // Looks up the text for key level_x and fills in the next level number; the same
                // key is used for the current level two lines below.
                nextLevelText = com.garrotor.helper.binding.CustomBindingAdapter.getStringWithArg(getRoot().getContext(), "level_x", false, nextLevelStr);
                // Fills the key x_points_left_to_level_y with two arguments, in order: the pretty
                // points needed, then the next level number.
                pointsLeftText = com.garrotor.helper.binding.CustomBindingAdapter.getStringWithArg(getRoot().getContext(), "x_points_left_to_level_y", false, pointsForNextLevelStr, nextLevelStr);
                currentLevelText = com.garrotor.helper.binding.CustomBindingAdapter.getStringWithArg(getRoot().getContext(), "level_x", false, currentLevelStr);
                java.lang.String pointsKey = pluralPoints ? "x_points" : "x_point";
                java.lang.String formattedPointsWithSpace = formattedPoints + " ";
                currentLevelIdStr = java.lang.String.valueOf(currentLevelId);
                // The points badge uses the community's pretty count string, while the progress
                // line below uses the locally formatted points; the two can differ in how the
                // number is written.
                currentPointsText = com.garrotor.helper.binding.CustomBindingAdapter.getStringWithArg(getRoot().getContext(), pointsKey, false, prettyPointsCount);
                // Builds the progress line as the formatted points, a space, and the text stored
                // under key points; for 1500 points in an English locale the number part is "1,500
                // ".
                currentProgressText = formattedPointsWithSpace + com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "points");
        }

        // Runs when the user changed (0x10) or on a full pass; a null user clears the level list
        // by passing null to the adapter.
        if ((dirtyFlags & 0x50L) != 0) {
                // read user != null
                commMergeList = (user != null) ? user.getCommunityLevelMergedList() : null;
        }

        // Runs only on a full pass (bit 0x40, set by invalidateAll). It applies fonts, fixed texts
        // looked up by key, stroke colours and rounded backgrounds that no variable affects, so
        // ordinary setter calls skip this work.
        if ((dirtyFlags & 0x40L) != 0) {
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(expandableText, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(tvCurrentLevelId, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStrokeColor(tvCurrentLevelId, "#FF3BC1", (float)10.0);
            // Both colours are read through getColorFromResource on the view, and the two
            // dimensions come from the view's resources, so they follow the current theme and
            // screen density.
            com.garrotor.helper.binding.CustomBindingAdapter.setBackground(clCurrentLevel, getColorFromResource(clCurrentLevel, R.color.material_grey_50), getColorFromResource(clCurrentLevel, R.color.black), clCurrentLevel.getResources().getDimension(R.dimen._2sdp), clCurrentLevel.getResources().getDimension(R.dimen._10sdp));
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(tvInProgressLabel, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(tvInProgressLabel, "community_levels_in_progress", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(tvNextLevelNumber, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStrokeColor(tvNextLevelNumber, "#000000", (float)10.0);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(tvCommunityStats, "community_stats", false, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(tvPrivilegesTitle, "community_privileges_or_perks", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(tvHashName, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(tvHowToGetPoints, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(tvHowToGetPoints, "community_level_how_to_get_points", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(tvShareLabel, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvShareLabel, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "share"));
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(tvStreamLabel, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvStreamLabel, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "stream"));
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(tvWatchingLabel, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvWatchingLabel, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "watching"));
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(tvInviteLabel, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvInviteLabel, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "invite_to_community"));
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(tvRechargeLabel, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvRechargeLabel, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "recharge_diamonds"));
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(tvSendGiftLabel, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvSendGiftLabel, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "send_receive_gift"));
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(tvCommentingLabel, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvCommentingLabel, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "commenting"));
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(tvMembershipLabel, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvMembershipLabel, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "membership_milestones"));
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(tvPointsTableTitle, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(tvPointsTableTitle, "community_level_points_table", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(tvOwnerName, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(tvMembersLabel, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(tvMembersLabel, "members", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(tvFollowLabel, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(tvFollowLabel, "follow", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(tvCurrentLevelLabel, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(tvCurrentLevelLabel, "community_levels_current_level", false, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setBackground(rvPoints, getColorFromResource(rvPoints, R.color.material_grey_50), getColorFromResource(rvPoints, R.color.grey_20), rvPoints.getResources().getDimension(R.dimen._1sdp), rvPoints.getResources().getDimension(R.dimen._10sdp));
            com.garrotor.helper.binding.CustomBindingAdapter.setBackground(rvPrivilegeGifts, getColorFromResource(rvPrivilegeGifts, R.color.white_71), getColorFromResource(rvPrivilegeGifts, R.color.grey_30), rvPrivilegeGifts.getResources().getDimension(R.dimen._1sdp), rvPrivilegeGifts.getResources().getDimension(R.dimen._10sdp));
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(tvCommunityDescription, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(tvCommunityDescription, "about", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(tvCurrentLevel, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(tvCurrentPoints, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setBackground(tvCurrentPoints, getColorFromResource(tvCurrentPoints, R.color.white), getColorFromResource(tvCurrentPoints, R.color.colorRed_40), tvCurrentPoints.getResources().getDimension(R.dimen._1sdp), tvCurrentPoints.getResources().getDimension(R.dimen._20sdp));
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(tvCurrentProgress, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(tvLive, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            // The looked-up text is upper-cased with the default locale before it is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvLive, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "live").toUpperCase());
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(tvMakePrimary, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(tvMakePrimary, "make_primary_community", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(tvNextLevel, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(tvNoData, "no_data_found", false, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(tvNoDataStream, "no_live_stream", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(tvPointsLeft, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(tvSeparator, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(tvSeparator, "streamer_level_progress_separator", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(tvShare, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(tvShare, "share", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(tvShareGo, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(tvShareGo, "go", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(tvTitle, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(tvTitle, "community_level_progress", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(tvTotal, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
        }
        // Some views get the wrapper and others the raw click listener; both forward to the same
        // listener, but the wrapper lets the included layout and these views keep one stable
        // object.
        if ((dirtyFlags & 0x44L) != 0) {
            flCurrentCommunityLevel.setOnClickListener(AndroidViewViewOnClickListenerCommunity);
            // The included layout receives the wrapper through its own setter and applies it when
            // it is flushed at the end of this pass.
            this.flImage.setClick(AndroidViewViewOnClickListenerCommunity);
            flInProgressCommunityLevel.setOnClickListener(AndroidViewViewOnClickListenerCommunity);
            ivBtnCommenting.setOnClickListener(click);
            ivBtnInfoStream.setOnClickListener(click);
            ivBtnInfoWatching.setOnClickListener(click);
            ivBtnInviteToCommunity.setOnClickListener(click);
            ivBtnMembershipMilestones.setOnClickListener(click);
            ivBtnRechargeDiamonds.setOnClickListener(click);
            ivBtnSendReceiveGift.setOnClickListener(click);
            clPointsTable.setOnClickListener(AndroidViewViewOnClickListenerCommunity);
            tvMakePrimary.setOnClickListener(AndroidViewViewOnClickListenerCommunity);
            tvShare.setOnClickListener(AndroidViewViewOnClickListenerCommunity);
            tvShareGo.setOnClickListener(click);
        }
        // Pushes the community values worked out above into the included layout and the header
        // views; with a null community the include's root is hidden (GONE).
        if ((dirtyFlags & 0x48L) != 0) {
            this.flImage.setCommunityLevel(currentLevelId);
            this.flImage.setImage(s128UrlComuunity);
            this.flImage.setIsEditable(ownedCommunity);
            this.flImage.getRoot().setVisibility(clCurrentLevelVisiblity);

            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(ivCommunityOwner, ownerPictureUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCommunityOwner.getContext(), R.drawable.ic_community_placeholder), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvCurrentLevelId, currentLevelIdStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvNextLevelNumber, nextLevelStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvHashName, hashName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvOwnerName, ownerName);
            // levelProgress comes from the community unchanged, so it has to lie in the progress
            // bar's range to display as expected.
            pbClLevel.setProgress(levelProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvCurrentLevel, currentLevelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvCurrentPoints, currentPointsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvCurrentProgress, currentProgressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvNextLevel, nextLevelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvPointsLeft, pointsLeftText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvTotal, nextPointsStr);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            com.garrotor.helper.binding.CustomBindingAdapter.setCommunityLevels(rvLevelInfo, commMergeList);
        }

        // Runs when the gift list changed (0x20) or on a full pass.
        if ((dirtyFlags & 0x60L) != 0) {
            com.garrotor.helper.binding.CustomBindingAdapter.setPrivilegeGifts(rvPrivilegeGifts, giftList);
        }
        // Visibility is applied after the list adapter is set, so a list that is set while hidden
        // stays hidden until the flag turns true.
        if ((dirtyFlags & 0x42L) != 0) {
            this.rvPrivilegeGifts.setVisibility(privilegeGiftVisible);
        }
        // Flushes the included layout so the values handed to flImage above reach its views in
        // this same pass.
        executeBindingsOn(flImage);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null delegate, so callers attach no listener at all rather than a
            // wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the current delegate. This code only attaches the wrapper
            // after setValue has returned non-null, so the delegate is set when a click arrives.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): flImage
        flag 1 (0x2L): isPrivilegesGiftVisible
        flag 2 (0x4L): click
        flag 3 (0x8L): community
        flag 4 (0x10L): user
        flag 5 (0x20L): giftList
        flag 6 (0x40L): null
    flag mapping end*/
}
