/*
 * Fills a gift row from one GiftParent and a click listener, tracked as bit 0x1 for hug, 0x4 for
 * click and 0x2 for a full refresh. setHug and the click branch of setVariable each store their
 * value, OR in their bit and request a rebind. executeBindings clears the mask. For 0x1 or 0x2 it
 * reads the image URL, name and price, passes the URL to CustomBindingAdapter.loadUrlImage and
 * sets both texts. For 0x4 or 0x2 it sets the listener on the root. Unlike hug, click has no typed
 * setter or getter and is reachable only through setVariable.
 */
package com.garrotor.databinding;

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
 * Binds the row_send_gift layout: slot 0 is the root, slots 1 to 3 the gift's picture, name and
 * price; a tap on the row goes to the click variable that BindingRecyclerAdapter sets.
 */
public class RowSendGiftBindingImpl extends RowSendGiftBinding {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RowSendGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, the root, the image and two texts, are all found through binding tags, so no
        // id table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowSendGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Each view's tag, used by mapBindings to find it, is cleared once the typed reference is
        // stored.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 belongs to both masks used in executeBindings (0x3 and 0x6), so one refresh
            // rewrites the image, both texts and the listener.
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

    @Nullable
    private View.OnClickListener mClick;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.hug: {
                setHug((com.garrotor.data.model.response.GiftParent) variable);
                break;
            }
            case BR.click: {
                // Unlike setHug, this branch sends no property-change notification; it only stores
                // the listener, marks bit 0x4 and schedules a rebind.
                mClick = (View.OnClickListener) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                super.requestRebind();
                break;
            }
            default: {
                // Any other id returns false and leaves the mask untouched.
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setHug(@Nullable com.garrotor.data.model.response.GiftParent Hug) {
        this.mHug = Hug;
        // OR keeps a pending click bit, so setting both variables before one pass applies both.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hug);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps a concurrent setter's bit from being lost
        // between passes.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotor.data.model.response.GiftParent hug = mHug;
        java.lang.String hugSmallImageUrl = null;
        java.lang.String hugName = null;
        java.lang.String hugPriceInGiftCredit = null;
        // The gift's fields are read only when the hug bit or the refresh bit is set; with a null
        // hug all three locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (hug != null) {
                // read hug.small_image_url
                hugSmallImageUrl = hug.getSmall_image_url();
                // read hug.name
                hugName = hug.getName();
                // read String.valueOf(hug.price_in_gift_credit)
                hugPriceInGiftCredit = java.lang.String.valueOf(hug.getPrice_in_gift_credit());
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a mask of 0x4, after setVariable(BR.click, listener) alone, only this line runs
            // and the image and texts are left as they were; a null mClick removes the root's
            // listener.
            this.mboundView0.setOnClickListener(mClick);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image, name and price are always rewritten together, so a gift whose name alone
            // changed still triggers a new image load.
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.mboundView1, hugSmallImageUrl, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, hugName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, hugPriceInGiftCredit);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hug
        flag 1 (0x2L): null
        flag 2 (0x4L): click
    flag mapping end*/
}
