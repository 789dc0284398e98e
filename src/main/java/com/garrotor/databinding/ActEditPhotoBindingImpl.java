/*
 * Implements the photo-editing binding by tracking three dirty bits: one for the photo-force flag,
 * one for the click listener, and one for a full refresh. Each setter stores its value, sets its
 * bit and schedules a rebind. executeBindings then applies only the view updates that depend on
 * bits that changed. On a full refresh, fonts and localized texts go onto the static labels once.
 * The flag picks the subtitle's text key and whether the "not now" action is shown. The listener
 * is wrapped in a reused forwarding object and attached to both action texts.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.helper.binding.FontFamily;
import com.garrotor.helper.widgets.CustomToolbarNew;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public class ActEditPhotoBindingImpl extends ActEditPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with these ids carry no binding expression, so mapBindings stores them at slots 12
        // to 24; slots 0 to 11 are the root and the tagged views bound below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_divider, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.view_divider_toolbar, 14);
        sViewsWithIds.put(R.id.nested, 15);
        sViewsWithIds.put(R.id.img_primary_info, 16);
        sViewsWithIds.put(R.id.recycler_primary_photo, 17);
        sViewsWithIds.put(R.id.btn_add_photo, 18);
        sViewsWithIds.put(R.id.btn_fb, 19);
        sViewsWithIds.put(R.id.cl_add_photo, 20);
        sViewsWithIds.put(R.id.gl_start, 21);
        sViewsWithIds.put(R.id.gl_end, 22);
        sViewsWithIds.put(R.id.view_bg, 23);
        sViewsWithIds.put(R.id.view_divider, 24);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ActEditPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 25 covers the highest slot used, index 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActEditPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order; for example
        // slot 18 becomes btnAddPhoto and slot 11 becomes progress.
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[18]
                , (LoginButton) bindings[19]
                , (ConstraintLayout) bindings[20]
                , (Guideline) bindings[22]
                , (Guideline) bindings[21]
                , (AppCompatImageView) bindings[16]
                , (View) bindings[12]
                , (NestedScrollView) bindings[15]
                , (LinearLayout) bindings[11]
                , (RecyclerView) bindings[17]
                , (CustomToolbarNew) bindings[13]
                , (MaterialTextView) bindings[8]
                , (AppCompatTextView) bindings[5]
                , (MaterialTextView) bindings[10]
                , (MaterialTextView) bindings[9]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (View) bindings[23]
                , (View) bindings[24]
                , (View) bindings[14]
        );
        // Only the tagged views, slots 0 to 11, have their binding tags cleared.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.tvDescription.setTag(null);
        this.tvNoData.setTag(null);
        this.tvPhotoNotNow.setTag(null);
        this.tvPhotoUpload.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.txtBoost.setTag(null);
        this.txtDrag.setTag(null);
        this.txtPrimary.setTag(null);
        this.txtRequiredCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit. Because the checks below test 0x5 and 0x6, this one bit
            // also re-applies the flag-driven and listener-driven work, on top of the static
            // texts.
            mDirtyFlags = 0x4L;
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
        // The variable ids come from the generated BR class. Any other id leaves this binding
        // unchanged and returns false so the caller knows the variable was not accepted.
        switch (variableId) {
            case BR.isPhotoForce: {
                setIsPhotoForce((Boolean) variable);
                break;
            }
            case BR.click: {
                setClick((android.view.View.OnClickListener) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }

        return variableSet;
    }


    @Override
    public void setIsPhotoForce(@Nullable Boolean IsPhotoForce) {
        // The value is stored before the bit is set, so the pass scheduled below reads the new
        // value.
        this.mIsPhotoForce = IsPhotoForce;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property observers before the rebind is scheduled; only bit 0x1 is
        // set, so the next pass skips the static texts and the listener.
        notifyPropertyChanged(BR.isPhotoForce);
        super.requestRebind();
    }


    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        // Setting the listener marks only 0x2, so the next pass re-attaches handlers without
        // touching texts or visibility.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, because the local field count is 0, so no change from
        // a field ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a setter running during this
        // pass sets its bit again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so one pass uses a single consistent value even
        // if a setter runs meanwhile.
        Boolean isPhotoForce = mIsPhotoForce;
        java.lang.String isPhotoForceIsPhotoForcecharacteralertforcetitlesubtextphotouploadalertforcetitlesubtextphotouploadfirsttime = null;
        View.OnClickListener clickAndroidViewViewOnClickListener = mClick;
        OnClickListenerImpl clickOnClickListenerImpl = null;
        int isPhotoForceBooleanViewGONEViewVISIBLE = 0;

        // Runs when the flag changed or on a full refresh. For example, setIsPhotoForce(true)
        // gives flags 0x1; 0x1 & 0x5 is nonzero, while 0x1 & 0x6 and 0x1 & 0x4 are zero. Only the
        // subtitle and the visibility of the "not now" action are updated.
        if ((dirtyFlags & 0x5L) != 0) {

            // a null isPhotoForce counts as false
            boolean isPhotoForceBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isPhotoForce);
            if ((dirtyFlags & 0x5L) != 0) {
                if (isPhotoForceBoolean) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            // True selects the non-first-time subtitle key. False or null selects the
            // "_first_time" key, matching the other first-time texts set on full refresh.
            isPhotoForceIsPhotoForcecharacteralertforcetitlesubtextphotouploadalertforcetitlesubtextphotouploadfirsttime = isPhotoForceBoolean ? "alert_force_title_sub_text_photo_upload_new" : "alert_force_title_sub_text_photo_upload_new_first_time";
            // When photos are forced, the "not now" action is hidden with GONE, so it takes no
            // space; otherwise it is VISIBLE.
            isPhotoForceBooleanViewGONEViewVISIBLE = ((isPhotoForceBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // With a null listener, clickOnClickListenerImpl stays null, so both action views below
        // get a null listener and lose their click handler.
        if ((dirtyFlags & 0x6L) != 0) {
            if (clickAndroidViewViewOnClickListener != null) {
                // One wrapper is created lazily and reused across passes; later listeners only
                // change its target.
                if (mClickOnClickAndroidViewViewOnClickListener == null) {
                    mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the wrapper itself here, because the listener passed in is
                // non-null.
                clickOnClickListenerImpl = mClickOnClickAndroidViewViewOnClickListener.setValue(clickAndroidViewViewOnClickListener);
            }
        }
        // Only a full refresh (bit 0x4) sets these fixed fonts and texts, so setting a variable
        // never re-applies them.
        if ((dirtyFlags & 0x4L) != 0) {

            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvDescription, FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvDescription, "alert_force_photo_upload_message_new_first_time", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvNoData, FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvNoData, "please_add_your_first_photo_empty_message", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvPhotoNotNow, FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvPhotoNotNow, "alert_action_photo_not_now_first_time", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvPhotoUpload, FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvPhotoUpload, "alert_action_upload_photo_first_time", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvSubTitle, FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvTitle, FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvTitle, "alert_force_add_a_photo_title_new_first_time", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.txtBoost, FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.txtDrag, FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.txtPrimary, "primary", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.txtRequiredCount, FontFamily.NORMAL);
        }
        // Both action texts share the same wrapper, so one listener handles "upload" and "not
        // now"; it can tell them apart only by the view passed to onClick.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvPhotoNotNow.setOnClickListener(clickOnClickListenerImpl);
            this.tvPhotoUpload.setOnClickListener(clickOnClickListenerImpl);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvPhotoNotNow.setVisibility(isPhotoForceBooleanViewGONEViewVISIBLE);
            // The subtitle's key is chosen at run time from the flag, unlike the fixed keys used
            // above.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvSubTitle, (isPhotoForceIsPhotoForcecharacteralertforcetitlesubtextphotouploadalertforcetitlesubtextphotouploadfirsttime), false, null, false);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Holds the listener that clicks are forwarded to; it is replaced on each binding pass
         * that sets a new listener.
         */
        private android.view.View.OnClickListener value;

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target gives the views no listener at all, instead of a
            // wrapper that would forward to null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view unchanged to the current target.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPhotoForce
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
