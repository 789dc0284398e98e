/*
 * Binds the phone login screen layout to two variables: a Boolean that picks the toolbar title
 * key, and a click listener shared by the code field and the continue view. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose bits are set. Bit 0x1 marks the
 * Boolean, 0x2 the listener and 0x4 a full invalidation, which also applies the fixed string keys
 * and the footer font.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

public class ActLoginPhoneNewBindingImpl extends ActLoginPhoneNewBinding {

    /**
     * There are no included layouts here, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get the fixed slots 7 to 9; the
        // constructor reads slots 0 to 6 directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.gl_start, 8);
        sViewsWithIds.put(R.id.gl_end, 9);
    }
    private final ConstraintLayout mRootLayout;
    /**
     * This view is private to the binding and only receives a fixed string key on full
     * invalidation.
     */
    private final TextView mSafeWithUsText;
    /**
     * One listener wrapper is reused across rebinds; it is created the first time a non-null click
     * listener is bound.
     */
    private OnClickListenerImpl mClickListener;
    /**
     * All bits start set, so a bind is pending even before the constructor's invalidateAll narrows
     * them to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActLoginPhoneNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 10-slot array; the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActLoginPhoneNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garrotor.helper.custom.CustomEditText) bindings[2]
            , (com.garrotor.helper.custom.CustomEditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.view.View) bindings[7]
            , (com.garrotor.helper.widgets.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mSafeWithUsText = (android.widget.TextView) bindings[6];
        this.mSafeWithUsText.setTag(null);
        this.toolbar.setTag(null);
        this.tvContinue.setTag(null);
        this.tvTelesignFooter.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the fixed texts are applied even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 alone; because every mask tested in
                // executeBindings includes 0x4, every block runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.isTeleSignVerification == variableId) {
            setIsTeleSignVerification((java.lang.Boolean) variable);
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
    public void setIsTeleSignVerification(java.lang.Boolean IsTeleSignVerification) {
        this.mIsTeleSignVerification = IsTeleSignVerification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isTeleSignVerification);
        super.requestRebind();
    }
    @Override
    public void setClick(android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Taking and resetting the bits in one locked step means a setter called during the
            // bind queues its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isTeleSignVerification = mIsTeleSignVerification;
        java.lang.String isTeleSignVerificationToolbarTitleJavaLangStringVerify6phone6number = null;
        android.view.View.OnClickListener click = mClick;
        com.garrotor.databinding.ActLoginPhoneNewBindingImpl.OnClickListenerImpl clickAndroidViewViewOnClickListenerNullClass = null;

        // Mask 0x5 runs this block when the Boolean changed or on full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {



                // read safeUnbox(isTeleSignVerification), a null value counts as false
                boolean isTeleSignVerification_ = androidx.databinding.ViewDataBinding.safeUnbox(isTeleSignVerification);
                java.lang.String isTeleSignVerificationToolbarTitleJavaLangStringVerify6phoneNumber = null;
                java.lang.String isTeleSignVerificationToolbarTitleJavaLangStringLogin6Signup = null;
                // Records the chosen branch in the local copy of the bits: 0x10 for true and 0x8
                // for false.
                if((dirtyFlags & 0x5L) != 0) {
                    if(isTeleSignVerification_) {
                            dirtyFlags |= 0x10L;
                        }
                        else {
                            dirtyFlags |= 0x8L;
                        }
                }


                        // read "verify_phone_number"
                        isTeleSignVerificationToolbarTitleJavaLangStringVerify6phoneNumber = "verify_phone_number";

                        // read "login_signup"
                        isTeleSignVerificationToolbarTitleJavaLangStringLogin6Signup = "login_signup";

                // Example: null or false picks the key "login_signup" and true picks
                // "verify_phone_number". The key then goes to CustomBindingAdapter.getString with
                // the root view's context, and its result becomes the toolbar title.
                java.lang.String isTeleSignVerificationToolbarTitle = isTeleSignVerification_ ? isTeleSignVerificationToolbarTitleJavaLangStringVerify6phoneNumber : isTeleSignVerificationToolbarTitleJavaLangStringLogin6Signup;


                // read CustomBindingAdapter.getString(getRoot().getContext(), isTeleSignVerificationToolbarTitle)
                isTeleSignVerificationToolbarTitleJavaLangStringVerify6phone6number = com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), isTeleSignVerificationToolbarTitle);
        }
        // Mask 0x6 covers a listener change or full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null listener the wrapper is not touched and the local stays null, so
                // both views below have their listener cleared.
                if (click != null) {
                    // read (click)::onClick
                    clickAndroidViewViewOnClickListenerNullClass = (((mClickListener == null) ? (mClickListener = new com.garrotor.databinding.ActLoginPhoneNewBindingImpl.OnClickListenerImpl()) : mClickListener)).setValue(click);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The code field and the continue view share one wrapper, which forwards each click to
            // the listener set most recently.
            this.etCode.setOnClickListener(clickAndroidViewViewOnClickListenerNullClass);
            this.tvContinue.setOnClickListener(clickAndroidViewViewOnClickListenerNullClass);
        }
        // The fixed keys and the footer font never change between invalidations, so they are
        // applied only when bit 0x4 is set.
        if ((dirtyFlags & 0x4L) != 0) {

            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.etPhone, "phone", true, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mSafeWithUsText, "your_phone_safe_with_us", false, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvContinue, "continue", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvTelesignFooter, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvTelesignFooter, "telesign_footer_text", false, null, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The title was resolved in the first block under the same mask.
            this.toolbar.setTitle(isTeleSignVerificationToolbarTitleJavaLangStringVerify6phone6number);
        }
    }
    /**
     * Lets the binding keep a single listener object and swap its target. setValue returns null
     * for a null target, so its result can go straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to whatever listener setValue stored last.
            this.value.onClick(arg0);
        }
    }
}
