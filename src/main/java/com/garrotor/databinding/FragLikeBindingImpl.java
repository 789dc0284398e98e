/*
 * Locates six views of the likes layout by id, keeps a four-bit dirty mask and wires the click
 * listener onto two text views. Each setter stores its value, sets its own bit and queues a
 * rebind; invalidateAll sets the top bit. executeBindings takes the mask and updates the listeners
 * only when the click bit or the full-rebind bit is present. Changing only the subscription flag
 * or the count therefore alters no view.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrotor.BR;
import com.garrotor.R;
/**
 * Binds the frag_like layout: slot 0 is the root, and the views found by id follow. The variables are stored and announced; no view expression reads them.
 */
public class FragLikeBindingImpl extends FragLikeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 match the cast order in the private constructor. Slot 0 is the root
        // LinearLayout, which gives an array size of 7.
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.srl, 2);
        sViewsWithIds.put(R.id.tv_find_people, 3);
        sViewsWithIds.put(R.id.tv_unlock, 4);
        sViewsWithIds.put(R.id.rv_likes, 5);
        sViewsWithIds.put(R.id.gr_no_data, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[1]
                , (SwipeRefreshLayout) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (View) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x8, so the first pass applies the listener even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit, above the three variable bits 0x1, 0x2 and 0x4.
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
        // Returns true for click, isSubscribed and likesCount. The casts throw ClassCastException
        // if click gets a non-listener or isSubscribed gets a non-Boolean.
        boolean variableSet = true;
        switch (variableId) {
            case BR.click: {
                setClick((View.OnClickListener) variable);
                break;
            }
            case BR.isSubscribed: {
                setIsSubscribed((Boolean) variable);
                break;
            }
            case BR.likesCount: {
                setLikesCount((Object) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setIsSubscribed(@Nullable Boolean IsSubscribed) {
        this.mIsSubscribed = IsSubscribed;
        synchronized (this) {
            // isSubscribed uses bit 0x2, which executeBindings never tests, so this value reaches
            // no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSubscribed);
        super.requestRebind();
    }

    @Override
    public void setLikesCount(@Nullable Object LikesCount) {
        this.mLikesCount = LikesCount;
        synchronized (this) {
            // Bit 0x4 is also outside the 0x9 mask tested in executeBindings, so the count is only
            // stored and announced.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.likesCount);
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
            // Taking and zeroing the mask under the lock lets a setter that runs mid-bind set a
            // fresh bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // 0x9 joins the click bit 0x1 and the full-rebind bit 0x8. After setClick the mask is 0x1,
        // and 0x1 & 0x9 = 0x1, so both listeners update. After only setLikesCount it is 0x4, and
        // 0x4 & 0x9 = 0, so nothing changes.
        if ((dirtyFlags & 0x9L) != 0) {
            // Both text views share one listener; a null listener removes it from both.
            this.tvFindPeople.setOnClickListener(click);
            this.tvUnlock.setOnClickListener(click);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): isSubscribed
        flag 2 (0x4L): likesCount
        flag 3 (0x8L): null
    flag mapping end*/
}
