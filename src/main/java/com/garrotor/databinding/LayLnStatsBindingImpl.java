/*
 * Shows the stats row: a title resolved from a localized string key and a value text view, both
 * drawn in semi-bold. Bit 0x1 marks a new title key and bit 0x2 marks a full refresh.
 * executeBindings reruns only the blocks whose masks match the snapshot it takes.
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
import com.garrotor.helper.binding.FontFamily;
import com.google.android.material.textview.MaterialTextView;

public class LayLnStatsBindingImpl extends LayLnStatsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is found by id; all three views come from binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final MaterialTextView tvTitle;

  // pending rebind flags
  private long mDirtyFlags = -1L;

  public LayLnStatsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root LinearLayout, 1 the private title view, and 2 the public value
    // view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayLnStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvTitle = (com.google.android.material.textview.MaterialTextView) bindings[1];
    this.tvTitle.setTag(null);
    this.tvValue.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full refresh sets bit 0x2, which overlaps both the font mask 0x2 and the title mask
        // 0x3.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false and leaves the binding unchanged.
    if (BR.titleKey == variableId) {
      setTitleKey((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTitleKey(@Nullable String TitleKey) {
    this.mTitleKey = TitleKey;
    synchronized(this) {
        // Bit 0x1 reruns only the title lookup, not the font setup.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.titleKey);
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
      // The flags are taken and reset atomically so that updates made during the pass are not
      // lost.
      mDirtyFlags = 0;
    }
    java.lang.String titleKey = mTitleKey;

      // Fonts are constant, so they are applied only on a full refresh.
      if ((dirtyFlags & 0x2L) != 0) {

          com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvTitle, FontFamily.SEMI_BOLD);
          com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvValue, FontFamily.SEMI_BOLD);
      }
      // For example, after setTitleKey alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
      // title is looked up again while 0x1 & 0x2 is zero and the fonts are skipped. A null key is
      // passed to the adapter as is.
      if ((dirtyFlags & 0x3L) != 0) {

          com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvTitle, titleKey, false, null, false);
      }
  }
}
