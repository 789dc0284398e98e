/*
 * Two-way binds an ObservableField<String> email to a custom edit text. When email is set or
 * changes, executeBindings writes email.get() into the view; when the user types,
 * etEmailTextListener writes the view's text back into email. setEmail registers the field under
 * local id 0, so its change events set dirty bit 0x1 via onFieldChange, and bit 0x2 marks the full
 * pass that also attaches that listener and sets the title font and text.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.helper.custom.CustomEditTextFloating;

public class FragOnboardingEmailBindingImpl extends FragOnboardingEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView titleText;
    // Inverse Binding Event Handlers
    private InverseBindingListener etEmailTextListener = new InverseBindingListener() {
        // Reads the view's text with the custom two-way getter and stores it in whatever field
        // mEmail holds at that moment.
        @Override
        public void onChange() {
            // Inverse of email.get(): write the edit text back into email
            java.lang.String etEmailgetEtEmail = CustomEditTextFloating.TwoWayBinding.getText(etEmail);
            // email != null
            androidx.databinding.ObservableField<java.lang.String> email = mEmail;


            // If setEmail was never called or got null, the text is not stored anywhere.
            if (email != null) {
                email.set(etEmailgetEtEmail);
            }
        }
    };

    public FragOnboardingEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, title and edit text at 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragOnboardingEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked: the email field at local id 0.
        super(bindingComponent, root, 1
            , (com.garrotor.helper.custom.CustomEditTextFloating) bindings[2]
            );
        this.etEmail.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full pass matches the 0x3 and 0x2 masks, so text, listener, font and title are
                // all applied.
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
        if (BR.email == variableId) {
            setEmail((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmail(@Nullable androidx.databinding.ObservableField<java.lang.String> Email) {
        // Moves the watch from any previous field to this one, so only changes in the current
        // field trigger rebinds.
        updateRegistration(0, Email);
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.email);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmail(androidx.databinding.ObservableField<java.lang.String> Email, int fieldId) {
        // Whole-value changes (BR._all) set the bit and return true; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so bits set during this pass survive
            // for the next one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> email = mEmail;
        java.lang.String emailGet = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null email leaves emailGet null, so the view receives null.
                if (email != null) {
                    // read Email.get()
                    emailGet = email.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.garrotor.helper.custom.CustomEditTextFloating.TwoWayBinding.setText(this.etEmail, emailGet);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached only on a full pass, after the text write above, so later
            // passes keep the same listener.
            com.garrotor.helper.custom.CustomEditTextFloating.TwoWayBinding.setTextListener(this.etEmail, etEmailTextListener);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.titleText, com.garrotor.helper.binding.FontFamily.NORMAL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "signup_onboarding_email"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
