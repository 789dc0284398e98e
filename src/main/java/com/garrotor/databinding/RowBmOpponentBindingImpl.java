/*
 * Fills the row_bm_opponent row from a LiveStream and a click listener, each tracked by its own
 * dirty bit: 0x1 for stream and 0x4 for click, with 0x2 meaning a full rebind. The setters store
 * the value, set the bit and request a rebind. executeBindings then snapshots and clears the bits
 * under lock and walks from stream to user to picture to get a name, a placeholder and a small
 * picture URL. It updates only the views whose mask matches. A null anywhere in that chain leaves
 * the later values null, and those nulls are still written to the views.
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
 * Binds the row_bm_opponent layout: slot 0 is the root, 1 the streamer's picture, 2 the invite
 * button, 3 the streamer's name; taps on the picture and the button go to the click variable that
 * BindingRecyclerAdapter sets.
 */
public class RowBmOpponentBindingImpl extends RowBmOpponentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are looked up by id: all four slots are found through the binding tags in the
        // layout.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Lives only here, not in the base class. It can therefore be set only through
     * setVariable(BR.click, ...), and setting it sends no property-change notice.
     */
    @Nullable
    private View.OnClickListener mClick;

    public RowBmOpponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowBmOpponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The full rebind set here is the only path that writes the invite text, since only bit
        // 0x2 triggers that block.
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
        switch (variableId) {
            case BR.stream: {
                setStream((com.garrotor.data.model.response.LiveStream) variable);
                break;
            }
            case BR.click: {
                // A null listener is stored too. The next pass hands it on, which clears the click
                // listener on the picture and the button.
                mClick = (View.OnClickListener) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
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
    public void setStream(@Nullable com.garrotor.data.model.response.LiveStream Stream) {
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
        com.garrotor.data.model.response.LiveStream stream = mStream;
        com.garrotor.main.profile.pojo.User streamUser = null;
        java.lang.String streamUserName = null;
        java.lang.String streamUserPictureUrlForSmall = null;
        android.graphics.drawable.Drawable streamUserProfilePlaceHolder = null;
        com.garrotor.main.profile.pojo.Picture streamUserPicture = null;
        // Runs on the stream bit or a full rebind. The user fields are read again from the current
        // mStream, because the locals start null on each pass.
        if ((dirtyFlags & 0x3L) != 0) {
            if (stream != null) {
                // read stream.user
                streamUser = stream.getUser();
            }
            // A stream without a user skips these reads, so the name, placeholder and URL stay
            // null and the views receive null text and a null URL.
            if (streamUser != null) {
                // read streamUser.name
                streamUserName = streamUser.getName();
                // read streamUser.getProfilePlaceHolder(getRoot().getContext())
                streamUserProfilePlaceHolder = streamUser.getProfilePlaceHolder(getRoot().getContext());
                // read streamUser.picture
                streamUserPicture = streamUser.getPicture();
            }
            if (streamUserPicture != null) {
                // read streamUser.picture.url_for_small
                streamUserPictureUrlForSmall = streamUserPicture.getUrl_for_small();
            }
        }
        // Mask 0x6 catches a new listener or a full rebind. A stream-only change, 0x1, leaves the
        // listeners as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(mClick);
            this.mboundView2.setOnClickListener(mClick);
        }
        // Example: after setStream alone the bits are 0x1, so this block runs but the invite text
        // block below does not.
        if ((dirtyFlags & 0x3L) != 0) {
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.mboundView1, streamUserPictureUrlForSmall, streamUserProfilePlaceHolder, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, streamUserName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only a full rebind reaches here. The text comes from CustomBindingAdapter.getString
            // with the root's context and a fixed string argument, so it depends on no variable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "invite"));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stream
        flag 1 (0x2L): null
        flag 2 (0x4L): click
    flag mapping end*/
}
