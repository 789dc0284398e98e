/*
 * Shows a StreamLevel in a row of two text views: the level name, and its points as a decimal
 * string. The setters record what changed in mDirtyFlags under the instance lock and then request
 * a rebind. executeBindings later takes and clears that mask and applies only the work that the
 * set bits select. Bit 0x1 means the level changed and bit 0x2 means a full rebind; the semi-bold
 * fonts are applied only on a full rebind.
 */
package com.garrotor.databinding;

import android.view.View;

import com.garrotor.BR;

public class RowStreamerLevelBindingImpl extends RowStreamerLevelBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // State
    // 0x1L: level, 0x2L: full rebind
    private long mDirtyFlags = -1L;

    public RowStreamerLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 3 slots: the root at index 0 and the two text views at 1
        // and 2, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowStreamerLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // tvLevelNumber and tvPoints are already held by the superclass through the super call, so
        // only the root layout is kept here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLevelNumber.setTag(null);
        this.tvPoints.setTag(null);

        setRootTag(root);
        // Sets the full-rebind bit so that the first pass both applies the fonts and fills in the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces the initial -1 and any pending bits. 0x2 on its own still
            // passes every 0x3 test, so no pending work is skipped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, whether it is a level change or a full rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.level is handled. Any other id returns false to report that the id was not set.
        if (BR.level == variableId) {
            // The cast fails for a non-StreamLevel value. A null value passes and is bound as an
            // empty level.
            setLevel((com.garrotor.main.profile.pojo.StreamLevel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLevel(com.garrotor.main.profile.pojo.StreamLevel Level) {
        this.mLevel = Level;
        synchronized (this) {
            // OR rather than assignment keeps a pending full-rebind bit, so the fonts are not
            // skipped if the level is set before the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.level);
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
            // The mask is copied and cleared in one locked step, so a setter that runs during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotor.main.profile.pojo.StreamLevel level = mLevel;
        java.lang.String levelPointsString = null;
        int levelPoints = 0;
        java.lang.String levelName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null level leaves the name null and the points 0, so the row shows an empty name
            // and "0". For example, a level with 250 points shows "250".
            if (level != null) {
                // read streamLevel::getPoints()
                levelPoints = level.getPoints();
                // read streamLevel::getName()
                levelName = level.getName();
            }

                // read String.valueOf(streamLevel::getPoints())
                levelPointsString = java.lang.String.valueOf(levelPoints);
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Fonts depend on no variable, so they are set only on a full rebind and not each time
            // the level changes.
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvLevelNumber, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvPoints, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Mask 0x3 means the level changed or a full rebind was requested; either one rewrites
            // both texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelNumber, levelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoints, levelPointsString);
        }
    }
}
