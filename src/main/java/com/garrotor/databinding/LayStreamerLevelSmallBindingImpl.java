/*
 * Keeps a small badge in step with four values: a click listener, a colour string, a level and a
 * name. Each setter stores its value, sets its own bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes those bits and updates only the views whose inputs changed, while
 * invalidateAll sets a bit that every update checks, forcing all of them. The flag word is the
 * state shared between the setters and the binding pass, and it is only touched under the object's
 * lock.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds the lay_streamer_level_small layout: slot 0 is the root, slot 1 the badge (found by id),
 * which takes the click and the level's colour, and slot 2 its text, the stage name and level.
 */
public class LayStreamerLevelSmallBindingImpl extends LayStreamerLevelSmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // mapBindings puts the view with this id into slot 1 of the bindings array; only the badge
        // is looked up by id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_root_streamer_level, 1);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public LayStreamerLevelSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: root, badge and text. The array is built before the private
        // constructor runs, so the base class receives the badge already cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayStreamerLevelSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings finds views by their tags, and those tags are cleared once each view is held
        // in a field; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the bits rather than ORing them: 0x10 lies in each mask in
            // executeBindings, so the next pass runs every update.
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
        // Returns false for an id this layout doesn't declare; a value of the wrong type fails
        // with ClassCastException at the cast.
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
            case BR.level: {
                setLevel((String) variable);
                break;
            }
            case BR.name: {
                setName((String) variable);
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
        // The value is stored before the bit is set, so a pass that sees bit 0x1 under the lock
        // reads the new listener.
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
    public void setLevel(@Nullable String Level) {
        this.mLevel = Level;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.level);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.name);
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
            // Taking and clearing the bits together under the lock means a setter called during
            // this pass leaves its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        java.lang.String color = mColor;
        java.lang.String nameLevel = null;
        // 0x1c covers level (0x4), name (0x8) and the full rebind. For example, name "Ana" with
        // level "5" gives "Ana 5", and name "Ana" with level null gives just "Ana".
        if ((dirtyFlags & 0x1cL) != 0) {
                // read name + " " + level, a missing part left out
                nameLevel = (mName != null ? mName : "") + (mLevel != null ? " " + mLevel : "");
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Runs for a click change or a full rebind (0x11); the listener is passed through as
            // is, null included.
            this.flRootStreamerLevel.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Tints the badge from the colour string when the colour bit (0x2) or the full-rebind
            // bit is set.
            com.garrotor.helper.binding.CustomBindingAdapter.applyBgTintString(this.flRootStreamerLevel, color);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nameLevel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): color
        flag 2 (0x4L): level
        flag 3 (0x8L): name
        flag 4 (0x10L): null
    flag mapping end*/
}
