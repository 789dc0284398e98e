/*
 * Renders one row from a Community model, a joined flag and a click listener. Each setter stores
 * its value, ORs in its own dirty bit (click 0x1, community 0x2, joined 0x4) and requests a
 * rebind. executeBindings then snapshots and clears the bits and updates only the views whose
 * inputs changed; bit 0x8, set by invalidateAll, stands for every input. A null community leaves
 * the name and thumbnail null, and a null joined flag reads as false.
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
 * Binds one community of the communities picker: picture, name with its hash sign, and the word
 * of what a tap does, join or leave. A tap on the row goes to the click listener.
 */
public class RowCommunityBindingImpl extends RowCommunityBinding {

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

    public RowCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the root layout, 1 the image, 2 the name and 3 the action
        // text. The superclass receives slot 3 before slot 2 because its parameters run image,
        // action, name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.garrotor.helper.custom.CircularImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivCommunity.setTag(null);
        this.tvAction.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first pass fills every view, even when no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Dispatches on the generated BR id. An id this layout does not use returns false, so the
        // caller can tell that nothing was set. A value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else if (BR.community == variableId) {
            setCommunity((com.garrotor.data.model.response.Community) variable);
        } else if (BR.isJoined == variableId) {
            setIsJoined((Boolean) variable);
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
    public void setCommunity(@Nullable com.garrotor.data.model.response.Community Community) {
        this.mCommunity = Community;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.community);
        super.requestRebind();
    }

    @Override
    public void setIsJoined(@Nullable Boolean IsJoined) {
        this.mIsJoined = IsJoined;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isJoined);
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
        com.garrotor.data.model.response.Community community = mCommunity;
        java.lang.Boolean isJoined = mIsJoined;
        java.lang.String communityHashName = null;
        java.lang.String communityThumbnailUrl = null;
        java.lang.String tvActionKey = null;

        // Mask 0xa is community (0x2) or full invalidation (0x8), so a change to only the click
        // listener or the joined flag skips both model reads.
        if ((dirtyFlags & 0xaL) != 0) {
            if (community != null) {
                // read community.hashName
                communityHashName = community.getHashName();
                // read community.s128_thumbnail_url
                communityThumbnailUrl = community.getS128_thumbnail_url();
            }
        }
        // Mask 0xc is joined (0x4) or 0x8. safeUnbox turns a null Boolean into false, so an unset
        // flag gives the key "join" and only true gives "leave".
        if ((dirtyFlags & 0xcL) != 0) {
            // read isJoined ? "leave" : "join"
            tvActionKey = androidx.databinding.ViewDataBinding.safeUnbox(isJoined) ? "leave" : "join";
        }
        // Mask 0x9 is click (0x1) or 0x8. The listener is set on the root layout, and a null
        // listener is passed on as it is.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setOnClickListener(click);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The helper gets the s128 thumbnail URL, which stays null when the community is null,
            // together with fixed null and false arguments.
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivCommunity, communityThumbnailUrl, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, communityHashName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Passes the "join" or "leave" key chosen above to the helper, along with fixed flag
            // arguments.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvAction, tvActionKey, false, null, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): community
        flag 2 (0x4L): isJoined
        flag 3 (0x8L): null
    flag mapping end*/
}
