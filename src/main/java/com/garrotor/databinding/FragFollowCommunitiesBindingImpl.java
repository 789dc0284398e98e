/*
 * Fills the follow-communities screen's views and keeps two of them wired to a click listener that
 * the caller supplies. Construction maps the tree into an eight-slot array, hands slots 1 to 7 to
 * the base class, and marks the constant texts dirty. setClick and setVariable mark the click bit.
 * executeBindings later applies only the groups whose bits are set. The dirty-flag word, guarded
 * by this object's monitor, is the state shared between the setters and the rebind pass.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.helper.custom.CustomEditText;
import com.garrotor.helper.custom.CommunityFlowView;
import com.garrotor.helper.widgets.CustomToolbarNew;

/**
 * Binds the frag_follow_communities layout: slot 0 is the root, and the views found by id follow.
 * Done and Skip take the click handler and read "done" and "skip".
 */
public class FragFollowCommunitiesBindingImpl extends FragFollowCommunitiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_flow, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.flow_community, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_done, 6);
        sViewsWithIds.put(R.id.tv_skip, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragFollowCommunitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root at slot 0 plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragFollowCommunitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (CustomEditText) bindings[2]
                , (CommunityFlowView) bindings[3]
                , (ProgressBar) bindings[4]
                , (CustomToolbarNew) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes sure the texts and the listeners are applied on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets only bit 1 (0x2), yet executeBindings still updates the listeners as well,
            // because their test mask 0x3 includes bit 1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while either of the two bits is still waiting for executeBindings.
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
            // Any other id falls to default and returns false. The value must be a
            // View.OnClickListener or null, or the cast throws ClassCastException.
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
        // Stores the listener first. Bit 0 then marks it dirty, observers of BR.click are
        // notified, and a rebind is scheduled.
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
            // The flags are taken and zeroed in one locked step, so a setClick that arrives
            // mid-pass sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // mClick is read after the lock is released, so a listener stored after the flags were
        // taken can still be applied in this pass.
        View.OnClickListener click = mClick;
        // After setClick alone the flags are 0x1: 0x1 & 0x3 is nonzero, so both listeners are
        // replaced, while 0x1 & 0x2 is zero, so the texts are left alone. After invalidateAll the
        // flags are 0x2, and both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvDone.setOnClickListener(click);
            this.tvSkip.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // These keys are constants and depend on no variable, so the calls run only when bit 1
            // is set, which happens through invalidateAll. A click change alone does not repeat
            // them.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.etSearch, "search_community", true, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvDone, "done", false, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvSkip, "skip", false, null, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
