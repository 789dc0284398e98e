/*
 * Keeps a small gifter-level badge in step with two variables, a click listener and a GifterLevel.
 * Each setter stores its value, sets its own bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the bits under the lock and writes only the views those
 * bits reach. The constructor maps the two tagged views, clears their tags and ends with
 * invalidateAll, so the first pass writes everything.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.main.profile.pojo.GifterLevel;

/**
 * Binds the lay_gifter_level_small layout: slot 0 is the root, which takes the click, and slot 1
 * the level's name on a badge of the level's colour.
 */
public class LayGifterLevelSmallBindingImpl extends LayGifterLevelSmallBinding {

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

    public LayGifterLevelSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array with the root and the tagged text view. No include or
        // id map is given, so only tagged views land in it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayGifterLevelSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag only served to find the view, so it is cleared once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit. Both masks in executeBindings, 0x5 and 0x6, contain it,
            // so every view is written on the next pass.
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
        // Returns false for any id this layout does not declare, and the value is ignored. A value
        // of the wrong type for a known id throws ClassCastException at its cast.
        boolean variableSet = true;
        switch (variableId) {
            case BR.click: {
                setClick((View.OnClickListener) variable);
                break;
            }
            case BR.level: {
                setLevel((GifterLevel) variable);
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
            // Bit 0x1 reaches only the root's listener, so the badge text and tint are left alone
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLevel(@Nullable GifterLevel Level) {
        this.mLevel = Level;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.level);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable field is watched and
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags inside one lock means a setter racing with this pass
            // sets a fresh bit and schedules another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        GifterLevel level = mLevel;
        java.lang.String levelName = null;
        java.lang.String levelHashColor = null;
        // 0x6 is level or full rebind. A null level leaves both name and colour null, so the text
        // is cleared and the tint adapter receives null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (level != null) {
                    // read level.name
                    levelName = level.getName();
                    // read level.hashColor
                    levelHashColor = level.getHashColor();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: after setClick alone, dirtyFlags is 0x1. 0x1 & 0x5 is non-zero but 0x1 &
            // 0x6 is zero, so only the listener is replaced.
            this.mboundView0.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.garrotor.helper.binding.CustomBindingAdapter.applyBgTintString(this.mboundView1, levelHashColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, levelName);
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
