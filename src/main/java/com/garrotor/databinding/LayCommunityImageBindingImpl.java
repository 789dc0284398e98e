/*
 * Implements lay_community_image's binding. The constructor maps the root and iv_pro_pic, then
 * marks a full pass. Each setter stores its value, sets its own dirty bit, notifies observers of
 * its BR id and asks for a rebind, and setVariable routes BR ids to those setters. executeBindings
 * takes and clears the flags under the lock. When the click bit or the full-pass bit is set, it
 * installs mClick on the root view.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds the lay_community_image layout: slot 0 is the root, and the views found by id follow. The
 * variables are stored and announced; no view expression reads them.
 */
public class LayCommunityImageBindingImpl extends LayCommunityImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_pro_pic takes slot 1 after the root's slot 0, hence the 2 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_pro_pic, 1);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayCommunityImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array from the root; the private constructor casts each slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayCommunityImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is bit 4, the whole-layout flag above the four variable bits. A full pass
            // therefore also passes the 0x11 test in executeBindings.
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
        // Unknown ids fall to default and return false, which tells the caller this layout has no
        // such variable. A value of the wrong type for a known id fails its cast with
        // ClassCastException.
        switch (variableId) {
            case BR.click: {
                setClick((View.OnClickListener) variable);
                break;
            }
            case BR.communityLevel: {
                setCommunityLevel((Integer) variable);
                break;
            }
            case BR.image: {
                setImage((String) variable);
                break;
            }
            case BR.isEditable: {
                setIsEditable((Boolean) variable);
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
            // Bit 0x1 belongs to click. The lock keeps this update from racing with
            // executeBindings reading and zeroing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.click hear of the change before the view changes, because requestRebind
        // only schedules the pass.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setCommunityLevel(@Nullable Integer CommunityLevel) {
        this.mCommunityLevel = CommunityLevel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.communityLevel);
        super.requestRebind();
    }

    @Override
    public void setImage(@Nullable String Image) {
        this.mImage = Image;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }

    @Override
    public void setIsEditable(@Nullable Boolean IsEditable) {
        this.mIsEditable = IsEditable;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isEditable);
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
        View.OnClickListener click = mClick;
        // 0x11 combines the click bit and the full-pass bit. After only setImage, the flags are
        // 0x4, and 0x4 & 0x11 is 0, so the listener stays as it was; after setClick or
        // invalidateAll, it is reassigned.
        if ((dirtyFlags & 0x11L) != 0) {
            // A null mClick is passed through as it is, which replaces any listener the root had.
            this.mboundView0.setOnClickListener(click);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): communityLevel
        flag 2 (0x4L): image
        flag 3 (0x8L): isEditable
        flag 4 (0x10L): null
    flag mapping end*/
}
