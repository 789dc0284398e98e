/*
 * Binds one ranked-user row, showing the rank number, the small profile picture with a
 * placeholder, the name, the rose count and a star whose colour follows the favorited state. Each
 * setter stores its variable, sets one bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits in one step, recomputes only the
 * values whose bits are set and pushes them into the views. Bit 0x10 stands for a full refresh and
 * is included in every mask, so one invalidateAll makes every branch run.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.helper.binding.FontFamily;
import com.garrotor.helper.custom.CircularImageView;
import com.garrotor.main.profile.pojo.User;

public class RowRosesUserBindingImpl extends RowRosesUserBinding {

    /**
     * sIncludes include files with additional layout files to be included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sViewsWithIds are views that have ids assigned to them and included layout files.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the rose icon and the border have fixed slots here (6 and 7); the other views end
        // up in slots 0 to 5 of the same bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_rose, 6);
        sViewsWithIds.put(R.id.view_border, 7);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * The all-ones start value is replaced by 0x10 as soon as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private OnClickListenerImpl mClickListenerImpl;

    public RowRosesUserBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array: slots 0 to 7, with the root layout at 0 and the
        // two id-only views at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RowRosesUserBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (CircularImageView) bindings[2]
                , (ImageView) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (TextView) bindings[4]
                , (View) bindings[7]
        );
        // Each mapped view's tag is reset to null once the view is held in a field; setRootTag
        // then links the root view to this binding.
        this.ivFollow.setTag(null);
        this.ivProPic.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvPosition.setTag(null);
        this.tvRoseCount.setTag(null);
        setRootTag(root);
        // Needed so that the first pass also runs the font setup, which is guarded by bit 0x10
        // alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x10 alone is enough because every mask below (0x11, 0x12,
            // 0x14, 0x18, 0x10) contains it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false and change nothing; a value of the wrong type for a known id
        // fails at the cast.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.user == variableId) {
            setUser((User) variable);
        } else if (BR.isCurrentUser == variableId) {
            setIsCurrentUser((Boolean) variable);
        } else if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // The field is written before the lock and the bit inside it, so a pass that takes the bit
        // also sees the new value.
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setIsCurrentUser(@Nullable Boolean IsCurrentUser) {
        this.mIsCurrentUser = IsCurrentUser;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isCurrentUser);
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
        // No observed fields, so changes made inside a User that is already set never reach the
        // views; only calling setUser again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits together means a setter that runs during this pass
            // marks the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so that every branch of this pass works on the same values
        // even if a setter runs meanwhile.
        java.lang.Integer mPosition = this.mPosition;
        com.garrotor.main.profile.pojo.User mUser = this.mUser;
        java.lang.Boolean mIsCurrentUser = this.mIsCurrentUser;
        android.view.View.OnClickListener mClick = this.mClick;

        java.lang.String stringValueOfPositionAdd1 = null;
        java.lang.String userRosePretty = null;
        java.lang.String userName = null;
        java.lang.String userPictureUrlForSmall = null;
        boolean userFavorited = false;
        boolean safeUnboxIsCurrentUser = false;
        int isCurrentUserViewInvisibleViewVisible = 0;
        android.view.View.OnClickListener clickAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable ivFollowAndroidDrawableIcFavouriteStarOrangeIvFollowAndroidDrawableIcFavouriteStarGrey = null;
        android.graphics.drawable.Drawable userProfilePlaceHolder = null;
        com.garrotor.main.profile.pojo.Picture userPicture = null;

        // Runs for bit 0x1 or a full refresh; the shown rank is one-based, so position 0 gives
        // "1", and a null position unboxes to 0 and also gives "1".
        if ((dirtyFlags & 0x11L) != 0) {

            // read position + 1
            stringValueOfPositionAdd1 = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(mPosition) + 1);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // With a null user every value keeps its default: null texts, favorited false and so
            // the grey star, and no picture URL.
            if (mUser != null) {
                // read user.favorited
                userFavorited = mUser.getFavorited();
                // read user.rosePretty()
                userRosePretty = mUser.rosePretty();
                // read user.name
                userName = mUser.getName();
                // read user.getProfilePlaceHolder(getRoot().getContext())
                userProfilePlaceHolder = mUser.getProfilePlaceHolder(getRoot().getContext());
                // read user.picture
                userPicture = mUser.getPicture();
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(userFavorited) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read user.favorited ? @drawable/ic_favourite_star_orange : @drawable/ic_favourite_star_grey
                ivFollowAndroidDrawableIcFavouriteStarOrangeIvFollowAndroidDrawableIcFavouriteStarGrey = ((userFavorited) ? (AppCompatResources.getDrawable(ivFollow.getContext(), R.drawable.ic_favourite_star_orange)) : (AppCompatResources.getDrawable(ivFollow.getContext(), R.drawable.ic_favourite_star_grey)));
            // A missing picture leaves the URL null, so loadUrlImage gets a null URL along with
            // the user's placeholder.
            if (userPicture != null) {
                // read user.picture.url_for_small
                userPictureUrlForSmall = userPicture.getUrl_for_small();
            }
        }
        // A null isCurrentUser unboxes to false, so the star stays visible; true gives INVISIBLE,
        // which hides the star but keeps its space in the layout.
        if ((dirtyFlags & 0x14L) != 0) {

            // read safeUnbox(isCurrentUser)
            safeUnboxIsCurrentUser = androidx.databinding.ViewDataBinding.safeUnbox(mIsCurrentUser);
            if((dirtyFlags & 0x14L) != 0) {
                if(safeUnboxIsCurrentUser) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read isCurrentUser ? View.INVISIBLE : View.VISIBLE
                isCurrentUserViewInvisibleViewVisible = ((safeUnboxIsCurrentUser) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // A null click yields a null listener, which clears any listener set on the views by an
        // earlier pass.
        if ((dirtyFlags & 0x18L) != 0) {

                // read click::
                clickAndroidViewViewOnClickListener = ((mClick) != null) ? (((mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl).setValue(mClick)) : null;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The star, picture, name and rank share one listener; the rose count and the root
            // layout get none here.
            this.ivFollow.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.ivProPic.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvName.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvPosition.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Star drawable, picture, name and rose count all come from the user, so they are
            // refreshed together under mask 0x12.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFollow, ivFollowAndroidDrawableIcFavouriteStarOrangeIvFollowAndroidDrawableIcFavouriteStarGrey);
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivProPic, userPictureUrlForSmall, userProfilePlaceHolder, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoseCount, userRosePretty);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.ivFollow.setVisibility(isCurrentUserViewInvisibleViewVisible);
        }
        // Fonts depend on no variable, so they are applied only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvName, FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvPosition, FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvRoseCount, FontFamily.SEMI_BOLD);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Set under mask 0x11, the same condition that computed the string above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, stringValueOfPositionAdd1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The real listener; it is replaced on each pass where click changed.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null listener, so the caller hands the views null instead of a
         * wrapper that would forward to nothing.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates the click as is; value is not null here because setValue returns this only
            // for a non-null listener.
            this.value.onClick(arg0); 
        }
    }
    // flag mapping
    //  flag 0 (0x1L): position
    //  flag 1 (0x2L): user
    //  flag 2 (0x4L): isCurrentUser
    //  flag 3 (0x8L): click
    //  flag 4 (0x10L): invalidate all
}
