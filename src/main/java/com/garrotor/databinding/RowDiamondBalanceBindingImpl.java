/*
 * Keeps one store row's views in step with four variables: a click listener, a SkuRowData model,
 * the selected position and the row's own position. Each setter stores its value, ORs one bit into
 * mDirtyFlags under the object's lock, notifies the property and asks for a rebind.
 * executeBindings later takes and clears the bits in one locked step and updates only the views
 * whose bits are set. Bit 0x4 is set by invalidateAll and by no setter, and every mask in
 * executeBindings includes it, so a full invalidate redraws everything.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds one diamond package of the store: its diamond count, its price and whether it is the
 * selected one (the adapter's isSelectPos against the row's position). A tap on the package goes
 * to the click listener.
 */
public class RowDiamondBalanceBindingImpl extends RowDiamondBalanceBinding {

    /**
     * Both stay null because the layout has no included layouts and no view is looked up by id, so
     * mapBindings fills its four slots without an id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowDiamondBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, and 1 to 3 are linDiamond, tvDiamond and
        // tvPrice, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowDiamondBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers from the mapped views, and setRootTag then
        // ties the root to this binding.
        this.mboundView0.setTag(null);
        this.linDiamond.setTag(null);
        this.tvDiamond.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Marks the whole row dirty, so the first executeBindings fills every view even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so pending setter bits are dropped; that is
            // harmless because 0x4 alone passes every mask in executeBindings (0x5, 0x6 and 0x1c).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work; the read is locked so it does not
            // race a setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by generated id. An unlisted id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else if (BR.model == variableId) {
            setModel((com.welrovo.inapputils.SkuRowData) variable);
        } else if (BR.isSelectPos == variableId) {
            setIsSelectPos((java.lang.Integer) variable);
        } else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Bit 0x1 re-runs only the listener step, and notifyPropertyChanged tells observers of
        // this binding that click changed.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable com.welrovo.inapputils.SkuRowData Model) {
        // Bit 0x2 makes the next pass re-read diamond and price; a null model leaves both strings
        // null.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setIsSelectPos(@Nullable java.lang.Integer IsSelectPos) {
        // Bit 0x8 re-evaluates only the selection state.
        this.mIsSelectPos = IsSelectPos;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isSelectPos);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x10 also feeds the selection check, so changing either position or isSelectPos
        // redraws it.
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered (local field count 0), so
        // nothing here can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during the update sets
            // a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one pass consistent even if a setter replaces a field partway through.
        android.view.View.OnClickListener click = mClick;
        com.welrovo.inapputils.SkuRowData model = mModel;
        java.lang.String modelDiamond = null;
        java.lang.String modelPrice = null;

        // 0x6 is the model bit 0x2 or the full-invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            if (model != null) {
                // read model.diamond
                modelDiamond = model.getDiamond();
                // read model.price
                modelPrice = model.getPrice();
            }
        }
        // 0x5 covers click (0x1) and a full invalidate; a null click is applied as well.
        if ((dirtyFlags & 0x5L) != 0) {
            this.linDiamond.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both texts come from the same model read, so with a null model both receive null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiamond, modelDiamond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, modelPrice);
        }
        // 0x1c is 0x4, 0x8 and 0x10 together. For example, position 3 and isSelectPos 3 select the
        // row, while isSelectPos 5 or a null position deselects it. This step reads the fields
        // directly rather than copies taken under the lock.
        if ((dirtyFlags & 0x1cL) != 0) {
            // The package the adapter holds as selected is drawn with its selected background.
            this.linDiamond.setSelected(mPosition != null && mPosition.equals(mIsSelectPos));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): isSelectPos
        flag 4 (0x10L): position
    flag mapping end*/
}
