/*
 * Concrete binding for dial_free_message_notification. The constructor gathers five views into an
 * array, passes four to the parent and keeps the root; setClick and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes the bits and installs the listener.
 * The listener reaches the views through a forwarding wrapper kept in a field rather than being
 * set on them directly.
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
 * Binds the free-message winner popup: slot 0 is the root, 1 the close icon; the description, picture and
 * chat button found by id follow and get their texts from the room. Both the close icon and the chat button
 * take the click.
 * Flag bits: 0x1 click, 0x2 a full rebind.
 */
public class DialFreeMessageNotificationBindingImpl extends DialFreeMessageNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has no id entry here and is filled from its binding tag, which the constructor
        // clears afterwards.
        sViewsWithIds.put(R.id.tv_description, 2);
        sViewsWithIds.put(R.id.iv_user_pic, 3);
        sViewsWithIds.put(R.id.tv_chat, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public DialFreeMessageNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialFreeMessageNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, so slots 3, 4 and 2 go to the picture,
        // chat and description fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivClose.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, replacing the all-ones start value, so the first pass reaches the
        // listener code even if setClick was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        }
        else {
            // Any id other than BR.click is rejected with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Stored before the rebind request so the scheduled executeBindings sees it.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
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
            // Copy and clear under the lock so a setClick during this pass sets a new bit and is
            // not lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mClick = this.mClick;
        OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener1 = null;

        // The wrapper is created once and reused; a null click leaves the views without a listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setClick(listenerB) the flags are 0x1, the wrapper made for an
            // earlier listenerA is given listenerB and installed again, so both views end up
            // calling listenerB.
            if (mClick != null) {
                // read #mClick::onClick
                if (mClickOnClickAndroidViewViewOnClickListener == null) {
                    mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                mClickOnClickAndroidViewViewOnClickListener1 = mClickOnClickAndroidViewViewOnClickListener.setValue(mClick);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivClose.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener1);
            this.tvChat.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target is what makes executeBindings pass null to the
            // views; the wrapper is installed there only while it holds a non-null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so the target can tell the close icon from the chat
            // text.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
