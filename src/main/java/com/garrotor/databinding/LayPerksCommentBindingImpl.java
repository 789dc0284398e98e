/*
 * Binds the perks comment row: an avatar loaded from a URL with a fallback placeholder, a name
 * with a colon, and a message inside a styled background. Each of the four setters sets its own
 * bit: 0x1 image, 0x2 message, 0x4 nameWithColon, 0x8 placeholder. invalidateAll sets 0x10 for a
 * full refresh. executeBindings takes the bits under a lock and reruns only the adapters whose
 * masks include a changed bit.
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
import com.garrotor.helper.binding.FontFamily;
import com.google.android.material.textview.MaterialTextView;

public class LayPerksCommentBindingImpl extends LayPerksCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is found by id; every view comes from its binding tag.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final MaterialTextView tvNameWithColon;

  // pending rebind flags
  private long mDirtyFlags = -1L;

  public LayPerksCommentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 is the root, 1 the avatar, 2 the message container, 3 the private name view
    // and 4 the message text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayPerksCommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.garrotor.helper.custom.CircularImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
    this.ivProPic.setTag(null);
    this.llMessage.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvNameWithColon = (com.google.android.material.textview.MaterialTextView) bindings[3];
    this.tvNameWithColon.setTag(null);
    this.tvMessage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is inside every mask in executeBindings, so a full refresh applies all the content
        // and the constant styling.
        mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids that this layout does not bind give false, and nothing is stored.
    if (BR.image == variableId) {
      setImage((java.lang.String) variable);
    }
    else if (BR.message == variableId) {
      setMessage((java.lang.String) variable);
    }
    else if (BR.nameWithColon == variableId) {
      setNameWithColon((java.lang.String) variable);
    }
    else if (BR.placeholder == variableId) {
      setPlaceholder((android.graphics.drawable.Drawable) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setImage(@Nullable String Image) {
    this.mImage = Image;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.image);
    super.requestRebind();
  }
  @Override
  public void setMessage(@Nullable String Message) {
    this.mMessage = Message;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.message);
    super.requestRebind();
  }
  @Override
  public void setNameWithColon(@Nullable String NameWithColon) {
    this.mNameWithColon = NameWithColon;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.nameWithColon);
    super.requestRebind();
  }
  @Override
  public void setPlaceholder(@Nullable android.graphics.drawable.Drawable Placeholder) {
    // The placeholder has its own bit but shares the avatar block, so a new placeholder reloads
    // the image with the current URL.
    this.mPlaceholder = Placeholder;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.placeholder);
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
      dirtyFlags = mDirtyFlags;
      // The flags are read and reset together under the lock; setters that run later set new bits
      // for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String image = mImage;
    java.lang.String message = mMessage;
    java.lang.String nameWithColon = mNameWithColon;
    android.graphics.drawable.Drawable placeholder = mPlaceholder;

      // 0x19 is image (0x1), placeholder (0x8) and full refresh (0x10). For example, setImage
      // gives 0x1, and 0x1 & 0x19 is nonzero, so the avatar reloads.
      if ((dirtyFlags & 0x19L) != 0) {

          com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivProPic, image, placeholder, false);
      }
      // Only a full refresh reaches this block. It applies the fixed message background, built
      // from the black_65 and yellow_medium colours with 2sdp and 10sdp dimensions, and the
      // semi-bold fonts.
      if ((dirtyFlags & 0x10L) != 0) {

          com.garrotor.helper.binding.CustomBindingAdapter.setBackground(this.llMessage, getColorFromResource(llMessage, R.color.black_65), getColorFromResource(llMessage, R.color.yellow_medium), llMessage.getResources().getDimension(R.dimen._2sdp), llMessage.getResources().getDimension(R.dimen._10sdp));
          com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvNameWithColon, FontFamily.SEMI_BOLD);
          com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvMessage, FontFamily.SEMI_BOLD);
      }
      // 0x14 combines nameWithColon (0x4) and full refresh. The text is shown as given, so the
      // caller must supply the colon.
      if ((dirtyFlags & 0x14L) != 0) {

          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameWithColon, nameWithColon);
      }
      // 0x12 combines message (0x2) and full refresh. A null message is passed on to
      // TextViewBindingAdapter.setText.
      if ((dirtyFlags & 0x12L) != 0) {

          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, message);
      }
  }
}
