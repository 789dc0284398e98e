/*
 * Binds a chat row for a gift combo. The constructor maps the inflated layout into six slots,
 * hands the three views that have ids to the superclass, and keeps the root and the two image
 * views itself. setGiftImg and setUser each store a variable, set its dirty bit and request a
 * rebind. executeBindings then takes and clears the bits under the lock, and reloads only the
 * images whose inputs changed, through CustomBindingAdapter.loadUrlImage.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds the lay_combo_gift_comment layout: slot 0 is the root, and the views found by id follow;
 * slot 4 shows the user's picture and slot 5 the gift's.
 */
public class ComboGiftChatRowImpl extends ComboGiftChatRow {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to their slots in the array that mapBindings returns. Slots 0, 4 and 5 are
        // not listed here; they hold the root and the two image views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_container, 1);
        sViewsWithIds.put(R.id.tv_gifter_and_gift, 2);
        sViewsWithIds.put(R.id.tv_times, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.garrotor.helper.custom.CircularImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;

    /**
     * The count 6 sizes the slot array for the indexes 0 to 5 used below.
     */
    public ComboGiftChatRowImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ComboGiftChatRowImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because there are no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.garrotor.helper.custom.CircularImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, which both masks in executeBindings (0x5 and 0x6) contain, so a
            // full refresh reloads both images.
            mDirtyFlags = 0x4L;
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
        switch (variableId) {
            // A value of the wrong type makes the cast throw ClassCastException; ids not handled
            // here return false.
            case BR.giftImg: {
                setGiftImg((String) variable);
                break;
            }
            case BR.user: {
                setUser((com.garrotor.data.model.local.LiveRoomUser) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setGiftImg(@Nullable String GiftImg) {
        this.mGiftImg = GiftImg;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.giftImg);
        // Bits are ORed in, so several setter calls made before the rebind runs are applied in one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable com.garrotor.data.model.local.LiveRoomUser User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a setter that runs during
        // this pass leaves its bit for the next pass instead of having it cleared here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String giftImg = mGiftImg;
        com.garrotor.data.model.local.LiveRoomUser user = mUser;
        // Mask 0x5 covers giftImg or a full refresh. After setUser alone the flags are 0x2: 0x2 &
        // 0x5 is 0, so the gift image is left as is, while 0x2 & 0x6 is 2, so the user image
        // reloads.
        if ((dirtyFlags & 0x5L) != 0) {
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.mboundView5, giftImg, null, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no user, both the URL and the placeholder passed are null.
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.mboundView4, user == null ? null : user.getIconImageURL(), user == null ? null : user.getProfilePlaceHolder(getRoot().getContext()), false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftImg
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
