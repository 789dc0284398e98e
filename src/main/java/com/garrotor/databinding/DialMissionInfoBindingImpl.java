/*
 * Binds a popup with a close icon, a title and a description to one click-listener variable. The
 * constructor maps four views from the inflated root, clears their tags and calls invalidateAll,
 * which schedules the first executeBindings. mDirtyFlags is shared by the setters and
 * executeBindings under the object lock. Bit 0x1 marks a new click listener, and bit 0x2 marks a
 * full refresh that also reapplies fonts and text keys. Setters only raise bits and request a
 * rebind; executeBindings later reads and clears them in one step.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.helper.binding.CustomBindingAdapter;
import com.garrotor.helper.binding.FontFamily;
import com.garrotor.helper.binding.TextStyleBindingAdapterKt;
import com.google.android.material.textview.MaterialTextView;

public class DialMissionInfoBindingImpl extends DialMissionInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final FrameLayout frameRoot;
    private OnClickListenerImpl mClickListener;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public DialMissionInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root frame, 1 the close icon, and 2 and 3 the two text views, as
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialMissionInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
        );
        this.ivClose.setTag(null);
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.tvDescription.setTag(null);
        this.tvStreamerName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, keeping only the full-refresh bit; the click listener
                // is still reapplied because the 0x3 mask in executeBindings includes 0x2.
                mDirtyFlags = 2L;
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
        // Only the click variable is accepted; any other id returns false and leaves state
        // untouched.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter racing with this pass raises bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener Click = mClick;
        OnClickListenerImpl clickListener = null;

        // Mask 0x3 fires on a click change or a full refresh. A null listener skips the wrapper
        // and leaves clickListener null, so ivClose gets its listener cleared.
        if ((dirtyFlags & 0x3L) != 0 && Click != null) {
            // reuse one wrapper instance around the current click listener
            clickListener = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(Click));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivClose.setOnClickListener(clickListener);
        }
        // Only a full refresh reapplies the font and text keys; a click-only change has flags 0x1,
        // and 0x1 & 0x2 = 0 skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            TextStyleBindingAdapterKt.setFont(this.tvDescription, FontFamily.NORMAL);
            CustomBindingAdapter.setStringByKey(this.tvDescription, "streamer_missions_popup_message", false, null, false);
            CustomBindingAdapter.setStringByKey(this.tvStreamerName, "streamer_missions_popup_title", false, null, false);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returns null for a null delegate, so the caller installs no listener at all when
            // there is nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
