/*
 * Fills a highlight summary row from a VideoHighlightModel and wires one click listener to two
 * icons. Slots 0 to 3 hold views set by expressions, and slots 4 and 5 hold views found by id. The
 * constructor takes all six from the array mapBindings builds and then invalidates everything.
 * Each of the two setters sets a dirty bit and requests a rebind. executeBindings takes and clears
 * the bits under the lock, refreshes the image and texts on the data or invalidate bit, and
 * refreshes the listeners on the click or invalidate bit.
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

/**
 * Binds the row_video_highlights_list_summary layout: slot 0 is the root, slots 1 to 3 the thumbnail,
 * title and date of the highlight, and the play and more icons (found by id) take the click.
 */
public class RowVideoHighlightsListSummaryBindingImpl extends RowVideoHighlightsListSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the two icons are listed, while slots 0 to 3 are filled without an id entry, and
        // the count of 6 passed to mapBindings covers slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_play, 4);
        sViewsWithIds.put(R.id.iv_more, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final View ivPlay;
    @NonNull
    private final View ivMore;

    public RowVideoHighlightsListSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the six slots that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowVideoHighlightsListSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Tags on the expression-bound views are cleared once they are mapped.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.ivPlay = (View) bindings[4];
        this.ivMore = (View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is in both mask 0x5 and mask 0x6, so the first pass sets the image, both texts
            // and both listeners.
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
        // An unknown id returns false and leaves the state unchanged.
        boolean variableSet = true;
        switch (variableId) {
            case BR.videoData: {
                setVideoData((Object) variable);
                break;
            }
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
    public void setVideoData(@Nullable Object VideoData) {
        this.mVideoData = VideoData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.videoData);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The cast requires videoData to be a VideoHighlightModel or null, and any other type
        // throws here.
        com.garrotor.main.livestreaming.model.VideoHighlightModel videoData = (com.garrotor.main.livestreaming.model.VideoHighlightModel) mVideoData;
        View.OnClickListener click = mClick;
        java.lang.String videoDataDisplayTitle = null;
        java.lang.String videoDataDescription = null;

        // 0x5 is the data bit plus the invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {
            // With null data the texts are still reset, because the title stays null and the
            // description null, but srcBitmap is skipped, so the image is not updated.
            if (videoData != null) {
                // read videoData.getDisplayTitle(): the key of the highlight's kind
                videoDataDisplayTitle = videoData.getDisplayTitle();
                // read videoData.description
                videoDataDescription = videoData.getDescription();
                com.garrotor.helper.binding.CustomBindingAdapter.srcBitmap(this.mboundView1, videoData);
            }
            // A null title is turned into an empty string before setStringByKey, which is always
            // called with the other arguments fixed at false, null and false.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView2, videoDataDisplayTitle == null ? "" : videoDataDisplayTitle, false, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, videoDataDescription);
        }
        // 0x6 is the click bit plus the invalidate bit, and both icons always get the same
        // listener, including null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivPlay.setOnClickListener(click);
            this.ivMore.setOnClickListener(click);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoData
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
