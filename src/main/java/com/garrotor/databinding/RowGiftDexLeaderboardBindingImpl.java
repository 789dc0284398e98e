/*
 * Binds one row of the dex gift leaderboard from a user, a zero-based position and a click
 * listener. Each setter stores its value, ORs in its dirty bit, notifies observers and requests a
 * rebind. Later, executeBindings takes and clears all the bits under the lock, works out display
 * values only for the groups that are dirty, and then writes them to the views. Bit 0x8 is set
 * only by invalidateAll and selects every group, including the fixed fonts.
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
 * Binds one user of a dex gift leaderboard: slot 0 is the root, 1 the place, 2 the picture, 3 the name and 4
 * the follow button. The picture and the button take the click.
 * Flag bits: 0x1 user, 0x2 position, 0x4 click, 0x8 a full rebind.
 */
public class RowGiftDexLeaderboardBindingImpl extends RowGiftDexLeaderboardBinding {

    /**
     * There is neither an include table nor an id table, so mapBindings alone fills the slots, and
     * the casts below fix which slot holds which view.
     */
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
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public RowGiftDexLeaderboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 position, 2 picture, 3 name, 4 follow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowGiftDexLeaderboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is not the field order, so each cast must keep its own index.
        super(bindingComponent, root, 0
            , (com.garrotor.helper.custom.CircularImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each mapped view's tag is cleared in the same way as the root's.
        this.ivProPic.setTag(null);
        this.tvFollow.setTag(null);
        this.tvName.setTag(null);
        this.tvPosition.setTag(null);
        setRootTag(root);
        // Setting 0x8 makes the first pass write every view, the fonts included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed; this drops pending variable bits, but 0x8
            // alone matches every mask in executeBindings (0x9, 0xa, 0xc and 0x8).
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
        // Ids are checked in turn; an unknown id leaves every variable unchanged and returns
        // false.
        if (BR.user == variableId) {
            setUser((com.garrotor.main.profile.pojo.User) variable);
        }
        else if (BR.position == variableId) {
            // The Integer is unboxed to call setPosition(int), so a null variable here throws
            // NullPointerException.
            setPosition((java.lang.Integer) variable);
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
    public void setUser(@Nullable com.garrotor.main.profile.pojo.User User) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mUser = User;
        synchronized (this) {
            // ORing keeps bits set by other setters until executeBindings clears them all at once.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers about the change; this is separate from refreshing the views.
        notifyPropertyChanged(BR.user);
        // The rebind is scheduled rather than run, so several setters in a row lead to one pass
        // that sees all their bits.
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            // 0x2 selects only the position text, through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // 0x4 selects only the listeners, through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changing fields inside the user object does not refresh the row;
        // setUser has to be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and then zeroed, so bits that a setter sets during this pass stay in
        // the field and cause another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals, so the whole pass works from one set of values even
        // if a setter runs meanwhile.
        com.garrotor.main.profile.pojo.User mUser = this.mUser;
        int mPosition = this.mPosition;
        android.view.View.OnClickListener mClick = this.mClick;
        com.garrotor.main.profile.pojo.Profile userProfile = null;
        java.lang.String userProfileFirstName = null;
        com.garrotor.main.profile.pojo.Picture userPicture = null;
        java.lang.String userPictureUrlForSmall = null;
        android.graphics.drawable.Drawable userGetProfilePlaceHolder = null;
        boolean userFavorited = false;
        java.lang.String userFavoritedFollowingFollow = null;
        java.lang.String positionJavaLangStringValueOfPositionPlus1 = null;
        OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener1 = null;

        // Mask 0x9: the user changed or a full rebind is due.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null user leaves the name and picture url null.
            if (mUser != null) {
                // read user.profile
                userProfile = mUser.getProfile();
                // read user.picture
                userPicture = mUser.getPicture();
                // read user.getProfilePlaceHolder(context)
                userGetProfilePlaceHolder = mUser.getProfilePlaceHolder(getRoot().getContext());
                // read user.favorited
                userFavorited = mUser.getFavorited();
            }
            // A user without a profile leaves the name null, and null is then set on the name
            // view.
            if (userProfile != null) {
                // read user.profile.first_name
                userProfileFirstName = userProfile.getFirst_name();
            }
            // Without a picture, loadUrlImage gets a null url together with the placeholder.
            if (userPicture != null) {
                // read user.picture.url_for_small
                userPictureUrlForSmall = userPicture.getUrl_for_small();
            }
            // read user.favorited ? "following" : "follow"
            userFavoritedFollowingFollow = ((userFavorited) ? ("following") : ("follow"));
        }

        // Mask 0xa: the position changed or a full rebind is due; for example, position 9 shows
        // "10".
        if ((dirtyFlags & 0xaL) != 0) {
            // Zero-based position: the first row shows "1".
            positionJavaLangStringValueOfPositionPlus1 = java.lang.String.valueOf(mPosition + 1);
        }

        // The wrapper is created once and reused; a null click leaves the views without a listener.
        if ((dirtyFlags & 0xcL) != 0) {
            // setValue returns the wrapper itself, so one wrapper object stays on the views across
            // rebinds while the listener it forwards to changes.
            if (mClick != null) {
                // read #mClick::onClick
                if (mClickOnClickAndroidViewViewOnClickListener == null) {
                    // Created on the first non-null click and kept in the field after that.
                    mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                mClickOnClickAndroidViewViewOnClickListener1 = mClickOnClickAndroidViewViewOnClickListener.setValue(mClick);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // Both views share one wrapper, so a click on either one reaches the same listener.
            this.ivProPic.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener1);
            this.tvFollow.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Both the url and the placeholder are null when the user is null.
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivProPic, userPictureUrlForSmall, userGetProfilePlaceHolder, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userProfileFirstName);
            // Passes "following" or "follow" as the key; a null user counts as not favorited and
            // gets "follow".
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvFollow, userFavoritedFollowingFollow, false, null, false);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, positionJavaLangStringValueOfPositionPlus1);
        }
        // Fixed texts and fonts never depend on the variables: a full rebind only.
        if ((dirtyFlags & 0x8L) != 0) {
            // SEMI_BOLD is set only on tvPosition and tvName; tvFollow gets no font here.
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvPosition, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvName, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The caller's listener that clicks are forwarded to; each setValue replaces it.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value, so the caller sets no listener rather than a wrapper with
         * nothing to forward to.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view, unchanged, to the caller's listener.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): position
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
