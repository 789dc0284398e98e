/*
 * Binds the redesigned broadcast summary layout, which nests four stat rows as included bindings.
 * The static tables place the four included rows in slots 13 to 16 under the container in slot 1
 * and map five more views by id into slots 17 to 21. `setSummary` (bit 0x10) and `setClick` (bit
 * 0x20) store variables; changes in the four rows set bits 0x1 to 0x8; `invalidateAll` sets 0x40
 * and also invalidates every row. `executeBindings` clears the flags under lock, reads six strings
 * from the summary, attaches the shared click wrapper, applies fixed styling and row setup on full
 * invalidation, and pushes the values into the rows and text views. It then runs each row's own
 * pending bindings.
 */
package com.garrotor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotor.BR;
import com.garrotor.R;

public class DfBroadcastSummaryNewBindingImpl extends DfBroadcastSummaryNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 binding slots. The includes are registered on the view in slot 1, with the four row
        // bindings placed at indices 13 to 16, all from the same row layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1
            , new String[] {"row_broadcaster_summary_stat", "row_broadcaster_summary_stat", "row_broadcaster_summary_stat", "row_broadcaster_summary_stat"}
            , new int[] {13, 14, 15, 16}
            , new int[] {R.layout.row_broadcaster_summary_stat, R.layout.row_broadcaster_summary_stat, R.layout.row_broadcaster_summary_stat, R.layout.row_broadcaster_summary_stat});
        // These views carry no binding tag, so they are found by id and placed in slots 17 to 21;
        // for the same reason they are absent from the `setTag(null)` calls below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_stats_bg, 17);
        sViewsWithIds.put(R.id.ghost_view, 18);
        sViewsWithIds.put(R.id.rv_moments, 19);
        sViewsWithIds.put(R.id.gr_no_data_view, 20);
        sViewsWithIds.put(R.id.iv_save, 21);
    }
    @NonNull
    private final android.widget.FrameLayout flRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clContent;
    private DfBroadcastSummaryNewBindingImpl.OnClickListenerImpl mClickListener;
    /**
     * All bits set at construction, so the binding is pending until the first pass runs.
     */
    private long mDirtyFlags = -1L;

    public DfBroadcastSummaryNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DfBroadcastSummaryNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, namely the four included row bindings that
        // `onFieldChange` receives as ids 0 to 3.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (com.garrotor.databinding.RowBroadcasterSummaryStatBinding) bindings[16]
            , (com.garrotor.databinding.RowBroadcasterSummaryStatBinding) bindings[15]
            , (com.garrotor.databinding.RowBroadcasterSummaryStatBinding) bindings[14]
            , (com.garrotor.databinding.RowBroadcasterSummaryStatBinding) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.view.View) bindings[17]
            );
        this.clMoments.setTag(null);
        this.tvAllTimeBroadcastTitle.setTag(null);
        this.tvAllTimeBroadcastValue.setTag(null);
        this.tvMomentsNoDataDescription.setTag(null);
        this.tvMomentsNoDataMessage.setTag(null);
        // Registers this binding as the container of each row binding, which ties the rows'
        // rebinding to this one.
        setContainedBinding(this.inStatDiamonds);
        setContainedBinding(this.inStatGifts);
        setContainedBinding(this.inStatLikes);
        setContainedBinding(this.inStatViews);
        this.ivClose.setTag(null);
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.clContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.clContent.setTag(null);
        this.tvMomentsNoDataTitle.setTag(null);
        this.tvMomentsTitle.setTag(null);
        this.tvSave.setTag(null);
        this.tvStreamedForTitle.setTag(null);
        this.tvStreamedForValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any pending bits with the full-invalidation bit. The rows are
            // invalidated too, so their own static parts are redone on the next pass.
            mDirtyFlags = 0x40L;
        }
        inStatDiamonds.invalidateAll();
        inStatGifts.invalidateAll();
        inStatLikes.invalidateAll();
        inStatViews.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set or if any included row still has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inStatDiamonds.hasPendingBindings()) {
            return true;
        }
        if (inStatGifts.hasPendingBindings()) {
            return true;
        }
        if (inStatLikes.hasPendingBindings()) {
            return true;
        }
        if (inStatViews.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // `summary` and `click` are the only accepted variables; any other id returns false.
        if (BR.summary == variableId) {
            setSummary((com.garrotor.main.livestreaming.model.BroadcastSummary) variable);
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
    public void setSummary(@Nullable com.garrotor.main.livestreaming.model.BroadcastSummary Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            // Bit 0x10 passes only the 0x50 mask. For flags 0x10: 0x10 & 0x60 = 0 and 0x10 & 0x40
            // = 0, so the click and styling blocks are skipped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.summary);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x20 passes only the 0x60 mask, so a new listener touches just the two clickable
            // views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to each included row, so the rows follow the owner of
        // their parent.
        super.setLifecycleOwner(lifecycleOwner);
        inStatDiamonds.setLifecycleOwner(lifecycleOwner);
        inStatGifts.setLifecycleOwner(lifecycleOwner);
        inStatLikes.setLifecycleOwner(lifecycleOwner);
        inStatViews.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order gifts, likes, views, diamonds, which differs from the
        // order of the row slots 13 to 16; each id sets its own bit from 0x1 to 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeInStatGifts((com.garrotor.databinding.RowBroadcasterSummaryStatBinding) object, fieldId);
            case 1 :
                return onChangeInStatLikes((com.garrotor.databinding.RowBroadcasterSummaryStatBinding) object, fieldId);
            case 2 :
                return onChangeInStatViews((com.garrotor.databinding.RowBroadcasterSummaryStatBinding) object, fieldId);
            case 3 :
                return onChangeInStatDiamonds((com.garrotor.databinding.RowBroadcasterSummaryStatBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInStatGifts(com.garrotor.databinding.RowBroadcasterSummaryStatBinding InStatGifts, int fieldId) {
        // Reacts only to a whole-binding change (`BR._all`); other field ids return false. The bit
        // keeps `hasPendingBindings` true until the next pass clears the flags.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeInStatLikes(com.garrotor.databinding.RowBroadcasterSummaryStatBinding InStatLikes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeInStatViews(com.garrotor.databinding.RowBroadcasterSummaryStatBinding InStatViews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeInStatDiamonds(com.garrotor.databinding.RowBroadcasterSummaryStatBinding InStatDiamonds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // These start at null, so a null summary pushes null values into the rows and text views
        // instead of keeping the old ones.
        String summaryViewerCount = null;
        String summaryDiamondCount = null;
        String summaryStreamMinutes = null;
        String summaryAllTimeCount = null;
        String summaryGiftCount = null;
        String summaryLikeCount = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.garrotor.main.livestreaming.model.BroadcastSummary summary = mSummary;
        android.view.View.OnClickListener click = mClick;
        // Mask 0x50 matches a summary change (0x10) or full invalidation (0x40). Each getter call
        // is guarded by its own null check.
        if ((dirtyFlags & 0x50L) != 0) {
            // read summary.getViewerCount()
            if (summary != null) {
                summaryViewerCount = summary.getViewerCount();
            }
            // read summary.getDiamondCount()
            if (summary != null) {
                summaryDiamondCount = summary.getDiamondCount();
            }
            // read summary.streamMinutesWithSuffix()
            if (summary != null) {
                // The streamed time comes from `streamMinutesWithSuffix()` rather than a getter,
                // so that text is already formatted when it reaches the view.
                summaryStreamMinutes = summary.streamMinutesWithSuffix();
            }
            // read summary.getAllTimeCount()
            if (summary != null) {
                summaryAllTimeCount = summary.getAllTimeCount();
            }
            // read summary.getGiftCount()
            if (summary != null) {
                summaryGiftCount = summary.getGiftCount();
            }
            // read summary.getLikeCount()
            if (summary != null) {
                summaryLikeCount = summary.getLikeCount();
            }
        }
        // Mask 0x60 matches a click change (0x20) or full invalidation (0x40).
        if ((dirtyFlags & 0x60L) != 0) {
            android.view.View.OnClickListener clickHandler = null;

            // A null `click` leaves `clickHandler` null, which removes the listener from both
            // views.
            if (click != null) {
                // one wrapper is reused for every clickable view
                if (this.mClickListener == null) {
                    this.mClickListener = new DfBroadcastSummaryNewBindingImpl.OnClickListenerImpl();
                }
                clickHandler = this.mClickListener.setValue(click);
            }

            // Only these two views are clickable; the close and share actions both go to the same
            // delegate.
            this.ivClose.setOnClickListener(clickHandler);
            this.tvSave.setOnClickListener(clickHandler);
        }
        // Everything in this block is fixed by the layout, so it runs only on full invalidation:
        // backgrounds, row setup, fonts and key-based strings.
        if ((dirtyFlags & 0x40L) != 0) {
            // This overload takes the fill colour as a hex string plus the stroke colour, stroke
            // width and corner radius, with the sizes read from dimension resources.
            com.garrotor.helper.binding.CustomBindingAdapter.setBackground(this.clMoments, "#FCFCFC", "#44979797", this.clMoments.getResources().getDimension(R.dimen._1sdp), this.clMoments.getResources().getDimension(R.dimen._5sdp));
            // Each row gets a border colour, a label key and a logo. The row's own binding applies
            // them when `executeBindingsOn` runs at the end of this method.
            this.inStatDiamonds.setBorderColor("#58CEFF");
            this.inStatDiamonds.setLabelKey("diamonds");
            this.inStatDiamonds.setLogo(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_diamond_primary));
            this.inStatGifts.setBorderColor("#CD5CFF");
            this.inStatGifts.setLabelKey("gifts");
            this.inStatGifts.setLogo(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_bm_gift));
            this.inStatLikes.setBorderColor("#867BFF");
            this.inStatLikes.setLabelKey("likes");
            this.inStatLikes.setLogo(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_heart));
            this.inStatViews.setBorderColor("#FF9393");
            this.inStatViews.setLabelKey("views");
            this.inStatViews.setLogo(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_viewer_stat));
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvAllTimeBroadcastTitle, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvAllTimeBroadcastTitle, "all_time_broadcasts_title", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvAllTimeBroadcastValue, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            // Here the fill is a colour resolved from resources and boxed as an `Integer` instead
            // of a hex string, and the corner radius is larger than for the moments container.
            com.garrotor.helper.binding.CustomBindingAdapter.setBackground(this.tvAllTimeBroadcastValue, Integer.valueOf(getColorFromResource(this.tvAllTimeBroadcastValue, R.color.grey_light_1)), "#ECECEC", this.tvAllTimeBroadcastValue.getResources().getDimension(R.dimen._1sdp), this.tvAllTimeBroadcastValue.getResources().getDimension(R.dimen._20sdp));
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvMomentsNoDataDescription, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvMomentsNoDataDescription, "bs_no_highlights_description", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvMomentsNoDataMessage, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvMomentsNoDataMessage, "bs_no_highlights_message", false, null, false);

            // The moments titles get strings only; their fonts are not set here.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvMomentsNoDataTitle, "bs_no_highlights_title", false, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvMomentsTitle, "broadcast_summary_moments_title", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvSave, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvSave, "bs_share", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvStreamedForTitle, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvStreamedForTitle, "you_streamed_for", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvStreamedForValue, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Diamonds, gifts, likes and viewers each go to the row with the matching label; the
            // all-time count and streamed time go to plain text views.
            this.inStatDiamonds.setValue(summaryDiamondCount);
            this.inStatGifts.setValue(summaryGiftCount);
            this.inStatLikes.setValue(summaryLikeCount);
            this.inStatViews.setValue(summaryViewerCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllTimeBroadcastValue, summaryAllTimeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStreamedForValue, summaryStreamMinutes);
        }
        // Runs the rows' pending bindings on every pass, even when no bit for them was set, so the
        // values and setup above appear in the same pass.
        executeBindingsOn(inStatDiamonds);
        executeBindingsOn(inStatGifts);
        executeBindingsOn(inStatLikes);
        executeBindingsOn(inStatViews);
    }

    /**
     * Same delegate holder as in the older summary binding: `setValue` returns null for a null
     * delegate, and `onClick` forwards to whatever delegate is current.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) { 
            // The delegate is read at click time, so `setValue` on the shared wrapper retargets
            // both views at once.
            this.value.onClick(arg0); 
        }
    }
}
