/*
 * Binds a full-screen notice used for two cases, chosen by an optional Boolean isMaintenance: its
 * logo, title, message and retry label, plus a click listener on the retry view. setIsMaintenance
 * sets dirty bit 0x1, setClick sets bit 0x2, and invalidateAll sets 0x4. Each setter requests a
 * rebind. executeBindings clears the bits under the lock and then runs three groups. Texts and the
 * logo run when 0x1 or 0x4 is set. The listener runs when 0x2 or 0x4 is set. Fonts run only when
 * 0x4 is set. The click listener is wrapped in one reused OnClickListenerImpl, which forwards each
 * tap to the listener most recently bound.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

public class ActNoInternetBindingImpl extends ActNoInternetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither table is used: all five views carry binding tags, so mapBindings finds each one
        // without an id lookup.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first non-null click and reused afterwards. A later pass only swaps the
     * listener it forwards to.
     */
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ActNoInternetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the length of the bindings array: the root in slot 0 and the four child views
        // in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActNoInternetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        this.tvRetry.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It matches both the 0x5 and 0x6 masks and also
                // gates the font block, so the first pass sets everything.
                mDirtyFlags = 0x4L;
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
        // Routes a variable id to its typed setter. The cast fails if the value has the wrong
        // type, and unknown ids return false without changing anything.
        boolean variableSet = true;
        if (BR.isMaintenance == variableId) {
            setIsMaintenance((java.lang.Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMaintenance(@Nullable java.lang.Boolean IsMaintenance) {
        this.mIsMaintenance = IsMaintenance;
        synchronized(this) {
            // Bit 0x1 drives only the 0x5 group: logo, title, message and button label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isMaintenance);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 drives only the 0x6 group, which reattaches the retry listener, so changing
            // the click leaves the texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared atomically, so changes made while binding
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMaintenance = mIsMaintenance;
        android.view.View.OnClickListener click = mClick;
        java.lang.String isMaintenanceMessage = null;
        android.graphics.drawable.Drawable isMaintenanceLogo = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsMaintenance = false;
        java.lang.String isMaintenanceButtonLabel = null;
        java.lang.String isMaintenanceTitle = null;
        OnClickListenerImpl clickOnClickListenerImpl = null;

        // Example: after the first bind, setIsMaintenance(true) leaves the flags at 0x1. 0x1 & 0x5
        // is nonzero, so the maintenance keys and image are chosen. 0x1 & 0x6 and 0x1 & 0x4 are
        // zero, so the listener and fonts are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isMaintenance)
                androidxDatabindingViewDataBindingSafeUnboxIsMaintenance = androidx.databinding.ViewDataBinding.safeUnbox(isMaintenance);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsMaintenance) {
                        // Bits 0x8 to 0x400 only note which side of the condition each derived
                        // value took. They live in the local copy and are never stored back.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isMaintenance) ? "maintenance_mode_message" : "no_internet_connection_message"
                isMaintenanceMessage = ((androidxDatabindingViewDataBindingSafeUnboxIsMaintenance) ? ("maintenance_mode_message") : ("no_internet_connection_message"));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isMaintenance) ? "maintenance_mode_button_label" : "no_internet_connection_button_label"
                isMaintenanceButtonLabel = ((androidxDatabindingViewDataBindingSafeUnboxIsMaintenance) ? ("maintenance_mode_button_label") : ("no_internet_connection_button_label"));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isMaintenance) ? "maintenance_mode_title" : "no_internet_connection_title"
                isMaintenanceTitle = ((androidxDatabindingViewDataBindingSafeUnboxIsMaintenance) ? ("maintenance_mode_title") : ("no_internet_connection_title"));

                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(androidx.databinding.ViewDataBinding.safeUnbox(isMaintenance) ? ivLogo.getContext() : ivLogo.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(isMaintenance) ? R.drawable.img_maintenance : R.drawable.ic_logo)
                isMaintenanceLogo = androidx.appcompat.content.res.AppCompatResources.getDrawable(((androidxDatabindingViewDataBindingSafeUnboxIsMaintenance) ? (ivLogo.getContext()) : (ivLogo.getContext())), ((androidxDatabindingViewDataBindingSafeUnboxIsMaintenance) ? (R.drawable.img_maintenance) : (R.drawable.ic_logo)));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null click, clickOnClickListenerImpl stays null. A non-null click is
                // stored in the cached wrapper, and setValue returns that wrapper.
                if (click != null) {
                    // read click::onClick
                    clickOnClickListenerImpl = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLogo, isMaintenanceLogo);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvMessage, isMaintenanceMessage, false, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvRetry, isMaintenanceButtonLabel, false, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvTitle, isMaintenanceTitle, false, null, false);
        }
        // Fonts depend on no variable, so only a full refresh through bit 0x4 reapplies them.
        if ((dirtyFlags & 0x4L) != 0) {

            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvMessage, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvRetry, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvTitle, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing null removes any earlier listener, so clearing click through setClick(null)
            // detaches the retry action on the next pass.
            this.tvRetry.setOnClickListener(clickOnClickListenerImpl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null return signals that there is nothing to attach. The caller then passes null
            // to setOnClickListener instead of a wrapper with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever the wrapper is attached, because setValue returns
            // the wrapper only after receiving a non-null listener.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
