/*
 * Implements the fan rank binding by recording which inputs changed in a bit set and applying only
 * the matching view updates in executeBindings. Setters and invalidateAll write the bits under the
 * object's lock and schedule a rebind. executeBindings takes and clears the bits under the same
 * lock, then sets the background colour, the rank text and, on a full rebind only, the font.
 * Several setter calls made before the rebind runs merge into one pass, because their bits are
 * ORed together.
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
 * Binds the fan rank badge of a chat row: slot 0 is the root, 1 the rank on the colour of its place.
 * Flag bits: 0x1 color, 0x2 rank, 0x4 a full rebind.
 */
public class LayFanRankBindingImpl extends LayFanRankBinding {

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

    public LayFanRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into two slots, the root and the rank view. No ids are
        // pre-registered, so the mapping relies on the views' binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayFanRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that the mapping used, now that each view sits in its slot.
        this.mboundView0.setTag(null);
        this.tvRank.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both views and sets the font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-rebind bit alone satisfies every masked
            // branch in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.color == variableId) {
            setColor((java.lang.Integer) variable);
        }
        else if (BR.rank == variableId) {
            setRank((java.lang.String) variable);
        }
        else {
            // An unknown id returns false so the caller can tell this layout has no such variable.
            // A value of the wrong type for a known id fails its cast.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setColor(@Nullable java.lang.Integer Color) {
        this.mColor = Color;
        synchronized (this) {
            // Marks only the colour bit. In executeBindings this bit matches mask 0x5 but not 0x6,
            // so the text is left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }

    @Override
    public void setRank(@Nullable java.lang.String Rank) {
        this.mRank = Rank;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rank);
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
            // Snapshots and clears the flags under the lock. A setter called during this pass then
            // marks a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer mColor = this.mColor;
        java.lang.String mRank = this.mRank;
        int androidxDatabindingViewDataBindingSafeUnboxColor = 0;

        // Example: after setColor alone the flags are 0x1. Since 0x1 & 0x5 is non-zero the
        // background is set, while 0x1 & 0x6 is zero and the text is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // read safeUnbox(color): a null colour gives 0, no background
            androidxDatabindingViewDataBindingSafeUnboxColor = androidx.databinding.ViewDataBinding.safeUnbox(mColor);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvRank, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxColor));
        }
        // Example: after setRank the flags are 0x2, and 0x2 & 0x6 is non-zero, so the text is
        // updated. After invalidateAll the flags are 0x4, which matches both this mask and 0x5.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, mRank);
        }
        // Fixed texts and fonts never depend on the variables: a full rebind only.
        if ((dirtyFlags & 0x4L) != 0) {
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvRank, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): rank
        flag 2 (0x4L): null
    flag mapping end*/
}
