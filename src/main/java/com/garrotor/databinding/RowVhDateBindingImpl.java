/*
 * Turns the four date-row variables into state on two text views: both show the same date, and
 * only one is visible, depending on whether this row's position equals the selected position. Each
 * setter stores its value, sets one dirty bit, notifies observers and requests a rebind.
 * executeBindings then reads and clears the bits under the lock and updates only the views whose
 * inputs changed. invalidateAll sets bit 4, which every mask in executeBindings includes, so the
 * first pass after construction applies everything.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds the row_vh_date layout: slot 0 is the root; the date shows in black (slot 1) on rows not
 * selected and in white (slot 2) on the selected one.
 */
public class RowVhDateBindingImpl extends RowVhDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 must match the casts in the private constructor, and the count of 3 passed
        // to mapBindings also covers the root in slot 0.
        sViewsWithIds.put(R.id.tv_out_black, 1);
        sViewsWithIds.put(R.id.tv_out_white, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvOutBlack;
    @NonNull
    private final android.widget.TextView tvOutWhite;

    public RowVhDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowVhDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOutBlack = (android.widget.TextView) bindings[1];
        this.tvOutWhite = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set, but every mask in executeBindings contains 0x10, so all three
            // updates run.
            mDirtyFlags = 0x10L;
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
        // Returns false for an unknown id. For a known id, a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case BR.date: {
                setDate((Object) variable);
                break;
            }
            case BR.position: {
                setPosition((Integer) variable);
                break;
            }
            case BR.isSelectPos: {
                setIsSelectPos((Integer) variable);
                break;
            }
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
    public void setDate(@Nullable Object Date) {
        this.mDate = Date;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setIsSelectPos(@Nullable Integer IsSelectPos) {
        this.mIsSelectPos = IsSelectPos;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSelectPos);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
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
            mDirtyFlags = 0;
        }
        // Values are read after the flags are cleared, so a setter that runs during this pass sets
        // its bit again and gets another rebind.
        java.lang.String date = (java.lang.String) mDate;
        Integer position = mPosition;
        Integer isSelectPos = mIsSelectPos;
        View.OnClickListener click = mClick;
        boolean positionIsSelectPos = false;

        // 0x11 is the date bit plus the invalidate bit.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutBlack, date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutWhite, date);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // read position == isSelectPos
            positionIsSelectPos = androidx.databinding.ViewDataBinding.safeUnbox(position) == androidx.databinding.ViewDataBinding.safeUnbox(isSelectPos);
            // Exactly one of the two views is visible: the white one on the selected row and the
            // black one on the others.
            this.tvOutBlack.setVisibility(positionIsSelectPos ? View.GONE : View.VISIBLE);
            this.tvOutWhite.setVisibility(positionIsSelectPos ? View.VISIBLE : View.GONE);
        }
        // 0x18 is the click bit plus the invalidate bit, and a null listener replaces any earlier
        // one on both views.
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvOutBlack.setOnClickListener(click);
            this.tvOutWhite.setOnClickListener(click);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): position
        flag 2 (0x4L): isSelectPos
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
