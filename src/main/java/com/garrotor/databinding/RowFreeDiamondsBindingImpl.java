/*
 * Binds one row of a daily free-diamonds list. A nullable position and a DailyDiamondsModel are
 * set through setters that raise bits 0x1 and 0x2. executeBindings then writes the day number from
 * the position and shows or hides both texts from the model's active state. Bit 0x4 is a full
 * rebind, raised at construction, and it also applies the fonts and the keyed string that never
 * change.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrotor.BR;
import com.garrotor.data.model.local.DailyDiamondsModel;
import com.garrotor.helper.binding.CustomBindingAdapter;
import com.garrotor.helper.binding.FontFamily;
import com.garrotor.helper.binding.TextStyleBindingAdapterKt;

public class RowFreeDiamondsBindingImpl extends RowFreeDiamondsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; all three come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1;

    public RowFreeDiamondsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowFreeDiamondsBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDailyDiamonds.setTag(null);
        this.tvDayCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask below includes 0x4, so one full pass updates every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.dailyDiamondModel == variableId) {
            setDailyDiamondModel((DailyDiamondsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        // The field is written before the bit is raised, so a pass that sees bit 0x1 reads the new
        // position.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setDailyDiamondModel(@Nullable DailyDiamondsModel DailyDiamondModel) {
        this.mDailyDiamondModel = DailyDiamondModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dailyDiamondModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding watches no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are snapshotted and cleared under the lock. A setter that runs later raises its
        // bit again for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stringValueOfPositionInt1;
        boolean dailyDiamondModelIsActive = false;
        int positionBoxedUnboxed = 0;
        String positionToString = null;
        Integer Position = mPosition;
        DailyDiamondsModel DailyDiamondModel = mDailyDiamondModel;
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Position into 0, so a row without a position shows "1", and
            // position 6 shows "7".
            positionBoxedUnboxed = ViewDataBinding.safeUnbox(Position);
            stringValueOfPositionInt1 = String.valueOf(positionBoxedUnboxed + 1);
            positionToString = stringValueOfPositionInt1;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model the flag stays false and both texts are hidden.
            if (DailyDiamondModel != null) {
                // read dailyDiamondModel.active
                dailyDiamondModelIsActive = DailyDiamondModel.isActive();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvDayCount, positionToString);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextStyleBindingAdapterKt.setFont(this.tvDailyDiamonds, FontFamily.NORMAL);
            // The text is looked up by the key "_7" through CustomBindingAdapter. Because this
            // runs only on a full rebind, it is set once per invalidateAll.
            CustomBindingAdapter.setStringByKey(this.tvDailyDiamonds, "_7", false, null, false);
            TextStyleBindingAdapterKt.setFont(this.tvDayCount, FontFamily.NORMAL);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both views follow the same active flag, so the day number and the diamond text are
            // shown or hidden together.
            CustomBindingAdapter.isVisible(this.tvDailyDiamonds, dailyDiamondModelIsActive);
            CustomBindingAdapter.isVisible(this.tvDayCount, dailyDiamondModelIsActive);
        }
    }
}
