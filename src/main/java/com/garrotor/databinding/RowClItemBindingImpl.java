/*
 * Binds one CommunityPointLocalModel to a row made of a logo and two text views. setCommunityPoint
 * stores the model, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the object lock. When either bit is set it reads
 * the model's logo resource, points and type. It applies the SEMI_BOLD font only when 0x2 is set.
 */
package com.garrotor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.data.model.local.CommunityPointLocalModel;
import com.garrotor.helper.binding.CustomBindingAdapter;
import com.garrotor.helper.binding.FontFamily;
import com.garrotor.helper.binding.TextStyleBindingAdapterKt;

public class RowClItemBindingImpl extends RowClItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowClItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, and 1 to 3 are the logo and the two text
        // views; with sViewsWithIds null, every view is found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowClItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        this.ivLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPoints.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Starting with bit 0x2 makes the first pass apply both the data block (mask 0x3) and the
        // font block (mask 0x2).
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
        // Any other id returns false, so a caller can tell this row has no such variable.
        if (BR.communityPoint == variableId) {
            setCommunityPoint((CommunityPointLocalModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommunityPoint(@Nullable CommunityPointLocalModel CommunityPoint) {
        this.mCommunityPoint = CommunityPoint;
        synchronized (this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so a setter called before the first
            // pass does not drop the font step.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs property listeners on this binding, and requestRebind
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(BR.communityPoint);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int communityPointResType = 0;
        com.garrotor.data.model.local.CommunityPointLocalModel communityPoint = mCommunityPoint;
        java.lang.String communityPointType = null;
        java.lang.String communityPointPoints = null;

        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass marks the next pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both bits: after setCommunityPoint alone the flags are 0x1, so 0x1 & 0x3
        // = 1 rebinds text and logo, while 0x1 & 0x2 = 0 skips the fonts.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the resource id at 0 and both strings null, and those
                // defaults are still passed to the adapters below.
                if (communityPoint != null) {
                    // read communityPoint.resLogo
                    communityPointResType = communityPoint.getResLogo();
                    // read communityPoint.points
                    communityPointPoints = communityPoint.getPoints();
                    // read communityPoint.type
                    communityPointType = communityPoint.getType();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CustomBindingAdapter.srcRes(this.ivLogo, communityPointResType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoints, communityPointPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, communityPointType);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            TextStyleBindingAdapterKt.setFont(this.tvPoints, FontFamily.SEMI_BOLD);
            TextStyleBindingAdapterKt.setFont(this.tvType, FontFamily.SEMI_BOLD);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): communityPoint
        flag 1 (0x2L): null
    flag mapping end*/
}
