/*
 * Binds the social-account connect screen, where one click listener is the only variable and
 * executeBindings applies it together with fixed fonts and localized labels. Bit 0x1 in
 * mDirtyFlags marks a new listener and 0x2 marks a full refresh. setClick and invalidateAll set
 * these bits under the lock and request a rebind, and executeBindings takes and clears them
 * together.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * The inherited view fields are filled by the private constructor's super call, and the listener
 * is stored in the inherited mClick.
 */
public class FragConnectSocialBindingImpl extends FragConnectSocialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 8 to 10 are found by id; the Facebook LoginButton in slot 9 reaches the superclass
        // but gets no listener or text in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.btn_fb, 9);
        sViewsWithIds.put(R.id.linearLayout2, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mOnClickListener;

    public FragConnectSocialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 11 slots, covering slot 0 for the root through slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragConnectSocialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, and the slot order must match the superclass
        // parameters; ivBack, for example, is slot 1.
        super(bindingComponent, root, 0
            , (com.facebook.login.widget.LoginButton) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Resets the tags of the views collected from the array before the first bind.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvApple.setTag(null);
        this.tvConnectAccount.setTag(null);
        this.tvFacebook.setTag(null);
        this.tvGoogle.setTag(null);
        this.tvLinkAccount.setTag(null);
        this.tvNoThanks.setTag(null);
        setRootTag(root);
        // Sets only 0x2, but because 0x2 is inside the 0x3 mask the first pass also installs
        // listeners, here still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x2 alone reaches both blocks of
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // click is the only variable here, so every other id returns false.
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
            // For example, with only 0x1 set, 0x1 & 0x3 reinstalls the listeners, while 0x1 & 0x2
            // = 0 skips the labels.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this returns false for every change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits together, so a setClick call during the pass schedules a new
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl clickListenerImpl = null;
        android.view.View.OnClickListener click = mClick;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null click leaves clickListenerImpl null, which removes the listener from all
                // five clickable views.
                if (click != null) {
                    // wrap click in a reusable delegating listener
                    if (mOnClickListener == null) {
                        // The wrapper is created once and then reused for each later non-null
                        // click.
                        mOnClickListener = new OnClickListenerImpl();
                    }
                    clickListenerImpl = mOnClickListener.setValue(click);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only ivBack and the Apple, Facebook, Google and skip texts are clickable;
            // tvConnectAccount and tvLinkAccount receive text only.
            this.ivBack.setOnClickListener(clickListenerImpl);
            this.tvApple.setOnClickListener(clickListenerImpl);
            this.tvFacebook.setOnClickListener(clickListenerImpl);
            this.tvGoogle.setOnClickListener(clickListenerImpl);
            this.tvNoThanks.setOnClickListener(clickListenerImpl);
        }
        // The fonts and labels are set only on the first pass and after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvApple, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvApple, "sigup_social_media_apple_button_title",false, null,false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvConnectAccount, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvConnectAccount, "sigup_social_media_title",false, null,false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvFacebook, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvFacebook, "sigup_social_media_facebook_button_title",false, null,false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvGoogle, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvGoogle, "sigup_social_media_google_button_title",false, null,false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvLinkAccount, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvLinkAccount, "signup_social_media_detail_label",false, null,false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvNoThanks, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvNoThanks, "sigup_social_media_skip_button_title",false, null,false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target installs no listener instead of a wrapper with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The target is non-null whenever this wrapper is installed, since setValue(null)
            // never returns the wrapper.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
