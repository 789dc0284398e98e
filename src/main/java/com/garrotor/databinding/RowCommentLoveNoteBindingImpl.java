/*
 * Fills a live-room love-note comment row from a LiveRoomCommentNotification and a click listener.
 * Each setter stores its value, ORs in a dirty bit (0x1 for the comment, 0x2 for the click) and
 * requests a rebind, while invalidateAll sets 0x4. executeBindings takes and clears the bits under
 * the object lock. It then walks comment, user, meta and gift with a null check at each step and
 * sets only the views whose masks match. Clicks reach the caller's listener through a single
 * reused OnClickListenerImpl wrapper.
 */
package com.garrotor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.data.model.local.LiveRoomCommentNotification;
import com.garrotor.helper.binding.CustomBindingAdapter;
import com.garrotor.helper.binding.FontFamily;
import com.garrotor.helper.binding.TextStyleBindingAdapterKt;

public class RowCommentLoveNoteBindingImpl extends RowCommentLoveNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.view.View mboundView2;
    // variables
    @Nullable
    private com.garrotor.databinding.RowCommentLoveNoteBindingImpl.OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public RowCommentLoveNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots and no id map, so every view, including the plain View in slot 2, is located
        // by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RowCommentLoveNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (com.garrotor.helper.custom.CircularImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.clComment.setTag(null);
        this.ivLoveNote.setTag(null);
        this.ivUserPic.setTag(null);
        this.llDiamondCount.setTag(null);
        // Slot 2 is a bare View that the parent class has no field for; it receives the
        // comment_color background.
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.root.setTag(null);
        this.tvDiamondCount.setTag(null);
        this.tvMessage.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Bit 0x4 alone makes the first pass run every block, because 0x4 matches the masks 0x5,
        // 0x6 and 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Dispatches by BR id to the typed setters; an id this row doesn't know returns false and
        // changes nothing.
        if (BR.loveNoteComment == variableId) {
            setLoveNoteComment((LiveRoomCommentNotification) variable);
        } else if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoveNoteComment(@Nullable LiveRoomCommentNotification LoveNoteComment) {
        this.mLoveNoteComment = LoveNoteComment;
        synchronized (this) {
            // OR keeps bits already pending from the other setter or from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loveNoteComment);
        super.requestRebind();
    }

    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Only the click bit is set, so a new listener rebinds the listener block without
            // re-reading the comment.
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
        // Every local starts as null or 0, so a missing comment, user, meta or gift falls through
        // to empty values.
        long dirtyFlags = 0;
        java.lang.String loveNoteCommentCommentTextColor = null;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable loveNoteCommentUserProfilePlaceHolder = null;
        com.garrotor.data.model.local.CommentGiftMeta loveNoteCommentMeta = null;
        java.lang.String loveNoteCommentUserName = null;
        com.garrotor.data.model.local.LiveRoomNotificationGift giftLoveNoteCommentMetaGift = null;
        java.lang.String loveNoteCommentCommentColor = null;
        int giftLoveNoteCommentMetaGiftPriceInGiftCredit = 0;
        java.lang.String loveNoteCommentUserIconImageURL = null;
        java.lang.String loveNoteCommentText = null;
        java.lang.String loveNoteCommentComment_text_color = null;
        java.lang.String giftLoveNoteCommentMetaGiftImageUrl = null;
        com.garrotor.data.model.local.LiveRoomCommentNotification loveNoteComment = mLoveNoteComment;
        com.garrotor.data.model.local.LiveRoomUser loveNoteCommentUser = null;
        android.view.View.OnClickListener click = mClick;
        java.lang.String loveNoteCommentMetaGiftPriceInGiftCreditJavaLangStringValueOfGiftLoveNoteCommentMetaGiftPriceInGiftCredit = null;

        synchronized (this) {
            // Taking and zeroing the bits under the lock means a setter called while this method
            // runs marks the next pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x5 runs on a new comment (0x1) or a full invalidate (0x4); a click-only change
        // gives 0x2 & 0x5 = 0 and skips all these reads.
        if ((dirtyFlags & 0x5L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {
                // A null comment skips every read, leaving user and meta null, so the nested
                // checks below are skipped too.
                if (loveNoteComment != null) {
                    // read loveNoteComment.commentTextColor
                    loveNoteCommentCommentTextColor = loveNoteComment.getCommentTextColor();
                    // read loveNoteComment.user
                    loveNoteCommentUser = loveNoteComment.getUser();
                    // read loveNoteComment.comment_color
                    loveNoteCommentCommentColor = loveNoteComment.getComment_color();
                    // read loveNoteComment.text
                    loveNoteCommentText = loveNoteComment.getText();
                    // read loveNoteComment.comment_text_color
                    loveNoteCommentComment_text_color = loveNoteComment.getComment_text_color();
                    // read loveNoteComment.meta
                    loveNoteCommentMeta = loveNoteComment.getMeta();
                }


                // User fields stay null when the comment or its user is null; the placeholder
                // drawable is built with the root view's context.
                if (loveNoteCommentUser != null) {
                    // read loveNoteComment.user.name
                    loveNoteCommentUserName = loveNoteCommentUser.getName();
                    // read loveNoteComment.user.getProfilePlaceHolder(getRoot().getContext())
                    loveNoteCommentUserProfilePlaceHolder = loveNoteCommentUser.getProfilePlaceHolder(getRoot().getContext());
                    // read loveNoteComment.user.iconImageURL
                    loveNoteCommentUserIconImageURL = loveNoteCommentUser.getIconImageURL();
                }


                if (loveNoteCommentMeta != null) {
                    // read loveNoteComment.meta.gift
                    giftLoveNoteCommentMetaGift = loveNoteCommentMeta.getGift();
                }


                // A comment without meta or gift leaves the price at 0 and the image URL null, so
                // tvDiamondCount later shows "0" instead of staying blank.
                if (giftLoveNoteCommentMetaGift != null) {
                    // read loveNoteComment.meta.gift.priceInGiftCredit
                    giftLoveNoteCommentMetaGiftPriceInGiftCredit = giftLoveNoteCommentMetaGift.getPriceInGiftCredit();
                    // read loveNoteComment.meta.gift.imageUrl
                    giftLoveNoteCommentMetaGiftImageUrl = giftLoveNoteCommentMetaGift.getImageUrl();
                }


                // read String.valueOf(loveNoteComment.meta.gift.priceInGiftCredit)
                loveNoteCommentMetaGiftPriceInGiftCreditJavaLangStringValueOfGiftLoveNoteCommentMetaGiftPriceInGiftCredit = java.lang.String.valueOf(giftLoveNoteCommentMetaGiftPriceInGiftCredit);
            }
        }
        // Mask 0x6 reacts to a new listener (0x2) or a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // A null click leaves the local listener null, so ivUserPic's click listener is
                // removed on this pass.
                if (click != null) {
                    // read com.garrotor.databinding.RowCommentLoveNoteBindingImpl$OnClickListenerImpl.<init>()
                    androidViewViewOnClickListener = (mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new com.garrotor.databinding.RowCommentLoveNoteBindingImpl.OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener;
                    androidViewViewOnClickListener = androidViewViewOnClickListener.setValue(click);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // clComment and llDiamondCount both take commentTextColor as their second colour
            // argument, with different base colours and dimensions, while mboundView2 gets
            // comment_color, a null second colour and 0.0f.
            com.garrotor.helper.binding.CustomBindingAdapter.setBackground(this.clComment, getColorFromResource(this.clComment, R.color.black_65), loveNoteCommentCommentTextColor, this.clComment.getResources().getDimension(R.dimen._2sdp), this.clComment.getResources().getDimension(R.dimen._20sdp));
            // The gift image loads with no placeholder, while the avatar below uses the user's
            // placeholder drawable.
            CustomBindingAdapter.loadUrlImage(this.ivLoveNote, giftLoveNoteCommentMetaGiftImageUrl, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivUserPic, loveNoteCommentUserIconImageURL, loveNoteCommentUserProfilePlaceHolder, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setBackground(this.llDiamondCount, getColorFromResource(this.llDiamondCount, R.color.white), loveNoteCommentCommentTextColor, this.llDiamondCount.getResources().getDimension(R.dimen._1sdp), this.llDiamondCount.getResources().getDimension(R.dimen._20sdp));
            com.garrotor.helper.binding.CustomBindingAdapter.setBackground(this.mboundView2, loveNoteCommentCommentColor, null, 0.0f, this.mboundView2.getResources().getDimension(R.dimen._20sdp));
            // The price text comes from String.valueOf, so it is never null, even when the gift is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiamondCount, loveNoteCommentMetaGiftPriceInGiftCreditJavaLangStringValueOfGiftLoveNoteCommentMetaGiftPriceInGiftCredit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, loveNoteCommentText);
            // The message colour comes from comment_text_color, whereas the backgrounds above use
            // commentTextColor.
            CustomBindingAdapter.setTextColor(this.tvMessage, loveNoteCommentComment_text_color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, loveNoteCommentUserName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs under mask 0x6, so setting the comment alone (0x1) leaves the existing listener
            // in place.
            this.ivUserPic.setOnClickListener(androidViewViewOnClickListener);
        }
        // Fonts depend only on bit 0x4, so they are applied once per invalidateAll and not on
        // every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            TextStyleBindingAdapterKt.setFont(this.tvDiamondCount, FontFamily.SEMI_BOLD);
            TextStyleBindingAdapterKt.setFont(this.tvMessage, FontFamily.SEMI_BOLD);
            TextStyleBindingAdapterKt.setFont(this.tvName, FontFamily.SEMI_BOLD);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;

        /**
         * Returns null for a null value, so executeBindings only attaches the wrapper when it has
         * a delegate to forward to.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view unchanged to the delegate set by the latest setValue.
            this.value.onClick(arg0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loveNoteComment
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
