/*
 * Turns a HeartContender and an optional click listener into the row's texts, picture and click
 * handling. Each setter stores its value, sets a dirty bit under the instance lock and requests a
 * rebind. executeBindings then takes and clears the bits in one locked step and updates only the
 * views whose inputs changed. The contender's user, profile and picture are read through a
 * null-guarded chain, so any missing link leaves the dependent view empty instead of failing.
 * Fonts are applied only on a full rebind, which the constructor starts through invalidateAll.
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
 * Binds one contender of the heart contest: slot 0 is the root, which takes the click, 1 the rank, 2 the
 * picture, 3 the name, 4 the diamonds gifted and 5 the roses received.
 * Flag bits: 0x1 contender, 0x2 click, 0x4 a full rebind.
 */
public class RowHeartGiftContendersBindingImpl extends RowHeartGiftContendersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both are null: there are no included layouts, and the views are located by binding tags
        // rather than by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public RowHeartGiftContendersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five bound views, in the order the class comment gives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowHeartGiftContendersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in field-name order while the slots follow layout
        // order, so the indices jump; swapping two would put, for instance, the rank text into the
        // name view. Zero local fields means nothing observable is watched.
        super(bindingComponent, root, 0
            , (com.garrotor.helper.custom.CircularImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to find each view during mapping so they do not stay on the views.
        this.mboundView0.setTag(null);
        this.ivProPic.setTag(null);
        this.tvDiamonds.setTag(null);
        this.tvName.setTag(null);
        this.tvRank.setTag(null);
        this.tvRoses.setTag(null);
        // Tags the root with this binding so a later lookup of the binding from that view can find
        // it.
        setRootTag(root);
        // Starts with a full rebind, so the first pass sets fonts, texts and the listener
        // together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: 0x4 alone already meets both masks 0x5 and 0x6
            // and the font check, so no other bit is needed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the next pass, since the setters and invalidateAll leave a bit set and
            // only executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id this layout does not declare, so a caller setting variables
        // generically can tell the value was ignored; a value of the wrong type fails the cast.
        if (BR.contender == variableId) {
            setContender((com.garrotor.data.model.local.HeartContender) variable);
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
    public void setContender(@Nullable com.garrotor.data.model.local.HeartContender Contender) {
        // The field is written before the bit is set under the lock, so the pass that clears the
        // bit reads this value.
        this.mContender = Contender;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding's own contender property; the views change only on the
        // rebind requested next.
        notifyPropertyChanged(BR.contender);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields no observable is registered, so no change can
        // arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen together under the lock; a setter that runs during the
            // pass sets a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotor.data.model.local.HeartContender mContender = this.mContender;
        android.view.View.OnClickListener mClick = this.mClick;
        com.garrotor.main.profile.pojo.User contenderUser = null;
        com.garrotor.main.profile.pojo.Profile contenderUserProfile = null;
        java.lang.String contenderUserProfileFirstName = null;
        com.garrotor.main.profile.pojo.Picture contenderUserPicture = null;
        java.lang.String contenderUserPictureUrlForSmall = null;
        android.graphics.drawable.Drawable contenderUserGetProfilePlaceHolder = null;
        java.lang.String contenderRank = null;
        java.lang.String contenderPrettifiedDiamondsGifted = null;
        java.lang.String contenderRosesReceived = null;
        OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener1 = null;

        // Mask 0x5 means contender or full rebind. After a later setContender alone the flags are
        // 0x1: 0x1 & 0x5 is nonzero, so the texts and picture refresh, while 0x1 & 0x6 and 0x1 &
        // 0x4 are zero, so the listener and fonts stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null contender leaves every text and the picture url null.
            if (mContender != null) {
                // read contender.user
                contenderUser = mContender.getUser();
                // read String.valueOf(contender.rank)
                contenderRank = java.lang.String.valueOf(mContender.getRank());
                // read contender.getPrettifiedDiamondsGifted()
                contenderPrettifiedDiamondsGifted = mContender.getPrettifiedDiamondsGifted();
                // read String.valueOf(contender.roses_received)
                contenderRosesReceived = java.lang.String.valueOf(mContender.getRoses_received());
            }
            if (contenderUser != null) {
                // read contender.user.profile
                contenderUserProfile = contenderUser.getProfile();
                // read contender.user.picture
                contenderUserPicture = contenderUser.getPicture();
                // read contender.user.getProfilePlaceHolder(context)
                contenderUserGetProfilePlaceHolder = contenderUser.getProfilePlaceHolder(getRoot().getContext());
            }
            if (contenderUserProfile != null) {
                // read contender.user.profile.first_name
                contenderUserProfileFirstName = contenderUserProfile.getFirst_name();
            }
            if (contenderUserPicture != null) {
                // read contender.user.picture.url_for_small
                contenderUserPictureUrlForSmall = contenderUserPicture.getUrl_for_small();
            }
        }

        // The wrapper is created once and reused; a null click leaves the views without a listener.
        if ((dirtyFlags & 0x6L) != 0) {
            if (mClick != null) {
                // read #mClick::onClick
                if (mClickOnClickAndroidViewViewOnClickListener == null) {
                    mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the wrapper itself for a non-null listener; the same wrapper
                // object is kept across passes and only its delegate changes.
                mClickOnClickAndroidViewViewOnClickListener1 = mClickOnClickAndroidViewViewOnClickListener.setValue(mClick);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // When click is null the local stays null, so this call removes the root's listener.
            this.mboundView0.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, contenderRank);
            // Url and placeholder are passed together; with no user both are null.
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivProPic, contenderUserPictureUrlForSmall, contenderUserGetProfilePlaceHolder, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, contenderUserProfileFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiamonds, contenderPrettifiedDiamondsGifted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoses, contenderRosesReceived);
        }
        // Fixed texts and fonts never depend on the variables: a full rebind only.
        if ((dirtyFlags & 0x4L) != 0) {
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvRank, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvName, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvDiamonds, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvRoses, com.garrotor.helper.binding.FontFamily.NORMAL);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Delegate replaced on each pass that has a non-null click, letting the view keep one
         * listener object while the target changes.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller hand the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the last delegate; the binding attaches this wrapper only after a
            // non-null setValue, so a view that can call it finds a delegate set.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contender
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
