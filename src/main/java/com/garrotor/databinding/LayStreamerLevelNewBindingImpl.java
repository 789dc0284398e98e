/*
 * Renders a streamer's level from four strings. color tints the level badge and the name text,
 * level and name are set as text, and statusKey is resolved through CustomBindingAdapter into the
 * status line. Each setter stores a value, sets its bit in mDirtyFlags under the lock, notifies
 * observers and requests a rebind. executeBindings then takes and clears the bits and runs only
 * the blocks whose mask they hit. Fonts are applied only on a full rebind (0x10), as at
 * construction or after invalidateAll.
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
import com.garrotor.helper.binding.CustomBindingAdapter;
import com.garrotor.helper.binding.FontFamily;
import com.garrotor.helper.binding.TextStyleBindingAdapterKt;

/**
 * Binds the lay_streamer_level_new layout: slot 0 is the root, then the status text (looked up by
 * statusKey), the level's number on a badge of the level's colour, and its name in that colour.
 */
public class LayStreamerLevelNewBindingImpl extends LayStreamerLevelNewBinding {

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

    public LayStreamerLevelNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayStreamerLevelNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order: slot 1 is the status view, slot 2 the level and slot 3
        // the name, so a change of slots must be matched here.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears each mapped view's lookup tag now that the slots are filled.
        this.tvLevel.setTag(null);
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, and every mask below includes 0x10, so the first
            // pass runs every block, fonts included.
            mDirtyFlags = 0x10L;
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
        // Each known id casts its value to String; any other id returns false.
        switch (variableId) {
            case BR.color: {
                setColor((String) variable);
                break;
            }
            case BR.level: {
                setLevel((String) variable);
                break;
            }
            case BR.name: {
                setName((String) variable);
                break;
            }
            case BR.statusKey: {
                setStatusKey((String) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setColor(@Nullable String Color) {
        this.mColor = Color;
        synchronized (this) {
            // Colour bit 0x1 is read by the block that applies both the badge tint and the name's
            // text colour.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }

    @Override
    public void setLevel(@Nullable String Level) {
        this.mLevel = Level;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.level);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public void setStatusKey(@Nullable String StatusKey) {
        this.mStatusKey = StatusKey;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.statusKey);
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
        java.lang.String color = mColor;
        java.lang.String level = mLevel;
        java.lang.String name = mName;
        java.lang.String statusKey = mStatusKey;

        // The badge behind the number and the name take the level's colour; a null colour clears the tint.
        if ((dirtyFlags & 0x11L) != 0) {

            CustomBindingAdapter.applyBgTintString(this.tvLevel, color);
            CustomBindingAdapter.setTextColor(this.tvName, color);
        }
        // Mask 0x12 is level plus full rebind: a setColor alone (0x1) skips this block, so the
        // badge keeps its number while its tint changes.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, level);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        // Mask 0x18 is statusKey (0x8) or full rebind. A non-null key is looked up through
        // setStringByKey; a null key skips the lookup and clears the text instead, so an earlier
        // status does not linger.
        if ((dirtyFlags & 0x18L) != 0) {

            if (statusKey != null) {
                CustomBindingAdapter.setStringByKey(this.tvStatus, statusKey, false, null, false);
            } else {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, null);
            }
        }
        // Only the full-rebind bit reaches here, so fonts are not reapplied when a value changes;
        // for example, flags 0x4 from setName give 0x4 & 0x10 = 0.
        if ((dirtyFlags & 0x10L) != 0) {

            TextStyleBindingAdapterKt.setFont(this.tvLevel, FontFamily.BOLD);
            TextStyleBindingAdapterKt.setFont(this.tvName, FontFamily.SEMI_BOLD);
            TextStyleBindingAdapterKt.setFont(this.tvStatus, FontFamily.NORMAL);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): level
        flag 2 (0x4L): name
        flag 3 (0x8L): statusKey
        flag 4 (0x10L): null
    flag mapping end*/
}
