/*
 * Fills the top-rank leaderboard row from a ranker and a click listener. Each setter stores its
 * value, ORs its bit into mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings later takes and clears the bits in one step, reads the ranker's nested fields
 * behind null checks and pushes texts, picture, follow label and listeners into the views. Only
 * the view groups whose masks match the taken bits are touched, and the constant fonts are applied
 * only on a full invalidation, which the constructor triggers once.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;

/**
 * Binds one of the top three of a leaderboard event: slot 0 is the root, 1 the rank, 2 the picture, 3 the name, 4 the
 * score and 5 the follow button. The picture and the button take the click.
 * Flag bits: 0x1 rank, 0x2 click, 0x4 a full rebind.
 */
public class RowLeaderboardEventTopRankBindingImpl extends RowLeaderboardEventTopRankBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views bound only by id, so
     * mapBindings fills the six slots from the bound views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public RowLeaderboardEventTopRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots match indices 0 through 5 read by the private constructor; a change to the
        // layout's bound views must update this count and the casts together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowLeaderboardEventTopRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange has nothing to handle; the
        // views are passed in the base constructor's order (picture, follow, name, rank, score),
        // not slot order.
        super(bindingComponent, root, 0
            , (com.garrotor.helper.custom.CircularImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags mapBindings used to find the views are cleared, then setRootTag marks the root
        // so bind() can later find this binding from the view.
        this.mboundView0.setTag(null);
        this.ivProPic.setTag(null);
        this.tvFollow.setTag(null);
        this.tvName.setTag(null);
        this.tvRank.setTag(null);
        this.tvScore.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run every branch, fonts included, before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 falls inside both the 0x5 and 0x6 masks, so this one
            // bit makes every branch run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from a setter or invalidateAll until the next executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout doesn't declare; a value of the wrong type fails at
        // the cast instead.
        boolean variableSet = true;
        if (BR.rank == variableId) {
            setRank((com.garrotor.data.model.response.LeaderboardEventBanners.LeaderboardUser) variable);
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
    public void setRank(@Nullable com.garrotor.data.model.response.LeaderboardEventBanners.LeaderboardUser Rank) {
        this.mRank = Rank;
        synchronized (this) {
            // Bit 0x1 selects the text and picture branches (mask 0x5); the lock keeps this OR
            // from racing with executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rank);
        // requestRebind defers the work, so several setters called in a row end in one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x2 reaches only the listener branches (mask 0x6), leaving texts and picture
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen in one locked step: a setter running after this sets a
            // fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies let the whole pass see one consistent pair even if a setter runs meanwhile.
        com.garrotor.data.model.response.LeaderboardEventBanners.LeaderboardUser mRank = this.mRank;
        android.view.View.OnClickListener mClick = this.mClick;
        com.garrotor.main.profile.pojo.User rankUser = null;
        com.garrotor.main.profile.pojo.Profile rankUserProfile = null;
        java.lang.String rankUserProfileFirstName = null;
        com.garrotor.main.profile.pojo.Picture rankUserPicture = null;
        java.lang.String rankUserPictureUrlForSmall = null;
        android.graphics.drawable.Drawable rankUserGetProfilePlaceHolder = null;
        java.lang.String rankRank = null;
        java.lang.String rankScore = null;
        boolean rankUserFavorited = false;
        java.lang.String rankUserFavoritedFollowingFollow = null;
        OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener1 = null;

        // Mask 0x5 means the ranker changed or a full rebind. Example: after setClick alone the
        // flags are 0x2, 0x2 & 0x5 is 0, and every ranker read is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null ranker leaves the texts and picture url null.
            if (mRank != null) {
                // read rank.user
                rankUser = mRank.getUser();
                // read String.valueOf(rank.rank)
                rankRank = java.lang.String.valueOf(mRank.getRank());
                // read String.valueOf(rank.score)
                rankScore = java.lang.String.valueOf(mRank.getScore());
            }
            // Each nested read is guarded by its parent's check, so a ranker without a user leaves
            // name, picture url and placeholder null and favorited false.
            if (rankUser != null) {
                // read rank.user.profile
                rankUserProfile = rankUser.getProfile();
                // read rank.user.picture
                rankUserPicture = rankUser.getPicture();
                // read rank.user.getProfilePlaceHolder(context)
                rankUserGetProfilePlaceHolder = rankUser.getProfilePlaceHolder(getRoot().getContext());
            }
            if (rankUserProfile != null) {
                // read rank.user.profile.first_name
                rankUserProfileFirstName = rankUserProfile.getFirst_name();
            }
            if (rankUserPicture != null) {
                // read rank.user.picture.url_for_small
                rankUserPictureUrlForSmall = rankUserPicture.getUrl_for_small();
            }
            // favorited keeps its default of false without a user, so such a row gets the "follow"
            // key.
            if (rankUser != null) {
                // read rank.user.favorited
                rankUserFavorited = rankUser.getFavorited();
            }
            // read rank.user.favorited ? "following" : "follow"
            rankUserFavoritedFollowingFollow = ((rankUserFavorited) ? ("following") : ("follow"));
        }

        // The wrapper is created once and reused; a null click leaves the views without a listener.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null click skips this block, so the listener variable stays null and both views
            // lose any listener.
            if (mClick != null) {
                // read #mClick::onClick
                if (mClickOnClickAndroidViewViewOnClickListener == null) {
                    mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the wrapper itself here, since the check above rules out a null
                // listener.
                mClickOnClickAndroidViewViewOnClickListener1 = mClickOnClickAndroidViewViewOnClickListener.setValue(mClick);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // The picture and the follow text share one wrapper, so a tap on either calls the same
            // listener with the tapped view.
            this.ivProPic.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener1);
            this.tvFollow.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null ranker, rank, name and score are all set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, rankRank);
            // The small picture url and the user's placeholder go to the project adapter; both are
            // null when there is no user.
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivProPic, rankUserPictureUrlForSmall, rankUserGetProfilePlaceHolder, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, rankUserProfileFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, rankScore);
            // tvFollow gets the "following" or "follow" string through setStringByKey, not through
            // a plain setText.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvFollow, rankUserFavoritedFollowingFollow, false, null, false);
        }
        // Fixed texts and fonts never depend on the variables: a full rebind only.
        if ((dirtyFlags & 0x4L) != 0) {
            // tvFollow gets no font here; only rank, name and score are styled.
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvRank, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvName, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvScore, com.garrotor.helper.binding.FontFamily.NORMAL);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Listener the wrapper forwards to; replaced on each pass that touches the click.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller detach the views instead of
            // attaching a wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever executeBindings attaches this wrapper, since it only
            // calls setValue with a non-null listener.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rank
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
