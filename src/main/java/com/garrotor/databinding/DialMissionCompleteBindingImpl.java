/*
 * Keeps the popup's picture, mission title and reward text in step with the streamer and mission
 * variables. Each setter stores its value, ORs its bit into mDirtyFlags under the lock and
 * requests a rebind. executeBindings takes and clears the flags, reads the variables once and
 * refreshes only the views whose masks match. The full-rebind bit 0x4 is in both masks, 0x5 and
 * 0x6, so invalidateAll refreshes everything and also applies the fonts and the title key.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds the streamer's mission-complete popup: slot 0 is the root, 1 the streamer's picture, 2 the
 * title, 3 the mission's title and 4 the reward; the views found by id follow. Flag bits: 0x1
 * streamer, 0x2 mission, 0x4 a full rebind.
 */
public class DialMissionCompleteBindingImpl extends DialMissionCompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The close icon and the confetti view carry ids but no bindings, so they take the last
        // slots, 5 and 6.
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.view_confetti, 6);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;

    public DialMissionCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold indices 0 to 6; the constructor casts each one to its view type in the
        // base constructor's order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialMissionCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.garrotor.helper.custom.CircularImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (nl.dionsegijn.konfetti.KonfettiView) bindings[6]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used for mapping on the four bound views; the close icon and the
        // confetti view are not touched.
        this.ivProPic.setTag(null);
        this.tvMissionTitle.setTag(null);
        this.tvRewardDiamonds.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits, since 0x4 alone selects every block.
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
        // An unknown id returns false and changes nothing; a value of the wrong type makes the
        // cast throw.
        if (BR.streamer == variableId) {
            setStreamer((com.garrotor.main.profile.pojo.User) variable);
        }
        else if (BR.mission == variableId) {
            setMission((com.garrotor.main.profile.pojo.Mission) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStreamer(@Nullable com.garrotor.main.profile.pojo.User Streamer) {
        // Stored before the bit is set, so the rebind that sees 0x1 reads this streamer.
        this.mStreamer = Streamer;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.streamer);
        super.requestRebind();
    }

    @Override
    public void setMission(@Nullable com.garrotor.main.profile.pojo.Mission Mission) {
        this.mMission = Mission;
        synchronized (this) {
            // Example: after setStreamer and then setMission, the flags are 0x3. Both 0x3 & 0x5
            // and 0x3 & 0x6 are non-zero, so one pass refreshes the picture and both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mission);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the streamer or the mission do not
        // trigger a rebind; set the variable again to refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter running during the pass sets its bit again
        // and gets its own rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotor.main.profile.pojo.User mStreamer = this.mStreamer;
        com.garrotor.main.profile.pojo.Mission mMission = this.mMission;
        com.garrotor.main.profile.pojo.Picture mStreamerPicture = null;
        java.lang.String mStreamerPictureUrlForSmall = null;
        android.graphics.drawable.Drawable mStreamerProfilePlaceHolder = null;
        android.text.SpannableString mMissionSpannableName = null;
        java.lang.String mMissionPrettifiedAmount = null;
        java.lang.String mMissionToDiamondsX = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if (mStreamer != null) {
                // read mStreamer.picture
                mStreamerPicture = mStreamer.getPicture();
                // read mStreamer.getProfilePlaceHolder(context)
                mStreamerProfilePlaceHolder = mStreamer.getProfilePlaceHolder(getRoot().getContext());
            }
            if (mStreamerPicture != null) {
                // read mStreamer.picture.url_for_small
                mStreamerPictureUrlForSmall = mStreamerPicture.getUrl_for_small();
            }
        }
        // A null mission leaves its title null and the reward's amount empty.
        if ((dirtyFlags & 0x6L) != 0) {
            // Both values are read only from a non-null mission; the reward string is still
            // formatted when the amount stayed null.
            if (mMission != null) {
                // read mMission.spannableName
                mMissionSpannableName = mMission.getSpannableName();
                // read mMission.prettifiedAmount
                mMissionPrettifiedAmount = mMission.getPrettifiedAmount();
            }
            // read getStringWithArg(getRoot().getContext(), "rewards_x_diamonds", false, mMission.prettifiedAmount)
            mMissionToDiamondsX = com.garrotor.helper.binding.CustomBindingAdapter.getStringWithArg(getRoot().getContext(), "rewards_x_diamonds", false, mMissionPrettifiedAmount);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs on streamer or full rebinds only, so a mission change leaves the picture
            // untouched.
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivProPic, mStreamerPictureUrlForSmall, mStreamerProfilePlaceHolder, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null mission, a null title is passed here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMissionTitle, mMissionSpannableName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardDiamonds, mMissionToDiamondsX);
        }
        // The title's key and the fonts never depend on the variables: a full rebind only.
        if ((dirtyFlags & 0x4L) != 0) {
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvMissionTitle, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvRewardDiamonds, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvTitle, com.garrotor.helper.binding.FontFamily.BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvTitle, "complete", false, null, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): streamer
        flag 1 (0x2L): mission
        flag 2 (0x4L): null
    flag mapping end*/
}
