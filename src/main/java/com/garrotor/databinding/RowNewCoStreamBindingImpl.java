/*
 * Shows one co-streaming handshake request row. The requester's picture and name come from the
 * item's user, views 2 and 3 get the texts CustomBindingAdapter.getString returns for the keys
 * accept and reject, and one click listener is set on views 1, 2 and 3. Setters record changes as
 * bits in mDirtyFlags (0x1 item, 0x2 full refresh, 0x4 click) and request a rebind.
 * executeBindings later reads and clears those bits and refreshes only the blocks whose masks
 * match.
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
 * Binds the row_new_co_stream layout: slot 0 is the root, 1 the picture, 2 admit, 3 reject, 4 the
 * requester's name; taps on the first three go to the click variable that BindingRecyclerAdapter
 * sets.
 */
public class RowNewCoStreamBindingImpl extends RowNewCoStreamBinding {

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
    private final View mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Set only through setVariable with BR.click. The same listener object goes on views 1, 2 and
     * 3, so it can tell them apart only by the View passed to onClick.
     */
    @Nullable
    private View.OnClickListener mClick;

    public RowNewCoStreamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for five slots. The private constructor casts slots 0 to 4, so a change
        // in the layout's bound views must change this count and those casts together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowNewCoStreamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x2 alone is the full-refresh mark, and it passes the
            // 0x3, 0x2 and 0x6 masks in executeBindings, so every block runs.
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
        switch (variableId) {
            case BR.item: {
                setItem((Object) variable);
                break;
            }
            case BR.click: {
                // Unlike item, the listener is stored without notifyPropertyChanged and only sets
                // bit 0x4, which drives just the listener block.
                mClick = (View.OnClickListener) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                super.requestRebind();
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable Object Item) {
        // Accepts any Object, but executeBindings casts it to
        // CoStreamingHandshakeRequestNotification, so callers must pass that type or null.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and zero the bits under the lock. A setter that runs during the pass sets fresh
        // bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotor.data.model.local.CoStreamingHandshakeRequestNotification Item = (com.garrotor.data.model.local.CoStreamingHandshakeRequestNotification) mItem;
        com.garrotor.data.model.local.DatingUserBattle ItemUser = null;
        java.lang.String ItemUserName = null;
        java.lang.String ItemUserPicture_url = null;
        android.graphics.drawable.Drawable ItemUserProfilePlaceHolder = null;

        // Example: after setItem, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so the user's name,
        // picture url and placeholder are read. A click-only change gives 0x4 & 0x3 = 0 and skips
        // these reads.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Item != null) {
                    // read item.user
                    ItemUser = Item.getUser();
                }
                // A null item or a null user leaves all three values null, and those nulls still
                // reach the picture and name views below.
                if (ItemUser != null) {
                    // read item.user.name
                    ItemUserName = ItemUser.getName();
                    // read item.user.picture_url
                    ItemUserPicture_url = ItemUser.getPicture_url();
                    // read item.user.getProfilePlaceHolder(View.getContext())
                    ItemUserProfilePlaceHolder = ItemUser.getProfilePlaceHolder(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage((android.widget.ImageView) this.mboundView1, ItemUserPicture_url, ItemUserProfilePlaceHolder, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ItemUserName);
        }
        // Only a full invalidate reaches this block: the button words depend on no variable.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) this.mboundView2, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "accept"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) this.mboundView3, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "reject"));
        }
        // Example: setItem followed by setting click gives 0x5. Then 0x5 & 0x3 refreshes picture
        // and name, 0x5 & 0x2 = 0 skips the button texts, and 0x5 & 0x6 = 0x4 sets the listener on
        // all three views.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(mClick);
            this.mboundView2.setOnClickListener(mClick);
            this.mboundView3.setOnClickListener(mClick);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): click
    flag mapping end*/
}
