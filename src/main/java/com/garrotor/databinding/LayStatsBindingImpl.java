/*
 * Turns three values into the stats entry's views: count and type become text, and showImage
 * decides whether the diamond is shown. Each setter stores its value, sets its own dirty bit under
 * the lock, notifies observers and requests a rebind. executeBindings then takes and clears all
 * bits at once. It updates only the views whose bits, or the full-rebind bit 0x8, are set, so
 * several setter calls before a rebind collapse into one pass.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds one count of a profile's stats: the count, with the diamond before it where showImage is
 * set, and what is counted under it.
 */
public class LayStatsBindingImpl extends LayStatsBinding {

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

    public LayStatsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root and three children; the children are found through their layout
        // tags, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the children's lookup tags after mapping, as for the root.
        this.ivDiamond.setTag(null);
        this.tvCount.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit, and every mask in executeBindings includes it, so the
            // first pass sets all three views.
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
        // An unknown id returns false; a value of the wrong type for a known id throws
        // ClassCastException.
        if (BR.count == variableId) {
            setCount((String) variable);
        } else if (BR.showImage == variableId) {
            setShowImage((Boolean) variable);
        } else if (BR.type == variableId) {
            setType((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(@Nullable String Count) {
        this.mCount = Count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    public void setShowImage(@Nullable Boolean ShowImage) {
        this.mShowImage = ShowImage;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showImage);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable String Type) {
        this.mType = Type;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.type);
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
            mDirtyFlags = 0;
        }
        java.lang.String count = mCount;
        java.lang.Boolean showImage = mShowImage;
        java.lang.String type = mType;
        int ivDiamondVisibility = 0;

        // Mask 0xa is showImage (0x2) plus full rebind (0x8). safeUnbox turns a null showImage
        // into false, so null hides the diamond with GONE, which also removes its space.
        if ((dirtyFlags & 0xaL) != 0) {
            // read safeUnbox(showImage) ? View.VISIBLE : View.GONE
            ivDiamondVisibility = androidx.databinding.ViewDataBinding.safeUnbox(showImage) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivDiamond.setVisibility(ivDiamondVisibility);
        }
        // Mask 0x9 is count plus full rebind. After setShowImage alone the flags are 0x2, and 0x2
        // & 0x9 is 0, so the count text is left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, count);
        }
        // Mask 0xc is type (0x4) plus full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, type);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): showImage
        flag 2 (0x4L): type
        flag 3 (0x8L): null
    flag mapping end*/
}
