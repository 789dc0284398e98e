/*
 * Keeps the viewer sheet's views in step with the streamer and click variables. Setters store a
 * value, OR a bit into mDirtyFlags under the lock and call requestRebind. executeBindings later
 * takes and clears the flags and refreshes only the views whose bits are set. invalidateAll sets
 * the full-rebind bit, which every mask includes, so the first pass after construction runs every
 * block.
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
 * Binds the viewer's mission sheet: slot 0 is the root, 1 the close icon, 2 the streamer's picture,
 * 3 the streamer's name and 4 the title; the views found by id follow. Flag bits: 0x1 streamer,
 * 0x2 click, 0x4 a full rebind.
 */
public class DialMissionChallengeViewerBindingImpl extends DialMissionChallengeViewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expressions take the last slots, 5 and 6, after the four
        // bound views.
        sViewsWithIds.put(R.id.qotd_viewer, 5);
        sViewsWithIds.put(R.id.rv_mission, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public DialMissionChallengeViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialMissionChallengeViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.garrotor.helper.custom.CircularImageView) bindings[2]
            , (View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapping matched on; the two views found by id are not touched.
        this.mboundView0.setTag(null);
        this.ivClose.setTag(null);
        this.ivProPic.setTag(null);
        this.tvStreamerName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones value with 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 0x4 alone already selects every block: 0x5 and
            // 0x6 both contain it.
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
        // Dispatches by BR id to the typed setter. A value of the wrong type makes the cast throw
        // ClassCastException, and an unknown id returns false without touching any state.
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
        // Stored before the bit is set, so the rebind that picks up 0x1 reads this value.
        this.mStreamer = Streamer;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.streamer);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Example: with the streamer already dirty, the flags go from 0x1 to 0x3, and the next
            // pass runs both the streamer block and the click block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a variable never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and clearing under the lock means a setter that runs during the
            // pass marks its bit again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals makes the whole pass use one value of each variable.
        com.garrotor.main.profile.pojo.User mStreamer = this.mStreamer;
        android.view.View.OnClickListener mClick = this.mClick;
        com.garrotor.main.profile.pojo.Profile mStreamerProfile = null;
        java.lang.String mStreamerProfileFirstName = null;
        com.garrotor.main.profile.pojo.Picture mStreamerPicture = null;
        java.lang.String mStreamerPictureUrlForSmall = null;
        android.graphics.drawable.Drawable mStreamerProfilePlaceHolder = null;
        OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener1 = null;

        // A null streamer leaves the name and picture url null; the picture then shows no placeholder.
        if ((dirtyFlags & 0x5L) != 0) {
            if (mStreamer != null) {
                // read mStreamer.profile
                mStreamerProfile = mStreamer.getProfile();
                // read mStreamer.picture
                mStreamerPicture = mStreamer.getPicture();
                // read mStreamer.getProfilePlaceHolder(context)
                mStreamerProfilePlaceHolder = mStreamer.getProfilePlaceHolder(getRoot().getContext());
            }
            // Checked separately from the streamer, so a streamer without a profile still loads
            // its picture while its name stays null.
            if (mStreamerProfile != null) {
                // read mStreamer.profile.first_name
                mStreamerProfileFirstName = mStreamerProfile.getFirst_name();
            }
            if (mStreamerPicture != null) {
                // read mStreamer.picture.url_for_small
                mStreamerPictureUrlForSmall = mStreamerPicture.getUrl_for_small();
            }
        }
        // The wrapper is created once and reused; a null click gives the close icon no listener.
        if ((dirtyFlags & 0x6L) != 0) {
            if (mClick != null) {
                // read #mClick::onClick
                if (mClickOnClickAndroidViewViewOnClickListener == null) {
                    mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // Updating the existing wrapper's target makes it forward to the new listener
                // without allocating another wrapper.
                mClickOnClickAndroidViewViewOnClickListener1 = mClickOnClickAndroidViewViewOnClickListener.setValue(mClick);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivClose.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener1);
        }
        // Example: setStreamer alone leaves the flags at 0x1. Since 0x1 & 0x5 is 1, the picture
        // and name update; since 0x1 & 0x6 is 0, the listener is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivProPic, mStreamerPictureUrlForSmall, mStreamerProfilePlaceHolder, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStreamerName, mStreamerProfileFirstName);
        }
        // The title's key and the fonts never depend on the variables: a full rebind only.
        if ((dirtyFlags & 0x4L) != 0) {
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvStreamerName, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvTitle, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvTitle, "streamer_missions_popup_title", false, null, false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The listener that clicks are forwarded to; it is replaced on each rebind where click is
         * non-null.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): streamer
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
