/*
 * Binds the pre-login screen layout to one click handler. The public constructor gathers seven
 * views from the inflated root into an indexed array and passes them to the superclass. It then
 * calls invalidateAll, so the first executeBindings pass applies the fixed fonts and string keys.
 * setClick, called directly or through setVariable, stores the handler and sets a dirty bit.
 * executeBindings later reads and clears those bits and attaches the handler, wrapped in a reused
 * OnClickListenerImpl, to the sign-in and create-account texts; mDirtyFlags is only touched under
 * the instance lock.
 */
package com.garrotor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotor.BR;
import com.garrotor.R;

public class FragPreLoginNewBindingImpl extends FragPreLoginNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index cast in the private constructor: gl_start
        // fills slot 4 and gl_end slot 5, so the first Guideline passed to super is gl_end.
        sViewsWithIds.put(R.id.gl_start, 4);
        sViewsWithIds.put(R.id.gl_end, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private com.garrotor.databinding.FragPreLoginNewBindingImpl.OnClickListenerImpl mClickListener;

    public FragPreLoginNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers slots 0 to 6: the root, the three text views and the three
        // id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragPreLoginNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvCreateAccount.setTag(null);
        this.tvSignIn.setTag(null);
        this.tvTerms.setTag(null);
        setRootTag(root);
        // Without this call the fonts and string keys would not be applied until something else
        // set a dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone still triggers the listener step, because
                // that step tests the mask 0x3.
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
        boolean variableSet = true;
        // Only the click variable belongs to this layout; any other id leaves state untouched and
        // returns false.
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
        synchronized(this) {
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
        // Copies and clears the flags under the lock, so a setClick arriving during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        com.garrotor.databinding.FragPreLoginNewBindingImpl.OnClickListenerImpl clickListenerImpl = null;

        // Example: after setClick alone, dirtyFlags is 0x1, so the listener is rebuilt here while
        // the 0x2 block of fonts and strings is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler clickListenerImpl stays null, so the setOnClickListener
                // calls below remove any listener set earlier.
                if (click != null) {
                    // reuse a single listener wrapper around the current click handler
                    clickListenerImpl = (mClickListener == null) ? (mClickListener = new com.garrotor.databinding.FragPreLoginNewBindingImpl.OnClickListenerImpl()) : mClickListener;
                    clickListenerImpl = clickListenerImpl.setValue(click);
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvCreateAccount, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvCreateAccount, "root_create_account", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvSignIn, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvSignIn, "root_login", false, null, false);
            // tvTerms gets its font only; no string key or click listener is applied to it.
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvTerms, com.garrotor.helper.binding.FontFamily.NORMAL);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvCreateAccount.setOnClickListener(clickListenerImpl);
            this.tvSignIn.setOnClickListener(clickListenerImpl);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener; whenever this instance is returned, value is non-null, which
            // onClick relies on.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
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
