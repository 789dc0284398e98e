/*
 * Binds a dialog layout to a User and a click listener. Each setter stores its value, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits to
 * decide which views to refresh. The constructor locates nine views through mapBindings, clears
 * their tags and sets the initial-binding bit, so the first pass applies fonts, the OK label, the
 * listeners, the profile image and the four texts. The streamer fills the image and texts, and one
 * listener is shared by the OK button and the close icon; mDirtyFlags is only read or written
 * under the instance lock.
 */
package com.garrotor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotor.BR;
import com.garrotor.R;

public class DialGifterContenderBindingImpl extends DialGifterContenderBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps cl_root to slot 8 of the bindings array; mapBindings locates the other views
        // itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    /**
     * Created lazily in executeBindings and then reused, so a rebind with a new click listener
     * only swaps the delegate instead of allocating another wrapper.
     */
    @Nullable
    private OnClickListenerImpl clickListenerImpl;

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener every click is forwarded to; it is replaced on each setValue call.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null when given null, so the views receive no listener at all rather than a
         * wrapper with nothing to call; otherwise returns this wrapper.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the current delegate; views only hold this wrapper after setValue was
            // given a non-null listener.
            this.value.onClick(arg0);
        }
    }

    public DialGifterContenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root ScrollView, 1 to 7 are the tagged views and 8 is the
        // card registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialGifterContenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; nothing is observed here, which matches
        // onFieldChange always returning false. The casts must follow the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.garrotor.helper.custom.CircularImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.btOk.setTag(null);
        this.ivClose.setTag(null);
        this.ivProfile.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.tvDescription.setTag(null);
        this.tvMessage.setTag(null);
        this.tvName.setTag(null);
        this.tvUserInfo.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view can find it.
        setRootTag(root);
        // Sets the initial-binding bit so the first pass applies every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the initial-binding bit. Masks 0x5 and 0x6 both include it, so
                // every block in executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a setter or invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare; a value of the wrong type for a
        // known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.streamer == variableId) {
            setStreamer((com.garrotor.main.profile.pojo.User) variable);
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
    public void setStreamer(@Nullable com.garrotor.main.profile.pojo.User Streamer) {
        // The field is assigned before bit 0x1 is set under the lock, and executeBindings reads it
        // after taking the same lock, so that pass sees this value.
        this.mStreamer = Streamer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property observers, then schedules executeBindings.
        notifyPropertyChanged(BR.streamer);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Same pattern as setStreamer, using bit 0x2.
        this.mClick = Click;
        synchronized(this) {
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
        // Snapshots the bits and clears them under the lock; a setter that runs afterwards sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String streamerPictureUrlForMedium = null;
        android.graphics.drawable.Drawable streamerProfilePlaceHolder = null;
        java.lang.String streamerProfileFirstName = null;
        com.garrotor.main.profile.pojo.User streamer = mStreamer;
        android.view.View.OnClickListener click = mClick;
        java.lang.String streamerProfileCityAndCountry = null;
        java.lang.String stringWithArgXCloseToEarningRewardMessageStreamer = null;
        com.garrotor.main.profile.pojo.Picture streamerPicture = null;
        com.garrotor.main.profile.pojo.Profile streamerProfile = null;
        java.lang.String stringWithArgXCloseToEarningRewardTitleStreamer = null;
        OnClickListenerImpl clickOnClickListener = null;

        // Mask 0x5 means the streamer changed or this is the initial binding. For example, after
        // only setStreamer, dirtyFlags is 0x1, so this block and the later 0x5 view updates run
        // while the listener and font blocks are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null streamer leaves the picture, placeholder and profile null. The image then
                // loads with a null URL and placeholder, and the name and location texts are set
                // to null.
                if (streamer != null) {
                    // read streamer.picture
                    streamerPicture = streamer.getPicture();
                    // read streamer.ProfilePlaceHolder(context)
                    streamerProfilePlaceHolder = streamer.getProfilePlaceHolder(getRoot().getContext());
                    // read streamer.profile
                    streamerProfile = streamer.getProfile();
                }


                if (streamerPicture != null) {
                    // read streamer.picture.url_for_medium
                    streamerPictureUrlForMedium = streamerPicture.getUrl_for_medium();
                }
                // When profile is null the first name stays null, yet both reward strings below
                // are still built with that null argument.
                if (streamerProfile != null) {
                    // read streamer.profile.cityAndCountry
                    streamerProfileCityAndCountry = streamerProfile.getCityAndCountry();
                    // read streamer.profile.first_name
                    streamerProfileFirstName = streamerProfile.getFirst_name();
                }


                // read CustomBindingAdapter.getStringWithArg(getRoot().getContext(),"x_close_to_earning_reward_message", false, streamer.profile.first_name)
                stringWithArgXCloseToEarningRewardMessageStreamer = com.garrotor.helper.binding.CustomBindingAdapter.getStringWithArg(getRoot().getContext(),"x_close_to_earning_reward_message", false, streamerProfileFirstName);
                // read CustomBindingAdapter.getStringWithArg(getRoot().getContext(),"x_close_to_earning_reward_title", false, streamer.profile.first_name)
                stringWithArgXCloseToEarningRewardTitleStreamer = com.garrotor.helper.binding.CustomBindingAdapter.getStringWithArg(getRoot().getContext(),"x_close_to_earning_reward_title", false, streamerProfileFirstName);
        }
        // Mask 0x6 means the click listener changed or this is the initial binding.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null click leaves clickOnClickListener null, which clears the listener on both
                // views; a non-null one reuses the single wrapper.
                if (click != null) {
                    // read click::onClick
                    clickOnClickListener = ((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl).setValue(click);
                }
        }
        // Runs only on the initial binding, because the fonts and the OK label depend on no
        // variable.
        if ((dirtyFlags & 0x4L) != 0) {

                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.btOk, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
                com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.btOk, "close_to_earning_ok_button", false, null, false);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvDescription, com.garrotor.helper.binding.FontFamily.NORMAL);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvMessage, com.garrotor.helper.binding.FontFamily.NORMAL);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvName, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvUserInfo, com.garrotor.helper.binding.FontFamily.NORMAL);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The OK button and the close icon share one listener, which can only tell them apart
            // by the View passed to onClick.
            this.btOk.setOnClickListener(clickOnClickListener);
            this.ivClose.setOnClickListener(clickOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Views are written only after all values are computed, grouped by the same masks used
            // above.
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivProfile, streamerPictureUrlForMedium, streamerProfilePlaceHolder, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, stringWithArgXCloseToEarningRewardTitleStreamer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, stringWithArgXCloseToEarningRewardMessageStreamer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, streamerProfileFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserInfo, streamerProfileCityAndCountry);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): streamer
        flag 1 (0x2L): click
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
