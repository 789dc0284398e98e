/*
 * Wires the verify-phone views to one click listener and passes the code field and Continue label,
 * with their string keys, to CustomBindingAdapter.setStringByKey. mapBindings gathers the root and
 * six views into a seven-slot array, which the constructor hands to the parent in slot order. A
 * two-bit dirty mask guarded by this object's lock links the setters to executeBindings. setClick
 * and invalidateAll set bits and request a rebind; each pass clears the mask and redoes only the
 * flagged work.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.helper.custom.CustomEditText;
import com.garrotor.helper.widgets.CustomToolbarNew;

/**
 * Binds the act_verify_phone_new layout: slot 0 is the root, and the views found by id follow. The
 * click goes to the tappable views; the code's hint and Continue's word are read by key on a full rebind.
 */
public class ActVerifyPhoneNewBindingImpl extends ActVerifyPhoneNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each number is an index into the bindings array and must match the cast there: et_code
        // is bindings[1] and tv_resend is bindings[6]. Index 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_code, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_continue, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
        sViewsWithIds.put(R.id.tv_resend, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActVerifyPhoneNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActVerifyPhoneNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomEditText) bindings[1]
                , (ProgressBar) bindings[2]
                , (CustomToolbarNew) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings has already used the root's layout tag, so it is cleared; setRootTag then
        // attaches this binding to the root so later lookups of that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the keyed texts dirty, so the first pass sets them even if setClick is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending click bit is overwritten. executeBindings
            // still tests 0x3, so the listener is reapplied. Example: setClick leaves 0x1,
            // invalidateAll turns it into 0x2, and both branches then run.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.click is accepted; any other id returns false. A value that is not a
        // View.OnClickListener fails the cast.
        switch (variableId) {
            case BR.click: {
                setClick((View.OnClickListener) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding itself now; the views change only when the requested
        // rebind runs.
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
        synchronized (this) {
            // Copying and zeroing under the lock means a setClick made during this pass sets fresh
            // bits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // The 0x3 mask lets either a click change or a full invalidation reattach the listener.
        // When click is null, both views are left with no listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvContinue.setOnClickListener(click);
            this.tvResend.setOnClickListener(click);
        }
        // The keys are passed again only on full invalidation. After a lone setClick the mask is
        // 0x1, and 0x1 & 0x2 is 0, so neither view is touched.
        if ((dirtyFlags & 0x2L) != 0) {

            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.etCode, "sms_code", true, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvContinue, "continue", false, null, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
