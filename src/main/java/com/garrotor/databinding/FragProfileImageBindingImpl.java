/*
 * Implements the picture binding with a dirty bit mask. setImage and setPlaceHolder store their
 * value, set their bit under the object lock, notify property observers and request a rebind.
 * Later, executeBindings takes and clears the mask and passes both current values to
 * CustomBindingAdapter.loadUrlImage. The constructor calls invalidateAll, so the image view is
 * loaded once even if no variable is ever set.
 */
package com.garrotor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds the frag_profile_image layout: slot 0 is the root, slot 1 the picture, loaded from the
 * image URL with the placeholder until it arrives.
 */
public class FragProfileImageBindingImpl extends FragProfileImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because this layout needs no include table and no id-only view table; both views
        // are found through their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragProfileImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: bindings[0] is the root LinearLayout and bindings[1] is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragProfileImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so nothing external can trigger onFieldChange, and it simply
        // returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that were used to locate these views during mapping.
        this.mboundView0.setTag(null);
        this.ivImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 (0x4) marks a full refresh. executeBindings tests the mask 0x7, so this bit
            // alone is enough to trigger the load.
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
        // Unknown ids return false, so a caller can tell that the variable is not in this layout.
        // A value of the wrong type fails the cast before anything is stored.
        boolean variableSet = true;
        switch (variableId) {
            case BR.image: {
                setImage((String) variable);
                break;
            }
            case BR.placeHolder: {
                setPlaceHolder((Drawable) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setImage(@Nullable String Image) {
        this.mImage = Image;
        synchronized (this) {
            // Bit 0 (0x1); the lock keeps this read-modify-write from racing with the snapshot in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }

    @Override
    public void setPlaceHolder(@Nullable Drawable PlaceHolder) {
        this.mPlaceHolder = PlaceHolder;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 1 (0x2), handled the same way as the image bit.
        notifyPropertyChanged(BR.placeHolder);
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
            // The mask is copied and zeroed together under the lock, so a setter that runs
            // afterwards leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String image = mImage;
        android.graphics.drawable.Drawable placeHolder = mPlaceHolder;
        // The mask 0x7 covers image (0x1), placeholder (0x2) and full refresh (0x4). Any one of
        // them reloads the image with both current values; for example, a new placeholder alone
        // still passes the current image URL.
        if ((dirtyFlags & 0x7L) != 0) {

            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivImage, image, placeHolder, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): placeHolder
        flag 2 (0x4L): null
    flag mapping end*/
}
