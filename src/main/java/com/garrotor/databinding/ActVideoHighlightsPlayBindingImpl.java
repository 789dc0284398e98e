/*
 * Connects the highlight player's five image controls and its save label to one shared click
 * listener, and passes the save label with a string key to CustomBindingAdapter.setStringByKey.
 * mapBindings collects the root and ten views into an eleven-slot array, cast to typed views in
 * the private constructor. A two-bit mask guarded by this object's lock tracks what is stale: 0x1
 * for the listener and 0x2 for the keyed text. The setters raise bits and request a rebind, and
 * executeBindings consumes them.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.BR;
import com.garrotor.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binds the act_video_highlights_play layout: slot 0 is the root, and the views found by id
 * follow. The variables are stored and announced; no view expression reads them.
 */
public class ActVideoHighlightsPlayBindingImpl extends ActVideoHighlightsPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Index 0 is left for the root; exo_player through tv_save take indices 1 to 10, matching
        // the casts in the private constructor. That is why mapBindings sizes the array at 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exo_player, 1);
        sViewsWithIds.put(R.id.gr_share, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.iv_next, 4);
        sViewsWithIds.put(R.id.iv_play_pause, 5);
        sViewsWithIds.put(R.id.iv_prev, 6);
        sViewsWithIds.put(R.id.iv_privacy_setting, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.rv_video, 9);
        sViewsWithIds.put(R.id.tv_save, 10);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActVideoHighlightsPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActVideoHighlightsPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (PlayerView) bindings[1]
                , (Group) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[7]
                , (ProgressBar) bindings[8]
                , (RecyclerView) bindings[9]
                , (AppCompatTextView) bindings[10]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag has served mapBindings and is cleared; setRootTag then attaches
        // this binding to the root so later lookups of that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending click bit rather than adding to it. The click branch also runs
            // on 0x2: a pending 0x1 becomes 0x2, 0x2 & 0x3 is nonzero, so the listener still goes
            // on.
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
        // Reports false for every id except BR.click, so the caller knows the variable does not
        // exist in this layout.
        boolean variableSet = true;
        switch (variableId) {
            case BR.click: {
                setClick((View.OnClickListener) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change to observers of this binding; the views themselves change only when
        // the requested rebind runs.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock lets a setClick made during this pass leave its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // The same listener, possibly null, goes to all six controls on a click change or a full
        // invalidation; null leaves them with no click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivClose.setOnClickListener(click);
            this.ivNext.setOnClickListener(click);
            this.ivPlayPause.setOnClickListener(click);
            this.ivPrev.setOnClickListener(click);
            this.ivPrivacySetting.setOnClickListener(click);
            this.tvSave.setOnClickListener(click);
        }
        // Only a full invalidation passes the save key again; a setClick alone yields mask 0x1,
        // and 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvSave, "save", false, null, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
