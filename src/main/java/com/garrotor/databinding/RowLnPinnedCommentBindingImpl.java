/*
 * Fills the pinned comment row from a PinnedComment and a click listener: the sender's picture
 * with a placeholder, the charge amount as text, the message, and a background in the comment's
 * colour. Setters store the value, set a bit in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock and updates only the views those bits cover. Bit 0x1 is
 * the click listener, 0x2 the pinned comment and 0x4 a full refresh.
 */
package com.garrotor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotor.BR;
import com.garrotor.R;

public class RowLnPinnedCommentBindingImpl extends RowLnPinnedCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; only the diamond icon, which has an id but no expression,
        // needs an explicit slot.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_diamond, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView chargeAmountView;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView messageView;
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickListener;

    public RowLnPinnedCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 3 come from the layout's binding tags and 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowLnPinnedCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange reports no change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.garrotor.helper.custom.CircularImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.ivUserPic.setTag(null);
        this.chargeAmountView = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.chargeAmountView.setTag(null);
        this.messageView = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.messageView.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first pass sets fonts, text, image, background
        // and listener.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full pass because both masks tested in
                // executeBindings, 0x5 and 0x6, include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than click and pinnedComment.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.pinnedComment == variableId) {
            setPinnedComment((com.garrotor.data.model.local.PinnedComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setPinnedComment(@Nullable com.garrotor.data.model.local.PinnedComment PinnedComment) {
        this.mPinnedComment = PinnedComment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pinnedComment);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets a setter that runs mid-pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        com.garrotor.data.model.local.PinnedComment pinnedComment = mPinnedComment;
        int pinnedCommentChargeAmount = 0;
        com.garrotor.data.model.local.User pinnedCommentUser = null;
        java.lang.String pinnedCommentCommentColor = null;
        java.lang.String pinnedCommentChargeAmountViewString = null;
        java.lang.String pinnedCommentUserIconImageURL = null;
        OnClickListenerImpl androidViewViewOnClickListenerImplSetValueClick = null;
        java.lang.String pinnedCommentMessage = null;
        android.graphics.drawable.Drawable pinnedCommentUserProfilePlaceHolder = null;

        // Runs when the listener changed or on a full refresh (0x5 = 0x1 | 0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            if (click != null) {
                // a single listener wrapper is reused for every click handler
                androidViewViewOnClickListenerImplSetValueClick = ((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click);
            }
        }
        // Runs when the comment changed or on a full refresh (0x6 = 0x2 | 0x4); with a null
        // comment the amount stays 0, so the amount text becomes "0", while the strings, user and
        // placeholder stay null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (pinnedComment != null) {
                    // read pinnedComment.charge_amount
                    pinnedCommentChargeAmount = pinnedComment.getCharge_amount();
                    // read pinnedComment.comment_color
                    pinnedCommentCommentColor = pinnedComment.getComment_color();
                    // read pinnedComment.message
                    pinnedCommentMessage = pinnedComment.getMessage();
                    // read pinnedComment.user
                    pinnedCommentUser = pinnedComment.getUser();
                }


                // read String.valueOf(pinnedComment.charge_amount)
                pinnedCommentChargeAmountViewString = java.lang.String.valueOf(pinnedCommentChargeAmount);

                // The placeholder and icon URL are read only when the comment has a user; the
                // placeholder needs the root view's Context.
                if (pinnedCommentUser != null) {
                    // read pinnedComment.user.getProfilePlaceHolder(context)
                    pinnedCommentUserProfilePlaceHolder = pinnedCommentUser.getProfilePlaceHolder(getRoot().getContext());
                    // read pinnedComment.user.iconImageURL
                    pinnedCommentUserIconImageURL = pinnedCommentUser.getIconImageURL();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Image, amount, message and background are written together from the values above, so
            // a comment change refreshes all four.
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivUserPic, pinnedCommentUserIconImageURL, pinnedCommentUserProfilePlaceHolder, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chargeAmountView, pinnedCommentChargeAmountViewString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, pinnedCommentMessage);
            // The comment colour and the _20sdp dimension, read in pixels from the root's
            // resources on each pass, go to the background adapter.
            com.garrotor.helper.binding.CustomBindingAdapter.setBackground(this.root, pinnedCommentCommentColor, null, 0.0F, this.root.getResources().getDimension(R.dimen._20sdp));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Fonts depend on no variable, so they are set only on a full refresh.
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.chargeAmountView, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.messageView, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null click leaves the wrapper variable null, so the root's listener is cleared.
            this.root.setOnClickListener(androidViewViewOnClickListenerImplSetValueClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null listener, so the result can go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the listener most recently given to setValue.
            this.value.onClick(arg0); 
        }
    }
}
