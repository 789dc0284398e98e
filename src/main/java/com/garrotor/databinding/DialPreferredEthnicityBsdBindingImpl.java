/*
 * Concrete binding for dial_preferred_ethnicity_bsd. It maps four slots: root 0, the bound Done
 * view 1, cl_flow 2 and flow_ethnicity 3. It keeps two dirty bits, 0x1 for click and 0x2 for the
 * static text. setClick stores the listener, sets its bit, notifies callbacks and requests a
 * rebind. executeBindings clears the bits, then uses masks to decide whether to set the Done
 * view's listener and word.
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
 * Binds the preferred-ethnicity sheet: the word of its Done button, which goes to the click
 * listener. The sheet fills the chips itself.
 */
public class DialPreferredEthnicityBsdBindingImpl extends DialPreferredEthnicityBsdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvDone has no entry here; since it carries bindings, mapBindings finds it by its binding
        // tag and puts it in slot 1.
        sViewsWithIds.put(R.id.cl_flow, 2);
        sViewsWithIds.put(R.id.flow_ethnicity, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialPreferredEthnicityBsdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, tvDone, cl_flow and flow_ethnicity.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialPreferredEthnicityBsdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvDone is bindings[1] but is passed last, so the base parameter order differs from the
        // slot order.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.garrotor.helper.custom.PreferredEthnicityFlowView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvDone's mapping tag is cleared along with the root's, since both were tagged for
        // binding.
        this.tvDone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is set, but the 0x3 mask includes it, so a full invalidation also reapplies
            // the click listener.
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
        // With a single variable, one comparison replaces a switch; any other id returns false.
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
            // ORing keeps the pending 0x2 bit when setClick comes before the first pass.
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Worked masks: after setClick alone, 0x1 & 0x3 = 0x1; after invalidateAll, 0x2 & 0x3 =
        // 0x2; the initial all-ones value passes both checks.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvDone.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Depends on no variable, so it runs only on a full invalidation; it gives the key
            // "done" and the literal false, null, false arguments to
            // CustomBindingAdapter.setStringByKey.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvDone, "done", false, null, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
