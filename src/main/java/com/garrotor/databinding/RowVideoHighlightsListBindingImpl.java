/*
 * Connects the row_video_highlights_list layout to one click listener given through setVariable,
 * while isPlayable and videoData are only stored and announced to observers. Only the root is
 * mapped, into slot 0, and the play view is looked up by id in the constructor. The setters and
 * the click case set separate dirty bits. After taking and clearing them under the lock,
 * executeBindings puts the listener on the root and the play view only when the click bit or the
 * invalidate bit is set.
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
 * Binds the row_video_highlights_list layout: slot 0 is the root. The variables are stored and
 * announced; no view expression reads them. A tap on the row or its play icon goes to the click
 * variable that BindingRecyclerAdapter sets.
 */
public class RowVideoHighlightsListBindingImpl extends RowVideoHighlightsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is mapped by id, so mapBindings fills only slot 0, which matches the count of 1
        // in the constructor.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mIvPlay;

    public RowVideoHighlightsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RowVideoHighlightsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Searched in the inflated tree instead of taken from the bindings array, and
        // executeBindings calls setOnClickListener on it, so the layout needs a view with id
        // iv_play.
        this.mIvPlay = root.findViewById(R.id.iv_play);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate bit, and mask 0xc includes it, so the first pass applies the
            // listener.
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
        switch (variableId) {
            case BR.isPlayable: {
                setIsPlayable((Boolean) variable);
                break;
            }
            case BR.videoData: {
                setVideoData((Object) variable);
                break;
            }
            // click has no setter in the base class, so it is handled here: the field is set and
            // bit 3 raised, but no property change is notified.
            case BR.click: {
                mClick = (View.OnClickListener) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                super.requestRebind();
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setIsPlayable(@Nullable Boolean IsPlayable) {
        // Bit 0 is in no mask of executeBindings, so a change here updates no view and is seen
        // only through notifyPropertyChanged.
        this.mIsPlayable = IsPlayable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isPlayable);
        super.requestRebind();
    }

    @Override
    public void setVideoData(@Nullable Object VideoData) {
        this.mVideoData = VideoData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.videoData);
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
        // 0xc is bit 2 (invalidate) plus bit 3 (click). Setting only isPlayable leaves flags at
        // 0x1, which fails this test, so no view is touched.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnClickListener(mClick);
            this.mIvPlay.setOnClickListener(mClick);
        }
    }

    /**
     * Written only by setVariable with BR.click, and a null value clears the listener on both
     * views at the next pass.
     */
    @Nullable
    private View.OnClickListener mClick;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPlayable
        flag 1 (0x2L): videoData
        flag 2 (0x4L): null
        flag 3 (0x8L): click
    flag mapping end*/
}
