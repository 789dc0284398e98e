/*
 * Fills the pinned love-note card from a PinnedComment and routes taps on the send area and the
 * avatar to one shared listener. The setters store a variable, set its dirty bit under the object
 * lock and request a rebind. executeBindings then takes a snapshot of the bits and runs only the
 * blocks whose masks match. Bit 0x1 marks the comment, 0x2 the listener, and 0x4 the one-time
 * constant styling. Because invalidateAll sets 0x4, and 0x4 is inside every mask used, a full
 * refresh reruns every block.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.data.model.local.PinnedComment;
import com.garrotor.helper.binding.FontFamily;
import com.google.android.material.textview.MaterialTextView;

public class LayLnPinnedCommentBindingImpl extends LayLnPinnedCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the inner root LinearLayout is found by id, at slot 12; the other views are found
    // through their binding tags.
    sViewsWithIds.put(R.id.root, 12);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final MaterialTextView sendLabel;
  @NonNull
  private final ImageView sendIcon;
  @NonNull
  private final View viewBackground;
  // variables
  @Nullable
  private OnClickListenerImpl clickListener;

  // pending rebind flags
  private long mDirtyFlags = -1L;

  public LayLnPinnedCommentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots cover indexes 0 to 12. Slot 0 is the outer LinearLayout, and slots 10, 11 and
    // 2 hold private views that are not exposed as public fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private LayLnPinnedCommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (com.garrotor.helper.custom.CircularImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[12]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // Clearing the binding tags leaves the views free for other uses of setTag once mapBindings
    // has located them.
    this.clComment.setTag(null);
    this.flSendLn.setTag(null);
    this.ivLoveNote.setTag(null);
    this.ivUserPic.setTag(null);
    this.llDiamondCount.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.sendLabel = (com.google.android.material.textview.MaterialTextView) bindings[10];
    this.sendLabel.setTag(null);
    this.sendIcon = (android.widget.ImageView) bindings[11];
    this.sendIcon.setTag(null);
    this.viewBackground = (android.view.View) bindings[2];
    this.viewBackground.setTag(null);
    this.tvDiamondCount.setTag(null);
    this.tvMessage.setTag(null);
    this.tvName.setTag(null);
    // Tags the root so that a later bind call on the same view can find this binding again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the constant-styling bit, yet 0x4 overlaps the masks 0x5 and 0x6, so the next
        // pass still redraws the comment and the click wiring.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The check runs under the same lock the setters use, so a flag set on another thread is
        // seen here.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for ids this layout does not declare, so a generic caller can tell that the
    // variable was ignored.
    if (BR.loveNoteComment == variableId) {
      setLoveNoteComment((com.garrotor.data.model.local.PinnedComment) variable);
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
  public void setLoveNoteComment(@Nullable PinnedComment LoveNoteComment) {
    this.mLoveNoteComment = LoveNoteComment;
    synchronized(this) {
        // Only bit 0x1 is set, so a new comment redoes the content block without reapplying fonts
        // or the send label text.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.loveNoteComment);
    super.requestRebind();
  }
  @Override
  public void setClick(@Nullable View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
        // Bit 0x2 by itself enters only the listener blocks; the 0x5 content blocks are skipped.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared in one locked step, so a setter that runs during the pass
      // sets fresh bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garrotor.data.model.local.User loveNoteCommentUser = null;
    java.lang.String loveNoteCommentUserName = null;
    int loveNoteCommentChargeAmount = 0;
    java.lang.String loveNoteCommentUserIconImageUR = null;
    java.lang.String loveNoteCommentChargeAmountString = null;
    com.garrotor.data.model.local.LiveRoomNotificationGift loveNoteCommentGiftMaster = null;
    android.graphics.drawable.Drawable loveNoteCommentUserProfilePlaceHolderGetRootContextLoveNoteCommentUserProfilePlaceHolder = null;
    java.lang.String loveNoteCommentGiftMasterImageUrl = null;
    java.lang.String loveNoteCommentMessage = null;
    com.garrotor.data.model.local.PinnedComment loveNoteComment = mLoveNoteComment;
    java.lang.String loveNoteCommentCommentColor = null;
    android.view.View.OnClickListener click = mClick;
    java.lang.String loveNoteCommentCommentTextColor = null;
    OnClickListenerImpl clickOnClickListenerImpl = null;

      // Mask 0x5 catches a changed comment (0x1) or a full refresh (0x4).
      if ((dirtyFlags & 0x5L) != 0) {



        // A null comment leaves every derived value null or zero, so the text fields clear and the
        // charge amount shows "0".
        if (loveNoteComment != null) {
          // read loveNoteComment.user
          loveNoteCommentUser = loveNoteComment.getUser();
          // read loveNoteComment.comment_color
          loveNoteCommentCommentColor = loveNoteComment.getComment_color();
          // read loveNoteComment.message
          loveNoteCommentMessage = loveNoteComment.getMessage();
          // read loveNoteComment.gift_master
          loveNoteCommentGiftMaster = loveNoteComment.getGift_master();
          // read loveNoteComment.comment_text_color
          loveNoteCommentCommentTextColor = loveNoteComment.getComment_text_color();
          // read loveNoteComment.charge_amount
          loveNoteCommentChargeAmount = loveNoteComment.getCharge_amount();
        }


        // A null user leaves the name, the icon URL and the placeholder null, so the avatar loads
        // with neither URL nor fallback image.
        if (loveNoteCommentUser != null) {
          // read loveNoteComment.user.getProfilePlaceHolder(getRoot().getContext())
          loveNoteCommentUserProfilePlaceHolderGetRootContextLoveNoteCommentUserProfilePlaceHolder = loveNoteCommentUser.getProfilePlaceHolder(getRoot().getContext());
          // read loveNoteComment.user.name
          loveNoteCommentUserName = loveNoteCommentUser.getName();
          // read loveNoteComment.user.iconImageURL
          loveNoteCommentUserIconImageUR = loveNoteCommentUser.getIconImageURL();
        }
        // read String.valueOf(loveNoteComment.charge_amount)
        loveNoteCommentChargeAmountString = java.lang.String.valueOf(loveNoteCommentChargeAmount);


        if (loveNoteCommentGiftMaster != null) {
          // read loveNoteComment.gift_master.imageUrl
          loveNoteCommentGiftMasterImageUrl = loveNoteCommentGiftMaster.getImageUrl();
        }
      }
      // Mask 0x6 catches a changed listener (0x2) or a full refresh (0x4).
      if ((dirtyFlags & 0x6L) != 0) {

          if (click != null) {
            // A single wrapper is created lazily and reused, so changing the listener does not
            // allocate a new object.
            if (clickListener == null) {
              clickListener = new OnClickListenerImpl();
            }
            // setValue returns the wrapper itself, which is never null here because click is not
            // null.
            clickOnClickListenerImpl = clickListener.setValue(click);
          }
      }
      if ((dirtyFlags & 0x5L) != 0) {

          // The comment's text colour is passed to the backgrounds of the card and the diamond
          // badge, and also to the send label colour and the icon tint. One string therefore
          // themes most of the card.
          com.garrotor.helper.binding.CustomBindingAdapter.setBackground(this.clComment, getColorFromResource(clComment, R.color.black_65), loveNoteCommentCommentTextColor, clComment.getResources().getDimension(R.dimen._2sdp), clComment.getResources().getDimension(R.dimen._20sdp));
          com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivLoveNote, loveNoteCommentGiftMasterImageUrl, null, false);
          com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivUserPic, loveNoteCommentUserIconImageUR, loveNoteCommentUserProfilePlaceHolderGetRootContextLoveNoteCommentUserProfilePlaceHolder, false);
          com.garrotor.helper.binding.CustomBindingAdapter.setBackground(this.llDiamondCount, getColorFromResource(llDiamondCount, R.color.white), loveNoteCommentCommentTextColor, llDiamondCount.getResources().getDimension(R.dimen._1sdp), llDiamondCount.getResources().getDimension(R.dimen._20sdp));
          com.garrotor.helper.binding.CustomBindingAdapter.setTextColor(this.sendLabel, loveNoteCommentCommentTextColor);
          com.garrotor.helper.binding.CustomBindingAdapter.applyBgTintString(this.sendIcon, loveNoteCommentCommentTextColor);
          // Only this background uses comment_color. The radius matches the 20sdp corners of the
          // other backgrounds.
          com.garrotor.helper.binding.CustomBindingAdapter.setBackground(this.viewBackground, loveNoteCommentCommentColor, null, 0.0f, viewBackground.getResources().getDimension(R.dimen._20sdp));
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiamondCount, loveNoteCommentChargeAmountString);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, loveNoteCommentMessage);
          com.garrotor.helper.binding.CustomBindingAdapter.setTextColor(this.tvMessage, loveNoteCommentCommentTextColor);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, loveNoteCommentUserName);
      }
      if ((dirtyFlags & 0x6L) != 0) {

          // Both views get the same wrapper, so the outer listener must check the View argument to
          // tell a tap on send from a tap on the avatar. A null wrapper removes both listeners.
          this.flSendLn.setOnClickListener(clickOnClickListenerImpl);
          this.ivUserPic.setOnClickListener(clickOnClickListenerImpl);
      }
      // Runs only on a full refresh, because the fonts, the white send background and the
      // localized button title never depend on the variables.
      if ((dirtyFlags & 0x4L) != 0) {

          com.garrotor.helper.binding.CustomBindingAdapter.setBackground(this.flSendLn, getColorFromResource(flSendLn, R.color.white), null, 0.0f, flSendLn.getResources().getDimension(R.dimen._20sdp));
          com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.sendLabel, FontFamily.NORMAL);
          // The label text is looked up by a fixed string key, not read from a resource id.
          com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.sendLabel, "send_your_love_note_button_title", false, null, false);
          com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvDiamondCount, FontFamily.SEMI_BOLD);
          com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvMessage, FontFamily.SEMI_BOLD);
          com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvName, FontFamily.SEMI_BOLD);
      }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
      @Override
        public void onClick(android.view.View arg0) {
              this.value.onClick(arg0);
            }
    
          public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
              this.value = value;
              // Returning null for a null listener makes the caller detach the views instead of
              // keeping a wrapper that holds nothing.
              return value == null ? null : this;
            }
        }
}
