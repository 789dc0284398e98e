/*
 * Applies fixed fonts and keyed texts to the feedback form. It has no variables, so only
 * invalidateAll triggers binding. The constructor maps 8 slots, hands the two edit texts and the
 * progress view to ActSendFeedbackBinding, keeps the others here, clears their tags and
 * invalidates. executeBindings then runs its single block once for each invalidation.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

public class ActSendFeedbackBindingImpl extends ActSendFeedbackBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes; only the progress view is found by id, in slot 7, the last of the 8 slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 7);
    }
    // views
    private final android.widget.ScrollView svRoot;
    private final android.widget.FrameLayout flRoot;
    private final com.garrotor.helper.widgets.Toolbar toolbarView;
    private final androidx.appcompat.widget.AppCompatTextView tvFeedbackInfo;
    private final com.google.android.material.button.MaterialButton btnSend;

    public ActSendFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActSendFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange has no cases to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.edtBody.setTag(null);
        this.edtSub.setTag(null);
        this.svRoot = (android.widget.ScrollView) bindings[0];
        this.svRoot.setTag(null);
        this.flRoot = (android.widget.FrameLayout) bindings[1];
        this.flRoot.setTag(null);
        this.toolbarView = (com.garrotor.helper.widgets.Toolbar) bindings[2];
        this.toolbarView.setTag(null);
        this.tvFeedbackInfo = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.tvFeedbackInfo.setTag(null);
        this.btnSend = (com.google.android.material.button.MaterialButton) bindings[6];
        this.btnSend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit executeBindings tests.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bit under the lock means an invalidateAll during this pass sets
        // it again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll; the constructor's call makes this the first pass, and the
        // only one unless something invalidates again.
        if ((dirtyFlags & 0x1L) != 0) {

            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.edtBody, com.garrotor.helper.binding.FontFamily.NORMAL);

            // The edit texts pass true as the third argument, where the info text, toolbar and
            // button pass false.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.edtBody, "message", true, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.edtSub, com.garrotor.helper.binding.FontFamily.NORMAL);

            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.edtSub, "subject", true, null, false);

            // The toolbar gets a keyed string through the same adapter as the text views.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.toolbarView, "feedback", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvFeedbackInfo, com.garrotor.helper.binding.FontFamily.NORMAL);

            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvFeedbackInfo, "feedback_info", false, null, false);

            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.btnSend, "send", false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
