/*
 * Binds a small clickable row to four variables: a constraint-layout root, an image view and two
 * text views. Each setter stores its value, ORs one bit into mDirtyFlags, notifies observers and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and pushes
 * only the changed values to the views. The title text is looked up from a key through
 * CustomBindingAdapter.getString, the value string is shown as given, and the click listener goes
 * onto the root. The semi-bold font is applied only on passes that follow invalidateAll.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.helper.binding.CustomBindingAdapter;

public class StatsButtonBindingImpl extends StatsButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only iv_arrow is found by its id, and it lands in slot 3 of the bindings array; mapBindings
     * locates the other bound views by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StatsButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: slot 0 is the root, slots 1 and 2 are the title and
        // value texts, and slot 3 is the arrow image, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StatsButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were needed only so mapBindings could find these views, so they are cleared
        // once the references are held in fields.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view gets its initial state even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4 in the mapping below, and every mask in executeBindings includes
                // it; for example 0x12 is 0x10 plus the titleKey bit 0x2, so a full invalidation
                // rebinds the title, value, click listener and fonts together.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending, whichever variable set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves this false, so callers can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        if (BR.value == variableId) {
            setValue((String) variable);
        }
        else if (BR.titleKey == variableId) {
            setTitleKey((String) variable);
        }
        else if (BR.showBackground == variableId) {
            setShowBackground((android.view.View.OnClickListener) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    @Override
    public void setTitleKey(@Nullable String TitleKey) {
        this.mTitleKey = TitleKey;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleKey);
        super.requestRebind();
    }
    @Override
    public void setShowBackground(@Nullable android.view.View.OnClickListener ShowBackground) {
        this.mShowBackground = ShowBackground;
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset inside the lock, so a setter that runs during the pass
        // marks a bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value = mValue;
        java.lang.String titleKey = mTitleKey;
        android.view.View.OnClickListener click = mClick;

        java.lang.String titleKeyText = null;
        android.view.View.OnClickListener androidDatabindingAdaptersViewBindingAdapterOnClickMClick = null;

        // This runs after setTitleKey (bit 0x2) or invalidateAll (bit 0x10). A null or unknown key
        // reaches getString unchanged.
        if ((dirtyFlags & 0x12L) != 0) {

                // read CustomBindingAdapter.getString(getRoot().getContext(), titleKey)
                titleKeyText = CustomBindingAdapter.getString(getRoot().getContext(), titleKey);
        }
        // The mask 0x18 is the click bit 0x8 plus the invalidate bit, so the listener is re-read
        // only when it changed or on a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {

                androidDatabindingAdaptersViewBindingAdapterOnClickMClick = click;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setOnClickListener(androidDatabindingAdaptersViewBindingAdapterOnClickMClick);
        }
        // Fonts do not depend on any variable, so they are set only on full invalidation and not
        // on every setter call.
        if ((dirtyFlags & 0x10L) != 0) {

            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvTitle, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvValue, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleKeyText);
        }
        // 0x11 means the value bit or the invalidate bit. The string goes to the value text
        // unchanged, and a null string is passed straight to setText.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): titleKey
        flag 2 (0x4L): showBackground
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
