/*
 * Fills a level row from a CommunityLevelMerged model and wires a click listener to the root.
 * Setters store their value, OR in a dirty bit (click 0x1, level 0x2) and request a rebind.
 * executeBindings snapshots and clears the bits. It rebuilds the header, the multi-line points
 * text and that text's visibility when the level bit or full invalidation (0x4) is pending, and it
 * resets the listener when the click bit or 0x4 is pending.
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
 * Binds one group of community levels: its header, and, while the row is expanded, the points
 * each of its levels starts at, one line a level. A tap on the row goes to the click listener.
 */
public class RowCommunityLevelBindingImpl extends RowCommunityLevelBinding {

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
    private final android.widget.LinearLayout mboundView0;

    public RowCommunityLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root layout, 1 the header and 2 the points-range text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowCommunityLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLevelHeader.setTag(null);
        this.tvPointsRange.setTag(null);
        setRootTag(root);
        // Bit 0x4, set by invalidateAll, makes the first pass rebuild every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else if (BR.level == variableId) {
            setLevel((com.garrotor.main.profile.pojo.User.CommunityLevelMerged) variable);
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
    public void setLevel(@Nullable com.garrotor.main.profile.pojo.User.CommunityLevelMerged Level) {
        this.mLevel = Level;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        com.garrotor.main.profile.pojo.User.CommunityLevelMerged level = mLevel;
        java.lang.String levelHeader = null;
        // The text starts empty and the visibility defaults to GONE. A null level therefore shows
        // an empty, hidden points view and a null header.
        java.lang.StringBuilder pointsRange = new java.lang.StringBuilder();
        int pointsRangeVisibility = View.GONE;

        // Mask 0x6 is level (0x2) or full invalidation (0x4), so a click-only change leaves the
        // texts and visibility untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            if (level != null) {
                // read level.levelHeader
                levelHeader = level.getLevelHeader();
                // read level.isExpanded ? View.VISIBLE : View.GONE
                pointsRangeVisibility = level.isExpanded() ? View.VISIBLE : View.GONE;
                // read level.pointsRangeList: "Level 2: 500 points"
                for (com.garrotor.main.profile.pojo.CommunityLevel item : level.getPointsRangeList()) {
                    // A newline goes before every entry except the first. A list of two levels
                    // yields exactly two lines with nothing trailing, and an empty list yields an
                    // empty string.
                    if (pointsRange.length() > 0) pointsRange.append('\n');
                    // Each line joins two strings from the helper, looked up by the keys level_x
                    // and x_points. Each is formatted with one number turned into text by
                    // String.valueOf, and the two are joined by a colon and a space; the root
                    // view's context supplies the resources.
                    pointsRange.append(com.garrotor.helper.binding.CustomBindingAdapter.getStringWithArg(getRoot().getContext(), "level_x", false, java.lang.String.valueOf(item.getLevel())))
                            .append(": ").append(com.garrotor.helper.binding.CustomBindingAdapter.getStringWithArg(getRoot().getContext(), "x_points", false, java.lang.String.valueOf(item.getPoints())));
                }
            }
        }
        // Mask 0x5 is click (0x1) or full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelHeader, levelHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointsRange, pointsRange.toString());
            // Visibility follows isExpanded, VISIBLE when expanded and otherwise GONE. The text is
            // still written while the view is hidden.
            this.tvPointsRange.setVisibility(pointsRangeVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): level
        flag 2 (0x4L): null
    flag mapping end*/
}
