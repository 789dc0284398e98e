/*
 * Holds the five session-rank variables and gives each its own dirty bit: broadcasterColor 0x1,
 * isBroadcaster 0x2, item 0x4, rank 0x8 and rankImage 0x10, with 0x20 meaning a full refresh. Each
 * setter stores its value, ORs in its bit, notifies the matching BR property and requests a
 * rebind. setVariable sends BR ids to those setters. executeBindings only takes and clears the
 * mask, so hasPendingBindings turns false after one pass, whatever was set.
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

/**
 * Binds the row_session_rank layout: slot 0 is the root, and the views found by id follow. The
 * variables are stored and announced; no view expression reads them.
 */
public class RowSessionRankBindingImpl extends RowSessionRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each view id is paired with its slot, and these must match the private constructor's
        // casts: R.id.tv_rank_out goes to slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.session_rank_count, 1);
        sViewsWithIds.put(R.id.session_rank_name, 2);
        sViewsWithIds.put(R.id.tv_rank_out, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RowSessionRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root plus the three id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowSessionRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, because the other three views are found by id, not by
        // tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bits with the single refresh bit 0x20.
            mDirtyFlags = 0x20L;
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
            case BR.broadcasterColor: {
                // A cast to Object always succeeds, so broadcasterColor, item, rank and rankImage
                // accept any value.
                setBroadcasterColor((Object) variable);
                break;
            }
            case BR.isBroadcaster: {
                // This is the only cast here that can fail, with ClassCastException for a
                // non-Boolean value.
                setIsBroadcaster((Boolean) variable);
                break;
            }
            case BR.item: {
                setItem((Object) variable);
                break;
            }
            case BR.rank: {
                setRank((Object) variable);
                break;
            }
            case BR.rankImage: {
                setRankImage((Object) variable);
                break;
            }
            default: {
                // Unknown ids return false without touching any variable.
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setBroadcasterColor(@Nullable Object BroadcasterColor) {
        this.mBroadcasterColor = BroadcasterColor;
        synchronized (this) {
            // OR keeps the bits of other setters that are still pending.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers registered on this binding see the bindable property change, even though
        // no view here reacts to it.
        notifyPropertyChanged(BR.broadcasterColor);
        super.requestRebind();
    }

    @Override
    public void setIsBroadcaster(@Nullable Boolean IsBroadcaster) {
        this.mIsBroadcaster = IsBroadcaster;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isBroadcaster);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable Object Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setRank(@Nullable Object Rank) {
        this.mRank = Rank;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.rank);
        super.requestRebind();
    }

    @Override
    public void setRankImage(@Nullable Object RankImage) {
        this.mRankImage = RankImage;
        synchronized (this) {
            // Calling setRank and then setRankImage before a pass leaves 0x8 | 0x10 = 0x18
            // pending, and the next executeBindings clears both at once.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.rankImage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock; the copy is not used afterwards because
        // nothing is bound.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): broadcasterColor
        flag 1 (0x2L): isBroadcaster
        flag 2 (0x4L): item
        flag 3 (0x8L): rank
        flag 4 (0x10L): rankImage
        flag 5 (0x20L): null
    flag mapping end*/
}
