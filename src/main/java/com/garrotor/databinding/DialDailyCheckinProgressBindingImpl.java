/*
 * Maps the five views of dial_daily_checkin_progress into an array and keeps a two-bit mask of
 * pending work. setClick stores the listener, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets only the constant bit 0x2. executeBindings takes and clears the mask under
 * the lock, sets the listener on both buttons when either bit is present, and writes the three
 * fixed texts only for the constant bit.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds the daily check-in dialog: its title and the words of the check-in and close buttons, which
 * both go to the click listener.
 */
public class DialDailyCheckinProgressBindingImpl extends DialDailyCheckinProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so only the recycler view needs an id entry; slots 1 to 3 are the
        // title, check-in and close texts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_checkin, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialDailyCheckinProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 title, 2 check-in button, 3 close button, 4 recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialDailyCheckinProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing in this layout is observed and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCheckin.setTag(null);
        this.tvClose.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning only 0x2 still reaches every branch, because the listener mask 0x3 also
            // contains it.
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

    /**
     * Only BR.click is accepted; any other id returns false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock keeps a bit set by a concurrent setClick for the next
            // pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Example: after setClick the mask is 0x1; 0x1 & 0x3 is nonzero, so both buttons get the
        // listener, while 0x1 & 0x2 is zero, so the texts are not rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvCheckin.setOnClickListener(click);
            this.tvClose.setOnClickListener(click);
        }
        // Runs only after invalidateAll, including the first pass the constructor schedules.
        if ((dirtyFlags & 0x2L) != 0) {
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvCheckin, "daily_checkin_button", false, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvClose, "close", false, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvTitle, "daily_checkin_settings_text", false, null, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
