/*
 * Binds three variables onto a small rank badge: aListTitle to the label view, rank as text to the
 * rank view, and color as the root's background. Each setter stores its value, ors in its own bit,
 * notifies listeners and schedules a rebind. executeBindings then takes the bits under the lock
 * and updates only the views whose variable bit, or the full-rebind bit 0x8, is set. Fonts are
 * applied only on a full rebind. mDirtyFlags is the shared state, locked on this.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;

/**
 * Binds the gifter level badge of a chat row: slot 0 is the root, 1 the level's short name and 2 its rank,
 * both on the level's colour.
 * Flag bits: 0x1 aListTitle, 0x2 color, 0x4 rank, 0x8 a full rebind.
 */
public class LayAListRankBindingImpl extends LayAListRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There is no id table, so the three views are found by their binding tags, which the
        // constructor later clears.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayAListRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are the root, the label and the rank.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayAListRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.tvGifterLevelLabel.setTag(null);
        this.tvRank.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 appears in every mask executeBindings tests (0x9, 0xa, 0xc and 0x8), so a full
            // rebind refreshes all three views and the fonts.
            mDirtyFlags = 0x8L;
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
        // Ids are checked in turn and any unknown id returns false; a value of the wrong type
        // fails at its cast.
        if (BR.aListTitle == variableId) {
            setAListTitle((java.lang.String) variable);
        }
        else if (BR.color == variableId) {
            setColor((java.lang.Integer) variable);
        }
        else if (BR.rank == variableId) {
            setRank((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAListTitle(@Nullable java.lang.String AListTitle) {
        this.mAListTitle = AListTitle;
        synchronized (this) {
            // Or-ing keeps the bits of other pending changes, such as a waiting full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.aListTitle);
        super.requestRebind();
    }

    @Override
    public void setColor(@Nullable java.lang.Integer Color) {
        this.mColor = Color;
        synchronized (this) {
            // Bit 0x2 means the colour changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }

    @Override
    public void setRank(@Nullable java.lang.Integer Rank) {
        this.mRank = Rank;
        synchronized (this) {
            // Bit 0x4 means the rank changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rank);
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
        // The fields are read once, so the pass uses one consistent set of values even if a setter
        // runs meanwhile.
        java.lang.String mAListTitle = this.mAListTitle;
        java.lang.Integer mColor = this.mColor;
        java.lang.Integer mRank = this.mRank;
        // These defaults are used only when their branch runs; otherwise the matching view is left
        // as it was.
        int androidxDatabindingViewDataBindingSafeUnboxColor = 0;
        java.lang.String rankJavaLangObjectNullJavaLangStringValueOfRank = null;

        // Example: setColor alone leaves flags at 0x2, and 0x2 & 0xa is non-zero, so the colour is
        // read; setRank alone (0x4) skips it.
        if ((dirtyFlags & 0xaL) != 0) {
            // read safeUnbox(color): a null colour gives 0, no background
            androidxDatabindingViewDataBindingSafeUnboxColor = androidx.databinding.ViewDataBinding.safeUnbox(mColor);
        }

        // Example: a rank of 12 with flags 0x4 gives 0x4 & 0xc non-zero, so the text "12" is
        // built.
        if ((dirtyFlags & 0xcL) != 0) {
            // read rank == null ? "" : String.valueOf(rank)
            rankJavaLangObjectNullJavaLangStringValueOfRank = ((mRank) == (null)) ? ("") : (java.lang.String.valueOf(mRank));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 means the title changed or a full rebind is due; the title is written as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGifterLevelLabel, mAListTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The int colour is wrapped in a drawable and set as the root's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxColor));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc means the rank changed or a full rebind is due.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, rankJavaLangObjectNullJavaLangStringValueOfRank);
        }
        // Fixed texts and fonts never depend on the variables: a full rebind only.
        if ((dirtyFlags & 0x8L) != 0) {
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvGifterLevelLabel, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvRank, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aListTitle
        flag 1 (0x2L): color
        flag 2 (0x4L): rank
        flag 3 (0x8L): null
    flag mapping end*/
}
