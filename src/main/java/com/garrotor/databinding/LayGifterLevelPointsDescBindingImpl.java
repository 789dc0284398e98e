/*
 * Implements the points-description binding. Each setter ORs one bit into the dirty flags under
 * the lock and schedules a rebind, and executeBindings then updates only the text views whose
 * inputs changed. The description and points strings go to their views unchanged, while the
 * position is turned into a one-based label. Fonts are applied only on a full rebind, so a partial
 * update never touches them.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.helper.binding.FontFamily;
import com.garrotor.helper.binding.TextStyleBindingAdapterKt;

/**
 * Binds the lay_gifter_level_points_desc layout: slot 0 is the root, then the way's number (position
 * counted from one), its description and the points it gives.
 */
public class LayGifterLevelPointsDescBindingImpl extends LayGifterLevelPointsDescBinding {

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

    public LayGifterLevelPointsDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four slots by binding tag, with no id table: root at 0, number at 1, description at
        // 2, points at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayGifterLevelPointsDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow field order while the slots follow layout order, which is why they
        // are taken as 2, 1, 3.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // All four tags are cleared, because every view here was found through its tag.
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvNumber.setTag(null);
        this.tvPoints.setTag(null);
        setRootTag(root);
        // The full-rebind bit set here makes the first pass fill all three texts and all three
        // fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the bit above the three variable bits and is part of every mask in
            // executeBindings.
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
        // Returns false for an id this layout lacks. A value of the wrong type for a known id
        // fails its cast.
        switch (variableId) {
            case BR.description: {
                setDescription((String) variable);
                break;
            }
            case BR.points: {
                setPoints((String) variable);
                break;
            }
            case BR.position: {
                setPosition((Integer) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void setPoints(@Nullable String Points) {
        this.mPoints = Points;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.points);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // The position bit matches only mask 0xc, so setting it refreshes just the number.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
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
            // Snapshots and clears the flags under the lock, so a setter racing with this pass
            // marks a new bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String description = mDescription;
        java.lang.String points = mPoints;
        java.lang.Integer position = mPosition;
        java.lang.String positionNumber = null;

        // A null position unboxes to 0 and reads "1". Integer.MAX_VALUE plus one wraps to
        // Integer.MIN_VALUE in int arithmetic, so that position would read "-2147483648".
        if ((dirtyFlags & 0xcL) != 0) {

                // read String.valueOf(position + 1): position 0 shows "1"
                positionNumber = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(position) + 1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, description);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, positionNumber);
        }
        // Example: after setPoints alone the flags are 0x2. Since 0x2 & 0xa is non-zero the points
        // view updates, while 0x2 & 0x9 and 0x2 & 0xc are zero, so the other two views keep their
        // text.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoints, points);
        }
        // Runs only after invalidateAll or the constructor's first pass, since the three fonts
        // depend on no variable.
        if ((dirtyFlags & 0x8L) != 0) {

            TextStyleBindingAdapterKt.setFont(this.tvDescription, FontFamily.SEMI_BOLD);
            TextStyleBindingAdapterKt.setFont(this.tvNumber, FontFamily.BOLD);
            TextStyleBindingAdapterKt.setFont(this.tvPoints, FontFamily.NORMAL);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): description
        flag 1 (0x2L): points
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
