/*
 * Binds a live-stream row to a NestedStreamLocalModel item and a click handler using dirty bits.
 * Setters record which input changed as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits and clears them. It then reads the item's live stream,
 * user, community and level with null checks at each step, and pushes text, images and
 * visibilities into the views. The level-badge and birthday includes are contained bindings:
 * invalidation, lifecycle owner and pending checks are forwarded to them, and their own bindings
 * run at the end of each pass. One reusable OnClickListenerImpl wraps the current click handler
 * for the root view.
 */
package com.garrotor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.garrotor.BR;
import com.garrotor.R;

import kotlin.Pair;

@SuppressWarnings("unchecked")
public class RowLiveStreamListingBindingImpl extends RowLiveStreamListingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the total number of binding slots. Container slot 3 holds the level-badge and
        // birthday includes, which land in slots 11 and 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(3, 
            new String[] {"lay_streamer_level_small", "lay_birthday"},
            new int[] {11, 12},
            new int[] {R.layout.lay_streamer_level_small, R.layout.lay_birthday});
        // Views that carry an id but no binding expression still get fixed slots, 13 to 15, so the
        // parent constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.iv_viewer, 14);
        sViewsWithIds.put(R.id.iv_leaderboard, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Frame overlay image: it receives the live stream's active frame drawable and is shown only
     * when the stream is list-frame eligible.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Inner container, slot 3, that hosts both included layouts.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Birthday include, registered as a contained binding so that invalidation, lifecycle owner
     * and pending checks reach it.
     */
    @NonNull
    private final com.garrotor.databinding.LayBirthdayBinding mboundView31;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    /**
     * Bits: 0x1 means the level include changed, 0x2 means item set, 0x4 means click set, and 0x8
     * means full invalidation. Starting at -1 keeps the binding pending until the constructor's
     * invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;
    public RowLiveStreamListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns a 16-element array indexed by the
        // slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RowLiveStreamListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: id 0, the level-badge include handled in onFieldChange.
        // View arguments are picked from the slot array by index, so the slot numbers here and in
        // the static block must stay in step.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.garrotor.databinding.LayStreamerLevelSmallBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clearing the tag removes the marker that let mapBindings locate this bound view.
        this.ivBattlemode.setTag(null);
        this.ivProPic.setTag(null);
        this.ivStreamRecognition.setTag(null);
        // Registers the level-badge include as a child of this binding.
        setContainedBinding(this.layStreamerLevel);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.garrotor.databinding.LayBirthdayBinding) bindings[12];
        setContainedBinding(this.mboundView31);
        this.tvCommunity.setTag(null);
        this.tvCommunityRank.setTag(null);
        this.tvLeaderboardAchievementCount.setTag(null);
        this.tvName.setTag(null);
        this.tvViewerCount.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-rebind bit, so every section of executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x8. That bit is
                // inside every mask executeBindings tests (0xa, 0xc and 0x8), so the next pass
                // rewrites all views.
                mDirtyFlags = 0x8L;
        }
        // The includes keep their own dirty state, so they are invalidated separately.
        layStreamerLevel.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or if either include still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layStreamerLevel.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can set a variable by BR
        // id without knowing which layout it holds.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.garrotor.data.model.local.NestedStreamLocalModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garrotor.data.model.local.NestedStreamLocalModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is only picked up by the item-driven sections (mask 0xa). The rebind is
            // requested here, not run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is only picked up by the listener sections (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so their observed data follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layStreamerLevel.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the level-badge include, is observed. Any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayStreamerLevel((com.garrotor.databinding.LayStreamerLevelSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayStreamerLevel(com.garrotor.databinding.LayStreamerLevelSmallBinding LayStreamerLevel, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. A notice for a single property
        // returns false.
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
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock. A setter running during this pass sets its bit
        // in the cleared field, so it triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemLiveStreamFollowersCountWithSuffix = null;
        com.garrotor.data.model.response.Community ItemLiveStreamCommunity = null;
        java.lang.String itemLiveStreamViewerCountWithSuffix = null;
        // These defaults apply when the item or its live stream is null: false flags make the
        // stream-recognition, list-frame and battle-mode views GONE.
        java.lang.Boolean ItemLiveStreamIsStreamRecognitionEligible = false;
        java.lang.Boolean ItemLiveStreamIsListFrameEligible = false;
        com.garrotor.main.profile.pojo.User ItemLiveStreamUser = null;
        java.lang.String ItemLiveStreamFollowersCountWithSuffixItemLiveStreamViewerCountWithSuffix = null;
        com.garrotor.data.model.local.NestedStreamLocalModel Item = mItem;
        android.graphics.drawable.Drawable ItemLiveStreamActiveFrameJavaLangObjectNull = null;
        android.view.View.OnClickListener Click = mClick;
        OnClickListenerImpl ClickOnClickAndroidViewViewOnClickListener = null;
        com.garrotor.data.model.response.LiveStream ItemLiveStream = null;
        int ItemLiveStreamIsStreamRecognitionEligibleViewVISIBLEViewGONE = 0;
        int ItemLiveStreamIsListFrameEligibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean itemLiveStreamIn_battle_mode = false;
        int itemLiveStreamIn_battle_modeViewVISIBLEViewGONE = 0;
        com.garrotor.data.model.response.Ranking ItemLiveStreamCommunityCommunity_point_daily_ranking = null;
        com.garrotor.main.profile.pojo.Picture ItemLiveStreamUserPicture = null;
        Pair<java.lang.String, java.lang.Boolean> ItemLiveStreamUserGetBirthdayDisplayDetailsJavaLangObjectItemLiveStreamUserGetBirthdayDisplayDetailsNull = null;
        com.garrotor.main.profile.pojo.Profile ItemLiveStreamUserProfile = null;
        java.lang.String ItemLiveStreamUserPictureUrl_for_medium = null;
        java.lang.String ItemLiveStreamUserProfileFirst_name = null;
        android.graphics.drawable.Drawable ItemLiveStreamUserProfilePlaceHolderJavaLangObjectNull = null;
        // With no stream level the rank stays 0 and its text becomes "0", but the level badge is
        // then GONE, so that text is not visible.
        int ItemLiveStreamUserCurrent_live_stream_levelRank = 0;
        com.garrotor.main.profile.pojo.StreamLevel ItemLiveStreamUserCurrent_live_stream_level = null;
        int ItemLiveStreamUserCurrent_live_stream_levelViewGONEViewVISIBLE = 0;
        java.lang.String ItemLiveStreamUserCurrent_live_stream_levelStageHashColor = null;
        java.lang.String ItemLiveStreamUserCurrent_live_stream_levelStage_name = null;
        java.lang.String ItemLiveStreamUserCurrent_live_stream_levelRankJavaLangString = null;

        // Mask 0xa is item bit 0x2 or full bit 0x8. Example: after only setItem, 0x2 & 0xa = 0x2,
        // so all item reads run. After only setClick, 0x4 & 0xa = 0, so this block and the item
        // view updates are skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // Each read is guarded by a null check. A null at any level leaves everything
                // below it at the defaults declared above.
                if (Item != null) {
                    // read item.liveStream
                    ItemLiveStream = Item.getLiveStream();
                }


                if (ItemLiveStream != null) {
                    // read item.liveStream.followersCountWithSuffix
                    ItemLiveStreamFollowersCountWithSuffix = ItemLiveStream.getFollowersCountWithSuffix();
                    // read item.liveStream.community
                    ItemLiveStreamCommunity = ItemLiveStream.getCommunity();
                    // read item.liveStream.user
                    ItemLiveStreamUser = ItemLiveStream.getUser();
                    // read item.liveStream.viewerCountWithSuffix
                    itemLiveStreamViewerCountWithSuffix = ItemLiveStream.getViewerCountWithSuffix();
                    // read item.liveStream.isStreamRecognitionEligible
                    ItemLiveStreamIsStreamRecognitionEligible = ItemLiveStream.isStreamRecognitionEligible();
                    // read item.liveStream.isListFrameEligible
                    ItemLiveStreamIsListFrameEligible = ItemLiveStream.isListFrameEligible();
                    // read item.liveStream.getActiveFrame(View.getContext())
                    ItemLiveStreamActiveFrameJavaLangObjectNull = ItemLiveStream.getActiveFrame(getRoot().getContext());
                    // read item.liveStream.in_battle_mode
                    itemLiveStreamIn_battle_mode = ItemLiveStream.getIn_battle_mode();
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(ItemLiveStreamIsStreamRecognitionEligible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(ItemLiveStreamIsListFrameEligible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(itemLiveStreamIn_battle_mode) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read item.liveStream.followersCountWithSuffix.toString()
                    ItemLiveStreamFollowersCountWithSuffixItemLiveStreamViewerCountWithSuffix = String.valueOf(ItemLiveStreamFollowersCountWithSuffix);


                // read item.liveStream.isStreamRecognitionEligible ? View.VISIBLE : View.GONE
                ItemLiveStreamIsStreamRecognitionEligibleViewVISIBLEViewGONE = ((ItemLiveStreamIsStreamRecognitionEligible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.liveStream.isListFrameEligible ? View.VISIBLE : View.GONE
                ItemLiveStreamIsListFrameEligibleViewVISIBLEViewGONE = ((ItemLiveStreamIsListFrameEligible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.liveStream.in_battle_mode ? View.VISIBLE : View.GONE
                itemLiveStreamIn_battle_modeViewVISIBLEViewGONE = ((itemLiveStreamIn_battle_mode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // A null community gives a null ranking, and both values are still passed to the
                // custom adapters below.
                if (ItemLiveStreamCommunity != null) {
                    // read item.liveStream.community.getCommunity_point_daily_ranking()
                    ItemLiveStreamCommunityCommunity_point_daily_ranking = ItemLiveStreamCommunity.getCommunity_point_daily_ranking();
                }


                // Birthday details and the profile placeholder are built with the root view's
                // Context. A null user leaves the birthday Pair null for the birthday include.
                if (ItemLiveStreamUser != null) {
                    // read item.liveStream.user.picture
                    ItemLiveStreamUserPicture = ItemLiveStreamUser.getPicture();
                    // read item.liveStream.user.getBirthdayDisplayDetails(View.getContext(),true)
                    ItemLiveStreamUserGetBirthdayDisplayDetailsJavaLangObjectItemLiveStreamUserGetBirthdayDisplayDetailsNull = ItemLiveStreamUser.getBirthdayDisplayDetails(getRoot().getContext(), true);
                    // read item.liveStream.user.profile
                    ItemLiveStreamUserProfile = ItemLiveStreamUser.getProfile();
                    // read item.liveStream.user.getProfilePlaceHolder(View.getContext())
                    ItemLiveStreamUserProfilePlaceHolderJavaLangObjectNull = ItemLiveStreamUser.getProfilePlaceHolder(getRoot().getContext());
                    // read item.liveStream.user.current_live_stream_level
                    ItemLiveStreamUserCurrent_live_stream_level = ItemLiveStreamUser.getCurrent_live_stream_level();
                }


                if (ItemLiveStreamUserPicture != null) {
                    // read item.liveStream.user.picture.getUrl_for_medium()
                    ItemLiveStreamUserPictureUrl_for_medium = ItemLiveStreamUserPicture.getUrl_for_medium();
                }


                if (ItemLiveStreamUserProfile != null) {
                    // read item.liveStream.user.profile.first_name
                    ItemLiveStreamUserProfileFirst_name = ItemLiveStreamUserProfile.getFirst_name();
                }


                if (ItemLiveStreamUserCurrent_live_stream_level != null) {
                    // read item.liveStream.user.current_live_stream_level.rank
                    ItemLiveStreamUserCurrent_live_stream_levelRank = ItemLiveStreamUserCurrent_live_stream_level.getRank();
                    // read item.liveStream.user.current_live_stream_level.getStageHashColor()
                    ItemLiveStreamUserCurrent_live_stream_levelStageHashColor = ItemLiveStreamUserCurrent_live_stream_level.getStageHashColor();
                    // read item.liveStream.user.current_live_stream_level.stage_name
                    ItemLiveStreamUserCurrent_live_stream_levelStage_name = ItemLiveStreamUserCurrent_live_stream_level.getStage_name();
                }
                // read item.liveStream.user.current_live_stream_level == null
                boolean itemLiveStreamUserCurrent_live_stream_levelItemLiveStreamUserCurrent_live_stream_levelNull = (ItemLiveStreamUserCurrent_live_stream_level) == (null);
                if((dirtyFlags & 0xaL) != 0) {
                    // This visibility is the reverse of the other flags: a null level gives GONE,
                    // any level gives VISIBLE.
                    if(itemLiveStreamUserCurrent_live_stream_levelItemLiveStreamUserCurrent_live_stream_levelNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read item.liveStream.user.current_live_stream_level.rank.toString()
                    ItemLiveStreamUserCurrent_live_stream_levelRankJavaLangString = String.valueOf(ItemLiveStreamUserCurrent_live_stream_levelRank);


                // read item.liveStream.user.current_live_stream_level == null ? View.GONE : View.VISIBLE
                ItemLiveStreamUserCurrent_live_stream_levelViewGONEViewVISIBLE = ((itemLiveStreamUserCurrent_live_stream_levelItemLiveStreamUserCurrent_live_stream_levelNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xc is click bit 0x4 or full bit 0x8, so the listener is rebuilt only when the
        // click handler changes or on a full pass.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null click keeps the local listener null, so the root view's listener is
                // cleared below.
                if (Click != null) {
                    // reuse one listener wrapper and point it at the current click handler
                    if (this.mClickOnClickAndroidViewViewOnClickListener == null) {
                        // Created once on first use and reused on later passes. setValue swaps in
                        // the current handler and returns the wrapper itself.
                        this.mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    ClickOnClickAndroidViewViewOnClickListener = this.mClickOnClickAndroidViewViewOnClickListener.setValue(Click);
                }
        }
        // Every item-driven view is rewritten together, whichever part of the item changed.
        if ((dirtyFlags & 0xaL) != 0) {

            this.ivBattlemode.setVisibility(itemLiveStreamIn_battle_modeViewVISIBLEViewGONE);
            // The medium-size picture URL is loaded with the user's placeholder drawable. Both are
            // null when the user or picture is missing.
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivProPic, ItemLiveStreamUserPictureUrl_for_medium, ItemLiveStreamUserProfilePlaceHolderJavaLangObjectNull, false);
            this.ivStreamRecognition.setVisibility(ItemLiveStreamIsStreamRecognitionEligibleViewVISIBLEViewGONE);
            this.layStreamerLevel.setName(ItemLiveStreamUserCurrent_live_stream_levelStage_name);
            this.layStreamerLevel.setColor(ItemLiveStreamUserCurrent_live_stream_levelStageHashColor);
            this.layStreamerLevel.setLevel(ItemLiveStreamUserCurrent_live_stream_levelRankJavaLangString);
            // Visibility is set on the include's root view, hiding the whole badge when there is
            // no level.
            this.layStreamerLevel.getRoot().setVisibility(ItemLiveStreamUserCurrent_live_stream_levelViewGONEViewVISIBLE);
            // The frame drawable is applied even when the list-frame flag then makes this view
            // GONE.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, ItemLiveStreamActiveFrameJavaLangObjectNull);
            this.mboundView2.setVisibility(ItemLiveStreamIsListFrameEligibleViewVISIBLEViewGONE);
            this.mboundView31.setBDayData(ItemLiveStreamUserGetBirthdayDisplayDetailsJavaLangObjectItemLiveStreamUserGetBirthdayDisplayDetailsNull);
            com.garrotor.helper.binding.CustomBindingAdapter.setCommunityName(this.tvCommunity, ItemLiveStreamCommunity);
            com.garrotor.helper.binding.CustomBindingAdapter.setCommunityRankBg(this.tvCommunityRank, ItemLiveStreamCommunityCommunity_point_daily_ranking);
            // This view shows String.valueOf of the followers count, while tvViewerCount below
            // shows the viewer count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeaderboardAchievementCount, ItemLiveStreamFollowersCountWithSuffixItemLiveStreamViewerCountWithSuffix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ItemLiveStreamUserProfileFirst_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewerCount, itemLiveStreamViewerCountWithSuffix);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setOnClickListener(ClickOnClickAndroidViewViewOnClickListener);
        }
        // Bit 0x8 comes only from invalidateAll. Fonts and the scrollable setting are therefore
        // applied on full passes, such as the one the constructor schedules, and not when item or
        // click change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvCommunity, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvCommunityRank, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvLeaderboardAchievementCount, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvName, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setScrollable(this.tvName, null);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvViewerCount, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
        }
        // The includes run after their variables were set above, so they render this pass's stage
        // name, colour, rank and birthday values.
        executeBindingsOn(layStreamerLevel);
        executeBindingsOn(mboundView31);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that onClick delegates to, replaced on every pass that has a non-null click.
         */
        private android.view.View.OnClickListener value;

        /**
         * Returns null for a null handler so the caller installs no listener; otherwise it returns
         * this wrapper.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null, which holds because executeBindings only attaches
            // this wrapper after setValue received a non-null handler.
            this.value.onClick(arg0); 
        }
    }

}
