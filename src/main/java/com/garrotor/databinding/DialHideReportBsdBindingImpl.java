/*
 * Implements the hide/report sheet binding. Six text rows share one click listener. The hide row
 * shows the text for the key held in hideUnhideOption, and the protector row shows one of two keys
 * depending on isProtector. Each setter stores its value, sets its dirty bit and requests a
 * rebind; executeBindings snapshots and clears the bits, computes the derived values for each
 * mask, then writes only the views whose inputs changed. The initial-binding bit 0x8, set through
 * invalidateAll from the constructor, makes every block run once, which also applies the fonts and
 * the block, report and share labels.
 */
package com.garrotor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotor.BR;

public class DialHideReportBsdBindingImpl extends DialHideReportBsdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by id; mapBindings finds all seven through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;
    /**
     * Created lazily on the first non-null click, then reused with only its delegate swapped.
     */
    @Nullable
    private OnClickListenerImpl clickListenerImpl;

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null delegate makes the rows receive no listener instead of a
            // wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }

    public DialHideReportBsdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root LinearLayout and 1 to 6 are the text rows, passed to the base
        // class in its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialHideReportBsdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.tvBlock.setTag(null);
        this.tvFollow.setTag(null);
        this.tvHide.setTag(null);
        this.tvProtector.setTag(null);
        this.tvReport.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of the 0x9, 0xa and 0xc masks and is tested alone, so all four
                // blocks run.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an unknown id; a value of the wrong type for a known id fails its
        // cast.
        boolean variableSet = true;
        if (BR.isProtector == variableId) {
            setIsProtector((java.lang.Boolean) variable);
        }
        else if (BR.hideUnhideOption == variableId) {
            setHideUnhideOption((java.lang.String) variable);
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
    public void setIsProtector(@Nullable java.lang.Boolean IsProtector) {
        this.mIsProtector = IsProtector;
        synchronized(this) {
            // Bit 0x1 routes this change only to the protector-label computation and view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isProtector);
        super.requestRebind();
    }
    @Override
    public void setHideUnhideOption(@Nullable java.lang.String HideUnhideOption) {
        this.mHideUnhideOption = HideUnhideOption;
        synchronized(this) {
            // Bit 0x2 routes this change only to the hide row text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hideUnhideOption);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 routes this change only to the six listeners.
            mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // safeUnbox turns a null isProtector into false.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsProtector = false;
        java.lang.String kutilsSetStringByKeyTvHideReportBsdBinderIsProtecterRemoveAsBouncerTvHideReportBsdBinderIsProtecterSetAsBouncer = null;
        java.lang.Boolean isProtector = mIsProtector;
        java.lang.String hideUnhideOption = mHideUnhideOption;
        android.view.View.OnClickListener click = mClick;
        OnClickListenerImpl clickOnClickListener = null;

        // Mask 0x9 means isProtector changed or this is the initial binding. A null or false
        // isProtector yields the key set_as_bouncer, and true yields remove_as_bouncer.
        if ((dirtyFlags & 0x9L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isProtector)
                androidxDatabindingViewDataBindingSafeUnboxIsProtector = androidx.databinding.ViewDataBinding.safeUnbox(isProtector);
            if((dirtyFlags & 0x9L) != 0) {
                // Records the chosen branch only in the local copy, 0x20 for true and 0x10 for
                // false; mDirtyFlags is not touched.
                if(androidxDatabindingViewDataBindingSafeUnboxIsProtector) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isProtector) ? "remove_as_bouncer" : "set_as_bouncer"
                kutilsSetStringByKeyTvHideReportBsdBinderIsProtecterRemoveAsBouncerTvHideReportBsdBinderIsProtecterSetAsBouncer = androidxDatabindingViewDataBindingSafeUnboxIsProtector ? "remove_as_bouncer" : "set_as_bouncer";
        }
        // Mask 0xc means the click listener changed or this is the initial binding.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null click leaves clickOnClickListener null, so all six rows lose their
                // listener.
                if (click != null) {
                    // read click::onClick
                    clickOnClickListener = ((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl).setValue(click);
                }
        }
        // Runs only on the initial binding. tvFollow receives a font and a listener here but no
        // text, and the hide and protector rows get their text from the blocks below.
        if ((dirtyFlags & 0x8L) != 0) {

                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvBlock, com.garrotor.helper.binding.FontFamily.NORMAL);
                com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvBlock, "block", false, null, false);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvFollow, com.garrotor.helper.binding.FontFamily.NORMAL);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvHide, com.garrotor.helper.binding.FontFamily.NORMAL);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvProtector, com.garrotor.helper.binding.FontFamily.NORMAL);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvReport, com.garrotor.helper.binding.FontFamily.NORMAL);
                com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvReport, "report", false, null, false);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvShare, com.garrotor.helper.binding.FontFamily.NORMAL);
                com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvShare, "share", false, null, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // All six rows share one listener, which can only tell them apart by the View passed
            // to onClick.
            this.tvBlock.setOnClickListener(clickOnClickListener);
            this.tvFollow.setOnClickListener(clickOnClickListener);
            this.tvHide.setOnClickListener(clickOnClickListener);
            this.tvProtector.setOnClickListener(clickOnClickListener);
            this.tvReport.setOnClickListener(clickOnClickListener);
            this.tvShare.setOnClickListener(clickOnClickListener);
        }
        // Mask 0xa means hideUnhideOption changed or this is the initial binding, and the stored
        // value is used as the string key. For example, after only setHideUnhideOption, dirtyFlags
        // is 0x2; 0x2 & 0xa is non-zero, while 0x2 & 0x9 and 0x2 & 0xc are zero, so only tvHide is
        // rewritten.
        if ((dirtyFlags & 0xaL) != 0) {

            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvHide, hideUnhideOption, false, null, false);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Uses the key chosen in the 0x9 block above; both blocks test the same mask, so the
            // key has always been computed by the time it is used here.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvProtector, kutilsSetStringByKeyTvHideReportBsdBinderIsProtecterRemoveAsBouncerTvHideReportBsdBinderIsProtecterSetAsBouncer, false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isProtector
        flag 1 (0x2L): hideUnhideOption
        flag 2 (0x4L): click
        flag 3 (0x8L): initial binding
        flag 4 (0x10L): isProtector is false
        flag 5 (0x20L): isProtector is true
    flag mapping end*/
}
