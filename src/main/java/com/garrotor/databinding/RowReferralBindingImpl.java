/*
 * Keeps a referral row in step with its click listener and referral user by marking changed
 * variables in a bit mask and updating only the matching views when the binding runs. Each setter
 * stores its value, sets its bit under the lock and asks for a rebind. executeBindings then takes
 * and clears the mask in one step, reads the user's name, picture url and placeholder, and writes
 * them to the views.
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
 * Binds one referred friend into the picture and name views; a tap on the row goes to the click
 * listener.
 */
public class RowReferralBindingImpl extends RowReferralBinding {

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

    public RowReferralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 3 views: index 0 is the outer
        // LinearLayout, 1 the picture and 2 the name, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowReferralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.garrotor.helper.custom.CircularImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been found, and setRootTag records the
        // binding on the root. invalidateAll then makes sure the first run binds every view.
        this.mboundView0.setTag(null);
        this.ivProPic.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit. It falls in both masks 0x5 and 0x6 used in
            // executeBindings, so a full refresh rebinds the listener and the user views alike.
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
        // An id for any other variable returns false, which tells the caller this layout has no
        // such variable. A value of the wrong type throws ClassCastException from the cast.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else if (BR.user == variableId) {
            setUser((com.garrotor.data.model.response.ReferralUser) variable);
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
    public void setUser(@Nullable com.garrotor.data.model.response.ReferralUser User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    /**
     * No fields are observed, because the field count is 0. Changes made inside a ReferralUser
     * after setUser therefore reach the views only when setUser or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask under one lock means a setter that runs after this point
        // sets its bit for the next pass, and that bit is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        com.garrotor.data.model.response.ReferralUser user = mUser;
        java.lang.String userName = null;
        java.lang.String userPictureUrl = null;
        android.graphics.drawable.Drawable userProfilePlaceHolder = null;

        // 0x6 is the user bit 0x2 plus the full-refresh bit 0x4. For example, setUser alone gives
        // 0x2, and 0x2 & 0x6 = 0x2, so the user values are read.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null user leaves both values null, which clears the row.
            if (user != null) {
                // read user.name
                userName = user.getName();
                // read user.picture_url
                userPictureUrl = user.getPicture_url();
                // read user.getProfilePlaceHolder(getRoot().getContext())
                userProfilePlaceHolder = user.getProfilePlaceHolder(getRoot().getContext());
            }
        }
        // 0x5 covers click (0x1) and full refresh (0x4). After setUser alone, 0x2 & 0x5 = 0, so
        // the listener is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivProPic, userPictureUrl, userProfilePlaceHolder, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
