/*
 * Keeps a titled progress row in step with six variables: a click listener, a colour, current
 * points, goal, percentage and title. Each setter stores its value, ors its own bit into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears all bits at once and writes
 * a view only if one of the bits it depends on is set. Bit 0x40 means a full rebind and is in
 * every mask, so invalidateAll, called last in the constructor, gets every view written on the
 * first pass.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds the lay_gifter_level_stats_progress layout: slot 0 is the root, 1 the title, 2 the points
 * against the goal ("3 / 5"), 3 the bar filled to the percentage in the colour given.
 */
public class LayGifterLevelStatsProgressBindingImpl extends LayGifterLevelStatsProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ProgressBar mboundView3;

    public LayGifterLevelStatsProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the title text, the points text and the progress bar. All are
        // found by their layout tags, since no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayGifterLevelStatsProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidateAll runs only after every view field is assigned, because the pass it
        // schedules writes to each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an or: any bits already pending are folded into the full
            // rebind.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the setters use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false and change nothing. A value of the wrong type for a known id
        // throws ClassCastException at its cast.
        boolean variableSet = true;
        switch (variableId) {
            case BR.click: {
                setClick((View.OnClickListener) variable);
                break;
            }
            case BR.color: {
                setColor((String) variable);
                break;
            }
            case BR.currentPoints: {
                setCurrentPoints((Integer) variable);
                break;
            }
            case BR.goal: {
                setGoal((Integer) variable);
                break;
            }
            case BR.progressPercent: {
                setProgressPercent((Integer) variable);
                break;
            }
            case BR.title: {
                setTitle((String) variable);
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
    public void setColor(@Nullable String Color) {
        this.mColor = Color;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }

    @Override
    public void setCurrentPoints(@Nullable Integer CurrentPoints) {
        this.mCurrentPoints = CurrentPoints;
        synchronized (this) {
            // Bit 0x4 feeds only the points text, through mask 0x4c.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.currentPoints);
        super.requestRebind();
    }

    @Override
    public void setGoal(@Nullable Integer Goal) {
        this.mGoal = Goal;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.goal);
        super.requestRebind();
    }

    @Override
    public void setProgressPercent(@Nullable Integer ProgressPercent) {
        this.mProgressPercent = ProgressPercent;
        synchronized (this) {
            // Bit 0x10 only moves the bar. The bar's colour has its own bit, 0x2.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.progressPercent);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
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
            // Swapping the flags out under the lock gives this pass a fixed set of work. Setters
            // that run during the pass mark new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // 0x41 is click or full rebind.
        if ((dirtyFlags & 0x41L) != 0) {
            this.mboundView0.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mTitle);
        }
        // 0x4c covers currentPoints (0x4), goal (0x8) and full rebind (0x40), because the text
        // joins both numbers. safeUnbox turns null into 0, so points 3 with a null goal show "3 /
        // 0".
        if ((dirtyFlags & 0x4cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, safeUnbox(mCurrentPoints) + " / " + safeUnbox(mGoal));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // A null percentage sets progress 0. ProgressBar clamps values outside 0 to its max
            // itself.
            this.mboundView3.setProgress(safeUnbox(mProgressPercent));
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Mask 0x42 is colour or full rebind, so a colour change does not reset the progress
            // value.
            com.garrotor.helper.binding.CustomBindingAdapter.setProgressColor(this.mboundView3, mColor);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): color
        flag 2 (0x4L): currentPoints
        flag 3 (0x8L): goal
        flag 4 (0x10L): progressPercent
        flag 5 (0x20L): title
        flag 6 (0x40L): null
    flag mapping end*/
}
