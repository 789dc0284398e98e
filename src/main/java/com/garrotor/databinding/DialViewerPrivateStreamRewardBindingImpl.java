/*
 * Fills the reward popup from a LiveRoomUser and one click listener. The setters store a value,
 * set its dirty bit and request a rebind. executeBindings later takes the bits under the object
 * lock and recomputes only what they cover. User bits reload the name, the picture and its
 * placeholder; click bits swap the listener on the close icon and OK text; a full rebind also
 * applies the fonts and keyed strings. A reusable wrapper sits between the views and the caller's
 * listener.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;

/**
 * Binds the streamer's popup for a viewer who chose a free private stream: slot 0 is the root, 1 the close
 * icon, 2 the viewer's picture, 3 the reward, 4 the viewer's name and 5 the button.
 * Flag bits: 0x1 user, 0x2 click, 0x4 a full rebind.
 */
public class DialViewerPrivateStreamRewardBindingImpl extends DialViewerPrivateStreamRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, mapBindings finds the six views by their binding tags, and the
        // constructor then clears each tag.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public DialViewerPrivateStreamRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and the five views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialViewerPrivateStreamRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.garrotor.helper.custom.CircularImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivClose.setTag(null);
        this.ivProPic.setTag(null);
        this.tvName.setTag(null);
        this.tvOk.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 is enough: it lies inside both 0x5 and 0x6, so a full rebind runs
            // every block in executeBindings.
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
        // Ids other than BR.user and BR.click return false, meaning this layout does not use them.
        if (BR.user == variableId) {
            // The cast throws ClassCastException if the object is neither a LiveRoomUser nor null.
            setUser((com.garrotor.data.model.local.LiveRoomUser) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable com.garrotor.data.model.local.LiveRoomUser User) {
        this.mUser = User;
        synchronized (this) {
            // Only bit 0x1 is set, so the next pass skips the listeners and the fonts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x2 alone rebinds just the two listeners.
            mDirtyFlags |= 0x2L;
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
            // Taking and zeroing the bits in one locked step keeps any change made during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals hold the values for the whole pass, so every read of the user and both
        // listener assignments see the same objects.
        com.garrotor.data.model.local.LiveRoomUser mUser = this.mUser;
        android.view.View.OnClickListener mClick = this.mClick;
        java.lang.String userName = null;
        java.lang.String userIconImageURL = null;
        android.graphics.drawable.Drawable userGetProfilePlaceHolder = null;
        OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener1 = null;

        // Example: after setUser alone the flags are 0x1; 0x1 & 0x5 is nonzero, so the user values
        // are read, while 0x1 & 0x6 and 0x1 & 0x4 are zero.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null user leaves the name and picture url null.
            if (mUser != null) {
                // read user.name
                userName = mUser.getName();
                // read user.iconImageURL
                userIconImageURL = mUser.getIconImageURL();
                // read user.getProfilePlaceHolder(context)
                userGetProfilePlaceHolder = mUser.getProfilePlaceHolder(getRoot().getContext());
            }
        }

        // The wrapper is created once and reused; a null click leaves the views without a listener.
        if ((dirtyFlags & 0x6L) != 0) {
            if (mClick != null) {
                // read #mClick::onClick
                if (mClickOnClickAndroidViewViewOnClickListener == null) {
                    mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // For a non-null listener setValue returns the wrapper itself, so the views get
                // the wrapper and not the caller's object.
                mClickOnClickAndroidViewViewOnClickListener1 = mClickOnClickAndroidViewViewOnClickListener.setValue(mClick);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivClose.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener1);
            this.tvOk.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivProPic, userIconImageURL, userGetProfilePlaceHolder, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userName);
        }
        // Fixed texts and fonts never depend on the variables: a full rebind only.
        if ((dirtyFlags & 0x4L) != 0) {
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvName, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvTitle, com.garrotor.helper.binding.FontFamily.BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvTitle, "reward_free_private_stream", false, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvOk, "okay", false, null, false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;
        /**
         * Replaces the delegate and returns this, or null when value is null, so the caller can
         * pass the result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to the listener last given to setValue.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
