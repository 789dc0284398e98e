/*
 * Creates the concrete binding for frag_global_leaderboard_result by mapping the root into slot 0
 * and seven id-tagged views into slots 1 to 7. Of the two variables, only click reaches a view:
 * executeBindings copies mClick onto the card and onto the text view next to it. setClick and
 * setCurrentUser each set their own dirty bit, notify property observers and schedule a rebind.
 * invalidateAll sets a third bit that forces all expressions to run again.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds the frag_global_leaderboard_result layout: slot 0 is the root, and the views found by id
 * follow. The variables are stored and announced; no view expression reads them.
 */
public class FragGlobalLeaderboardResultBindingImpl extends FragGlobalLeaderboardResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_get_in_top, 1);
        sViewsWithIds.put(R.id.ll_timer, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.rv_global_leaderboard_users, 4);
        sViewsWithIds.put(R.id.tv_get_in_top, 5);
        sViewsWithIds.put(R.id.tv_no_data, 6);
        // Seven id entries fill slots 1 to 7; each slot number matches a cast index in the private
        // constructor.
        sViewsWithIds.put(R.id.tv_timer, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragGlobalLeaderboardResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 holds the root in slot 0 plus the seven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragGlobalLeaderboardResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (LinearLayout) bindings[2]
                , (ProgressBar) bindings[3]
                , (RecyclerView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit reserved for a full rebind; it differs from the per-variable bits 0x1
            // and 0x2.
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
        boolean variableSet = true;
        // A value of the wrong type for BR.click throws ClassCastException from the cast; any
        // Object is accepted for BR.currentUser.
        switch (variableId) {
            case BR.click: {
                setClick((View.OnClickListener) variable);
                break;
            }
            case BR.currentUser: {
                setCurrentUser((Object) variable);
                break;
            }
            default: {
                // An unknown id returns false, so a caller can tell the variable does not belong
                // to this layout.
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x1 marks click dirty; the OR keeps bits that are already pending from other
            // setters.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered through addOnPropertyChangedCallback are told about the change
        // before any rebind happens.
        notifyPropertyChanged(BR.click);
        // Schedules the pass that applies the listener; the views keep the old listener until
        // executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setCurrentUser(@Nullable Object CurrentUser) {
        this.mCurrentUser = CurrentUser;
        synchronized (this) {
            // Bit 0x2 marks currentUser dirty, but no expression tests this bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currentUser);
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
        // Mask 0x5 is the click bit plus the full-rebind bit. After setCurrentUser alone the flags
        // are 0x2, and 0x2 & 0x5 is 0, so the listeners are left alone. After setClick the flags
        // are 0x1, and after invalidateAll they are 0x4; either one reapplies the listeners.
        if ((dirtyFlags & 0x5L) != 0) {
            // Both views get the same listener instance, and a null listener is also set, which
            // clears the one set before.
            this.cvGetInTop.setOnClickListener(click);
            this.tvGetInTop.setOnClickListener(click);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): currentUser
        flag 2 (0x4L): null
    flag mapping end*/
}
