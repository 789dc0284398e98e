/*
 * Binds the three TextViews of frag_rvc_step_one, which mapBindings finds through layout tags
 * because no view has an id entry. Two setters and a full invalidation each set their own bit in
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of the bits and uses it to
 * choose which of three groups of view updates to run. setVariable routes the generic BR ids to
 * the typed setters, so that values set from a layout and values set from code follow the same
 * path.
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
 * Binds the first page of the random video chat: title, description and the start button, dimmed
 * while matching is off. Taps on the page and the button go to the click listener.
 */
public class FragRvcStepOneBindingImpl extends FragRvcStepOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, mapBindings fills the slots only from the views' binding tags. In this
        // layout those are slot 1 for the title, 2 for the description and 3 for the start text.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragRvcStepOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 is the root plus the three tagged TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragRvcStepOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each tagged view's tag is cleared once it has been mapped, and the root's tag is cleared
        // as well, so that setRootTag can then record this binding on the root.
        this.tvDescription.setTag(null);
        this.tvStart.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 stands for the static text. In executeBindings the masks 0x6 and 0x5 both
            // include 0x4, so this one bit makes the next pass reapply the strings, both click
            // listeners and the alpha.
            mDirtyFlags = 0x4L;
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
        // Dispatches on the BR id. A value of the wrong type throws ClassCastException in the
        // cast, and an unknown id leaves every field unchanged and returns false.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else if (BR.enableMatching == variableId) {
            setEnableMatching((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 also reads the
        // new listener.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.click are notified before the rebind request, and the views change only
        // when executeBindings runs.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setEnableMatching(@Nullable Boolean EnableMatching) {
        this.mEnableMatching = EnableMatching;
        synchronized (this) {
            // Bit 0x2 reaches only the alpha group in executeBindings. For example,
            // setEnableMatching(false) alone sets the alpha to 0.5f and leaves the listeners and
            // the text untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enableMatching);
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
            // The snapshot and the reset happen under the lock, so a setter that runs during the
            // pass sets its bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // The fields are read after the lock is released. A setter that runs between the snapshot
        // and these reads can make this pass use its new value, while the pass that follows
        // applies the value again.
        java.lang.Boolean enableMatching = mEnableMatching;
        float tvStartAlpha = 0f;

        // The alpha is computed only when bit 0x2 or bit 0x4 is set. For a snapshot of 0x1 it
        // keeps 0f, but that value is never applied, because the later alpha group checks the same
        // mask.
        if ((dirtyFlags & 0x6L) != 0) {
            // read enableMatching == false ? 0.5 : 1: only a switch turned off dims the button
            tvStartAlpha = java.lang.Boolean.FALSE.equals(enableMatching) ? 0.5f : 1f;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The root and the start text share the same listener. Passing null removes the
            // listener from both views.
            this.mboundView0.setOnClickListener(click);
            this.tvStart.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvStart.setAlpha(tvStartAlpha);
        }
        // Only a full invalidation sets 0x4, so these text keys are applied once per invalidation
        // and not on each setter call.
        if ((dirtyFlags & 0x4L) != 0) {
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvDescription, "rvc_showcase_text", false, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvStart, "rvc_start_search", false, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvTitle, "random_video_chat", false, null, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): enableMatching
        flag 2 (0x4L): null
    flag mapping end*/
}
