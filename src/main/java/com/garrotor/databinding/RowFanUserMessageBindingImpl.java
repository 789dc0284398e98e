/*
 * Binds one leaderboard row for a gifted user. Each setter stores its value (the GiftedUser, the
 * current-user flag, a zero-based position or a click listener), raises its own dirty bit and asks
 * for a rebind. executeBindings later reads the collected bits and updates only the views whose
 * inputs changed. Bits 0x1, 0x2, 0x4 and 0x8 belong to user, isCurrentUser, position and click,
 * and 0x10 means a full rebind, which also applies the fonts that never change. Position picks the
 * rank badge and rank text, and user fills the name, texts, picture and star icon. One reusable
 * OnClickListenerImpl forwards taps on the picture and the star.
 */
package com.garrotor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.data.model.response.GiftedUser;
import com.garrotor.helper.binding.CustomBindingAdapter;
import com.garrotor.helper.binding.FontFamily;
import com.garrotor.helper.binding.TextStyleBindingAdapterKt;
import com.garrotor.helper.custom.CircularImageView;
import com.garrotor.main.profile.pojo.Picture;
import com.google.android.material.textview.MaterialTextView;

public class RowFanUserMessageBindingImpl extends RowFanUserMessageBinding {

    /**
     * There are no included layouts, so mapBindings only has to find views by binding tag and by
     * id.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The two icons are found by id rather than by tag, and they fill slots 9 and 10 of the
        // 11-slot array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_heart, 9);
        sViewsWithIds.put(R.id.iv_diamond, 10);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView rankBackground;
    /**
     * Created on the first non-null click listener and then kept for the life of the binding.
     */
    private OnClickListenerImpl mClickListener;
    // dirty flag
    private long mDirtyFlags = -1;

    public RowFanUserMessageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns 11 views, indexed either by binding tag
        // or by the sViewsWithIds table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RowFanUserMessageBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Index 0 (the root ConstraintLayout) and index 3 (the rank badge) stay private here, and
        // the other views go to the base class. The 0 argument means no observable fields are
        // watched.
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[10],
                (ImageView) bindings[8],
                (AppCompatImageView) bindings[9],
                (CircularImageView) bindings[2],
                (MaterialTextView) bindings[7],
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[1]
        );
        // Each tag is cleared once its view has been found, so the views' tags are free after
        // construction.
        this.ivFollow.setTag(null);
        this.ivProPic.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankBackground = (ImageView) bindings[3];
        this.rankBackground.setTag(null);
        this.tvDiamondCount.setTag(null);
        this.tvEthnicity.setTag(null);
        this.tvHeartText.setTag(null);
        this.tvName.setTag(null);
        this.tvPosition.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its values and fonts even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits. Every mask tested in executeBindings includes 0x10,
            // so this single bit makes every block run.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // call.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The matching setter runs for known ids. Unknown ids return false, telling the caller
        // this layout has no such variable.
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((GiftedUser) variable);
        } else if (BR.isCurrentUser == variableId) {
            setIsCurrentUser((Boolean) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable GiftedUser User) {
        // The field is written before the bit is raised, so a pass that sees bit 0x1 always reads
        // the new user.
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setIsCurrentUser(boolean IsCurrentUser) {
        this.mIsCurrentUser = IsCurrentUser;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCurrentUser);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are read and cleared together under the lock. A setter that runs after this
        // point raises its bit again and gets a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ivFollowIsCurrentUserVisibilityInvisible = 0;
        String userGiftedDiamondsCount = null;
        String userEthnicity = null;
        Drawable ivFollowAndroidDrawableIcFavouriteStarGreyUserIsFavouritedIvFollowAndroidDrawableIcFavouriteStarOrangeUserIsFavourited = null;
        boolean IsCurrentUser = mIsCurrentUser;
        int MPosition = mPosition;
        String userName = null;
        String userMessageStringUserGiftedHeartCountIvHeartContextAndroidTextStringSYourOffer = null;
        Picture userPicture = null;
        Drawable userPlaceHolder = null;
        String userPictureUrlForSmall = null;
        boolean userIsFavorited = false;
        View.OnClickListener Click = mClick;
        boolean MPositionInt0 = false;
        boolean MPositionInt1 = false;
        boolean MPositionInt2 = false;
        int tvPositionAndroidTextStringMPositionInt1AndroidTextStringMPositionInt11 = 0;
        int rankBackgroundAndroidDrawableIcBgLeaderboardSilverRankBackgroundAndroidDrawableIcBgLeaderboardBronze = 0;
        Drawable rankBackgroundAndroidDrawableIcBgLeaderboardSilverRankBackground = null;
        OnClickListenerImpl clickOnClickListener = null;
        GiftedUser user = this.mUser;
        // Runs on a user change or a full rebind. With a null user every local stays null or
        // false, so the texts are cleared, the picture gets a null URL and placeholder, and the
        // grey star is shown.
        if ((dirtyFlags & 0x11L) != 0) {
            if (user != null) {
                userPicture = user.getPicture();
                userName = user.getName();
                userPlaceHolder = user.getProfilePlaceHolder(getRoot().getContext());
                userGiftedDiamondsCount = user.getGiftedDiamondsCount();
                userIsFavorited = user.getFavorited();
                userEthnicity = user.getEthnicity();
                userMessageStringUserGiftedHeartCountIvHeartContextAndroidTextStringSYourOffer = user.getMessageString(getRoot().getContext());
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (userIsFavorited) {
                    // Bits from 0x20 upward are written only into this local copy, to record which
                    // branch was taken. Of these, only 0x80 is read later in this method.
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if (userPicture != null) {
                userPictureUrlForSmall = userPicture.getUrl_for_small();
            }
            if (userIsFavorited) {
                ivFollowAndroidDrawableIcFavouriteStarGreyUserIsFavouritedIvFollowAndroidDrawableIcFavouriteStarOrangeUserIsFavourited = AppCompatResources.getDrawable(ivFollow.getContext(), R.drawable.ic_favourite_star_orange);
            } else {
                ivFollowAndroidDrawableIcFavouriteStarGreyUserIsFavouritedIvFollowAndroidDrawableIcFavouriteStarOrangeUserIsFavourited = AppCompatResources.getDrawable(ivFollow.getContext(), R.drawable.ic_favourite_star_grey);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if (IsCurrentUser) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // The current user's own row hides the star with INVISIBLE rather than GONE, so the
            // star keeps its layout space.
            ivFollowIsCurrentUserVisibilityInvisible = IsCurrentUser ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Position is zero-based. A value below 3 is a podium rank whose badge is shown, and 0
            // is first place.
            MPositionInt0 = (MPosition) < 3;
            MPositionInt2 = (MPosition) == 0;
            // The shown rank is one higher than the position, so position 4 displays "5".
            tvPositionAndroidTextStringMPositionInt1AndroidTextStringMPositionInt11 = MPosition + 1;
            if ((dirtyFlags & 0x14L) != 0) {
                if (MPositionInt0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (MPositionInt2) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // Positions 0 to 2 show the badge and 3 or more hide it with GONE. For example,
            // position 5 hides the badge even though a bronze drawable is still loaded below.
            rankBackgroundAndroidDrawableIcBgLeaderboardSilverRankBackgroundAndroidDrawableIcBgLeaderboardBronze = MPositionInt0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (Click != null) {
                // the listener wrapper is created once and reused
                if (mClickListener == null) {
                    mClickListener = new OnClickListenerImpl();
                }
                // For a non-null listener, setValue returns the wrapper itself. A null Click
                // leaves clickOnClickListener null, so both views lose their listener.
                clickOnClickListener = mClickListener.setValue(Click);
            }
        }
        // 0x80 is set only when position is not the first one: silver for second place, bronze below
        if ((dirtyFlags & 0x80L) != 0) {
            // For example, position 1 picks silver and position 2 picks bronze.
            MPositionInt1 = (MPosition) == 1;
            if ((dirtyFlags & 0x80L) != 0) {
                if (MPositionInt1) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if (MPositionInt1) {
                rankBackgroundAndroidDrawableIcBgLeaderboardSilverRankBackground = AppCompatResources.getDrawable(rankBackground.getContext(), R.drawable.ic_bg_leaderboard_silver);
            } else {
                rankBackgroundAndroidDrawableIcBgLeaderboardSilverRankBackground = AppCompatResources.getDrawable(rankBackground.getContext(), R.drawable.ic_bg_leaderboard_bronze);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // For position 0 the 0x80 block is skipped, so this is the only place the drawable is
            // set, and it is set to gold. Position 0 therefore shows a gold badge with the text
            // "1".
            if (MPositionInt2) {
                rankBackgroundAndroidDrawableIcBgLeaderboardSilverRankBackground = AppCompatResources.getDrawable(rankBackground.getContext(), R.drawable.ic_bg_leaderboard_gold);
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // Visibility, rank text and badge image are applied together whenever the position
            // changes.
            this.rankBackground.setVisibility(rankBackgroundAndroidDrawableIcBgLeaderboardSilverRankBackgroundAndroidDrawableIcBgLeaderboardBronze);
            TextViewBindingAdapter.setText(this.tvPosition, String.valueOf(tvPositionAndroidTextStringMPositionInt1AndroidTextStringMPositionInt11));
            ImageViewBindingAdapter.setImageDrawable(this.rankBackground, rankBackgroundAndroidDrawableIcBgLeaderboardSilverRankBackground);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The same wrapper serves both the picture and the star, so the caller's listener has
            // to tell them apart by the view it receives.
            this.ivFollow.setOnClickListener(clickOnClickListener);
            this.ivProPic.setOnClickListener(clickOnClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.ivFollow.setVisibility(ivFollowIsCurrentUserVisibilityInvisible);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // loadUrlImage receives the small picture URL and the user's placeholder, and its
            // final argument false is passed as it stands.
            ImageViewBindingAdapter.setImageDrawable(this.ivFollow, ivFollowAndroidDrawableIcFavouriteStarGreyUserIsFavouritedIvFollowAndroidDrawableIcFavouriteStarOrangeUserIsFavourited);
            CustomBindingAdapter.loadUrlImage(this.ivProPic, userPictureUrlForSmall, userPlaceHolder, false);
            TextViewBindingAdapter.setText(this.tvDiamondCount, userGiftedDiamondsCount);
            TextViewBindingAdapter.setText(this.tvEthnicity, userEthnicity);
            TextViewBindingAdapter.setText(this.tvHeartText, userMessageStringUserGiftedHeartCountIvHeartContextAndroidTextStringSYourOffer);
            TextViewBindingAdapter.setText(this.tvName, userName);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Fonts depend on no variable, so they are applied only on a full rebind.
            TextStyleBindingAdapterKt.setFont(this.tvDiamondCount, FontFamily.SEMI_BOLD);
            TextStyleBindingAdapterKt.setFont(this.tvEthnicity, FontFamily.NORMAL);
            TextStyleBindingAdapterKt.setFont(this.tvHeartText, FontFamily.NORMAL);
            TextStyleBindingAdapterKt.setFont(this.tvName, FontFamily.SEMI_BOLD);
            TextStyleBindingAdapterKt.setFont(this.tvPosition, FontFamily.NORMAL);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The caller's listener. It is replaced on each pass that sees bit 0x8 with a non-null
         * listener.
         */
        private View.OnClickListener value;

        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller pass the result straight to
            // setOnClickListener, which clears it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards each tap with the tapped view unchanged.
            this.value.onClick(arg0);
        }
    }
}
