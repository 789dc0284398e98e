/*
 * Finds the views of layout_animation_preview in one pass, hands them to the base class, and keeps
 * a dirty-flag word that records whether a rebind is pending. Construction calls mapBindings with
 * the static id-to-slot table, casts each slot to its field's type, clears the root's tag,
 * attaches the binding to the root and marks itself dirty. The layout has no variables and no
 * observed fields. So setVariable rejects every id, onFieldChange reports no change, and
 * executeBindings only clears the flags.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrotor.R;

/**
 * Binds the layout_animation_preview layout: slot 0 is the root, and the views found by id follow.
 */
public class LayoutAnimationPreviewBindingImpl extends LayoutAnimationPreviewBinding {

    /**
     * Null because this layout includes no nested layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_banner, 1);
        sViewsWithIds.put(R.id.iv_gift, 2);
        sViewsWithIds.put(R.id.iv_lock, 3);
        sViewsWithIds.put(R.id.ll_amount, 4);
        sViewsWithIds.put(R.id.ll_combo_timer_container, 5);
        sViewsWithIds.put(R.id.lottie_anim, 6);
        sViewsWithIds.put(R.id.pb_combo_timer, 7);
        sViewsWithIds.put(R.id.tv_amount, 8);
        sViewsWithIds.put(R.id.tv_event_name, 9);
        sViewsWithIds.put(R.id.tv_event_title, 10);
        sViewsWithIds.put(R.id.tv_free, 11);
        sViewsWithIds.put(R.id.tv_label, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.tv_send_gift_count, 14);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutAnimationPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: slot 0 for the root plus the 14 ids in sViewsWithIds, whose highest slot
        // is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private LayoutAnimationPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (View) bindings[5]
                , (LottieAnimationView) bindings[6]
                , (ProgressBar) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[13]
                , (TextView) bindings[14]
        );
        // Throws ClassCastException if the layout's root element is not a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Runs last because it requests a rebind, and every field above must be assigned by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0 is the only flag, so 0x1 marks everything dirty. During construction this
            // overwrites the all-ones starting value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is pending. The read holds the same lock as the
            // writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This layout has no variables, so every variable id is reported as not handled.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under one lock, so an invalidateAll that runs concurrently
        // lands either before this read or as a fresh flag after it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
