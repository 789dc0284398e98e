/*
 * Places the inflated frag_select_primary_community views in the base binding's fields and applies
 * two variables to them. setButtonText and setClick each store their value, set their own bit in
 * mDirtyFlags and schedule a pass. invalidateAll, called from the constructor, sets the
 * full-rebind bit 0x4 alone. executeBindings takes and clears the bits, then updates only the view
 * groups whose mask they meet: the Done text, the two keyed strings, and the four click listeners.
 * For example, setting both variables before a pass leaves 0x3: 0x3 & 0x5 and 0x3 & 0x6 are
 * nonzero but 0x3 & 0x4 is zero, so the keyed strings are not reapplied.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.helper.custom.CustomEditText;
import com.garrotor.helper.widgets.CustomToolbarNew;

/**
 * Binds the frag_select_primary_community layout: slot 0 is the root, and the views found by id
 * follow. Done shows buttonText; the click goes to the tappable views; Skip and the search hint
 * read their text keys on a full rebind.
 */
public class FragSelectPrimaryCommunityBindingImpl extends FragSelectPrimaryCommunityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor, since slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.iv_btn_create_community, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.rv_communities, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_done, 7);
        sViewsWithIds.put(R.id.tv_skip, 8);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragSelectPrimaryCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 slots is the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragSelectPrimaryCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomEditText) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (ProgressBar) bindings[4]
                , (RecyclerView) bindings[5]
                , (CustomToolbarNew) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones default, so only 0x4 is pending, and the first pass takes
            // all three branches, with null text and listener if nothing was set yet.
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
            case BR.buttonText: {
                setButtonText((String) variable);
                break;
            }
            case BR.click: {
                setClick((View.OnClickListener) variable);
                break;
            }
            default: {
                // An id this layout does not declare returns false, and the value is not kept.
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized (this) {
            // Adds only bit 0x1, so the next pass rewrites the Done text and leaves the listeners
            // and keyed strings as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x2 alone reaches the listener branch, which covers all four tappable views at
            // once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is nothing to observe, because the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Read-and-clear under the lock, so a setter that runs during this pass sets a bit for
            // the following pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        java.lang.String buttonText = mButtonText;
        // The mask 0x5 is the buttonText bit 0x1 plus the full-rebind bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDone, buttonText);
        }
        // Only the full-rebind bit reaches this branch, because the keys are constants and no
        // variable change needs them reapplied.
        if ((dirtyFlags & 0x4L) != 0) {

            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.etSearch, "search_community", true, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvSkip, "skip", false, null, false);
        }
        // The mask 0x6 is the click bit 0x2 plus 0x4, and a null click is passed unchanged to all
        // four views.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivBtnCreateCommunity.setOnClickListener(click);
            this.ivClose.setOnClickListener(click);
            this.tvDone.setOnClickListener(click);
            this.tvSkip.setOnClickListener(click);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonText
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
