/*
 * Fills one official communication row from the OfficialCommunitcation held in mCommunication.
 * setCommunication sets bit 0x1 and invalidateAll sets 0x2. Either bit makes executeBindings read
 * the image url, title, message, time string and two visibility values, then push them all to the
 * views in one block. A null communication still runs that block: it sets null texts, passes a
 * null url to the image loader and hides the picture and the title.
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
 * Binds one official communication: its picture (only when it has one), title (only when not
 * empty), message (as HTML when it holds tags) and date.
 */
public class RowOfficialCommunicationBindingImpl extends RowOfficialCommunicationBinding {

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

    public RowOfficialCommunicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowOfficialCommunicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout order (picture 1, title 2, message 3, time 4), while the
        // parameters follow the base class. So bindings[2] goes last, as tvTitle.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivImage.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone marks a full refresh; the 0x3 masks in executeBindings treat it the
            // same as a new communication.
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
        // Any other id returns false and leaves the dirty bits as they were.
        if (BR.communication == variableId) {
            setCommunication((com.garrotor.data.model.response.OfficialCommunitcation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommunication(@Nullable com.garrotor.data.model.response.OfficialCommunitcation Communication) {
        // Stores the value first, then marks bit 0x1 under the lock. A binding pass that sees the
        // bit reads mCommunication only after its own locked block, so it gets the new value.
        this.mCommunication = Communication;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.communication);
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
        // Read once into a local, so all six values come from the same object even if
        // setCommunication runs during the pass.
        com.garrotor.data.model.response.OfficialCommunitcation communication = mCommunication;
        com.garrotor.data.model.response.Image communicationImage = null;
        java.lang.String communicationImageUrl = null;
        java.lang.String communicationTitle = null;
        java.lang.CharSequence communicationHtmlMessage = null;
        java.lang.String communicationTimeString = null;
        // GONE is the default, so the picture and title stay hidden unless a non-null
        // communication says to show them.
        int imageVisibility = View.GONE;
        int titleVisibility = View.GONE;

        // Example: after setCommunication alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so the
        // values are read. A pass with no bit set (0x0) skips both blocks and touches no view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (communication != null) {
                // read communication.image
                communicationImage = communication.getImage();
                // read communication.title()
                communicationTitle = communication.title();
                // read communication.htmlMessage()
                communicationHtmlMessage = communication.htmlMessage();
                // read communication.getTimeString(getRoot().getContext(), 2)
                communicationTimeString = communication.getTimeString(getRoot().getContext(), 2);
                // read communication.showImage() ? View.VISIBLE : View.GONE
                imageVisibility = communication.showImage() ? View.VISIBLE : View.GONE;
                // read communication.showTitle() ? View.VISIBLE : View.GONE
                titleVisibility = communication.showTitle() ? View.VISIBLE : View.GONE;
            }
            // The url is read only when the communication has an image; otherwise it stays null,
            // while the picture's visibility still comes from showImage().
            if (communicationImage != null) {
                // read communication.image.url
                communicationImageUrl = communicationImage.getUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivImage, communicationImageUrl, null, false);
            this.ivImage.setVisibility(imageVisibility);
            // The message is passed as a CharSequence rather than a String, so any spans
            // htmlMessage() returns are kept.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, communicationHtmlMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, communicationTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, communicationTitle);
            this.tvTitle.setVisibility(titleVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): communication
        flag 1 (0x2L): null
    flag mapping end*/
}
