/*
 * Concrete binding for the language chooser. It maps the inflated views into numbered slots,
 * tracks changes as two dirty bits, and writes them to the views in executeBindings. Bit 0 marks a
 * new click listener. Bit 1 marks a full refresh, which also sets the three text keys. setClick
 * and invalidateAll only set bits and request a rebind. The views change later, when
 * executeBindings takes the bits and clears them under the object's lock.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds the act_choose_language layout: slot 0 is the root, and the views found by id follow. Apply
 * takes the click handler; Apply and the two languages read their text keys.
 */
public class ActChooseLanguageBindingImpl extends ActChooseLanguageBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so
        // these start at 1 and must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_apply, 1);
        sViewsWithIds.put(R.id.rb_chinese, 2);
        sViewsWithIds.put(R.id.rb_english, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActChooseLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root plus the three id views. It must cover the highest slot used,
        // which is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActChooseLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (AppCompatRadioButton) bindings[2]
                , (AppCompatRadioButton) bindings[3]
        );
        // Slot 0 is the root LinearLayout. Its tag is cleared here, and setRootTag then links the
        // root view to this binding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending click bit is dropped. That is harmless,
            // because executeBindings checks the click against mask 0x3, and bit 1 alone also
            // re-applies the listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, meaning a set or invalidate has not yet reached
            // executeBindings.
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
            // Returns false for unknown ids, so a generic caller can tell that the variable is not
            // part of this layout.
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
        // The field is written before the bit is set, so a bind pass that sees the bit also sees
        // the new listener.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them under the lock. Bits set during this
            // pass stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // Example: after setClick only, the bits are 0x1, so only this branch runs. After
        // invalidateAll they are 0x2, and both branches run.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btApply.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // These text keys are constants, so they are applied only on a full refresh (bit 1),
            // not on each listener change.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.btApply, "apply", false, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.rbChinese, "language_zh", false, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.rbEnglish, "language_en", false, null, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
