/*
 * Fills a leaderboard row from a User, an isCurrentUser flag and a click listener. The row shows
 * the name, rank, points, profile picture with a placeholder, and an orange or grey favourite
 * star. Ranks 1, 2 and 3 get a gold, silver or bronze border around the picture, and any other
 * rank hides it. Rank 0 makes the rank text invisible, and the current user's own row hides the
 * star. Bits 0x1 user, 0x2 isCurrentUser, 0x4 click and 0x8 full rebind are tested as the masks
 * 0x9, 0xa and 0xc, and executeBindings adds higher bits to its local copy to choose which rank
 * branches to compute.
 */
package com.garrotor.databinding;

import android.view.View;

import com.garrotor.BR;
import com.garrotor.R;

public class RowStreamerRankingLeaderboardUserBindingImpl extends RowStreamerRankingLeaderboardUserBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These two views have ids but no binding tags, so mapBindings finds them by id and puts
        // them at slots 7 and 8 after the six tagged views.
        sViewsWithIds.put(R.id.ll_pro_pic, 7);
        sViewsWithIds.put(R.id.ll_points, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.TextView tvPoints;
    // variables
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    // State
    // 0x1L: user, 0x2L: isCurrentUser, 0x4L: click, 0x8L: full rebind
    private long mDirtyFlags = -1L;

    public RowStreamerRankingLeaderboardUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root at 0, the tagged views at 1 to 6, and the id-only layouts at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * The super call casts each slot to its view type. Index 5 (the points text) and index 0 are
     * kept locally instead.
     */
    private RowStreamerRankingLeaderboardUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (com.garrotor.helper.custom.CircularImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.ivFollow.setTag(null);
        this.ivProPic.setTag(null);
        this.ivProPicBorder.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPoints = (android.widget.TextView) bindings[5];
        this.tvPoints.setTag(null);
        this.tvName.setTag(null);
        this.tvRank.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 on its own passes the 0x9, 0xa, 0xc and 0x8 tests, so every view is re-applied.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each accepted id goes to its typed setter; an unknown id returns false.
        if (BR.user == variableId) {
            setUser((com.garrotor.main.profile.pojo.User) variable);
        }
        else if (BR.isCurrentUser == variableId) {
            // A null Boolean is allowed here, and executeBindings unboxes it to false, which shows
            // the follow star.
            setIsCurrentUser((java.lang.Boolean) variable);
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
    public void setUser(com.garrotor.main.profile.pojo.User User) {
        this.mUser = User;
        synchronized (this) {
            // Each setter ORs only its own bit, so a change to the user does not rebind the click
            // listener or the star visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setIsCurrentUser(Boolean IsCurrentUser) {
        this.mIsCurrentUser = IsCurrentUser;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCurrentUser);
        super.requestRebind();
    }

    @Override
    public void setClick(android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps setters that run during this pass from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotor.main.profile.pojo.User user = mUser;
        int userPoints = 0;
        java.lang.Boolean isCurrentUser = mIsCurrentUser;
        android.view.View.OnClickListener click = mClick;
        com.garrotor.main.profile.pojo.Picture userPicture = null;
        int userRank = 0;
        java.lang.String userUrlForSmall = null;
        java.lang.String pointsString = null;
        android.graphics.drawable.Drawable userFavoritedIvFollowAndroidDrawableIcFavouriteStarOrangeIvFollowAndroidDrawableIcFavouriteStarGrey = null;
        java.lang.String rankString = null;
        boolean userFavorited = false;
        boolean rankCompareTo0 = false;
        boolean rankCompareTo1 = false;
        boolean rankCompareTo2 = false;
        boolean rankCompareTo4 = false;
        boolean rankAboveZero = false;
        boolean isCurrentUser1 = false;
        android.graphics.drawable.Drawable proPicBorderDrawable = null;
        android.view.View.OnClickListener clickAndroidViewViewOnClickListener = null;
        java.lang.Integer userRank2 = null;
        int ivFollowVisibility = 0;
        android.graphics.drawable.Drawable userProfilePlaceHolder = null;
        int tvRankVisibility = 0;
        int proPicBorderVisibility = 0;
        java.lang.Integer userPoints2 = null;
        java.lang.String userName = null;

        // Runs when the user changed or on a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {


            // For a null user, safeUnbox turns the null points and rank into 0 and favorited stays
            // false. The row then shows a grey star, "0" for the points, an invisible rank and a
            // hidden border.
            if (user != null) {
                // read user.points
                userPoints2 = user.getPoints();
                // read user.rank
                userRank2 = user.getRank();
                // read user.profilePlaceHolder
                userProfilePlaceHolder = user.getProfilePlaceHolder(getRoot().getContext());
                // read user.picture
                userPicture = user.getPicture();
                // read user.name
                userName = user.getName();
                // read user.favorited
                userFavorited = user.getFavorited();
            }


            if ((dirtyFlags & 0x9L) != 0) {
                if(userFavorited) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read safeUnbox(user.points)
                userPoints = androidx.databinding.ViewDataBinding.safeUnbox(userPoints2);
                // read safeUnbox(user.rank)
                userRank = androidx.databinding.ViewDataBinding.safeUnbox(userRank2);
                // read user.favorited ? @drawable/ic_favourite_star_orange : @drawable/ic_favourite_star_grey
                userFavoritedIvFollowAndroidDrawableIcFavouriteStarOrangeIvFollowAndroidDrawableIcFavouriteStarGrey = ((userFavorited) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFollow.getContext(), R.drawable.ic_favourite_star_orange)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFollow.getContext(), R.drawable.ic_favourite_star_grey)));
                // read user.picture.urlForSmall
                userUrlForSmall = (userPicture) != null ? userPicture.getUrl_for_small() : null;
                // read String.valueOf(user.points)
                pointsString = java.lang.String.valueOf(userPoints);
                // read String.valueOf(user.rank)
                rankString = java.lang.String.valueOf(userRank);
                // read (rank) == (0)
                rankCompareTo0 = (userRank) == (0);
                // read (rank) == (1)
                rankCompareTo1 = (userRank) == (1);
                // read (rank) < (4)
                rankCompareTo4 = (userRank) < (4);
                if ((dirtyFlags & 0x9L) != 0) {
                    if(rankCompareTo0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Setting 0x10 when the rank is not 1 makes the later block choose between silver
                // and bronze. Rank 1 sets 0x20, which skips that block and leaves gold to be
                // chosen further down.
                if ((dirtyFlags & 0x9L) != 0) {
                    if(rankCompareTo1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // 0x800 marks rank < 4 and enables the rank > 0 test below. Without it,
                // rankAboveZero stays false.
                if ((dirtyFlags & 0x9L) != 0) {
                    if(rankCompareTo4) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read (rank) == (0) ? View.INVISIBLE : View.VISIBLE
                tvRankVisibility = ((rankCompareTo0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        // Runs when isCurrentUser changed or on a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {

                // read safeUnbox(isCurrentUser)
                isCurrentUser1 = androidx.databinding.ViewDataBinding.safeUnbox(isCurrentUser);
            if((dirtyFlags & 0xaL) != 0) {
                if(isCurrentUser1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read safeUnbox(isCurrentUser) ? View.INVISIBLE : View.VISIBLE
                ivFollowVisibility = ((isCurrentUser1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Runs when the click listener changed or on a full rebind. A null listener leaves the
        // local listener null, which clears the listeners on the four views.
        if ((dirtyFlags & 0xcL) != 0) {

            if (click != null) {
                // read eventName("click", click)
                if (mClickOnClickAndroidViewViewOnClickListener == null) {
                    // One wrapper is created on first use and reused afterwards; setValue only
                    // swaps the listener it forwards to.
                    mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                clickAndroidViewViewOnClickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(click);
            }
        }
        // Example: rank 3 is below 4, so 0x800 is set and rankAboveZero becomes true.
        if ((dirtyFlags & 0x800L) != 0) {

                // read (rank) > (0)
                rankAboveZero = (userRank) > (0);
        }
        // Reached only when the user or full-rebind pass found a rank other than 1. Rank 2 picks
        // silver, and any other rank picks bronze, including 0 or 5, whose border is hidden
        // anyway.
        if ((dirtyFlags & 0x10L) != 0) {

                // read (rank) == (2)
                rankCompareTo2 = (userRank) == (2);
            if ((dirtyFlags & 0x10L) != 0) {
                if (rankCompareTo2) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read (rank) == (2) ? @drawable/ic_bg_leaderboard_silver : @drawable/ic_bg_leaderboard_bronze
                proPicBorderDrawable = ((rankCompareTo2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivProPicBorder.getContext(), R.drawable.ic_bg_leaderboard_silver)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivProPicBorder.getContext(), R.drawable.ic_bg_leaderboard_bronze)));
        }
        // Rank 1 replaces the border with gold. Together with the rank < 4 gate, rankAboveZero
        // ends up true only for ranks 1 to 3. Ranks 0, 4 and above, and negative ranks all give
        // GONE.
        if ((dirtyFlags & 0x9L) != 0) {

                // read (rank) == (1) ? @drawable/ic_bg_leaderboard_gold : silver or bronze border
                if (rankCompareTo1) {
                    proPicBorderDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivProPicBorder.getContext(), R.drawable.ic_bg_leaderboard_gold);
                }
                // read (rank) < (4) && (rank) > (0)
                if (!rankCompareTo4) {
                    rankAboveZero = false;
                }
            if ((dirtyFlags & 0x9L) != 0) {
                if (rankAboveZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read (rank) < (4) && (rank) > (0) ? View.VISIBLE : View.GONE
                proPicBorderVisibility = ((rankAboveZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The same wrapper, or null, goes on the star, picture, name and rank, so a tap on any
            // of them reaches the one listener.
            this.ivFollow.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.ivProPic.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvName.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvRank.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The star drawable, picture, border, texts and rank visibility all change together
            // whenever the user changes.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFollow, userFavoritedIvFollowAndroidDrawableIcFavouriteStarOrangeIvFollowAndroidDrawableIcFavouriteStarGrey);
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivProPic, userUrlForSmall, userProfilePlaceHolder, false);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivProPicBorder, proPicBorderDrawable);
            this.ivProPicBorder.setVisibility(proPicBorderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoints, pointsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, rankString);
            this.tvRank.setVisibility(tvRankVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // INVISIBLE rather than GONE keeps the star's space in the layout for the current
            // user's row.
            this.ivFollow.setVisibility(ivFollowVisibility);
        }
        // Fonts and scrolling setup use no variable, so they run only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvPoints, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setScrollable(this.tvName, null);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvName, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setScrollable(this.tvRank, null);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvRank, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that clicks are forwarded to; it is replaced on each rebind of the click
         * variable.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null listener, so nothing is attached rather than a wrapper that
         * forwards to null.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Within this class, setValue is called only with a non-null listener, so an attached
            // wrapper always has a target.
            this.value.onClick(arg0);
        }
    }
}
