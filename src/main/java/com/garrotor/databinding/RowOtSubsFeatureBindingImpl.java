/*
 * Shows one subscription feature row from a kotlin.Triple. setFeatureData sets bit 0x1 and
 * invalidateAll sets bit 0x2, and executeBindings reads and clears both under the lock. It
 * refreshes the icon and both texts when either bit is set and the triple is not null, and it sets
 * the two fonts only on the full-refresh bit.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.helper.binding.CustomBindingAdapter;
import com.garrotor.helper.binding.FontFamily;
import com.garrotor.helper.binding.TextStyleBindingAdapterKt;

/**
 * Binds the row_ot_subs_feature layout: slot 0 is the root, then the icon (first of the feature
 * triple) and the two texts looked up by the keys in its second and third parts.
 */
public class RowOtSubsFeatureBindingImpl extends RowOtSubsFeatureBinding {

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

    public RowOtSubsFeatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, icon 1, title 2, subtitle 3, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowOtSubsFeatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.ivIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The cast is unchecked, so the part types are not tested here. A Triple holding other
        // types fails later, when executeBindings unboxes or reads its parts.
        if (BR.featureData == variableId) {
            setFeatureData((kotlin.Triple<java.lang.Integer, java.lang.String, java.lang.String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeatureData(@Nullable kotlin.Triple<java.lang.Integer, java.lang.String, java.lang.String> FeatureData) {
        this.mFeatureData = FeatureData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.featureData);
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
        // Defaults for a null triple: icon 0 and no keys. The guarded block below then skips the
        // views anyway.
        int featureDataFirst = 0;
        java.lang.String featureDataSecond = null;
        java.lang.String featureDataThird = null;
        kotlin.Triple<java.lang.Integer, java.lang.String, java.lang.String> featureData = mFeatureData;

        // Example: setFeatureData with a triple of an icon id and two keys gives dirtyFlags 0x1.
        // Since 0x1 & 0x3 = 0x1, the parts are read and bound, while 0x1 & 0x2 = 0 leaves the
        // fonts as they are.
        if ((dirtyFlags & 0x3L) != 0) {

                // safeUnbox turns a null first part into 0 instead of throwing.
                if (featureData != null) {
                    // read featureData.first
                    featureDataFirst = androidx.databinding.ViewDataBinding.safeUnbox(featureData.getFirst());
                    // read featureData.second
                    featureDataSecond = featureData.getSecond();
                    // read featureData.third
                    featureDataThird = featureData.getThird();
                }
        }
        // A null triple leaves no row to show, so the views keep what they had.
        if ((dirtyFlags & 0x3L) != 0 && featureData != null) {

            // The texts are looked up by key through setStringByKey, so the triple carries keys
            // rather than display text.
            CustomBindingAdapter.srcRes(this.ivIcon, featureDataFirst);
            CustomBindingAdapter.setStringByKey(this.tvSubTitle, featureDataThird, false, null, false);
            CustomBindingAdapter.setStringByKey(this.tvTitle, featureDataSecond, false, null, false);
        }
        // Fonts depend on no variable, so only a full invalidate, as the constructor's, applies
        // them: SEMI_BOLD for the title and NORMAL for the subtitle.
        if ((dirtyFlags & 0x2L) != 0) {

            TextStyleBindingAdapterKt.setFont(this.tvSubTitle, FontFamily.NORMAL);
            TextStyleBindingAdapterKt.setFont(this.tvTitle, FontFamily.SEMI_BOLD);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): featureData
        flag 1 (0x2L): null
    flag mapping end*/
}
