/*
 * Binds the banner-details layout. At construction it finds eleven views, passes ten of them to
 * the generated superclass, keeps the root, and marks the binding dirty. The next executeBindings
 * pass applies fixed fonts to three text views and a "leaderboard" string to one of them, then
 * clears the dirty bit, so this work runs once until invalidateAll is called again. The click
 * listener can be set, but no binding here reads it.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

public class ActBannerDetailsBindingImpl extends ActBannerDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by tag. Each R.id maps to its slot in the bindings array,
        // slots 4 to 10 of 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.cl_flyer, 5);
        sViewsWithIds.put(R.id.iv_flyer, 6);
        sViewsWithIds.put(R.id.pb_flyer, 7);
        sViewsWithIds.put(R.id.cl_leaderboard, 8);
        sViewsWithIds.put(R.id.tl_ranks, 9);
        sViewsWithIds.put(R.id.vp_ranks, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActBannerDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: the root in slot 0, three tagged views in slots 1
        // to 3, and the seven id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActBannerDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.garrotor.helper.custom.ProportionalImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.garrotor.helper.widgets.CustomToolbarNew) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the bound views.
        this.mboundView0.setTag(null);
        this.tvEventName.setTag(null);
        this.tvVisitLink.setTag(null);
        this.tvlblLeaderboard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this schedules exactly the
                // constant font and string work.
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
        // Only the click variable is accepted, and any other id returns false. A value that is not
        // an OnClickListener throws ClassCastException.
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
        // Only stores the listener; it sets no dirty bit and requests no rebind.
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidateAll that arrives after this
            // point stays pending for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvEventName, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvVisitLink, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvlblLeaderboard, com.garrotor.helper.binding.FontFamily.BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvlblLeaderboard, "leaderboard", false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
