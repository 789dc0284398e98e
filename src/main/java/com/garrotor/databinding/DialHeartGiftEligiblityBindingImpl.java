/*
 * Binds a dialog layout whose shown content does not depend on any variable. executeBindings acts
 * only on the initial-binding bit 0x2. It sets the contenders title and the requirement text from
 * string keys, fonts on two texts, and a background on the requirement text built from two colours
 * and two dimensions. The constructor maps nine views, five of them by id through sViewsWithIds,
 * clears the tags of the root and the three bound texts, then calls invalidateAll to schedule that
 * pass.
 */
package com.garrotor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotor.BR;
import com.garrotor.R;

public class DialHeartGiftEligiblityBindingImpl extends DialHeartGiftEligiblityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 4 to 8 of the bindings array; slots 1 to 3 are the tagged texts and
        // slot 0 is the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv_streamer_name, 5);
        sViewsWithIds.put(R.id.rv_contenders, 6);
        sViewsWithIds.put(R.id.iv_user_pic, 7);
        sViewsWithIds.put(R.id.view_confetti, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;

    public DialHeartGiftEligiblityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots; the order of the casts below must match the base constructor's parameter
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialHeartGiftEligiblityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.garrotor.helper.custom.CircularImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (nl.dionsegijn.konfetti.KonfettiView) bindings[8]
            );
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        // Only the root and the three texts written in executeBindings are found by tag, so only
        // their tags are cleared.
        this.tvContendersTitle.setTag(null);
        this.tvDescription.setTag(null);
        this.tvRequirement1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings tests, so this makes the next pass reapply the
                // texts and styling.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than click.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock so that changes arriving after this point
        // schedule their own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Entered on the constructor's pass and after any later invalidateAll; each time it
        // reapplies the same values.
        if ((dirtyFlags & 0x2L) != 0) {

                com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvContendersTitle, "hg_eligibility_contender_title", false, null, false);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvDescription, com.garrotor.helper.binding.FontFamily.NORMAL);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvRequirement1, com.garrotor.helper.binding.FontFamily.NORMAL);
                // getDimension converts both dimension resources to pixels for the current display
                // before they are passed on.
                com.garrotor.helper.binding.CustomBindingAdapter.setBackground(this.tvRequirement1, "#F3F4FF", "#DADDFF", this.tvRequirement1.getResources().getDimension(R.dimen._1sdp), this.tvRequirement1.getResources().getDimension(R.dimen._5sdp));
                com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvRequirement1, "hg_eligibility_requirement", false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
