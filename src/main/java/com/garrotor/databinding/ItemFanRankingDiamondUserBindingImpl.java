/*
 * Pushes one GiftedUser, its zero-based place and a click listener into the row's views. Each
 * setter stores its value, ORs in its bit and schedules a rebind. executeBindings then takes all
 * bits at once and updates only the views whose mask matches: 0x9 for the user views, 0xa for the
 * place text and 0xc for the listeners. Because 0x8 is in every mask, the full rebind from
 * invalidateAll sets every view and the fonts. The click listener reaches the views through one
 * reused OnClickListenerImpl.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds one fan of the diamond ranking: slot 0 is the root, 1 the place, 2 the picture, 3 the name,
 * 4 the diamonds given and 5 the follow star. Flag bits: 0x1 user, 0x2 position, 0x4 click, 0x8 a
 * full rebind.
 */
public class ItemFanRankingDiamondUserBindingImpl extends ItemFanRankingDiamondUserBinding {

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
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ItemFanRankingDiamondUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five bound views. No id table is passed, because the views are
        // found through their binding tags, which the constructor clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemFanRankingDiamondUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout, not the parameter list: ivFollow is slot 5, ivProPic 2,
        // tvDiamondCount 4, tvName 3 and tvPosition 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.garrotor.helper.custom.CircularImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each bound view's marker tag is cleared once the view sits in its slot.
        this.ivFollow.setTag(null);
        this.ivProPic.setTag(null);
        this.tvDiamondCount.setTag(null);
        this.tvName.setTag(null);
        this.tvPosition.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough, because every block in executeBindings tests a mask that
            // contains 0x8.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatch by BR id; an id not handled here returns false, telling the caller the variable
        // does not belong to this layout.
        if (BR.user == variableId) {
            setUser((com.garrotor.data.model.response.GiftedUser) variable);
        }
        else if (BR.position == variableId) {
            // A null Integer throws NullPointerException on unboxing.
            setPosition((java.lang.Integer) variable);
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
    public void setUser(@Nullable com.garrotor.data.model.response.GiftedUser User) {
        this.mUser = User;
        synchronized (this) {
            // OR keeps bits that are still pending. For example, setPosition then setUser leaves
            // 0x3: the next pass updates the user views and the place text but skips the listeners
            // and fonts.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change now, while the views follow on the
        // scheduled rebind.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Only bit 0x4, so a new listener does not reload the picture or reset the texts.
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
            // Copy and clear under the lock; a setter called during the pass sets a new bit and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, and the rest of the pass uses only these
        // locals.
        com.garrotor.data.model.response.GiftedUser user = mUser;
        int position = mPosition;
        android.view.View.OnClickListener click = mClick;
        java.lang.String userGetName = null;
        boolean userFavorited = false;
        java.lang.String userGiftedDiamondsCount = null;
        com.garrotor.main.profile.pojo.Picture userGetPicture = null;
        java.lang.String userPictureUrlForSmall = null;
        android.graphics.drawable.Drawable userGetProfilePlaceHolder = null;
        android.graphics.drawable.Drawable ivFollowFavoritedIcFavouriteStarOrangeIcFavouriteStarGrey = null;
        java.lang.String positionJavaLangStringValueOfPositionPlus1 = null;
        OnClickListenerImpl androidClick = null;

        // A null user leaves the name, count and picture url null and shows the grey star.
        if ((dirtyFlags & 0x9L) != 0) {
            if (user != null) {
                userFavorited = user.getFavorited();
                userGetName = user.getName();
                userGetProfilePlaceHolder = user.getProfilePlaceHolder(getRoot().getContext());
                // The picture may be null; userPictureUrlForSmall then stays null.
                userGetPicture = user.getPicture();
                userGiftedDiamondsCount = user.getGiftedDiamondsCount();
            }
            // read user.favorited ? @drawable/ic_favourite_star_orange : @drawable/ic_favourite_star_grey
            ivFollowFavoritedIcFavouriteStarOrangeIcFavouriteStarGrey = userFavorited ? AppCompatResources.getDrawable(ivFollow.getContext(), R.drawable.ic_favourite_star_orange) : AppCompatResources.getDrawable(ivFollow.getContext(), R.drawable.ic_favourite_star_grey);
            if (userGetPicture != null) {
                userPictureUrlForSmall = userGetPicture.getUrl_for_small();
            }
        }
        // Zero-based position: the first row shows "1".
        if ((dirtyFlags & 0xaL) != 0) {
            // Position 9 gives "10"; at Integer.MAX_VALUE the sum wraps, giving "-2147483648".
            positionJavaLangStringValueOfPositionPlus1 = java.lang.String.valueOf(position + 1);
        }
        // A null click leaves both views without a listener. The wrapper is created once and reused.
        if ((dirtyFlags & 0xcL) != 0) {
            if (click != null) {
                if (mClickOnClickAndroidViewViewOnClickListener == null) {
                    mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // Here click is non-null, so setValue returns the wrapper itself.
                androidClick = mClickOnClickAndroidViewViewOnClickListener.setValue(click);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // The star and the picture share the listener; the clicked view tells them apart.
            this.ivFollow.setOnClickListener(androidClick);
            this.ivProPic.setOnClickListener(androidClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The user views are set together whenever 0x1 or 0x8 is set, even if only one
            // property of the user changed.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFollow, ivFollowFavoritedIcFavouriteStarOrangeIcFavouriteStarGrey);
            // The small-picture url and the placeholder come from the same user, so a null user
            // passes null for both.
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivProPic, userPictureUrlForSmall, userGetProfilePlaceHolder, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiamondCount, userGiftedDiamondsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userGetName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The place text is touched only when bit 0x2 or 0x8 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, positionJavaLangStringValueOfPositionPlus1);
        }
        // Fonts never depend on the variables, so they are applied only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvDiamondCount, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvName, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvPosition, com.garrotor.helper.binding.FontFamily.NORMAL);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The listener last passed to setValue; it is replaced on every setClick that reaches
         * executeBindings.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returning null for a null listener lets the views get no listener instead of a wrapper
         * with nothing to call.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged. The wrapper object stays the same across
            // setClick calls; only its target changes.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): position
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
