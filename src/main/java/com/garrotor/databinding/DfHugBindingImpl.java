/*
 * Binds the df_hug layout. It maps nine slots, passes slots 1 to 7 to the parent and keeps the
 * root and a text view at slot 8. executeBindings gives the same click listener to three text
 * views whenever either dirty bit is set. On a full rebind (bit 0x2) it also loads four strings by
 * key from the root's context into slot 8 and the follow, reject and recharge views. setClick
 * raises only 0x1, so a new listener does not reload the text.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds the df_hug layout: slot 0 is the root, and the views found by id follow; slot 8 is the
 * message. The message and the buttons' words are set once, the click on every change.
 */
public class DfHugBindingImpl extends DfHugBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow the order of these entries, which must match the parent
        // constructor's parameter order.
        sViewsWithIds.put(R.id.ll_follow, 1);
        sViewsWithIds.put(R.id.rv_gifts, 2);
        sViewsWithIds.put(R.id.tv_balance, 3);
        sViewsWithIds.put(R.id.tv_follow, 4);
        sViewsWithIds.put(R.id.tv_no_data, 5);
        sViewsWithIds.put(R.id.tv_recharge, 6);
        sViewsWithIds.put(R.id.tv_reject, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView8;

    public DfHugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: the root at 0, the ids at 1 through 7, and the text view at 8, which
        // has no entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DfHugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field type; a view of another type at that id throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 8 stays in this class because only executeBindings writes to it.
        this.mboundView8 = (AppCompatTextView) bindings[8];
        // Clears the marker tag the layout put on slot 8 for view mapping.
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Sets the bits to 0x2, so the first pass writes the four strings and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 forces the strings to reload; the listeners are re-applied through the
            // 0x3 test.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; there are no child bindings to consult.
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
        switch (variableId) {
            case BR.click: {
                // The cast throws ClassCastException for a non-listener value; other ids return
                // false.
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
        // The listener is stored before the bit is raised, so the scheduled pass applies the new
        // value.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered (count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so a change made during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // All three views share one listener, so the listener has to tell them apart by the view
        // it receives. For example, flags 0x1 give 0x1 & 0x3 = 1, so all three are replaced.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvFollow.setOnClickListener(click);
            this.tvRecharge.setOnClickListener(click);
            this.tvReject.setOnClickListener(click);
        }
        // Entered only when 0x2 is set, which happens at construction or after invalidateAll.
        // After setClick alone, 0x1 & 0x2 is 0, so the text stays as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each string is looked up by key through the root's context at bind time, so the text
            // matches that context's resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "hug_received_message"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "follow"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReject, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "reject"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecharge, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "gift_message_no_diamonds_recharge_button"));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
