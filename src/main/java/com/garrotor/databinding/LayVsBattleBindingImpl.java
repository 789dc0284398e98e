/*
 * Applies a fixed look to a battle prompt layout: backgrounds on two containers and the message
 * view, the message font, and the message text looked up by the key "try_battlemode". It has no
 * variables, so the only dirty bit, 0x1, comes from invalidateAll. That means the styling runs
 * once on the first pass and again only after a later full invalidation.
 */
package com.garrotor.databinding;

import android.view.View;

import com.garrotor.R;

public class LayVsBattleBindingImpl extends LayVsBattleBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 6 are located by id because they carry no bound expression. Slots 0 to 3 come
        // from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_pic, 4);
        sViewsWithIds.put(R.id.tv_v, 5);
        sViewsWithIds.put(R.id.tv_s, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;

    public LayVsBattleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayVsBattleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ConstraintLayout in slot 0 becomes the base class's root field. That field is what
        // this.root refers to below, not the constructor parameter.
        super(bindingComponent, root, 0
            , (com.garrotor.helper.custom.CircularImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.root.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit any block checks, so this is what schedules the single
                // styling pass.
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
        // No variable ids are declared, so nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, change notifications never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Each setBackground call gets a color string, an optional second color, and two sizes
            // read from dimension resources on the view's own Resources. The first container
            // passes null and 0f for the second color and the first size.
            com.garrotor.helper.binding.CustomBindingAdapter.setBackground(this.mboundView1, "#BF000000", null, 0f, this.mboundView1.getResources().getDimension(R.dimen._20sdp));
            // The second container adds a white color from resources and a second dimension in
            // place of the null and 0f used above.
            com.garrotor.helper.binding.CustomBindingAdapter.setBackground(this.mboundView2, "#CF6AFF", getColorFromResource(this.mboundView2, R.color.white), this.mboundView2.getResources().getDimension(R.dimen._1sdp), this.mboundView2.getResources().getDimension(R.dimen._20sdp));
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvMessage, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setBackground(this.tvMessage, "#BF000000", null, 0f, this.tvMessage.getResources().getDimension(R.dimen._20sdp));
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvMessage, "try_battlemode", false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
