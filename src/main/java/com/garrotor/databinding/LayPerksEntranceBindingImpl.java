/*
 * Connects three bindable values to one layout: an image URL and a placeholder drawable feed a
 * circular image view, and a name feeds a text view. Each setter stores its value, ORs one bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object lock and updates only the views whose inputs changed. The constructor calls
 * invalidateAll, whose bit is part of both update masks, so the first pass fills every view even
 * before any setter runs.
 */
package com.garrotor.databinding;

import android.graphics.drawable.Drawable;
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
 * Binds the lay_perks_entrance layout: slot 0 is the root, slot 1 the picture (image, placeholder)
 * and slot 2 the name.
 */
public class LayPerksEntranceBindingImpl extends LayPerksEntranceBinding {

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
    private final com.garrotor.helper.custom.CircularImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayPerksEntranceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 3 slots, matching the three casts in the private constructor,
        // so the count and the casts must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayPerksEntranceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garrotor.helper.custom.CircularImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are assigned rather than ORed because bit 0x8 is in both masks of
            // executeBindings. That bit alone refreshes every view, so any pending per-value bits
            // add nothing.
            mDirtyFlags = 0x8L;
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
        switch (variableId) {
            // A null value passes the cast, while a value of another type throws
            // ClassCastException. An unknown id falls to the default case and returns false.
            case BR.image: {
                setImage((String) variable);
                break;
            }
            case BR.name: {
                setName((String) variable);
                break;
            }
            case BR.placeholder: {
                setPlaceholder((Drawable) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setImage(@Nullable String Image) {
        this.mImage = Image;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public void setPlaceholder(@Nullable Drawable Placeholder) {
        this.mPlaceholder = Placeholder;
        synchronized (this) {
            // The placeholder bit also reloads the picture, because loadUrlImage takes the
            // placeholder together with the URL.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.placeholder);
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
            // The bits are read and cleared in one locked step. A setter running during this pass
            // therefore leaves fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String image = mImage;
        String name = mName;
        Drawable placeholder = mPlaceholder;

        // 0xd = image | placeholder | full: loadUrlImage takes both, so either reloads the picture.
        if ((dirtyFlags & 0xdL) != 0) {
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.mboundView1, image, placeholder, false);
        }
        // 0xa is name plus full refresh. For example, after setName alone the flags are 0x2: 0x2 &
        // 0xd is 0, so the picture is left alone, while 0x2 & 0xa is 0x2, so the text is set.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): name
        flag 2 (0x4L): placeholder
        flag 3 (0x8L): null
    flag mapping end*/
}
