/*
 * Shows one banner picture in a row. setImage stores the url, sets a dirty bit and asks for a
 * rebind; executeBindings later loads the url into the picture through the project's image
 * adapter. The dirty bits are read and cleared under the object's lock, so a set that lands during
 * a pass is kept for the next pass.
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
 * Binds one leaderboard event banner: slot 0 is the root, 1 the banner's picture.
 * Flag bits: 0x1 image, 0x2 a full rebind.
 */
public class RowBannerBindingImpl extends RowBannerBinding {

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

    public RowBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots cover the root and the picture. Both are found by tag, so the id table and the
        // included-layout table are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already used these tags to find the views, so they are cleared once the
        // views are held.
        this.mboundView0.setTag(null);
        this.ivBanner.setTag(null);
        setRootTag(root);
        // The field initializer set every dirty bit first. This call replaces them with only the
        // full-rebind bit, 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (BR.image == variableId) {
            setImage((java.lang.String) variable);
        }
        else {
            // Any other id returns false, so the caller learns that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImage(@Nullable java.lang.String Image) {
        this.mImage = Image;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot, then clear. A setter that runs after this point sets a fresh bit and
            // schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String mImage = this.mImage;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Mask 0x3 matches an image change or a full rebind. After invalidateAll the flags are
            // 0x2, and 0x2 & 0x3 is nonzero, so the first pass loads the url even while it is
            // still null.
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivBanner, mImage, null, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): null
    flag mapping end*/
}
