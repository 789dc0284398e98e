/*
 * Pushes the about string into the edit field of act_edit_about, using a bitmask of dirty flags to
 * decide what each binding pass writes. Construction maps the inflated views into four slots,
 * hands three of them to the base class and marks a full refresh. setAbout, and setVariable for
 * BR.about, set only the about bit. These calls end in requestRebind. executeBindings later
 * snapshots and clears the flags under the object's lock, then writes only the parts whose bits
 * are set. mDirtyFlags is the state that setters and binding passes share.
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
 * Binds the about editor: the field starts with the stored about text, and asks for it with the
 * "about me" hint when empty.
 */
public class ActEditAboutBindingImpl extends ActEditAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the toolbar and the progress bar are found by id. Slot 1, the edit field, is not in
        // this map; it is reached through its binding tag, which is cleared after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActEditAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the edit field, 2 the toolbar and 3 the
        // progress bar, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActEditAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (android.widget.ProgressBar) bindings[3]
                , (com.garrotor.helper.widgets.CustomToolbarNew) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags on the root layout and on the edit field once they have been
        // mapped into the slots.
        this.mboundView0.setTag(null);
        this.etAbout.setTag(null);
        // setRootTag links the root view back to this binding object.
        setRootTag(root);
        // Leaves a full pass pending, so the first executeBindings sets both the text and the
        // string key.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Bit 0x2 is the full-refresh bit, and both masks in
            // executeBindings include it, so the next pass runs both branches.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is, from a setter or invalidateAll until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.about is the only known id. Any other id leaves state untouched and returns false, so
        // the caller can tell the variable was not taken here. A non-String value for BR.about
        // fails at the cast with ClassCastException.
        if (BR.about == variableId) {
            setAbout((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAbout(@Nullable String About) {
        this.mAbout = About;
        synchronized (this) {
            // ORing keeps any pending full-refresh bit. Right after construction the flags go from
            // 0x2 to 0x3, so the next pass sets both the text and the key.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the about property hear of the change before the rebind is queued.
        notifyPropertyChanged(BR.about);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no observed field exists whose change could trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and clearing under the lock means a setter that runs during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so both branches see the same value; null is passed straight to setText.
        java.lang.String about = mAbout;

        // Example: a setAbout after the first pass leaves the flags at 0x1. 0x1 & 0x3 is nonzero,
        // so the text is set, while 0x1 & 0x2 is zero, so setStringByKey is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAbout, about);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full refresh (bit 0x2), after the text has been set, with the key
            // about_me and fixed further arguments.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.etAbout, "about_me", true, null, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): about
        flag 1 (0x2L): null
    flag mapping end*/
}
