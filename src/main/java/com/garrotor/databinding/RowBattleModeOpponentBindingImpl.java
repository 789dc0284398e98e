/*
 * Shows a live stream as a selectable opponent row: the user's picture, first name and viewer
 * count, a click listener on the whole row, and a background highlight when position equals
 * isSelectPos. stream goes through setStream, which also notifies property listeners. click,
 * position and isSelectPos are stored directly inside setVariable, the only place in this code
 * that sets them. executeBindings groups the views by mask, so one change redraws only the views
 * that depend on it.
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
 * Binds the row_battle_mode_opponent layout: a live stream that can be picked as the battle
 * opponent. Slot 0 is the root, which takes the click handler and is marked when its position is
 * the selected one; 1 is the streamer's picture, 2 the name and 3 the viewer count.
 */
public class RowBattleModeOpponentBindingImpl extends RowBattleModeOpponentBinding {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final com.garrotor.helper.custom.CircularImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private View.OnClickListener mClick;
    /**
     * Boxed Integers, so either may be null. A null position never matches, which leaves the row
     * transparent.
     */
    @Nullable
    private java.lang.Integer mPosition;
    @Nullable
    private java.lang.Integer mIsSelectPos;

    public RowBattleModeOpponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the picture, the name and the viewer count, all located by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowBattleModeOpponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garrotor.helper.custom.CircularImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The all-ones initial flags become only the full-rebind bit 0x10, which is part of every
        // mask below.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        // Each known id stores its value and sets its own bit. Unknown ids fall through to default
        // and report false.
        switch (variableId) {
            case BR.stream: {
                setStream((Object) variable);
                break;
            }
            case BR.click: {
                this.mClick = (View.OnClickListener) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                super.requestRebind();
                break;
            }
            case BR.position: {
                // For click, position and isSelectPos only a rebind is requested; no property
                // change is notified.
                this.mPosition = (java.lang.Integer) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                super.requestRebind();
                break;
            }
            case BR.isSelectPos: {
                this.mIsSelectPos = (java.lang.Integer) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                super.requestRebind();
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setStream(@Nullable Object Stream) {
        this.mStream = Stream;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stream);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The cast runs on every pass, even when the stream bit is clear. A stream that is not a
        // LiveStream throws ClassCastException here, while null passes through.
        com.garrotor.data.model.response.LiveStream Stream = (com.garrotor.data.model.response.LiveStream) mStream;
        View.OnClickListener Click = mClick;
        com.garrotor.main.profile.pojo.User StreamUser = null;
        java.lang.String StreamUserPictureUrl_for_medium = null;
        java.lang.String StreamUserProfileFirst_name = null;
        android.graphics.drawable.Drawable StreamUserProfilePlaceHolder = null;
        java.lang.String StreamViewerCountWithSuffix = null;
        int PositionEqualsIsSelectPosColorSelectedColorTransparent = 0;

        // Mask 0x11 matches a stream change or a full rebind. A null stream or user leaves the
        // url, name, count and placeholder null, and those nulls are then written to the views.
        if ((dirtyFlags & 0x11L) != 0) {

                if (Stream != null) {
                    // read stream.user
                    StreamUser = Stream.getUser();
                    // read stream.viewerCountWithSuffix
                    StreamViewerCountWithSuffix = Stream.getViewerCountWithSuffix();
                }
                if (StreamUser != null) {
                    // read stream.user.getProfilePlaceHolder(View.getContext())
                    StreamUserProfilePlaceHolder = StreamUser.getProfilePlaceHolder(getRoot().getContext());
                    // Picture and profile are checked separately, so a user with a profile but no
                    // picture still gets a name and the placeholder.
                    if (StreamUser.getPicture() != null) {
                        // read stream.user.picture.url_for_medium
                        StreamUserPictureUrl_for_medium = StreamUser.getPicture().getUrl_for_medium();
                    }
                    if (StreamUser.getProfile() != null) {
                        // read stream.user.profile.first_name
                        StreamUserProfileFirst_name = StreamUser.getProfile().getFirst_name();
                    }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // read position == isSelectPos ? selected : transparent
                PositionEqualsIsSelectPosColorSelectedColorTransparent = (mPosition != null && mPosition.equals(mIsSelectPos) ? 0x336A1B9A : android.graphics.Color.TRANSPARENT);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.mboundView1, StreamUserPictureUrl_for_medium, StreamUserProfilePlaceHolder, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, StreamUserProfileFirst_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, StreamViewerCountWithSuffix);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Mask 0x12 matches a click change or a full rebind. A null click removes the row's
            // listener.
            this.mboundView0.setOnClickListener(Click);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Uses the colour chosen above on the same mask, so the choice and the write always
            // run together.
            this.mboundView0.setBackgroundColor(PositionEqualsIsSelectPosColorSelectedColorTransparent);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stream
        flag 1 (0x2L): click
        flag 2 (0x4L): position
        flag 3 (0x8L): isSelectPos
        flag 4 (0x10L): null
    flag mapping end*/
}
