/*
 * Keeps an ObservableField<String> name and a custom edit text in step in both directions.
 * executeBindings pushes name.get() into the view when the field is replaced or signals a change,
 * and etNameTextListener pushes typed text back into the field. setName watches the field under
 * local id 0, so its changes set dirty bit 0x1 through onFieldChange, while bit 0x2 marks the full
 * pass that also attaches the listener and sets the title.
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

public class FragOnboardingNameBindingImpl extends FragOnboardingNameBinding  {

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
    private InverseBindingListener etNameTextListener = new InverseBindingListener() {
        // Called on each text change in the view; reads the text with the custom two-way getter.
        @Override
        public void onChange() {
            // Inverse of name.get(): write the edit text back into name
            java.lang.String etNamegetEtName = CustomEditTextFloating.TwoWayBinding.getText(etName);
            // name != null
            androidx.databinding.ObservableField<java.lang.String> name = mName;


            // Text typed while no name field is set is not saved anywhere but in the view.
            if (name != null) {
                name.set(etNamegetEtName);
            }
        }
    };

    public FragOnboardingNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, title 1, edit text 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragOnboardingNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched observable field: name, at local id 0.
        super(bindingComponent, root, 1
            , (com.garrotor.helper.custom.CustomEditTextFloating) bindings[2]
            );
        this.etName.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Starts with a full pass, so the listener, font and title are set once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.name == variableId) {
            setName((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable androidx.databinding.ObservableField<java.lang.String> Name) {
        // Stops watching any previous field and starts watching this one under local id 0.
        updateRegistration(0, Name);
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0 exists, and it is the name field.
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        // BR._all marks a whole-value change from set and sets the bit; other ids return false
        // without a rebind.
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
            // Clearing under the lock keeps any bit a setter sets during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> name = mName;
        java.lang.String nameGet = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null name leaves nameGet null, which is still written to the view.
                if (name != null) {
                    // read Name.get()
                    nameGet = name.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.garrotor.helper.custom.CustomEditTextFloating.TwoWayBinding.setText(this.etName, nameGet);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only full passes attach the listener, after the text write above, so the first write
            // is not copied back.
            com.garrotor.helper.custom.CustomEditTextFloating.TwoWayBinding.setTextListener(this.etName, etNameTextListener);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.titleText, com.garrotor.helper.binding.FontFamily.NORMAL);
            // The title text is resolved from a string key with the root view's context.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "signup_onboarding_first_name"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
