/*
 * Keeps a privilege row's name text and click handling in step with three variables. Setters store
 * a value, set one bit in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under the lock, reads the privilege name if needed, and writes the listener and the text
 * only when their masks match. The fourth bit, set by invalidateAll in the constructor, is in both
 * masks, so the first pass fills the row.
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
 * Binds one community privilege: its name and the info button. Taps on the row and the button go to
 * the click listener. giftList is set on the progress page's rows; the row shows nothing of it (the
 * page lists the gifts of the expanded privilege itself).
 */
public class RowCommunityPrivilegeBindingImpl extends RowCommunityPrivilegeBinding {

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

    public RowCommunityPrivilegeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots come back: 0 is the root LinearLayout, 1 the name text and 2 the info
        // button. The constructor reorders them into the base class order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowCommunityPrivilegeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivActionInfo.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both 0x9 and 0xc, so every bound view is refreshed on the next pass.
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
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else if (BR.giftList == variableId) {
            // Any value passes this cast, since the variable is typed Object.
            setGiftList((Object) variable);
        } else if (BR.privilege == variableId) {
            setPrivilege((com.garrotor.main.profile.pojo.CommunityPrivilege) variable);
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
    public void setGiftList(@Nullable Object GiftList) {
        this.mGiftList = GiftList;
        synchronized (this) {
            // 0x2 is in neither mask of executeBindings, so this bit only keeps hasPendingBindings
            // true until the next pass clears it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.giftList);
        super.requestRebind();
    }

    @Override
    public void setPrivilege(@Nullable com.garrotor.main.profile.pojo.CommunityPrivilege Privilege) {
        this.mPrivilege = Privilege;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.privilege);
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        com.garrotor.main.profile.pojo.CommunityPrivilege privilege = mPrivilege;
        java.lang.String privilegeName = null;

        // 0xc is the privilege bit plus the invalidate bit. A null privilege leaves the name null,
        // which blanks the text.
        if ((dirtyFlags & 0xcL) != 0) {
            if (privilege != null) {
                // read privilege.name
                privilegeName = privilege.getName();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The info button and the row share one listener, so only the View passed to onClick
            // tells the two apart. Null removes both listeners.
            this.ivActionInfo.setOnClickListener(click);
            this.mboundView0.setOnClickListener(click);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, privilegeName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): giftList
        flag 2 (0x4L): privilege
        flag 3 (0x8L): null
    flag mapping end*/
}
