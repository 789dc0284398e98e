/*
 * Binds a battle-mode bottom-sheet layout that has one variable, a click listener, and no included
 * layouts or observed fields. The constructor maps the layout into a 17-slot array, clears binding
 * tags and calls invalidateAll, which sets bit 0x2, the full-refresh bit. setClick sets bit 0x1
 * and requests a rebind. executeBindings then copies and clears the flags under a lock and applies
 * the listener, fonts and keyed strings according to which bits were set.
 */
package com.garrotor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;

public class DialBmBsdBindingImpl extends DialBmBsdBinding {

    /**
     * No layouts are included here, so sIncludes stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an id but no binding expression go to slots 8 through 16; slots 0 to 7 are found
     * by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrotor.R.id.iv_bg, 8);
        sViewsWithIds.put(com.garrotor.R.id.view_pull, 9);
        sViewsWithIds.put(com.garrotor.R.id.iv_primary_streamer_pic, 10);
        sViewsWithIds.put(com.garrotor.R.id.iv_versus, 11);
        sViewsWithIds.put(com.garrotor.R.id.iv_opponent, 12);
        sViewsWithIds.put(com.garrotor.R.id.gr_pic, 13);
        sViewsWithIds.put(com.garrotor.R.id.view_divider, 14);
        sViewsWithIds.put(com.garrotor.R.id.view_divider_2, 15);
        sViewsWithIds.put(com.garrotor.R.id.rv_opponents, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private DialBmBsdBindingImpl.OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialBmBsdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, one past the highest slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialBmBsdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are watched, which is why onFieldChange always
        // returns false. The cast slots must follow the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.garrotor.helper.custom.CircularImageView) bindings[12]
            , (com.garrotor.helper.custom.CircularImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[9]
            );
        // Clears the tags mapBindings used to locate these views.
        this.ivClose.setTag(null);
        this.ivInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        this.tvNoData.setTag(null);
        this.tvPickBattle.setTag(null);
        this.tvSearch.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside mask 0x3 and is also tested on its own for the static text,
                // so this one bit drives every branch.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, only this binding's own flags decide the answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // click is the only variable this layout knows; any other id returns false. A non-listener
        // value fails the cast.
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
        // The field is stored before bit 0x1 is set; executeBindings reads that bit through mask
        // 0x3.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step keeps a concurrent setClick from losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mClick = this.mClick;
        com.garrotor.databinding.DialBmBsdBindingImpl.OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The wrapper is created once and reused. A null click leaves the local null, so
                // the three views below have their listeners cleared.
                if (mClick != null) {
                    // read mClick::onClick
                    mClickOnClickAndroidViewViewOnClickListener = (this.mClickOnClickAndroidViewViewOnClickListener == null) ? (this.mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mClickOnClickAndroidViewViewOnClickListener;
                    mClickOnClickAndroidViewViewOnClickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(mClick);
                }
        }
        // Example: setClick alone sets 0x1. Then 0x1 & 0x3 is nonzero, so listeners are
        // reattached, but 0x1 & 0x2 is zero, so the fonts and strings below are not reapplied.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivClose.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener);
            this.ivInfo.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener);
            this.tvSearch.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener);
        }
        // These fixed fonts and keyed strings are applied only on a full refresh, the first pass
        // or a later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvMessage, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvNoData, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvNoData, "bm_no_opponents_found", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvPickBattle, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvPickBattle, "bm_specific_battle_title", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvSearch, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvSearch, "bm_request_start_btn_lbl", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvTitle, com.garrotor.helper.binding.FontFamily.BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvTitle, "bm_request_title", false, null, false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null target, so the caller attaches nothing instead of a wrapper with
         * no target.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click. The wrapper is attached only after it received a non-null
            // listener.
            this.value.onClick(arg0); 
        }
    }
}
