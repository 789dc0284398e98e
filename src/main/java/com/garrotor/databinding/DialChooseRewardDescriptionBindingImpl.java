/*
 * Binds a LiveRoomUser and a click listener to the reward-description dialog layout. setUser and
 * setClick store the value, set a dirty bit and request a rebind; executeBindings later reads the
 * bits and pushes only the affected values into the views. Bit 0x1 covers the user (profile image,
 * name, ethnicity), bit 0x2 the tvBack click listener, and bit 0x4 the fixed fonts and keyed
 * strings applied after invalidateAll. mDirtyFlags is the state the setters and the binding pass
 * share, and it is only read or written inside synchronized(this).
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrotor.BR;
import com.garrotor.R;

public class DialChooseRewardDescriptionBindingImpl extends DialChooseRewardDescriptionBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to slots after the bound views 0
        // to 8; each slot number must match the index cast for that view in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 9);
        sViewsWithIds.put(R.id.gl_start, 10);
        sViewsWithIds.put(R.id.gl_end, 11);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public DialChooseRewardDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: slots 0 to 8 for bound views plus slots 9, 10 and
        // 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12
                , sIncludes, sViewsWithIds));
    }

    private DialChooseRewardDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up is the number of observed local fields; none are observed, which is why
        // onFieldChange always returns false. Each cast must match the view type at that slot or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (com.garrotor.helper.custom.CircularImageView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (android.view.View) bindings[9]
        );
        // Clears the tag used to locate each bound view while mapping, so the views no longer
        // carry binding markers.
        this.ivProfile.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBack.setTag(null);
        this.tvEthnicity.setTag(null);
        this.tvFreeCoStreamDescription.setTag(null);
        this.tvFreeMessageDescription.setTag(null);
        this.tvFreePrivateStreamDescription.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, so the constant fonts and strings are applied even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, yet the user and click blocks still run because their masks include
            // it: 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, both non-zero.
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
        // Returns false for an unknown id to report that this layout has no such variable; a value
        // of the wrong type for a known id fails on the cast.
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((com.garrotor.data.model.local.LiveRoomUser) variable);
        } else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable com.garrotor.data.model.local.LiveRoomUser User) {
        this.mUser = User;
        synchronized (this) {
            // Marks only the user bit: with dirtyFlags 0x1 the pass runs the 0x5 blocks (0x1 & 0x5
            // = 1) and skips the click and constant blocks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Marks the click bit, which selects the 0x6 blocks and updates only the tvBack
            // listener.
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
            // Reading and clearing under the lock means a setter called during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userEthnicity = null;
        com.garrotor.data.model.local.LiveRoomUser user = mUser;
        java.lang.String userIconImageURL = null;
        android.graphics.drawable.Drawable userProfilePlaceHolderAndroidDrawableNullableGetContextGetRoot = null;
        android.view.View.OnClickListener click = mClick;
        java.lang.String userName = null;
        OnClickListenerImpl clickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // With a null user every local stays null, so the image, name and ethnicity are reset
            // with null values rather than left over from a previous user.
            if (user != null) {
                // read user.ethnicity
                userEthnicity = user.getEthnicity();
                // read user.iconImageURL
                userIconImageURL = user.getIconImageURL();
                // read user.getProfilePlaceHolder(getRoot().getContext())
                userProfilePlaceHolderAndroidDrawableNullableGetContextGetRoot = user.getProfilePlaceHolder(getRoot().getContext());
                // read user.name
                userName = user.getName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // The same OnClickListenerImpl is reused across passes and only its target
                // changes; when click is null the local stays null and tvBack's listener is
                // removed.
                if (click != null) {
                    // read click::onClick
                    clickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivProfile, userIconImageURL, userProfilePlaceHolderAndroidDrawableNullableGetContextGetRoot, false);
            TextViewBindingAdapter.setText(this.tvEthnicity, userEthnicity);
            TextViewBindingAdapter.setText(this.tvName, userName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvBack.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
        // Runs only after invalidateAll, because neither setter sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvBack, "reward_back_button", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvEthnicity, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvFreeCoStreamDescription, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvFreeMessageDescription, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvFreePrivateStreamDescription, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvName, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvTitle, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvTitle, "reward_what_is_difference", false, null, false);
        }
    }

    /**
     * Forwards clicks to the listener last set, so the binding can swap targets without creating a
     * new wrapper.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
