/*
 * Implements the downgraded-stats binding with one dirty bit per variable plus a full-rebind bit,
 * but executeBindings acts only on the click bit and the full-rebind bit. Each setter stores its
 * value, ORs in its bit under the lock, announces the change and schedules a rebind.
 * executeBindings takes and clears every bit, then reattaches the listener to the root when the
 * click bit or the full-rebind bit is set. The guidelines and the description view are located by
 * id and kept as references, but their content is left to the layout or to callers.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds the lay_gifter_level_downgraded_stats_progress layout: slot 0 is the root, and the views
 * found by id follow. The variables are stored and announced; no view expression reads them.
 */
public class LayGifterLevelDowngradedStatsProgressBindingImpl extends LayGifterLevelDowngradedStatsProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Registers the three ids with fixed slots so mapBindings places each view by id rather
        // than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator_guide_line, 1);
        sViewsWithIds.put(R.id.primary_guide_line, 2);
        sViewsWithIds.put(R.id.tv_downgraded_level_goal_desc, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayGifterLevelDowngradedStatsProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four slots: the root at 0 and the three id-mapped views at 1 to 3, matching the
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayGifterLevelDowngradedStatsProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[1]
                , (Guideline) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, because the other views were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings installs the listener even if
        // setClick was never called. In that case it installs null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the bit above the seven variable bits. Assigning it drops any pending
            // variable bits, which does no harm because mask 0x81 already covers the full-rebind
            // case.
            mDirtyFlags = 0x80L;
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
        // Switches on the generated ids and returns false for an id this layout lacks. A value of
        // the wrong type for a known id fails its cast.
        switch (variableId) {
            case BR.click: {
                setClick((View.OnClickListener) variable);
                break;
            }
            case BR.currentGoal: {
                setCurrentGoal((Integer) variable);
                break;
            }
            case BR.currentProgress: {
                setCurrentProgress((Integer) variable);
                break;
            }
            case BR.originalGoal: {
                setOriginalGoal((Integer) variable);
                break;
            }
            case BR.originalProgress: {
                setOriginalProgress((Integer) variable);
                break;
            }
            case BR.points: {
                setPoints((Integer) variable);
                break;
            }
            case BR.title: {
                setTitle((String) variable);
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
            // 0x1 is the only variable bit that executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setCurrentGoal(@Nullable Integer CurrentGoal) {
        this.mCurrentGoal = CurrentGoal;
        synchronized (this) {
            // Example: setCurrentGoal alone leaves the flags at 0x2, and 0x2 & 0x81 is zero. The
            // pass it schedules therefore changes no view and only clears the bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currentGoal);
        super.requestRebind();
    }

    @Override
    public void setCurrentProgress(@Nullable Integer CurrentProgress) {
        this.mCurrentProgress = CurrentProgress;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.currentProgress);
        super.requestRebind();
    }

    @Override
    public void setOriginalGoal(@Nullable Integer OriginalGoal) {
        this.mOriginalGoal = OriginalGoal;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.originalGoal);
        super.requestRebind();
    }

    @Override
    public void setOriginalProgress(@Nullable Integer OriginalProgress) {
        this.mOriginalProgress = OriginalProgress;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.originalProgress);
        super.requestRebind();
    }

    @Override
    public void setPoints(@Nullable Integer Points) {
        this.mPoints = Points;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.points);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setter racing with this pass
            // sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // Example: setClick leaves the flags at 0x1 and invalidateAll at 0x80; either ANDed with
        // 0x81 is non-zero. The listener is then reassigned, null included.
        if ((dirtyFlags & 0x81L) != 0) {
            this.mboundView0.setOnClickListener(click);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): currentGoal
        flag 2 (0x4L): currentProgress
        flag 3 (0x8L): originalGoal
        flag 4 (0x10L): originalProgress
        flag 5 (0x20L): points
        flag 6 (0x40L): title
        flag 7 (0x80L): null
    flag mapping end*/
}
