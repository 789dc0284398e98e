/*
 * Connects a layout rooted in a LinearLayout to two variables, a click listener and a user object,
 * and copies their values into views on each rebind. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views tied to the set bits. From the user it reads the small picture
 * URL, a placeholder drawable and the first name. The listener goes to the close, follow and
 * profile views, and a fixed caption is written only after a full invalidate.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds the dial_live_stream_ended layout: slot 0 is the root, and the views found by id follow;
 * slot 7 says the stream has ended, slot 8 is the streamer's name, whose picture is image_view.
 */
public class DialLiveStreamEndedBindingImpl extends DialLiveStreamEndedBinding {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array that mapBindings fills. Slots 0, 7
        // and 8 are not listed here, so those views are not located by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gr_stream, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.iv_follow, 4);
        sViewsWithIds.put(R.id.ll_profile, 5);
        sViewsWithIds.put(R.id.rv_stream, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public DialLiveStreamEndedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the bindings array for slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialLiveStreamEndedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this binding observes no observable object. The casts must
        // follow the order of the superclass constructor's parameters.
        super(bindingComponent, root, 0
                , (Group) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Associates the root view with this binding so that a later bind on the same root can
        // find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only the full-invalidate bit. That bit still
            // reaches every block below: 0x4 & 0x6 = 0x4 and 0x4 & 0x5 = 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any dirty bit remains; executeBindings resets the bits to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so the caller knows the value was
        // not taken.
        switch (variableId) {
            case BR.click: {
                setClick((View.OnClickListener) variable);
                break;
            }
            case BR.user: {
                // Accepted as a plain Object, but executeBindings casts it to the profile User
                // type. Any other type fails at rebind time, not here.
                setUser((Object) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        // Sets bit 0x1, announces the click property to listeners, then schedules a rebind.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable Object User) {
        // Sets bit 0x2. The rebind that follows refreshes the picture and the name, but not the
        // listeners.
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        synchronized (this) {
            // Copies and clears the bits in one locked step. A setter called during the pass then
            // marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        com.garrotor.main.profile.pojo.User User = (com.garrotor.main.profile.pojo.User) mUser;
        java.lang.String UserProfileFirst_name = null;
        java.lang.String UserPictureUrl_for_small = null;
        android.graphics.drawable.Drawable UserProfilePlaceHolder = null;

        // Bits 0x6 mean the user changed or a full invalidate ran. Example: after only setUser,
        // dirty is 0x2; 0x2 & 0x6 = 2, so the image and name refresh, and 0x2 & 0x5 = 0, so the
        // listeners are left alone.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null user leaves the URL, placeholder and name null, and those nulls are
                // passed to the image loader and the text view as they are.
                if (User != null) {
                    // read user.getProfilePlaceHolder(View.getContext())
                    UserProfilePlaceHolder = User.getProfilePlaceHolder(getRoot().getContext());
                    // A user without a profile keeps a null name while still loading its picture,
                    // and the same holds for a missing picture.
                    if (User.getProfile() != null) {
                        // read user.profile.first_name
                        UserProfileFirst_name = User.getProfile().getFirst_name();
                    }
                    if (User.getPicture() != null) {
                        // read user.picture.url_for_small
                        UserPictureUrl_for_small = User.getPicture().getUrl_for_small();
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Loads the small picture URL into image_view, with the user's placeholder drawable as
            // the fallback.
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.imageView, UserPictureUrl_for_small, UserProfilePlaceHolder, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, UserProfileFirst_name);
        }
        // Only a full invalidate reaches this block: the text depends on no variable.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "live_stream_session_ended"));
        }
        // Bits 0x5 mean the listener changed or a full invalidate ran. All three views share one
        // listener, so the listener has to tell them apart by the view it receives.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivClose.setOnClickListener(click);
            this.ivFollow.setOnClickListener(click);
            this.llProfile.setOnClickListener(click);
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
