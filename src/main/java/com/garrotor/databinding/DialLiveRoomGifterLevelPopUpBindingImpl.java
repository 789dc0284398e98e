/*
 * Shows the gifter-level popup's title and description and makes the root layout react to clicks,
 * driven by four variables. The constructor maps a four-slot tree, keeps the title and description
 * text views privately, and requests a full rebind. Each setter stores its value, sets its own
 * dirty bit and schedules a rebind. executeBindings takes and clears the bits under the lock, then
 * updates the views whose bit, or the full-rebind bit, is set.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds the dial_live_room_gifter_level_pop_up layout: slot 0 is the root, and the views found by
 * id follow; the level's title and description show in the upgrade view.
 */
public class DialLiveRoomGifterLevelPopUpBindingImpl extends DialLiveRoomGifterLevelPopUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three views in slots 1 to 3 by id; with the root in slot 0 that makes four, the size
        // passed to mapBindings.
        sViewsWithIds.put(R.id.ll_upgrade_view, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Private text views reached only by this class, filled from slots 2 and 3.
     */
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvDescription;

    public DialLiveRoomGifterLevelPopUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialLiveRoomGifterLevelPopUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the upgrade view from slot 1 goes to the parent.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Unlike the root, these views are found by id, so no tag is cleared for them.
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvDescription = (android.widget.TextView) bindings[3];
        // Attaches this binding to the root so a later lookup of that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is in every mask in executeBindings, so the first pass sets the root
            // listener and both texts, null values included.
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
        // Routes each BR id to its setter. A value that is not a View.OnClickListener for click,
        // or not an Integer for type, throws ClassCastException here. Description and title accept
        // any object at this point. Unknown ids return false.
        switch (variableId) {
            case BR.click: {
                setClick((View.OnClickListener) variable);
                break;
            }
            case BR.description: {
                setDescription((Object) variable);
                break;
            }
            case BR.title: {
                setTitle((Object) variable);
                break;
            }
            case BR.type: {
                setType((Integer) variable);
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
            // Bit 0x1 belongs to click; OR keeps other pending bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable Object Description) {
        this.mDescription = Description;
        synchronized (this) {
            // Bit 0x2 belongs to description.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable Object Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 0x4 belongs to title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized (this) {
            // Bit 0x8 belongs to type.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0, so nothing is observed and there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear together under the lock, so a setter during the view updates
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only click is copied to a local; description and title are read from the fields directly
        // below.
        View.OnClickListener click = mClick;
        // 0x11 is click plus full rebind; the listener goes on the root layout, mboundView0, not
        // on llUpgradeView.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView0.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // 0x12 is description plus full rebind. The Object is cast to CharSequence here, so a
            // description that is neither null nor a CharSequence throws ClassCastException during
            // the rebind, not when it is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, (java.lang.CharSequence) mDescription);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // 0x14 is title plus full rebind. setTitle alone leaves 0x4, and 0x4 & 0x14 = 4, so
            // only the title text changes; the same cast rule applies.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, (java.lang.CharSequence) mTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): description
        flag 2 (0x4L): title
        flag 3 (0x8L): type
        flag 4 (0x10L): null
    flag mapping end*/
}
