/*
 * Binds a message-settings screen: a toolbar, a heading and two switches whose labels, fonts and
 * checked states come from one optional MessageSetting variable and from the app variant. The
 * constructor finds the views by tag and id and then calls invalidateAll, so the first pass sets
 * every value. setMessageSettings and invalidateAll record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock. Bit 0x2
 * makes it refresh the static texts, fonts and the variant-dependent label, and bits 0x1 or 0x2
 * make it refresh the two checked states.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

public class ActMessageSettingsBindingImpl extends ActMessageSettingsBinding {

    /**
     * No layouts are included here, so sIncludes stays null. The progress view is registered only
     * by its id in sViewsWithIds, which maps it to slot 7 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 7);
    }
    // views
    @NonNull
    private final com.garrotor.helper.widgets.Toolbar mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ActMessageSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the length of the bindings array that mapBindings fills: slots 0 to 7, where
        // slot 7 is the progress view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActMessageSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            );
        this.mboundView1 = (com.garrotor.helper.widgets.Toolbar) bindings[1];
        // Each view's tag is cleared as soon as its reference is stored, because the tag was only
        // needed to find the view during mapBindings.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.root.setTag(null);
        this.switchAsians.setTag(null);
        this.switchOthers.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit, so the first
        // executeBindings sets texts, fonts and checked states together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, because 0x2 already covers every
                // binding. Any pending 0x1 bit is dropped, and the 0x3 mask still refreshes the
                // switches.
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
        // Only BR.messageSettings is handled here. Any other id leaves the state untouched and
        // returns false.
        boolean variableSet = true;
        if (BR.messageSettings == variableId) {
            setMessageSettings((com.garrotor.data.model.response.MessageSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageSettings(@Nullable com.garrotor.data.model.response.MessageSetting MessageSettings) {
        this.mMessageSettings = MessageSettings;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass updates the checked states. The texts and
            // fonts stay as they are, because they depend on bit 0x2 alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messageSettings);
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
            // The flags are copied and reset inside the lock. A setter that runs while this pass
            // is binding sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean eMarketingIsLatino = false;
        com.garrotor.data.model.response.MessageSetting messageSettings = mMessageSettings;
        java.lang.String marketingIsLatino = null;
        boolean msMessageSettingsNon_asians = false;
        boolean msMessageSettingsAsians = false;

        if ((dirtyFlags & 0x2L) != 0) {

                // read eMarketingIsLatino
                eMarketingIsLatino = com.garrotor.helper.util.ProductFlavorsUtilKt.getAppVariant() == com.garrotor.helper.util.ProductFlavor.LatinoHive;
            // Bits 0x4 and 0x8 record which branch of the variant check was taken, but they are
            // set only in the local copy.
            if((dirtyFlags & 0x2L) != 0) {
                if(eMarketingIsLatino) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read eMarketingIsLatino ? "latino" : "asians"
                marketingIsLatino = ((eMarketingIsLatino) ? ("latino") : ("asians"));
        }
        // Example: calling setMessageSettings after the first bind leaves the flags at 0x1. 0x1 &
        // 0x3 is nonzero, so the switch states are read. 0x1 & 0x2 is zero, so the label block is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null MessageSetting leaves both booleans false, so both switches are shown
                // unchecked.
                if (messageSettings != null) {
                    // read messageSettings.asians
                    msMessageSettingsAsians = messageSettings.getAsians();
                    // read messageSettings.non_asians
                    msMessageSettingsNon_asians = messageSettings.getNon_asians();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Each label is set by passing a fixed string key, or the variant-chosen key for
            // switchAsians, to setStringByKey. Each font is applied alongside it, only on a full
            // refresh.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView1, "message_settings", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView4, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView4, "receive_messages_from", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.switchAsians, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.switchAsians, marketingIsLatino, false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.switchOthers, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.switchOthers, "non_asians", false, null, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The checked state is applied through the library adapter on every change to
            // messageSettings and on every full refresh.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAsians, msMessageSettingsAsians);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOthers, msMessageSettingsNon_asians);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
