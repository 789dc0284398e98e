/*
 * Binds a LiveRoomUser and a shared click listener to the reward-options dialog layout with a
 * dirty-bit scheme: setUser sets 0x1, setClick sets 0x2, invalidateAll sets 0x4. executeBindings
 * clears the bits under the lock and updates only the views whose mask matches. The user drives
 * the profile image, name, ethnicity and a message built from a keyed string with the name as its
 * argument. One click listener goes to the what's-the-difference row and the three free-reward
 * buttons, and the 0x4 pass sets fonts and keyed labels.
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

public class DialChooseRewardOptionsBindingImpl extends DialChooseRewardOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 14 hold id-only views with no expressions, after the bound views 0 to 10;
        // each number must match the index cast in the private constructor.
        sViewsWithIds.put(R.id.view_divider, 11);
        sViewsWithIds.put(R.id.gl_start, 12);
        sViewsWithIds.put(R.id.gl_end, 13);
        sViewsWithIds.put(R.id.iv_question, 14);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    /**
     * Starts fully dirty; the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public DialChooseRewardOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: bound views 0 to 10 plus the four sViewsWithIds entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15
                , sIncludes, sViewsWithIds));
    }

    private DialChooseRewardOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to react to; slot 8 must be the
        // LinearLayout and slot 14 the ImageView, or the cast fails here.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (com.garrotor.helper.custom.CircularImageView) bindings[10]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (android.view.View) bindings[11]
        );
        this.ivProfile.setTag(null);
        // llWhatsDifference counts as a bound view because it receives the click listener, so its
        // tag is cleared like the text views.
        this.llWhatsDifference.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEthnicity.setTag(null);
        this.tvFreeCoStream.setTag(null);
        this.tvFreeMessage.setTag(null);
        this.tvFreePrivateStream.setTag(null);
        this.tvMessage.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWhatsDifference.setTag(null);
        setRootTag(root);
        // Ensures the constant fonts and labels are applied on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 also satisfies the 0x5 and 0x6 masks, so the first pass fills the user views
            // (with nulls if no user is set) and the listeners too.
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
        // Known ids go to the typed setter; any other id returns false to report that the layout
        // declares no such variable.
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
            // With dirtyFlags 0x1 only the 0x5 blocks run: 0x1 & 0x5 = 1 while 0x1 & 0x6 = 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // 0x2 & 0x6 = 2 and 0x2 & 0x5 = 0, so only the four listeners are refreshed.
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
            // Taking and clearing the bits together means a setter running now leaves a new bit
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        java.lang.String javaLangStringXChooseYourRewardMessageUserName = null;
        java.lang.String userEthnicity = null;
        java.lang.String userIconImageURL = null;
        android.graphics.drawable.Drawable userProfilePlaceHolderAndroidDrawableNullableGetContextGetRoot = null;
        com.garrotor.data.model.local.LiveRoomUser user = mUser;
        android.view.View.OnClickListener click = mClick;
        OnClickListenerImpl clickAndroidViewViewOnClickListener = null;

        // The message is recomputed in the same block as the user fields because it depends on
        // userName.
        if ((dirtyFlags & 0x5L) != 0) {


            // When user is null all four locals stay null, and getStringWithArg is still called
            // with a null name, so the message is rebuilt rather than kept from the previous user.
            if (user != null) {
                // read user.name
                userName = user.getName();
                // read user.ethnicity
                userEthnicity = user.getEthnicity();
                // read user.iconImageURL
                userIconImageURL = user.getIconImageURL();
                // read user.getProfilePlaceHolder(getRoot().getContext())
                userProfilePlaceHolderAndroidDrawableNullableGetContextGetRoot = user.getProfilePlaceHolder(getRoot().getContext());
            }


            // read CustomBindingAdapter.getStringWithArg(getRoot().getContext(), "x_choose_your_reward_message", false, userName)
            javaLangStringXChooseYourRewardMessageUserName = com.garrotor.helper.binding.CustomBindingAdapter.getStringWithArg(getRoot().getContext(), "x_choose_your_reward_message"
                    , false, userName);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // Reuses one wrapper across passes; a null click leaves the local null, which
                // removes the listener from all four views.
                if (click != null) {
                    // read click::onClick
                    clickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // Image, ethnicity, message and name are pushed together, so all four come from the same
        // snapshot of user.
        if ((dirtyFlags & 0x5L) != 0) {

            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivProfile, userIconImageURL, userProfilePlaceHolderAndroidDrawableNullableGetContextGetRoot, false);
            TextViewBindingAdapter.setText(this.tvEthnicity, userEthnicity);
            TextViewBindingAdapter.setText(this.tvMessage, javaLangStringXChooseYourRewardMessageUserName);
            TextViewBindingAdapter.setText(this.tvName, userName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All four views share one listener object; it can tell them apart only by the View
            // passed to onClick.
            this.llWhatsDifference.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvFreeCoStream.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvFreeMessage.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvFreePrivateStream.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
        // Only invalidateAll sets 0x4, so fonts and keyed labels are set once per full
        // invalidation, not on each user or click change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvEthnicity, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvFreeCoStream, "reward_free_co_stream_button", false, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvFreeMessage, "reward_free_messages_button", false, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvFreePrivateStream, "reward_free_private_stream_button", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvMessage, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvName, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvTitle, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvTitle, "choose_your_reward", false, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvWhatsDifference, "reward_what_is_difference", false, null, false);
        }
    }

    /**
     * Holds the current target so that a rebind changes only this field, not the listener
     * installed on the views.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Null for a null target, so the result can be passed directly to setOnClickListener
            // to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
