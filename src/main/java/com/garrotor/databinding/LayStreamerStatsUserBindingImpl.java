/*
 * Puts one streamer user onto the stats header. setUser stores the model and marks it dirty, and
 * the rebind it requests runs executeBindings, which reads the name, picture URL, streamer type
 * text and placeholder from the user and pushes them to four views. The picture goes through
 * CustomBindingAdapter.loadUrlImage, the whole user goes to setPaidStreamerInfo for the list, and
 * the two texts go through TextViewBindingAdapter. Dirty bits in mDirtyFlags, guarded by this
 * object's lock, carry what changed from the setters to executeBindings.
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
 * Binds the streamer at the top of the stats screen: picture, name, streamer type, and the list of
 * account rows (today, id, email, and the paid streamer's contract rows) built by
 * setPaidStreamerInfo.
 */
public class LayStreamerStatsUserBindingImpl extends LayStreamerStatsUserBinding {

    /**
     * Both lookup tables are null: there are no included layouts and no views registered by id
     * alone, so mapBindings gets nothing extra to search for.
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

    public LayStreamerStatsUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 the picture, 2 the name, 3 the streamer type
        // and 4 the info list, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayStreamerStatsUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.garrotor.helper.custom.CircularImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags after mapping removes the markers mapBindings used to find these
        // views.
        this.mboundView0.setTag(null);
        this.ivProPic.setTag(null);
        this.rvUserInfo.setTag(null);
        this.tvName.setTag(null);
        this.tvStreamerType.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 rather than 0x1; executeBindings tests the mask 0x3, so either bit
            // rebinds all four views, even before any user is set.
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
        // Only BR.user is accepted; any other id returns false, and a value of another type fails
        // the cast.
        if (BR.user == variableId) {
            setUser((com.garrotor.data.model.response.StreamerUser) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable com.garrotor.data.model.response.StreamerUser User) {
        this.mUser = User;
        synchronized (this) {
            // Bit 0x1 marks the user as changed, set under the same lock executeBindings uses to
            // read and clear the flags.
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
        // Copying and zeroing the flags in one locked step means a setUser arriving during binding
        // sets fresh bits and is bound in a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotor.data.model.response.StreamerUser user = mUser;
        java.lang.String userName = null;
        java.lang.String userPictureUrl = null;
        java.lang.String userStreamerTypeText = null;
        android.graphics.drawable.Drawable userProfilePlaceHolder = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null user leaves all four values null, so null is what each adapter call below
            // receives.
            if (user != null) {
                // read user.name
                userName = user.getName();
                // read user.picture_url
                userPictureUrl = user.getPicture_url();
                // read user.streamer_type_text
                userStreamerTypeText = user.getStreamer_type_text();
                // read user.getProfilePlaceHolder(getRoot().getContext())
                userProfilePlaceHolder = user.getProfilePlaceHolder(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivProPic, userPictureUrl, userProfilePlaceHolder, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setPaidStreamerInfo(this.rvUserInfo, user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStreamerType, userStreamerTypeText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
