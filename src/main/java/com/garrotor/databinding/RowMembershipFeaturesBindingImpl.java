/*
 * Binds one SubscriptionFeatureResModel to a membership-feature row made of an image view, a title
 * text view and a message text view inside a ConstraintLayout root. setFeature stores the model,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll, which the constructor calls, sets
 * bit 0x2. executeBindings takes and clears the flags under the object lock and pushes the image,
 * subtitle and title whenever either bit is set. It applies the semi-bold font only when bit 0x2
 * is set.
 */
package com.garrotor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotor.BR;

public class RowMembershipFeaturesBindingImpl extends RowMembershipFeaturesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x2
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public RowMembershipFeaturesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views from root into an array whose slots 0 to 3 the private
        // constructor casts; both lookup tables are null, so every slot comes from views that
        // carry binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowMembershipFeaturesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The bound views' tags are nulled once mapBindings has read them into the array, and
        // setRootTag then links root back to this binding.
        this.ivFeatureImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh: it passes the 0x3 mask for the feature views
                // and the 0x2 mask for the fonts, while bit 0x1 alone passes only the first.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.feature is accepted, and any other id returns false; a non-null value of another
        // type fails at the cast with ClassCastException, while null is stored as is.
        if (BR.feature == variableId) {
            setFeature((com.garrotor.data.model.response.SubscriptionFeatureResModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeature(@Nullable com.garrotor.data.model.response.SubscriptionFeatureResModel Feature) {
        this.mFeature = Feature;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 full refresh, so a setFeature call before the first pass
            // still gets the fonts applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.feature);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the same lock the setters use means a setFeature
        // arriving during this pass re-marks the flag for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String featureSubtitle = null;
        com.garrotor.data.model.response.SubscriptionFeatureResModel feature = mFeature;

        // Example: after setFeature alone dirtyFlags is 0x1, so 0x1 & 0x3 updates the three views,
        // but 0x1 & 0x2 is 0 and the fonts are left alone.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null feature the subtitle stays null, and the image and title adapters
                // receive null as well.
                if (feature != null) {
                    // read feature.subtitle
                    featureSubtitle = feature.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.garrotor.helper.binding.CustomBindingAdapter.loadMembershipImage(this.ivFeatureImage, feature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, featureSubtitle);
            com.garrotor.helper.binding.CustomBindingAdapter.loadMembershipTitle(this.tvTitle, feature);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvMessage, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvTitle, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
        }
    }
}
