/*
 * Concrete binding for df_broadcast_summary_new_updated, wrapping an included
 * df_broadcast_summary_new binding. setClick and setSummary store a value, set a dirty bit and
 * request a rebind. executeBindings clears the bits under the lock, forwards only the changed
 * variables into the included binding, then runs that binding's own pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach through to the included binding, so the two
 * act as one unit.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds the df_broadcast_summary_new_updated layout: slot 0 is the root, slot 1 the data group and
 * slot 2 the included df_broadcast_summary_new, which gets both variables and shows the summary
 * (the list, its no-data group and the all-time count are that binding's views).
 */
public class DfBroadcastSummaryNewUpdatedBindingImpl extends DfBroadcastSummaryNewUpdatedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots. setIncludes(0, ...) records that the root in slot 0 contains the
        // df_broadcast_summary_new include, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"df_broadcast_summary_new"}, new int[] {2},
                new int[] {R.layout.df_broadcast_summary_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gr_data_view, 1);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final DfBroadcastSummaryNewBinding inSummary;

    public DfBroadcastSummaryNewUpdatedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For slot 2, mapBindings returns the included layout's binding object, not a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DfBroadcastSummaryNewUpdatedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three superclass fields come from the included binding, so they point at its views
        // rather than at views of this layout.
        super(bindingComponent, root, 0
                , (Group) bindings[1]
                , ((DfBroadcastSummaryNewBinding) bindings[2]).grNoDataView
                , ((DfBroadcastSummaryNewBinding) bindings[2]).rvMoments
                , ((DfBroadcastSummaryNewBinding) bindings[2]).tvAllTimeBroadcastValue
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.inSummary = (DfBroadcastSummaryNewBinding) bindings[2];
        // Links the included binding to this one, so that its rebind requests go through this
        // binding.
        setContainedBinding(this.inSummary);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies in both masks, 0x5 and 0x6, so a full refresh forwards both variables.
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so all of its own bindings rerun on the
        // next pass.
        inSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        return inSummary.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.click: {
                setClick((View.OnClickListener) variable);
                break;
            }
            case BR.summary: {
                setSummary((Object) variable);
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
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setSummary(@Nullable Object Summary) {
        this.mSummary = Summary;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.summary);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        inSummary.setLifecycleOwner(lifecycleOwner);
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
            // Clearing under the lock means a setter running during this pass keeps its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        Object summary = mSummary;
        // After setSummary alone the flags are 0x2. Since 0x2 & 0x5 is 0, click is not forwarded,
        // while 0x2 & 0x6 is 2, so the summary is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.inSummary.setClick(click);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The cast throws ClassCastException for a summary that is neither null nor a
            // BroadcastSummary.
            this.inSummary.setSummary((com.garrotor.main.livestreaming.model.BroadcastSummary) summary);
        }
        // Runs after the forwarding, so the included binding binds with the values just set; it
        // also runs when no bit here was set.
        executeBindingsOn(inSummary);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): summary
        flag 2 (0x4L): null
    flag mapping end*/
}
