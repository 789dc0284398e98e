/*
 * Binds one live stream row: a NestedStreamLocalModel item and a click listener are written into a
 * ConstraintLayout that holds a video frame, a profile picture, badges, text views and two
 * included sub-layouts (streamer level and birthday). Setters store a variable, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and writes only the views whose inputs changed. Bit 0x1 marks a change in the
 * streamer level include, 0x2 the item, 0x4 the click listener and 0x8 a full refresh from
 * invalidateAll. The included bindings share the lifecycle owner and are executed at the end of
 * each pass.
 */
package com.garrotor.databinding;

import android.graphics.drawable.Drawable;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotor.BR;
import com.garrotor.data.model.local.NestedStreamLocalModel;
import com.garrotor.data.model.response.Community;
import com.garrotor.data.model.response.LiveStream;
import com.garrotor.data.model.response.Ranking;
import com.garrotor.main.profile.pojo.Picture;
import com.garrotor.main.profile.pojo.Profile;
import com.garrotor.main.profile.pojo.StreamLevel;
import com.garrotor.main.profile.pojo.User;

import kotlin.Pair;

public class RowLiveStreamListingStreamBindingImpl extends RowLiveStreamListingStreamBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots match the bindings array; slot 1 (the content layout) hosts the two
        // included layouts, which land in slots 11 and 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"lay_streamer_level_small", "lay_birthday"},
            new int[] {11, 12},
            new int[] {com.garrotor.R.layout.lay_streamer_level_small, com.garrotor.R.layout.lay_birthday});
        // Views that carry an id but no binding expression get the remaining slots 13 to 15, so
        // the constructor can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrotor.R.id.barrier, 13);
        sViewsWithIds.put(com.garrotor.R.id.iv_viewer, 14);
        sViewsWithIds.put(com.garrotor.R.id.iv_leaderboard, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layContent;
    /**
     * Included birthday layout; it is registered with setContainedBinding so it takes part in
     * rebinds like the streamer level include.
     */
    @NonNull
    private final com.garrotor.databinding.LayBirthdayBinding layBirthday;
    // listeners
    private OnClickListenerImpl mClickListener;

    public RowLiveStreamListingStreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 16-slot array indexed by the layout
        // tags and by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RowLiveStreamListingStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the streamer level include,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.garrotor.databinding.LayStreamerLevelSmallBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find the views; the root tag is then set to
        // this binding.
        this.flVideo.setTag(null);
        this.ivBattlemode.setTag(null);
        this.ivProPic.setTag(null);
        this.ivStreamRecognition.setTag(null);
        setContainedBinding(this.layStreamerLevel);
        this.layRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layRoot.setTag(null);
        this.layContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layContent.setTag(null);
        this.layBirthday = (com.garrotor.databinding.LayBirthdayBinding) bindings[12];
        setContainedBinding(this.layBirthday);
        this.tvCommunity.setTag(null);
        this.tvCommunityRank.setTag(null);
        this.tvLeaderboardAchievementCount.setTag(null);
        this.tvName.setTag(null);
        this.tvViewerCount.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass writes every view, including the one-time font
        // setup.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are read under the same lock the setters and executeBindings use; the
        // includes are then asked in turn, so a pending change in either also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layStreamerLevel.hasPendingBindings()) {
            return true;
        }
        if (layBirthday.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet it covers everything: executeBindings tests the masks
                // 0xa, 0xc and 0x8, and each contains 0x8. Example: mDirtyFlags = 8, 8 & 0xa = 8,
                // so the item block runs.
                mDirtyFlags = 8L;
        }
        layStreamerLevel.invalidateAll();
        layBirthday.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than item or click, so the caller can tell the variable
        // does not belong to this layout.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layStreamerLevel.setLifecycleOwner(lifecycleOwner);
        this.layBirthday.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the streamer level include counted in the constructor; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayStreamerLevel((com.garrotor.databinding.LayStreamerLevelSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayStreamerLevel(com.garrotor.databinding.LayStreamerLevelSmallBinding LayStreamerLevel, int fieldId) {
        // Only a change of all properties of the include marks this binding dirty; a
        // single-property change returns false.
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
        // Copying and clearing under the lock means a setter that runs during the pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NestedStreamLocalModel item = mItem;
        View.OnClickListener click = mClick;
        TextureView itemTextureView = null;
        Community itemLiveStreamCommunity = null;
        int playingVisibility = 0;
        int stoppedVisibility = 0;
        String followersCountText = null;
        int battleModeVisibility = 0;
        Pair<String, Boolean> birthdayDisplayDetails = null;
        Drawable profilePlaceHolder = null;
        String firstName = null;
        String levelRankText = null;
        String viewerCountWithSuffix = null;
        int streamRecognitionVisibility = 0;
        int levelVisibility = 0;
        Ranking communityRanking = null;
        String pictureUrl = null;
        String stageHashColor = null;
        String stageName = null;
        OnClickListenerImpl clickListenerImpl = null;

        // Runs when the item changed or on a full refresh (0xa = 0x2 | 0x8); every value below
        // stays null, 0 or false when the item or a nested object is null.
        if ((dirtyFlags & 0xaL) != 0) {
            String itemStatus = null;
            LiveStream itemLiveStream = null;
            if (item != null) {
                itemStatus = item.getStatus();
                itemTextureView = item.getTextureView();
                itemLiveStream = item.getLiveStream();
            }
            boolean statusPlaying = false;
            boolean statusStopped = false;
            // A null status leaves both flags false, so the video frame and the profile picture
            // are both GONE.
            if (itemStatus != null) {
                statusPlaying = itemStatus.equals("playing");
                statusStopped = itemStatus.equals("stopped");
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= statusPlaying ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= statusStopped ? 0x20L : 0x10L;
            }

            String followersCountWithSuffix = null;
            boolean streamRecognitionEligible = false;
            boolean inBattleMode = false;
            User user = null;
            if (itemLiveStream != null) {
                followersCountWithSuffix = itemLiveStream.getFollowersCountWithSuffix();
                itemLiveStreamCommunity = itemLiveStream.getCommunity();
                user = itemLiveStream.getUser();
                viewerCountWithSuffix = itemLiveStream.getViewerCountWithSuffix();
                streamRecognitionEligible = itemLiveStream.isStreamRecognitionEligible();
                inBattleMode = itemLiveStream.getIn_battle_mode();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= streamRecognitionEligible ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= inBattleMode ? 0x200L : 0x100L;
            }

            // The status picks what fills the avatar area: "playing" shows the video frame,
            // "stopped" shows the profile picture, and any other value, such as "paused", hides
            // both.
            playingVisibility = statusPlaying ? View.VISIBLE : View.GONE;
            stoppedVisibility = statusStopped ? View.VISIBLE : View.GONE;
            followersCountText = String.valueOf(followersCountWithSuffix);
            streamRecognitionVisibility = streamRecognitionEligible ? View.VISIBLE : View.GONE;
            battleModeVisibility = inBattleMode ? View.VISIBLE : View.GONE;
            // The daily community ranking is read only when the stream has a community; otherwise
            // the rank adapter receives null.
            communityRanking = itemLiveStreamCommunity != null ? itemLiveStreamCommunity.getCommunity_point_daily_ranking() : null;

            Picture picture = null;
            Profile profile = null;
            StreamLevel currentLiveStreamLevel = null;
            if (user != null) {
                picture = user.getPicture();
                // Both calls need a Context, taken from the root view, and run only when the
                // stream has a user.
                birthdayDisplayDetails = user.getBirthdayDisplayDetails(getRoot().getContext(), true);
                profile = user.getProfile();
                profilePlaceHolder = user.getProfilePlaceHolder(getRoot().getContext());
                currentLiveStreamLevel = user.getCurrent_live_stream_level();
            }
            pictureUrl = picture != null ? picture.getUrl_for_medium() : null;
            firstName = profile != null ? profile.getFirst_name() : null;

            // With no live stream level the rank stays 0, so levelRankText is "0" and the stage
            // name and colour are null; the badge is hidden in that case.
            int levelRank = 0;
            if (currentLiveStreamLevel != null) {
                levelRank = currentLiveStreamLevel.getRank();
                stageHashColor = currentLiveStreamLevel.getStageHashColor();
                stageName = currentLiveStreamLevel.getStage_name();
            }
            boolean levelMissing = currentLiveStreamLevel == null;
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= levelMissing ? 0x2000L : 0x1000L;
            }
            levelRankText = String.valueOf(levelRank);
            // the level badge is hidden when the user has no live stream level
            levelVisibility = levelMissing ? View.GONE : View.VISIBLE;
        }
        // Runs on a click change or a full refresh (0xc = 0x4 | 0x8); with a null click,
        // clickListenerImpl stays null and the root's listener is cleared below.
        if ((dirtyFlags & 0xcL) != 0 && click != null) {
            clickListenerImpl = ((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // All item-derived values are written together, so a null item resets every one of
            // these views to its empty state.
            com.garrotor.helper.binding.CustomBindingAdapter.setNestedStreamRenderer(this.flVideo, itemTextureView);
            this.flVideo.setVisibility(playingVisibility);
            this.ivBattlemode.setVisibility(battleModeVisibility);
            this.ivProPic.setVisibility(stoppedVisibility);
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivProPic, pictureUrl, profilePlaceHolder, false);
            this.ivStreamRecognition.setVisibility(streamRecognitionVisibility);
            // Setting variables on the include only marks it dirty; its views update when
            // executeBindingsOn runs at the end of this method.
            this.layStreamerLevel.setName(stageName);
            this.layStreamerLevel.setColor(stageHashColor);
            this.layStreamerLevel.setLevel(levelRankText);
            this.layStreamerLevel.getRoot().setVisibility(levelVisibility);
            this.layBirthday.setBDayData(birthdayDisplayDetails);
            com.garrotor.helper.binding.CustomBindingAdapter.setCommunityName(this.tvCommunity, itemLiveStreamCommunity);
            com.garrotor.helper.binding.CustomBindingAdapter.setCommunityRankBg(this.tvCommunityRank, communityRanking);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeaderboardAchievementCount, followersCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, firstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewerCount, viewerCountWithSuffix);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            this.layRoot.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Fonts and the scroll setting depend on no variable, so they are applied only on a
            // full refresh.
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvCommunity, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvCommunityRank, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvLeaderboardAchievementCount, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvName, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setScrollable(this.tvName, null);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvViewerCount, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
        }
        // Runs the includes' pending bindings in this same pass, after their variables were set
        // above.
        executeBindingsOn(layStreamerLevel);
        executeBindingsOn(layBirthday);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null listener, so the caller sets no listener rather than a wrapper
         * around nothing.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the listener most recently passed to setValue.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
