/*
 * Binds one gifted-user row from a GiftedUser, a zero-based position, an isCurrentUser flag and a
 * click listener. Each setter, reached directly or through setVariable, stores its value, sets its
 * own bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object's lock. It then derives display values only for the groups whose bits are set
 * and writes them to the row's views. Bit 0x10 marks a full refresh: invalidateAll sets it, every
 * mask tested in executeBindings includes it, and fonts are applied only under it.
 */
package com.garrotor.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.data.model.response.GiftedUser;
import com.garrotor.helper.binding.CustomBindingAdapter;
import com.garrotor.helper.binding.FontFamily;
import com.garrotor.helper.binding.TextStyleBindingAdapterKt;
import com.garrotor.main.profile.pojo.Picture;

/**
 * The row's child views arrive as superclass fields; only the root ConstraintLayout and the cached
 * click wrapper are held here.
 */
public class RowGiftedUserBindingImpl extends RowGiftedUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views registered by id alone, mapBindings fills its
        // array only from the layout's binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickOnClickListener;

    public RowGiftedUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns seven slots: slot 0 is the root layout,
        // and slots 1 to 6 go to the superclass in the order it declares its view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowGiftedUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.garrotor.helper.custom.CircularImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // The tags mapBindings relied on are cleared once the views are captured, and setRootTag
        // links the root back to this binding. invalidateAll runs last, so the first pass sees
        // every view field assigned.
        this.ivFollow.setTag(null);
        this.ivProPic.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDiamondCount.setTag(null);
        this.tvEthnicity.setTag(null);
        this.tvName.setTag(null);
        this.tvPosition.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 rather than OR-ing it is enough, because every mask in
                // executeBindings includes that bit; for example, 0x10 & 0x12 is non-zero, so the
                // user group recomputes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings
            // zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken. The casts unbox position and isCurrentUser, so those two must be
        // non-null.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.garrotor.data.model.response.GiftedUser) variable);
        }
        else if (BR.isCurrentUser == variableId) {
            setIsCurrentUser((boolean) variable);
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
    public void setPosition(int Position) {
        // Each setter stores its value before marking its bit, so the pass that reads the field
        // sees it; bit 0x1 makes the next pass redo only tvPosition.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.garrotor.data.model.response.GiftedUser User) {
        // Bit 0x2 drives every user-derived write: star, picture, diamond count, ethnicity and
        // name.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setIsCurrentUser(boolean IsCurrentUser) {
        this.mIsCurrentUser = IsCurrentUser;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isCurrentUser);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass receives a count of 0), so there are
        // no field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter that runs during this pass marks
        // a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userPosition = null;
        Drawable userFavoritedDrawable = null;
        String userPictureUrlForSmall = null;
        String userName = null;
        String userEthnicity = null;
        Drawable userProfilePlaceHolder = null;
        String userGiftedDiamondsCount = null;
        int ivFollowVisibility = 0;
        OnClickListenerImpl clickOnClickListener = null;
        // Fields are read once into locals, so one pass works from a single consistent set of
        // inputs.
        int position = mPosition;
        GiftedUser user = mUser;
        boolean isCurrentUser = mIsCurrentUser;
        View.OnClickListener click = mClick;

        if ((dirtyFlags & 0x11L) != 0) {
                // positions are shown one-based
                userPosition = String.valueOf(position + 1);
        }

        if ((dirtyFlags & 0x12L) != 0) {
                boolean userFavorited = false;
                Picture userPicture = null;

                // With a null user, every string and the placeholder stay null and favorited stays
                // false, so the texts are cleared and the grey star is shown.
                if (user != null) {
                    // read user.favorited
                    userFavorited = user.getFavorited();
                    // read user.name
                    userName = user.getName();
                    // read user.ethnicity
                    userEthnicity = user.getEthnicity();
                    // read user.getProfilePlaceHolder(getRoot().getContext())
                    userProfilePlaceHolder = user.getProfilePlaceHolder(getRoot().getContext());
                    // read user.picture
                    userPicture = user.getPicture();
                    // read user.giftedDiamondsCount
                    userGiftedDiamondsCount = user.getGiftedDiamondsCount();
                }

                dirtyFlags |= userFavorited ? 0x40L : 0x20L;

                // read user.favorited ? ic_favourite_star_orange : ic_favourite_star_grey
                userFavoritedDrawable = userFavorited
                        ? AppCompatResources.getDrawable(ivFollow.getContext(), R.drawable.ic_favourite_star_orange)
                        : AppCompatResources.getDrawable(ivFollow.getContext(), R.drawable.ic_favourite_star_grey);
                // A missing picture leaves the URL null, and loadUrlImage is still called with it
                // and the placeholder.
                if (userPicture != null) {
                    // read userPicture.url_for_small
                    userPictureUrlForSmall = userPicture.getUrl_for_small();
                }
        }

        if ((dirtyFlags & 0x14L) != 0) {
                // INVISIBLE rather than GONE hides the star on the current user's row while
                // keeping its space in the ConstraintLayout.
                dirtyFlags |= isCurrentUser ? 0x100L : 0x80L;

                // read isCurrentUser ? View.INVISIBLE : View.VISIBLE
                ivFollowVisibility = isCurrentUser ? View.INVISIBLE : View.VISIBLE;
        }

        // The wrapper is built once and reused. With a null click nothing is built and
        // clickOnClickListener stays null, so the listener writes below clear both views'
        // listeners.
        if ((dirtyFlags & 0x18L) != 0 && click != null) {
                // read click::onClick
                if (mClickOnClickListener == null) {
                    mClickOnClickListener = new OnClickListenerImpl();
                }
                clickOnClickListener = mClickOnClickListener.setValue(click);
        }
        // Each view write uses the same mask as the value it shows, so a setClick alone (0x8)
        // touches only the two listeners.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, userPosition);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.ivFollow.setOnClickListener(clickOnClickListener);
            this.ivProPic.setOnClickListener(clickOnClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.ivFollow.setVisibility(ivFollowVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The star and picture refresh together with the texts whenever the user bit or a full
            // refresh is set.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFollow, userFavoritedDrawable);
            CustomBindingAdapter.loadUrlImage(this.ivProPic, userPictureUrlForSmall, userProfilePlaceHolder, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiamondCount, userGiftedDiamondsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEthnicity, userEthnicity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userName);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Fonts are applied only on a full refresh (0x10), never on setter-driven passes,
            // because no setter sets that bit.
            TextStyleBindingAdapterKt.setFont(this.tvDiamondCount, FontFamily.SEMI_BOLD);
            TextStyleBindingAdapterKt.setFont(this.tvEthnicity, FontFamily.NORMAL);
            TextStyleBindingAdapterKt.setFont(this.tvName, FontFamily.SEMI_BOLD);
            TextStyleBindingAdapterKt.setFont(this.tvPosition, FontFamily.NORMAL);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null listener, so the caller gets nothing to install rather than a
         * wrapper with no target.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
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
        flag 0 (0x1L): position
        flag 1 (0x2L): user
        flag 2 (0x4L): isCurrentUser
        flag 3 (0x8L): click
        flag 4 (0x10L): null
        flag 5 (0x20L): user.favorited false
        flag 6 (0x40L): user.favorited true
        flag 7 (0x80L): isCurrentUser false
        flag 8 (0x100L): isCurrentUser true
    flag mapping end*/
}
