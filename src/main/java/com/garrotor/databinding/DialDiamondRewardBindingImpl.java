/*
 * Loads a user's small picture into the circular image view of the diamond reward layout. setUser
 * stores the user, sets bit 0x1 and asks for a rebind; invalidateAll sets 0x2. executeBindings
 * takes and clears the bits under the lock. When either bit is set, it reads the picture url and
 * placeholder and passes them to CustomBindingAdapter.loadUrlImage.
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
 * Binds the watch-reward popup: slot 0 is the root, 1 the user's picture; the close icon, streams, texts and
 * confetti found by id follow, and the room fills them.
 * Flag bits: 0x1 user, 0x2 a full rebind.
 */
public class DialDiamondRewardBindingImpl extends DialDiamondRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five id entries fill slots 2 to 6; the picture view at slot 1 and the root at 0 have
        // none, for an array of 7.
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_info, 3);
        sViewsWithIds.put(R.id.tv_checkout_other_stream, 4);
        sViewsWithIds.put(R.id.rv_stream, 5);
        sViewsWithIds.put(R.id.view_confetti, 6);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialDiamondRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialDiamondRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.garrotor.helper.custom.CircularImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (nl.dionsegijn.konfetti.KonfettiView) bindings[6]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the picture view's tag once mapBindings has collected it.
        this.ivProPic.setTag(null);
        setRootTag(root);
        // The full-refresh bit makes the first pass call the loader even before any user is set,
        // with a null url and placeholder.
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
        // Accepts only the user id; any other id returns false and stores nothing.
        if (BR.user == variableId) {
            setUser((com.garrotor.main.profile.pojo.User) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable com.garrotor.main.profile.pojo.User User) {
        this.mUser = User;
        synchronized (this) {
            // Example: setUser alone gives 0x1. Since 0x1 & 0x3 is 1, the picture is loaded again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a setUser during this pass set a new
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy shadows the field, so the whole pass reads a single user.
        com.garrotor.main.profile.pojo.User mUser = this.mUser;
        com.garrotor.main.profile.pojo.Picture userPicture = null;
        java.lang.String userPictureUrlForSmall = null;
        android.graphics.drawable.Drawable userGetProfilePlaceHolder = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null user leaves the picture url null.
            if (mUser != null) {
                // read user.picture
                userPicture = mUser.getPicture();
                // read user.getProfilePlaceHolder(context)
                userGetProfilePlaceHolder = mUser.getProfilePlaceHolder(getRoot().getContext());
            }
            // A user without a picture leaves the url null, while the placeholder still comes from
            // the user.
            if (userPicture != null) {
                // read user.picture.url_for_small
                userPictureUrlForSmall = userPicture.getUrl_for_small();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Called with the url, the placeholder and false, even when the user is null and both
            // values are null.
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivProPic, userPictureUrlForSmall, userGetProfilePlaceHolder, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
