/*
 * Binds one leaderboard row from a User, a nullable isCurrentUser flag and a click listener.
 * Setters record a dirty bit and request a rebind. executeBindings snapshots and clears the bits,
 * then recomputes each group of views only when its inputs changed, with 0x8 forcing every group
 * on a full refresh. Most of the output derives from the user's rank: rank 1 shows the points
 * container and a gold border and hides the highlight container. Ranks 2 and 3 get silver or
 * bronze borders, rank 0 hides the rank text, and ranks 0 and above 10 get a white highlight
 * background. One reusable OnClickListenerImpl forwards clicks from seven views to the bound
 * listener.
 */
package com.garrotor.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.helper.binding.CustomBindingAdapter;
import com.garrotor.helper.binding.FontFamily;
import com.garrotor.helper.binding.TextStyleBindingAdapterKt;
import com.garrotor.main.profile.pojo.Picture;
import com.garrotor.main.profile.pojo.User;

public class RowGlobalLeaderboardUserBindingImpl extends RowGlobalLeaderboardUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ll_pro_pic and ll_points have ids but no binding expressions. Registering them at slots
        // 13 and 14 lets mapBindings capture them, and they reach the superclass as its
        // FrameLayout and LinearLayout arguments.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_pro_pic, 13);
        sViewsWithIds.put(R.id.ll_points, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout highlightContainer;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView pointsText;
    @NonNull
    private final android.widget.LinearLayout pointsContainer;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickOnClickListener;

    public RowGlobalLeaderboardUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are fifteen slots: 0 to 12 come from binding tags and 13 to 14 from the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RowGlobalLeaderboardUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 1, 3, 6 and 11 are not passed up; they are kept below as private fields because
        // only this class writes to them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (com.garrotor.helper.custom.CircularImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.garrotor.helper.custom.CircularImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.ivBtnFollow.setTag(null);
        this.ivFollow.setTag(null);
        this.ivProPic.setTag(null);
        this.ivProPicBorder.setTag(null);
        this.ivUserPic.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pointsContainer = (android.widget.LinearLayout) bindings[1];
        this.pointsContainer.setTag(null);
        this.pointsText = (android.widget.TextView) bindings[11];
        this.pointsText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.highlightContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.highlightContainer.setTag(null);
        this.tvName.setTag(null);
        this.tvRank.setTag(null);
        this.tvUserPoints.setTag(null);
        // After the captured views' tags are cleared, the root is linked to this binding.
        // invalidateAll comes last so the first pass sees every field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full refresh, because each mask tested in
                // executeBindings (0x9, 0xa, 0xc, 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. isCurrentUser is cast to Boolean rather than unboxed, so null
        // is accepted here and later read as false by safeUnbox.
        if (BR.user == variableId) {
            setUser((com.garrotor.main.profile.pojo.User) variable);
        }
        else if (BR.isCurrentUser == variableId) {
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
    public void setUser(@Nullable com.garrotor.main.profile.pojo.User User) {
        // Bit 0x1 triggers the whole rank, picture, name, points and star group on the next pass.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setIsCurrentUser(@Nullable java.lang.Boolean IsCurrentUser) {
        this.mIsCurrentUser = IsCurrentUser;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCurrentUser);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps a setter call made during this pass from being
        // lost; it marks a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        java.lang.Boolean isCurrentUser = mIsCurrentUser;
        View.OnClickListener click = mClick;
        Drawable userProfilePlaceHolder = null;
        int userRank = 0;
        Drawable btnFollowDrawable = null;
        Drawable followDrawable = null;
        String userPictureUrlForSmall = null;
        boolean userRankEquals1 = false;
        boolean userRankGreaterThan10 = false;
        boolean userRankLessThan4 = false;
        String userPrettyPointsCountRounded = null;
        String userRankString = null;
        int tvRankVisibility = 0;
        int pointsContainerVisibility = 0;
        int highlightContainerVisibility = 0;
        String userName = null;

        if ((dirtyFlags & 0x9L) != 0) {
                java.lang.Integer userRankInteger = null;
                Picture userPicture = null;
                boolean userFavorited = false;

                // With a null user, the rank unboxes to 0. The row then renders as rank 0: the
                // rank text is "0" but INVISIBLE, the highlight container is visible and white,
                // the border is hidden, and both stars are grey.
                if (user != null) {
                    // read user.prettyPointsCountRounded
                    userPrettyPointsCountRounded = user.getPrettyPointsCountRounded();
                    // read user.name
                    userName = user.getName();
                    // read user.rank
                    userRankInteger = user.getRank();
                    // read user.getProfilePlaceHolder(root.context)
                    userProfilePlaceHolder = user.getProfilePlaceHolder(getRoot().getContext());
                    // read user.picture
                    userPicture = user.getPicture();
                    // read user.favorited
                    userFavorited = user.getFavorited();
                }

                dirtyFlags |= userFavorited ? 0x200080L : 0x100040L;

                // read safeUnbox(user.rank)
                userRank = safeUnbox(userRankInteger);
                // read user.favorited ? ic_favourite_star_orange : ic_favourite_star_grey
                btnFollowDrawable = AppCompatResources.getDrawable(ivBtnFollow.getContext(),
                        userFavorited ? R.drawable.ic_favourite_star_orange : R.drawable.ic_favourite_star_grey);
                // Each star is resolved against its own view's context from the same favorited
                // value, so ivBtnFollow and ivFollow always show matching icons.
                followDrawable = AppCompatResources.getDrawable(ivFollow.getContext(),
                        userFavorited ? R.drawable.ic_favourite_star_orange : R.drawable.ic_favourite_star_grey);
                if (userPicture != null) {
                    // read userPicture.url_for_small
                    userPictureUrlForSmall = userPicture.getUrl_for_small();
                }
                // For example, rank 1 gives "1", not zero, equal to 1, not above 10, and below 4;
                // rank 12 gives not zero, not 1, above 10, and not below 4.
                userRankString = String.valueOf(userRank);
                boolean userRankNotZero = userRank != 0;
                userRankEquals1 = userRank == 1;
                userRankGreaterThan10 = userRank > 10;
                userRankLessThan4 = userRank < 4;

                // Later blocks test these bits: 0x100 (inside 0x11100) is set only when rank is
                // not 1, 0x10 only when rank is not above 10, and 0x80000 only when rank is below
                // 4.
                dirtyFlags |= userRankNotZero ? 0x2000000L : 0x1000000L;
                dirtyFlags |= userRankEquals1 ? 0x22200L : 0x11100L;
                dirtyFlags |= userRankGreaterThan10 ? 0x20L : 0x10L;
                dirtyFlags |= userRankLessThan4 ? 0x80000L : 0x40000L;

                // INVISIBLE keeps the rank cell's space, so an unranked row lines up with ranked
                // ones.
                tvRankVisibility = userRankNotZero ? View.VISIBLE : View.INVISIBLE;
                // The two containers are mutually exclusive: rank 1 shows pointsContainer and
                // hides highlightContainer, and every other rank does the reverse.
                pointsContainerVisibility = userRankEquals1 ? View.VISIBLE : View.GONE;
                highlightContainerVisibility = userRankEquals1 ? View.GONE : View.VISIBLE;
        }

        int followVisibility = 0;
        if ((dirtyFlags & 0xaL) != 0) {
                // read safeUnbox(isCurrentUser)
                boolean isCurrentUserValue = safeUnbox(isCurrentUser);

                dirtyFlags |= isCurrentUserValue ? 0x800000L : 0x400000L;

                // read safeUnbox(isCurrentUser) ? View.INVISIBLE : View.VISIBLE
                followVisibility = isCurrentUserValue ? View.INVISIBLE : View.VISIBLE;
        }

        OnClickListenerImpl clickOnClickListener = null;
        // The wrapper is created once and reused. A null click leaves clickOnClickListener null,
        // which clears the seven views' listeners below.
        if ((dirtyFlags & 0xcL) != 0 && click != null) {
                // read click::onClick
                if (mClickOnClickListener == null) {
                    mClickOnClickListener = new OnClickListenerImpl();
                }
                clickOnClickListener = mClickOnClickListener.setValue(click);
        }

        // read userRank == 0
        boolean highlighted = (dirtyFlags & 0x10L) != 0 && userRank == 0;
        // read userRank > 0
        boolean showBorder = (dirtyFlags & 0x80000L) != 0 && userRank > 0;

        Drawable borderDrawable = null;
        // 0x100 is set in this pass only when rank is not 1. For such ranks this picks silver for
        // rank 2 and bronze for anything else; for example, rank 3 gives bronze, while rank 0 or 7
        // also gives bronze but keeps the border hidden.
        if ((dirtyFlags & 0x100L) != 0) {
                // read userRank == 2
                boolean userRankEquals2 = userRank == 2;

                dirtyFlags |= userRankEquals2 ? 0x8000000L : 0x4000000L;

                // read userRank == 2 ? ic_bg_leaderboard_silver : ic_bg_leaderboard_bronze
                borderDrawable = AppCompatResources.getDrawable(ivProPicBorder.getContext(),
                        userRankEquals2 ? R.drawable.ic_bg_leaderboard_silver : R.drawable.ic_bg_leaderboard_bronze);
        }

        int highlightColor = 0;
        int borderVisibility = 0;
        // highlighted arrives as true only for rank 0 (via bit 0x10), and showBorder as true only
        // for rank above 0 (via bit 0x80000). This block widens highlighted to rank above 10 and
        // narrows showBorder to rank below 4. Results: rank 0 is white with no border, rank 2 is
        // transparent with a visible silver border, rank 5 is transparent with no border, and rank
        // 12 is white with no border.
        if ((dirtyFlags & 0x9L) != 0) {
                // highlighted when userRank == 0 || userRank > 10
                if (userRankGreaterThan10) {
                    highlighted = true;
                }
                // Rank 1 skips the 0x100 block, so this is its only source of a border drawable,
                // and it is the gold one.
                if (userRankEquals1) {
                    borderDrawable = AppCompatResources.getDrawable(ivProPicBorder.getContext(),
                            R.drawable.ic_bg_leaderboard_gold);
                }
                // border shown when 0 < userRank < 4
                if (!userRankLessThan4) {
                    showBorder = false;
                }

                dirtyFlags |= highlighted ? 0x800L : 0x400L;
                dirtyFlags |= showBorder ? 0x8000L : 0x4000L;

                // read highlighted ? @color/white : @android:color/transparent
                highlightColor = getColorFromResource(highlightContainer, highlighted ? R.color.white : android.R.color.transparent);
                borderVisibility = showBorder ? View.VISIBLE : View.GONE;
        }
        else {
                borderDrawable = null;
        }
        // The same wrapper instance is installed on every tappable view, so all seven report to
        // the one bound listener.
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivBtnFollow.setOnClickListener(clickOnClickListener);
            this.ivFollow.setOnClickListener(clickOnClickListener);
            this.ivProPic.setOnClickListener(clickOnClickListener);
            this.ivUserPic.setOnClickListener(clickOnClickListener);
            this.nameText.setOnClickListener(clickOnClickListener);
            this.tvName.setOnClickListener(clickOnClickListener);
            this.tvRank.setOnClickListener(clickOnClickListener);
        }
        // Both picture views load the same URL and placeholder, tvName and nameText show the same
        // name, and pointsText and tvUserPoints show the same points string.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBtnFollow, btnFollowDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFollow, followDrawable);
            CustomBindingAdapter.loadUrlImage(this.ivProPic, userPictureUrlForSmall, userProfilePlaceHolder, false);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivProPicBorder, borderDrawable);
            this.ivProPicBorder.setVisibility(borderVisibility);
            CustomBindingAdapter.loadUrlImage(this.ivUserPic, userPictureUrlForSmall, userProfilePlaceHolder, false);
            this.pointsContainer.setVisibility(pointsContainerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, userPrettyPointsCountRounded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(highlightColor));
            this.highlightContainer.setVisibility(highlightContainerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, userRankString);
            this.tvRank.setVisibility(tvRankVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserPoints, userPrettyPointsCountRounded);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Both follow stars share one visibility, INVISIBLE only on the current user's row.
            this.ivBtnFollow.setVisibility(followVisibility);
            this.ivFollow.setVisibility(followVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Fonts and the setScrollable calls run only on a full refresh (bit 0x8), which only
            // invalidateAll sets.
            TextStyleBindingAdapterKt.setFont(this.pointsText, FontFamily.SEMI_BOLD);
            TextStyleBindingAdapterKt.setFont(this.nameText, FontFamily.SEMI_BOLD);
            CustomBindingAdapter.setScrollable(this.tvName, null);
            TextStyleBindingAdapterKt.setFont(this.tvName, FontFamily.SEMI_BOLD);
            CustomBindingAdapter.setScrollable(this.tvRank, null);
            TextStyleBindingAdapterKt.setFont(this.tvRank, FontFamily.SEMI_BOLD);
            TextStyleBindingAdapterKt.setFont(this.tvUserPoints, FontFamily.SEMI_BOLD);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null listener, so the caller installs nothing instead of an empty
            // wrapper.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the listener stored by the most recent setValue.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): isCurrentUser
        flag 2 (0x4L): click
        flag 3 (0x8L): null
        higher flags record which branch of a condition on user.rank, user.favorited or isCurrentUser was taken
    flag mapping end*/
}
