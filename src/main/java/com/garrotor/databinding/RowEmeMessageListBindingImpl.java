/*
 * Binds one OfficialCommunitcation onto a message row: its title, time text, unread dot and title
 * typeface, plus a fixed label. setCommunication stores the value, ORs bit 0x1 into mDirtyFlags
 * under the instance lock and requests a rebind. executeBindings takes and clears the flags,
 * derives every view value from the read state and kind, then writes them in one block. Bit 0x2,
 * set by invalidateAll, marks a full refresh and is the only trigger for the fixed fonts and
 * label.
 */
package com.garrotor.databinding;

import android.view.View;

import com.garrotor.BR;
import com.garrotor.R;

public class RowEmeMessageListBindingImpl extends RowEmeMessageListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The logo and the check mark carry no bindings and are located by id, into slots 5 and 6
        // of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_eme_logo_comm, 5);
        sViewsWithIds.put(R.id.iv_check_mark, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The label and title are not passed to the superclass constructor, so this class keeps its
     * own references to them.
     */
    private final androidx.appcompat.widget.AppCompatTextView labelText;
    private final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * All bits are set at first; the constructor's invalidateAll then narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowEmeMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root, 1 to 4 are bound views found by tag, and 5 and 6 are the two
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowEmeMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.garrotor.helper.custom.CircularImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[1]
            );
        // Only the bound views have their tags cleared; the two views found by id are left as they
        // are.
        this.commDatetime.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.labelText.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        this.viewUnread.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone makes both blocks in executeBindings run, since the 0x3 mask includes
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing.
        if (BR.communication == variableId) {
            setCommunication((com.garrotor.data.model.response.OfficialCommunitcation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommunication(com.garrotor.data.model.response.OfficialCommunitcation Communication) {
        this.mCommunication = Communication;
        synchronized(this) {
            // Set under the lock executeBindings takes the flags with, so a change made during a
            // pass is not lost.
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
        synchronized(this) {
            // The snapshot and reset happen together under the lock, and everything after works on
            // the local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotor.data.model.response.OfficialCommunitcation communication = mCommunication;
        java.lang.String communicationTitleText = null;
        java.lang.String viewTypefaceCommunicationReadAndroidTypeface = null;
        boolean communicationRead = false;
        java.lang.String communicationKind = null;
        boolean communicationKindNull = false;
        java.lang.String commDatetimeAndroidStringCommunicationKindEmeCommnullCommunicationGetTimeStringCommDatetimeGetContextMyApplicationgetContext1viewTypefaceCommunicationReadAndroidTypefaceBOLDviewTypefaceCommunicationReadAndroidTypefaceNORMAL = null;
        int viewUnreadAndroidVisibilityGoneAndroidVisibilityVISIBLE = 0;
        int commDatetimeCommunicationKindAndroidVisibilityVISIBLEAndroidVisibilityGone = 0;

        // Runs on a communication change or a full refresh. A null communication leaves read false
        // and kind null, so the row looks unread: bold title, visible unread dot and visible time
        // text with a null value.
        if ((dirtyFlags & 0x3L) != 0) {



                if (communication != null) {
                    // read communication.title
                    communicationTitleText = communication.title();
                    // read communication.getTimeString(getRoot().getContext(),1)
                    commDatetimeAndroidStringCommunicationKindEmeCommnullCommunicationGetTimeStringCommDatetimeGetContextMyApplicationgetContext1viewTypefaceCommunicationReadAndroidTypefaceBOLDviewTypefaceCommunicationReadAndroidTypefaceNORMAL = communication.getTimeString(getRoot().getContext(), 1);
                    // read communication.kind
                    communicationKind = communication.getKind();
                    // read communication.read
                    communicationRead = communication.getRead();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(communicationRead) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read communicationKind == null
                communicationKindNull = (communicationKind) == (null);
                // read (communicationRead) ? null : "bold"
                viewTypefaceCommunicationReadAndroidTypeface = ((communicationRead) ? (null) : ("bold"));
                // read (communicationRead) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                viewUnreadAndroidVisibilityGoneAndroidVisibilityVISIBLE = ((communicationRead) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            if((dirtyFlags & 0x3L) != 0) {
                if(communicationKindNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (communicationKindNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                commDatetimeCommunicationKindAndroidVisibilityVISIBLEAndroidVisibilityGone = ((communicationKindNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: an unread communication with a non-null kind gets a bold title, a visible dot
        // and a GONE time text; once read, the typeface value becomes null and the dot GONE, while
        // the time text shows only when kind is null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commDatetime, commDatetimeAndroidStringCommunicationKindEmeCommnullCommunicationGetTimeStringCommDatetimeGetContextMyApplicationgetContext1viewTypefaceCommunicationReadAndroidTypefaceBOLDviewTypefaceCommunicationReadAndroidTypefaceNORMAL);
            this.commDatetime.setVisibility(commDatetimeCommunicationKindAndroidVisibilityVISIBLEAndroidVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, communicationTitleText);
            // The adapter receives the string "bold" while the communication is unread and null
            // once it is read.
            com.garrotor.helper.binding.CustomBindingAdapter.setTypeface(this.titleText, viewTypefaceCommunicationReadAndroidTypeface);
            this.viewUnread.setVisibility(viewUnreadAndroidVisibilityGoneAndroidVisibilityVISIBLE);
        }
        // Fonts and the label do not depend on the communication, so they are applied only on a
        // full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.commDatetime, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.labelText, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            // The label text comes from the fixed key eme_comm and is not bound to the
            // communication.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.labelText, "eme_comm", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.titleText, com.garrotor.helper.binding.FontFamily.NORMAL);
        }
    }
}
