/*
 * Binds one View.OnClickListener variable, click, to the male and female options of the layout,
 * and sets the fixed texts and fonts. setClick stores the listener and sets dirty bit 0x1; bit 0x2
 * marks the full pass that writes the title, option labels and fonts. executeBindings wraps the
 * listener in a reused OnClickListenerImpl and installs that one stub on both options.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;

public class FragOnboardingGenderBindingImpl extends FragOnboardingGenderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView titleText;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public FragOnboardingGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, title 1, tvMale 2, tvFemale 3, tvError 4, following the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragOnboardingGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields: click is a plain listener, so only setClick triggers a
        // rebind.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.titleText.setTag(null);
        this.tvError.setTag(null);
        this.tvFemale.setTag(null);
        this.tvMale.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full pass matches both the 0x3 and 0x2 masks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows this layout has no such
        // variable.
        if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setClick during binding leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // Stays null unless a listener is set, and a null here clears the listeners on both
        // options.
        com.garrotor.databinding.FragOnboardingGenderBindingImpl.OnClickListenerImpl myStringClickProtectedTvSubmit = null;

        if ((dirtyFlags & 0x3L) != 0) {




                // Example: setClick(null) marks 0x1, this branch is skipped, and both options get
                // a null listener.
                if (click != null) {
                    // read Click
                    if (mClickOnClickAndroidViewViewOnClickListener == null) {
                        // Created once and reused; later passes only swap its delegate through
                        // setValue.
                        mClickOnClickAndroidViewViewOnClickListener = new com.garrotor.databinding.FragOnboardingGenderBindingImpl.OnClickListenerImpl();
                    }
                    // setValue returns the stub itself here because click is non-null.
                    myStringClickProtectedTvSubmit = mClickOnClickAndroidViewViewOnClickListener.setValue(click);
            }
        }
        // Full pass only: tvError gets its font but no text here, unlike the two labelled options.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "signup_onboarding_gender"));
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvError, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvFemale, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvFemale, "female", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvMale, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvMale, "male", false, null, false);
        }
        // Runs whenever click changes or on a full pass, giving both options the same listener
        // instance.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvFemale.setOnClickListener(myStringClickProtectedTvSubmit);
            this.tvMale.setOnClickListener(myStringClickProtectedTvSubmit);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returning null for a null delegate means a stub without a delegate is never handed out.
         */
        public com.garrotor.databinding.FragOnboardingGenderBindingImpl.OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, so one delegate shared by both options can tell which one
            // was clicked from arg0.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
