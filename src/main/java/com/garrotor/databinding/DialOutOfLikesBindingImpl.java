/*
 * Binds an out-of-likes popup made of an included toolbar binding plus message, footer and action
 * texts, all driven by one click listener. The constructor maps seven slots, registers the toolbar
 * as a contained binding and calls invalidateAll. In mDirtyFlags, 0x1 is a change reported by the
 * toolbar, 0x2 a new click listener and 0x4 a full refresh. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also forward to the toolbar. executeBindings pushes values into the
 * toolbar before running the toolbar's own pending bindings in the same pass.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.helper.binding.CustomBindingAdapter;
import com.garrotor.helper.binding.FontFamily;
import com.garrotor.helper.binding.TextStyleBindingAdapterKt;

public class DialOutOfLikesBindingImpl extends DialOutOfLikesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: layout 1, the inner constraint layout, includes toolbar_popup into slot 5,
        // and the view with id iv_logo goes to slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_popup"},
            new int[] {5},
            new int[] {R.layout.toolbar_popup});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 6);
    }
    private final LinearLayout linearRoot;
    private final ConstraintLayout constraintRoot;
    private OnClickListenerImpl mClickListener;

    private long mDirtyFlags = -1L;

    public DialOutOfLikesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialOutOfLikesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the toolbar is field 0, which onFieldChange
        // routes to onChangeToolbar.
        super(bindingComponent, root, 1
            , (ImageView) bindings[6]
            , (ToolbarPopupBinding) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        this.linearRoot = (LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvFooter.setTag(null);
        this.tvGetLikes.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is kept. The toolbar is invalidated separately so that both bindings
                // refresh.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, since its bindings run from this class's
        // executeBindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same owner as the popup.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarPopupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarPopupBinding Toolbar, int fieldId) {
        // Only a whole-object change of the toolbar (BR._all) raises bit 0x1, and other field ids
        // return false. executeBindingsOn(toolbar) runs on every pass regardless of this bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener Click = mClick;
        OnClickListenerImpl clickListener = null;

        // Mask 0x6 fires on a click change or a full refresh. Example: after setClick alone the
        // flags are 0x2. Then 0x2 & 0x6 = 0x2 rewires the listener, while 0x2 & 0x4 = 0 skips the
        // text block.
        if ((dirtyFlags & 0x6L) != 0 && Click != null) {
            // reuse one wrapper instance around the current click listener
            clickListener = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(Click));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The raw listener goes to the toolbar binding and the wrapper, or null, to
            // tvGetLikes, so both share one click handler.
            this.toolbar.setClick(Click);
            this.tvGetLikes.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Full refresh only: sets the toolbar's title key and the fonts and text keys of the
            // three texts.
            this.toolbar.setTitleKey("out_of_likes");
            TextStyleBindingAdapterKt.setFont(this.tvFooter, FontFamily.NORMAL);
            CustomBindingAdapter.setStringByKey(this.tvFooter, "out_of_likes_popup_subtitle", false, null, false);
            TextStyleBindingAdapterKt.setFont(this.tvGetLikes, FontFamily.SEMI_BOLD);
            CustomBindingAdapter.setStringByKey(this.tvGetLikes, "get_unlimited_likes", false, null, false);
            TextStyleBindingAdapterKt.setFont(this.tvMessage, FontFamily.NORMAL);
            CustomBindingAdapter.setStringByKey(this.tvMessage, "out_of_likes_popup_title", false, null, false);
        }
        // Runs after the toolbar's setters above, so the toolbar applies the new title and
        // listener in this same pass.
        executeBindingsOn(toolbar);
    }

    public static class OnClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // A null delegate yields null, so tvGetLikes is left without a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
