/*
 * Wires the dating profile screen's views to eight settable variables and twelve included child
 * bindings. The constructor maps the inflated tree into 28 slots and hands them to the base class
 * as typed fields. It then links every child binding to this one and calls invalidateAll, so the
 * first pass rebinds everything. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the view groups whose mask matches. Children are invalidated, checked, given the lifecycle
 * owner and executed in the same fixed order as the fields they back.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.helper.widgets.CustomToolbarNew;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds the act_dating_profile layout: slot 0 is the root, slots 1 to 12 the included layouts, and
 * the views found by id follow. The variables are stored and announced; no view expression reads
 * them.
 */
public class ActDatingProfileBindingImpl extends ActDatingProfileBinding {

    /**
     * Shared by every instance; it records which slots below the root (slot 0) are filled by
     * inflated include layouts rather than plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The argument 26 sizes the include table; only index 0, the root, is given includes
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Element i of the three parallel arrays (layout name, slot, layout resource) describes
        // the same include, so slots 1 to 12 get the twelve child bindings in this order, and the
        // three arrays must stay in step.
        sIncludes.setIncludes(0,
            new String[] {"lay_profile_community", "lay_profile_community", "lay_profile_pic", "lay_profile_pic", "lay_profile_pic", "lay_profile_pic", "lay_profile_pic", "lay_profile_pic", "lay_profile_pic", "lay_streamer_level_small", "lay_vh_profile", "lay_gifter_level_small"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {R.layout.lay_profile_community, R.layout.lay_profile_community, R.layout.lay_profile_pic, R.layout.lay_profile_pic, R.layout.lay_profile_pic, R.layout.lay_profile_pic, R.layout.lay_profile_pic, R.layout.lay_profile_pic, R.layout.lay_profile_pic, R.layout.lay_streamer_level_small, R.layout.lay_vh_profile, R.layout.lay_gifter_level_small});
        // Maps view ids to slots 13 to 25; mapBindings places each found view at its slot, and the
        // constructor casts by those same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cg_profile_tags, 13);
        sViewsWithIds.put(R.id.cl_profile_tags, 14);
        sViewsWithIds.put(R.id.fab_message, 15);
        sViewsWithIds.put(R.id.fab_smile, 16);
        sViewsWithIds.put(R.id.fl_live_now, 17);
        sViewsWithIds.put(R.id.gr_moments, 18);
        sViewsWithIds.put(R.id.iv_close_tags, 19);
        sViewsWithIds.put(R.id.iv_fan_ranking, 20);
        sViewsWithIds.put(R.id.iv_user_community_badge, 21);
        sViewsWithIds.put(R.id.ll_smile_message, 22);
        sViewsWithIds.put(R.id.progress_bar, 23);
        sViewsWithIds.put(R.id.rv_insta_pics, 24);
        // Slot 25 is the last id slot; slots 26 and 27 appear in neither table and are read by the
        // constructor as an ImageView and a TextView.
        sViewsWithIds.put(R.id.toolbar, 25);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Target of the first-picture image load in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView26;
    /**
     * Receives the name-and-age text in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView27;

    /**
     * mapBindings walks root and returns 28 slots: 0 for the root, 1 to 12 for includes, 13 to 25
     * for id views, and 26 and 27 for the two private views. The private constructor then casts
     * them.
     */
    public ActDatingProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActDatingProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the local field count, one per included binding, and onFieldChange receives
        // ids 0 to 11 in the flag-mapping order. Each cast below must match the slot tables in the
        // static block, or a ClassCastException follows.
        super(bindingComponent, root, 12
                , (com.google.android.material.chip.ChipGroup) bindings[13]
                , (ConstraintLayout) bindings[14]
                , (FloatingActionButton) bindings[15]
                , (FloatingActionButton) bindings[16]
                , (FrameLayout) bindings[17]
                , (Group) bindings[18]
                , (AppCompatImageView) bindings[19]
                , (AppCompatImageView) bindings[20]
                , (AppCompatImageView) bindings[21]
                , (LayProfileCommunityBinding) bindings[1]
                , (LayProfileCommunityBinding) bindings[2]
                , (LayProfilePicBinding) bindings[3]
                , (LayProfilePicBinding) bindings[4]
                , (LayProfilePicBinding) bindings[5]
                , (LayProfilePicBinding) bindings[6]
                , (LayProfilePicBinding) bindings[7]
                , (LayProfilePicBinding) bindings[8]
                , (LayProfilePicBinding) bindings[9]
                , (LayStreamerLevelSmallBinding) bindings[10]
                , (LayVhProfileBinding) bindings[11]
                , (LinearLayout) bindings[22]
                , (ProgressBar) bindings[23]
                , (RecyclerView) bindings[24]
                , (CustomToolbarNew) bindings[25]
                , (LayGifterLevelSmallBinding) bindings[12]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout used for binding lookup, now that the slot holds the view.
        this.mboundView0.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        // Registers each child as contained in this binding, so a rebind a child requests is
        // routed through this binding's pass.
        setContainedBinding(this.layCommunityOwner);
        setContainedBinding(this.layCommunityPrimary);
        setContainedBinding(this.layProPic1);
        setContainedBinding(this.layProPic2);
        setContainedBinding(this.layProPic3);
        setContainedBinding(this.layProPic4);
        setContainedBinding(this.layProPic5);
        setContainedBinding(this.layProPic6);
        setContainedBinding(this.layProPic7);
        setContainedBinding(this.layStreamerLevel);
        setContainedBinding(this.layVhMoments);
        setContainedBinding(this.tvBtnGifterLevel);
        // Stores this binding on the root view so later lookups of the root find it.
        setRootTag(root);
        // Comes last because it touches every child field assigned above; it schedules the first
        // full pass.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with bit 20, which every mask in executeBindings
     * includes, so the next pass rebinds all groups. Children are invalidated too, and one rebind
     * is requested for the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100000L;
        }
        layCommunityOwner.invalidateAll();
        layCommunityPrimary.invalidateAll();
        layProPic1.invalidateAll();
        layProPic2.invalidateAll();
        layProPic3.invalidateAll();
        layProPic4.invalidateAll();
        layProPic5.invalidateAll();
        layProPic6.invalidateAll();
        layProPic7.invalidateAll();
        layStreamerLevel.invalidateAll();
        layVhMoments.invalidateAll();
        tvBtnGifterLevel.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or any child reports pending work; checking stops at
     * the first hit, so later children are not asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layCommunityOwner.hasPendingBindings()) {
            return true;
        }
        if (layCommunityPrimary.hasPendingBindings()) {
            return true;
        }
        if (layProPic1.hasPendingBindings()) {
            return true;
        }
        if (layProPic2.hasPendingBindings()) {
            return true;
        }
        if (layProPic3.hasPendingBindings()) {
            return true;
        }
        if (layProPic4.hasPendingBindings()) {
            return true;
        }
        if (layProPic5.hasPendingBindings()) {
            return true;
        }
        if (layProPic6.hasPendingBindings()) {
            return true;
        }
        if (layProPic7.hasPendingBindings()) {
            return true;
        }
        if (layStreamerLevel.hasPendingBindings()) {
            return true;
        }
        if (layVhMoments.hasPendingBindings()) {
            return true;
        }
        if (tvBtnGifterLevel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a BR id to its typed setter and returns true; an unknown id returns false and
     * changes nothing. BR.click casts to View.OnClickListener, so a value of another type throws
     * ClassCastException, while the other seven accept any object.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.click: {
                setClick((View.OnClickListener) variable);
                break;
            }
            case BR.communityBadge: {
                setCommunityBadge((Object) variable);
                break;
            }
            case BR.gifterUser: {
                setGifterUser((Object) variable);
                break;
            }
            case BR.isLiveStreamProfile: {
                setIsLiveStreamProfile((Object) variable);
                break;
            }
            case BR.isLiveUser: {
                setIsLiveUser((Object) variable);
                break;
            }
            case BR.profileQuestions: {
                setProfileQuestions((Object) variable);
                break;
            }
            case BR.streamerUser: {
                setStreamerUser((Object) variable);
                break;
            }
            case BR.user: {
                setUser((Object) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    /**
     * Like every setter here it stores the value, marks its bit (12, 0x1000) under the lock,
     * notifies observers, then requests a rebind. Bit 12 appears in two masks, so a new listener
     * reaches both the seven clickable views and the gifter child.
     */
    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setCommunityBadge(@Nullable Object CommunityBadge) {
        this.mCommunityBadge = CommunityBadge;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.communityBadge);
        super.requestRebind();
    }

    /**
     * Bit 14 (0x4000) belongs to mask 0x105000; the value is cast to GifterUser only in
     * executeBindings, so a wrong type fails at binding time, not here.
     */
    @Override
    public void setGifterUser(@Nullable Object GifterUser) {
        this.mGifterUser = GifterUser;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.gifterUser);
        super.requestRebind();
    }

    @Override
    public void setIsLiveStreamProfile(@Nullable Object IsLiveStreamProfile) {
        this.mIsLiveStreamProfile = IsLiveStreamProfile;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.isLiveStreamProfile);
        super.requestRebind();
    }

    /**
     * Bit 16 (0x10000) drives the live badge mask 0x110000.
     */
    @Override
    public void setIsLiveUser(@Nullable Object IsLiveUser) {
        this.mIsLiveUser = IsLiveUser;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.isLiveUser);
        super.requestRebind();
    }

    @Override
    public void setProfileQuestions(@Nullable Object ProfileQuestions) {
        this.mProfileQuestions = ProfileQuestions;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.profileQuestions);
        super.requestRebind();
    }

    /**
     * Bit 18 (0x40000) drives the streamer level mask 0x140000; the cast to User happens during
     * binding.
     */
    @Override
    public void setStreamerUser(@Nullable Object StreamerUser) {
        this.mStreamerUser = StreamerUser;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.streamerUser);
        super.requestRebind();
    }

    /**
     * Bit 19 (0x80000) drives the picture and name mask 0x180000; the cast to User happens during
     * binding, so a different type fails there.
     */
    @Override
    public void setUser(@Nullable Object User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    /**
     * The owner goes to the base binding first, then to each child in field order, so all twelve
     * children share one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layCommunityOwner.setLifecycleOwner(lifecycleOwner);
        layCommunityPrimary.setLifecycleOwner(lifecycleOwner);
        layProPic1.setLifecycleOwner(lifecycleOwner);
        layProPic2.setLifecycleOwner(lifecycleOwner);
        layProPic3.setLifecycleOwner(lifecycleOwner);
        layProPic4.setLifecycleOwner(lifecycleOwner);
        layProPic5.setLifecycleOwner(lifecycleOwner);
        layProPic6.setLifecycleOwner(lifecycleOwner);
        layProPic7.setLifecycleOwner(lifecycleOwner);
        layStreamerLevel.setLifecycleOwner(lifecycleOwner);
        layVhMoments.setLifecycleOwner(lifecycleOwner);
        tvBtnGifterLevel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the child's index among the 12 local fields, from 0 for layCommunityOwner to
     * 11 for tvBtnGifterLevel; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayCommunityOwner((LayProfileCommunityBinding) object, fieldId);
            case 1:
                return onChangeLayCommunityPrimary((LayProfileCommunityBinding) object, fieldId);
            case 2:
                return onChangeLayProPic1((LayProfilePicBinding) object, fieldId);
            case 3:
                return onChangeLayProPic2((LayProfilePicBinding) object, fieldId);
            case 4:
                return onChangeLayProPic3((LayProfilePicBinding) object, fieldId);
            case 5:
                return onChangeLayProPic4((LayProfilePicBinding) object, fieldId);
            case 6:
                return onChangeLayProPic5((LayProfilePicBinding) object, fieldId);
            case 7:
                return onChangeLayProPic6((LayProfilePicBinding) object, fieldId);
            case 8:
                return onChangeLayProPic7((LayProfilePicBinding) object, fieldId);
            case 9:
                return onChangeLayStreamerLevel((LayStreamerLevelSmallBinding) object, fieldId);
            case 10:
                return onChangeLayVhMoments((LayVhProfileBinding) object, fieldId);
            case 11:
                return onChangeTvBtnGifterLevel((LayGifterLevelSmallBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) marks bit 0 and returns true; a change to a single
     * property of the child returns false and marks nothing. The next eleven handlers do the same
     * with bits 1 to 11.
     */
    private boolean onChangeLayCommunityOwner(LayProfileCommunityBinding LayCommunityOwner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayCommunityPrimary(LayProfileCommunityBinding LayCommunityPrimary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayProPic1(LayProfilePicBinding LayProPic1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayProPic2(LayProfilePicBinding LayProPic2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayProPic3(LayProfilePicBinding LayProPic3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayProPic4(LayProfilePicBinding LayProPic4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayProPic5(LayProfilePicBinding LayProPic5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayProPic6(LayProfilePicBinding LayProPic6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayProPic7(LayProfilePicBinding LayProPic7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayStreamerLevel(LayStreamerLevelSmallBinding LayStreamerLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayVhMoments(LayVhProfileBinding LayVhMoments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTvBtnGifterLevel(LayGifterLevelSmallBinding TvBtnGifterLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the dirty groups in a fixed order, then always runs every child's pending bindings, so
     * values pushed into children here take effect in this same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a setter that runs during this pass sets a
        // fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all seven views get the same listener in this pass; a null listener leaves
        // them with none.
        View.OnClickListener click = mClick;
        // 0x101000 is bit 20 (invalidate) plus bit 12 (click). For example, after setClick alone
        // dirtyFlags is 0x1000, and 0x1000 & 0x101000 is non-zero, so all seven views are rewired.
        if ((dirtyFlags & 0x101000L) != 0) {
            this.clProfileTags.setOnClickListener(click);
            this.fabMessage.setOnClickListener(click);
            this.fabSmile.setOnClickListener(click);
            this.flLiveNow.setOnClickListener(click);
            this.ivCloseTags.setOnClickListener(click);
            this.ivFanRanking.setOnClickListener(click);
            this.ivUserCommunityBadge.setOnClickListener(click);
        }
        // The live badge shows while the user is in the latest stream list.
        if ((dirtyFlags & 0x110000L) != 0) {
            // Only Boolean.TRUE shows the badge; null, false or a non-Boolean value hides it with
            // GONE, so it takes no space.
            this.flLiveNow.setVisibility(Boolean.TRUE.equals(mIsLiveUser) ? View.VISIBLE : View.GONE);
        }
        // The user's first photo and name with age head the profile; the level badges show the fetched levels.
        if ((dirtyFlags & 0x180000L) != 0) {
            // A null user yields a null URL and null text below.
            com.garrotor.main.profile.pojo.User user = (com.garrotor.main.profile.pojo.User) mUser;
            // An empty picture list also gives a null URL; otherwise the medium-size URL of
            // picture 0 is loaded. The trailing null and false pass unchanged to loadUrlImage.
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.mboundView26,
                    user != null && !user.getPictures().isEmpty() ? user.getPictures().get(0).getUrl_for_medium() : null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, user != null ? user.getProfile().getNameAndAge() : null);
        }
        if ((dirtyFlags & 0x140000L) != 0) {
            com.garrotor.main.profile.pojo.User streamer = (com.garrotor.main.profile.pojo.User) mStreamerUser;
            // A null streamer and a streamer with no current level both give a null level, which
            // hides the child's root.
            com.garrotor.main.profile.pojo.StreamLevel level = streamer != null ? streamer.getCurrent_live_stream_level() : null;
            this.layStreamerLevel.getRoot().setVisibility(level == null ? View.GONE : View.VISIBLE);
            // With no level, the child's name, color and level keep their previous values and only
            // visibility changes. A rank of 7 becomes the text "7".
            if (level != null) {
                this.layStreamerLevel.setName(level.getStage_name());
                this.layStreamerLevel.setColor(level.getStageHashColor());
                this.layStreamerLevel.setLevel(String.valueOf(level.getRank()));
            }
        }
        // 0x105000 is bits 20, 14 and 12, so a new click listener alone also reruns this block and
        // passes mClick to the child again.
        if ((dirtyFlags & 0x105000L) != 0) {
            com.garrotor.main.profile.pojo.GifterUser gifter = (com.garrotor.main.profile.pojo.GifterUser) mGifterUser;
            // A null gifter passes a null level and hides the child's root.
            this.tvBtnGifterLevel.setLevel(gifter != null ? gifter.getCurrent_level() : null);
            this.tvBtnGifterLevel.getRoot().setVisibility(gifter == null ? View.GONE : View.VISIBLE);
            this.tvBtnGifterLevel.setClick(mClick);
        }
        // Children run after their inputs are set above; running them earlier would show the
        // previous pass's values until the next rebind.
        executeBindingsOn(layCommunityOwner);
        executeBindingsOn(layCommunityPrimary);
        executeBindingsOn(layProPic1);
        executeBindingsOn(layProPic2);
        executeBindingsOn(layProPic3);
        executeBindingsOn(layProPic4);
        executeBindingsOn(layProPic5);
        executeBindingsOn(layProPic6);
        executeBindingsOn(layProPic7);
        executeBindingsOn(layStreamerLevel);
        executeBindingsOn(layVhMoments);
        executeBindingsOn(tvBtnGifterLevel);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layCommunityOwner
        flag 1 (0x2L): layCommunityPrimary
        flag 2 (0x4L): layProPic1
        flag 3 (0x8L): layProPic2
        flag 4 (0x10L): layProPic3
        flag 5 (0x20L): layProPic4
        flag 6 (0x40L): layProPic5
        flag 7 (0x80L): layProPic6
        flag 8 (0x100L): layProPic7
        flag 9 (0x200L): layStreamerLevel
        flag 10 (0x400L): layVhMoments
        flag 11 (0x800L): tvBtnGifterLevel
        flag 12 (0x1000L): click
        flag 13 (0x2000L): communityBadge
        flag 14 (0x4000L): gifterUser
        flag 15 (0x8000L): isLiveStreamProfile
        flag 16 (0x10000L): isLiveUser
        flag 17 (0x20000L): profileQuestions
        flag 18 (0x40000L): streamerUser
        flag 19 (0x80000L): user
        flag 20 (0x100000L): null
    flag mapping end*/
}
