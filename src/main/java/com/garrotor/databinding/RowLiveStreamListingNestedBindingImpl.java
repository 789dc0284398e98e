/*
 * Binds a single NestedSearchStreamView root to a User and a nested-stream click callback. Each
 * setter marks its dirty bit and requests a rebind. executeBindings then reads the user's public
 * streams and passes them, together with the callback, to one custom adapter call.
 */
package com.garrotor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;

@SuppressWarnings("unchecked")
public class RowLiveStreamListingNestedBindingImpl extends RowLiveStreamListingNestedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.garrotor.main.search.view.custom.NestedSearchStreamView mboundView0;

    /**
     * Bits: 0x1 means user, 0x2 means streamClick, 0x4 means full invalidation. Starting at -1
     * keeps the binding pending until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public RowLiveStreamListingNestedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowLiveStreamListingNestedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange never reports a change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.garrotor.main.search.view.custom.NestedSearchStreamView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which mask 0x7 in executeBindings covers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not declare.
        if (BR.user == variableId) {
            setUser((com.garrotor.main.profile.pojo.User) variable);
        }
        else if (BR.streamClick == variableId) {
            setStreamClick((com.garrotor.main.search.view.frag.SearchOldFreshFrag.OnNestedStreamClicked) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.garrotor.main.profile.pojo.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setStreamClick(@Nullable com.garrotor.main.search.view.frag.SearchOldFreshFrag.OnNestedStreamClicked StreamClick) {
        this.mStreamClick = StreamClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.streamClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotor.main.profile.pojo.User User = mUser;
        java.util.List userGetAllPublicStreams = null;
        com.garrotor.main.search.view.frag.SearchOldFreshFrag.OnNestedStreamClicked StreamClick = mStreamClick;

        // Mask 0x7 covers all three bits, so a change to either variable re-fetches the stream
        // list and repeats the adapter call. Example: after only setStreamClick, 0x2 & 0x7 = 0x2.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null user passes a null list to the adapter, along with the current callback.
                if (User != null) {
                    // read user.getAllPublicStreams()
                    userGetAllPublicStreams = User.getAllPublicStreams();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.garrotor.helper.binding.CustomBindingAdapter.setStreams(this.mboundView0, userGetAllPublicStreams, StreamClick);
        }
    }

}
