/*
 * Passes a pinned comment and a click listener down to the included pinned-comment binding, which
 * updates the views. Each setter marks its own bit and requests a rebind. executeBindings forwards
 * only the changed values to the child and then runs the child's pending bindings right away.
 * invalidateAll and hasPendingBindings also reach into the child, so this binding's state covers
 * both levels.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Binds the dial_ln_pinned_comment layout: slot 0 is the root.
 */
public class DialLnPinnedCommentBindingImpl extends DialLnPinnedCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the two slots. setIncludes records that the view in slot 0 contains one
        // include, placed in slot 1, which uses the lay_ln_pinned_comment layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"lay_ln_pinned_comment"},
            new int[] {1},
            new int[] {com.garrotor.R.layout.lay_ln_pinned_comment});
        // No view in this layout is located by id.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialLnPinnedCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root view and the included child binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialLnPinnedCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for the child binding. onFieldChange returns false, so a change in
        // the child sets no bit here.
        super(bindingComponent, root, 1
            , (LayLnPinnedCommentBinding) bindings[1]
        );
        // Registers the child with this binding as its container, so the child's rebind requests
        // are handled through this binding.
        setContainedBinding(this.layLnPinnedComment);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 & 0x5 and 0x4 & 0x6 are both nonzero, so a full invalidate forwards both
            // variables to the child.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so that a full pass also redraws the included layout.
        layLnPinnedComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work here too.
        if (layLnPinnedComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each matching id is handled and returns true at once; any other id falls through and
        // returns false.
        if (com.garrotor.BR.loveNoteComment == variableId) {
            setLoveNoteComment((com.garrotor.data.model.local.PinnedComment) variable);
            return true;
        }
        if (com.garrotor.BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
            return true;
        }
        variableSet = false;
        return variableSet;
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
        com.garrotor.data.model.local.PinnedComment loveNoteComment = mLoveNoteComment;
        android.view.View.OnClickListener click = mClick;

        // The dialog shows the pinned note through the included card, which takes both variables.
        if ((dirtyFlags & 0x5L) != 0) {
            // Bits 0x5 mean the comment changed or a full invalidate ran.
            this.layLnPinnedComment.setLoveNoteComment(loveNoteComment);
        }
        // Bits 0x6 mean the listener changed or a full invalidate ran. Example: after only
        // setClick, dirty is 0x2, so 0x2 & 0x5 = 0 and the comment is not sent to the child again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layLnPinnedComment.setClick(click);
        }
        // Runs the child's bindings inside this pass, so its views take the values forwarded just
        // above without waiting for another rebind.
        executeBindingsOn(layLnPinnedComment);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loveNoteComment
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/

    public void setLoveNoteComment(@Nullable com.garrotor.data.model.local.PinnedComment loveNoteComment) {
        // Sets bit 0x1, announces the property, then schedules a rebind of this binding.
        this.mLoveNoteComment = loveNoteComment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garrotor.BR.loveNoteComment);
        super.requestRebind();
    }

    public void setClick(@Nullable android.view.View.OnClickListener click) {
        // Sets bit 0x2. Only the listener is forwarded on the next pass.
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.garrotor.BR.click);
        super.requestRebind();
    }
}
