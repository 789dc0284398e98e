/*
 * Binds one click listener to the three text options of a bottom-sheet layout and gives each
 * option a fixed font and text key. setClick stores the listener, sets bit 0x1 and requests a
 * rebind. invalidateAll, which the constructor calls, sets bit 0x2 so the first pass applies the
 * fonts and keys. executeBindings takes and clears the bits under the object lock and writes only
 * what they select.
 */
package com.garrotor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;

public class DialCommunityReportBsdBindingImpl extends DialCommunityReportBsdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view here is located through its layout tag, which gives four slots
        // with the root at slot 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    // listeners
    private OnClickListenerImpl clickListener;

    public DialCommunityReportBsdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialCommunityReportBsdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched; the three text views go to the base class
        // and the root stays in this class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used for mapping, so the views' tags are free afterwards.
        this.llRoot.setTag(null);
        this.tvCancel.setTag(null);
        this.tvReport.setTag(null);
        this.tvUnjoin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment drops any pending 0x1 bit without harm, because both masks
                // below contain 0x2.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // click is the only variable this layout declares; any other id returns false.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 opens only the listener block, so fonts and keys are not reapplied.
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
        // The bits are copied and cleared under the setters' lock, so a setClick during the pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        android.view.View.OnClickListener clickAndroidViewViewOnClickListenerNull = null;

        // A null listener leaves the local value null, so all three views lose their listeners;
        // the wrapper is made once, and later passes only change what it forwards to.
        if ((dirtyFlags & 0x3L) != 0 && click != null) {
                // the wrapper is created once and reused on later rebinds
                if (clickListener == null) {
                    clickListener = new OnClickListenerImpl();
                }
                clickAndroidViewViewOnClickListenerNull = clickListener.setValue(click);
        }
        // Reached only through invalidateAll, so these fonts and keys are not reapplied on
        // setClick.
        if ((dirtyFlags & 0x2L) != 0) {

                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvCancel, com.garrotor.helper.binding.FontFamily.NORMAL);
                com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvCancel, "cancel", false, null, false);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvReport, com.garrotor.helper.binding.FontFamily.NORMAL);
                com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvReport, "community_report", false, null, false);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvUnjoin, com.garrotor.helper.binding.FontFamily.NORMAL);
                com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvUnjoin, "un_join_community", false, null, false);
        }
        // All three options share one listener, which tells them apart by the view passed to
        // onClick.
        if ((dirtyFlags & 0x3L) != 0) {

                this.tvCancel.setOnClickListener(clickAndroidViewViewOnClickListenerNull);
                this.tvReport.setOnClickListener(clickAndroidViewViewOnClickListenerNull);
                this.tvUnjoin.setOnClickListener(clickAndroidViewViewOnClickListenerNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null listener lets the result clear a view's listener directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Depends on value holding a listener, which holds whenever the wrapper was handed out
            // by executeBindings.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
