/*
 * Binds a broadcast summary layout that has no data variable except one click listener. The
 * constructor takes 17 views out of the inflated hierarchy, clears their binding tags and sets
 * `mDirtyFlags` to the full-invalidation bit, which schedules the first `executeBindings`.
 * `setClick` stores the listener and sets bit 0x1. `invalidateAll` sets bit 0x2. `executeBindings`
 * copies and clears those bits under the object lock, then re-applies either the shared click
 * wrapper on five image views or the fixed fonts and key-based label strings, depending on which
 * bits were set.
 */
package com.garrotor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotor.BR;

public class DfBroadcastSummaryBindingImpl extends DfBroadcastSummaryBinding  {

    /**
     * Both tables stay null because this layout has no included layouts and no views mapped by id
     * alone, so `mapBindings` finds all 17 slots through binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView ivGiftsIcon;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvGiftsLabel;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView ivDiamondsIcon;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvDiamondsLabel;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvSummaryTips;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView ivViewsIcon;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvViewersLabel;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView ivLikesIcon;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvLikesLabel;
    private DfBroadcastSummaryBindingImpl.OnClickListenerImpl mClickListener;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * `invalidateAll` narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DfBroadcastSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the number of binding slots; indices 0 to 16 are each used once below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DfBroadcastSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why `onFieldChange` has nothing to
        // handle; slots 2, 1, 14, 11, 8, 3 and 5 go to views held by the superclass.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clearing the tags that `mapBindings` used to find each view leaves the tags free for
        // other uses once the views are mapped.
        this.ivClose.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.ivGiftsIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.ivGiftsIcon.setTag(null);
        this.tvGiftsLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.tvGiftsLabel.setTag(null);
        this.ivDiamondsIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.ivDiamondsIcon.setTag(null);
        this.tvDiamondsLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.tvDiamondsLabel.setTag(null);
        this.tvSummaryTips = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.tvSummaryTips.setTag(null);
        this.ivViewsIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.ivViewsIcon.setTag(null);
        this.tvViewersLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.tvViewersLabel.setTag(null);
        this.ivLikesIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.ivLikesIcon.setTag(null);
        this.tvLikesLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.tvLikesLabel.setTag(null);
        this.tvAllTimeBroadcast.setTag(null);
        this.tvDiamondCount.setTag(null);
        this.tvGiftCount.setTag(null);
        this.tvLikesCount.setTag(null);
        this.tvStreamForMinutes.setTag(null);
        this.tvViewerCount.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR: pending bit 0x1 is dropped, but 0x2 still passes the 0x3
            // click mask, so the click handlers are re-applied as well.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // `click` is the only variable this binding accepts; any other id returns false and
        // changes nothing, and a non-listener object fails the cast.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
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
            // Bit 0x1 reaches only the click block (mask 0x3), so changing the listener does not
            // re-apply fonts or strings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs during
        // binding marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener click = mClick;
        // Runs when the click changed (0x1) or on full invalidation (0x2); for example, flags 0x2
        // give 0x2 & 0x3 = 0x2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {
            android.view.View.OnClickListener clickHandler = null;

            // A null `click` leaves `clickHandler` null, so every view below has its listener
            // removed instead of getting a wrapper with no target.
            if (click != null) {
                // one wrapper is reused for every clickable view
                if (this.mClickListener == null) {
                    this.mClickListener = new DfBroadcastSummaryBindingImpl.OnClickListenerImpl();
                }
                // Reusing one wrapper and only swapping its delegate means the views keep the same
                // listener object across rebinds.
                clickHandler = this.mClickListener.setValue(click);
            }

            // All five views share one handler, so the delegate has to tell them apart by the
            // `View` passed to `onClick`.
            this.ivClose.setOnClickListener(clickHandler);
            this.ivDiamondsIcon.setOnClickListener(clickHandler);
            this.ivGiftsIcon.setOnClickListener(clickHandler);
            this.ivLikesIcon.setOnClickListener(clickHandler);
            this.ivViewsIcon.setOnClickListener(clickHandler);
        }
        // Fonts and label texts depend on no variable, so they are applied only on full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvAllTimeBroadcast, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvDiamondCount, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvDiamondsLabel, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvDiamondsLabel, "diamonds", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvGiftCount, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvGiftsLabel, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvGiftsLabel, "gifts", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvLikesCount, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvLikesLabel, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvLikesLabel, "likes", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvStreamForMinutes, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvSummaryTips, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvSummaryTips, "dg_summary_tips_text", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvViewerCount, com.garrotor.helper.binding.FontFamily.NORMAL);

            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvViewersLabel, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvViewersLabel, "viewers_stream_summary", false, null, false);
        }
    }

    /**
     * A holder for the current delegate that can be attached as a view's click listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null rather than itself for a null delegate, so the caller clears the view's
            // listener.
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) { 
            // Reads the delegate at click time, so a later `setValue` changes what every view
            // sharing this wrapper calls.
            this.value.onClick(arg0); 
        }
    }
}
