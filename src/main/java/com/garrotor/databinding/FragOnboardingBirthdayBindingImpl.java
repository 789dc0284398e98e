/*
 * Keeps an ObservableField<String> dob and a custom edit text in step both ways. Forward,
 * executeBindings reads dob.get() into the view whenever dob is replaced or reports a change;
 * backward, etBirthdayTextListener copies typed text into dob. setDob registers the field in slot
 * 0, so its changes arrive through onFieldChange and set dirty bit 0x1, while bit 0x2 marks the
 * full pass that also attaches the listener and sets the title.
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

public class FragOnboardingBirthdayBindingImpl extends FragOnboardingBirthdayBinding  {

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
    private InverseBindingListener etBirthdayTextListener = new InverseBindingListener() {
        // Runs when the edit text reports a change, and reads the text through the custom two-way
        // getter.
        @Override
        public void onChange() {
            // Inverse of dob.get(): write the edit text back into dob
            String dobGet = CustomEditTextFloating.TwoWayBinding.getText(etBirthday);
            // dob != null
            androidx.databinding.ObservableField<java.lang.String> dob = mDob;


            // With no dob set, the typed text goes nowhere; it only lives in the view.
            if (dob != null) {
                dob.set(dobGet);
            }
        }
    };

    public FragOnboardingBirthdayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, title 1, edit text 2, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragOnboardingBirthdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields the base class watches; dob uses local id 0.
        super(bindingComponent, root, 1
            , (com.garrotor.helper.custom.CustomEditTextFloating) bindings[2]
            );
        this.etBirthday.setTag(null);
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
                // Only bit 0x2 is set, and both the 0x3 and 0x2 masks match it.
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
        if (BR.dob == variableId) {
            setDob((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDob(@Nullable androidx.databinding.ObservableField<java.lang.String> Dob) {
        // Ties local slot 0 to the new field, so changes inside it reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Dob);
        this.mDob = Dob;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dob);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDob((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDob(androidx.databinding.ObservableField<java.lang.String> Dob, int fieldId) {
        // Only BR._all, which ObservableField sends from set, marks the bit; any other id returns
        // false and requests no rebind.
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
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> dob = mDob;
        java.lang.String dobGet = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null dob leaves dobGet null, and that null is still written to the edit text.
                if (dob != null) {
                    // read Dob.get()
                    dobGet = dob.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.garrotor.helper.custom.CustomEditTextFloating.TwoWayBinding.setText(this.etBirthday, dobGet);
        }
        // On the first pass the text is set before the listener is attached, so that initial write
        // is not copied back into dob.
        if ((dirtyFlags & 0x2L) != 0) {

            com.garrotor.helper.custom.CustomEditTextFloating.TwoWayBinding.setTextListener(this.etBirthday, etBirthdayTextListener);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.titleText, com.garrotor.helper.binding.FontFamily.NORMAL);
            // The title comes from a string key resolved with the root view's context.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "signup_onboarding_birthday"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
