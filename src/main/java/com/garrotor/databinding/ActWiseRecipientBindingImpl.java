/*
 * Attaches one click listener to the root container and the submit label, and passes the submit
 * and country labels, with string keys, to CustomBindingAdapter.setStringByKey. mapBindings
 * collects the root and eight views into a nine-slot array, cast into the parent's fields. A
 * two-bit dirty mask guarded by this object's lock drives the work. setClick sets 0x1 and
 * invalidateAll sets 0x2, both request a rebind, and executeBindings clears the mask and redoes
 * only the flagged branches.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.helper.widgets.CustomToolbarNew;

/**
 * Binds the act_wise_recipient layout: slot 0 is the root, and the views found by id follow. The
 * root and Submit take the click handler; Submit and the country label read their text keys.
 */
public class ActWiseRecipientBindingImpl extends ActWiseRecipientBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // ll_btn_submit through tv_wise_support take indices 1 to 8, matching the casts in the
        // private constructor. Index 0 is the root, hence the nine slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_btn_submit, 1);
        sViewsWithIds.put(R.id.ll_form_layout, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.sp_currencies, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_btn_submit, 6);
        sViewsWithIds.put(R.id.tv_select_country, 7);
        sViewsWithIds.put(R.id.tv_wise_support, 8);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActWiseRecipientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActWiseRecipientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (ProgressBar) bindings[3]
                , (Spinner) bindings[4]
                , (CustomToolbarNew) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
        );
        // The root gets its own field because executeBindings gives it the click listener too; it
        // has no id entry, so it is read from index 0.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending 0x1 becomes 0x2. The listener branch tests
            // 0x3, so the click is still applied in the same pass.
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
        // Returns false for any id but BR.click. A non-listener value passed for BR.click throws
        // ClassCastException.
        boolean variableSet = true;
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
        // Observers of the binding hear of the change now; the views update only in the requested
        // pass.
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
            // Copying and resetting under the lock means a setClick during this pass leaves its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // Runs on 0x1 or 0x2. The root and the submit label get the same listener, and a null
        // click leaves both with no listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClickListener(click);
            this.tvBtnSubmit.setOnClickListener(click);
        }
        // The keys are passed again only on full invalidation: a lone setClick gives 0x1, and 0x1
        // & 0x2 is 0, so both labels are left alone.
        if ((dirtyFlags & 0x2L) != 0) {

            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvBtnSubmit, "confirm", false, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvSelectCountry, "select_country", false, null, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
