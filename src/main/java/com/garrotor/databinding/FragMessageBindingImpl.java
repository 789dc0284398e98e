/*
 * Connects the message screen layout to one bound value, a click listener on the send image, and
 * also applies a fixed set of fonts, keyed text and one background. setClick stores the listener,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 for the constant bindings.
 * executeBindings copies and clears the bits under the instance lock. It rebinds the send listener
 * when either bit is set and re-applies the styling only when 0x2 is set. The constructor locates
 * the views once through mapBindings and stores them in the base class fields.
 */
package com.garrotor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

public class FragMessageBindingImpl extends FragMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 8 hold the root, the FrameLayout at slot 1 and the seven views with bindings,
        // so the ids here map to slots 9 through 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.include_divider, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.rv_messages, 13);
        sViewsWithIds.put(R.id.ll_typing_lottie, 14);
        sViewsWithIds.put(R.id.iv_partner_pic, 15);
        sViewsWithIds.put(R.id.animation_view, 16);
        sViewsWithIds.put(R.id.fl_free_message_label, 17);
        sViewsWithIds.put(R.id.view_common_things_bg, 18);
        sViewsWithIds.put(R.id.iv_target_user, 19);
        sViewsWithIds.put(R.id.iv_current_user, 20);
        sViewsWithIds.put(R.id.rv_common_things, 21);
        sViewsWithIds.put(R.id.view_common_things_bottom, 22);
        sViewsWithIds.put(R.id.gr_common_things, 23);
        sViewsWithIds.put(R.id.ripple_gift_animate, 24);
        sViewsWithIds.put(R.id.iv_gift_animate, 25);
        sViewsWithIds.put(R.id.cl_message_input, 26);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public FragMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots, one more than the highest index, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a view from its slot in the base constructor's parameter order. Slot 0,
        // the root LinearLayout, becomes rootMessageWindowAct. The 0 means no observed fields, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.view.View) bindings[10]
            , (com.garrotor.helper.custom.CircularImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (com.garrotor.helper.custom.CircularImageView) bindings[15]
            , (com.garrotor.helper.custom.CircularImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[12]
            , (android.view.View) bindings[9]
            , (com.skyfishjy.library.RippleBackground) bindings[24]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.garrotor.helper.widgets.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            );
        // Clears the tags on the views in slots 0 to 8 once they have been captured.
        this.etMessage.setTag(null);
        // Slot 1 has no field in the base class, so this subclass keeps it itself.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootMessageWindowAct.setTag(null);
        this.tvCommonInterestTip.setTag(null);
        this.tvCommonThingsTitle.setTag(null);
        this.tvFreeMessageText.setTag(null);
        this.tvLblDisclaimer.setTag(null);
        this.tvNoData.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 overlaps the 0x3 mask as well, so a full invalidation rebinds the listener
                // along with the styling: 0x2 & 0x3 = 0x2.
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
        // Only click belongs to this layout. Any other id returns false.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Because 0x1 & 0x2 = 0, a new listener does not re-apply fonts, text or background,
            // only the send listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setClick call during this pass sets its
            // bit again and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        com.garrotor.databinding.FragMessageBindingImpl.OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null click the local stays null and the send image loses its listener.
                // Otherwise the one cached wrapper is created on first use and pointed at the new
                // listener, so repeated setClick calls reuse it.
                if (click != null) {
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new com.garrotor.databinding.FragMessageBindingImpl.OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvSend.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        // Constant styling, run only on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.etMessage, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvCommonInterestTip, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvCommonInterestTip, "common_interest_tip", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvCommonThingsTitle, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvCommonThingsTitle, "predefined_messages_common_things_title", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvFreeMessageText, com.garrotor.helper.binding.FontFamily.NORMAL);
            // The fill colour is resolved from R.color.white, the second colour is given as a hex
            // string, and both dimension resources are read in pixels by getDimension.
            com.garrotor.helper.binding.CustomBindingAdapter.setBackground(this.tvFreeMessageText, getColorFromResource(this.tvFreeMessageText, R.color.white), "#E8E8E8", this.tvFreeMessageText.getResources().getDimension(R.dimen._1sdp), this.tvFreeMessageText.getResources().getDimension(R.dimen._20sdp));
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvLblDisclaimer, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvNoData, com.garrotor.helper.binding.FontFamily.NORMAL);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returning null for a null target lets executeBindings pass the result straight to
         * setOnClickListener and clear the listener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to whichever listener setValue stored most recently.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
