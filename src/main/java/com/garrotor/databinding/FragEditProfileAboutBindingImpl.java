/*
 * Concrete binding for frag_edit_profile_about. mapBindings fills four slots: the root at 0,
 * btnEditPhoto at 1 found by its binding tag rather than by id, and etAbout and progressBar at 2
 * and 3 found by id. setProfile raises bit 0x1 and invalidateAll raises 0x2. executeBindings acts
 * only on 0x2, passing btnEditPhoto and the key "save" to CustomBindingAdapter.setStringByKey.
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
 * Binds the about page of the profile editor: the word of its save button. The page fills the
 * about field from the profile itself (text or hint), so the profile is not read here.
 */
public class FragEditProfileAboutBindingImpl extends FragEditProfileAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 1 is missing from this table because btnEditPhoto is located through the tag the
        // layout gives to views with expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_about, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragEditProfileAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragEditProfileAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (android.widget.ProgressBar) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that located btnEditPhoto during mapping, in the same way as the
        // root's tag above.
        this.btnEditPhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x2 drops any 0x1 pending from an earlier setProfile, and
            // executeBindings does not read 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings runs, and again after setProfile or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.profile is accepted, and a non-Profile value throws ClassCastException at the
        // cast; every other id returns false.
        if (BR.profile == variableId) {
            setProfile((com.garrotor.main.profile.pojo.Profile) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.garrotor.main.profile.pojo.Profile Profile) {
        // The value is stored before the bit is raised, so the pass scheduled below sees it.
        this.mProfile = Profile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that profile changed before a pass is scheduled.
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x2 is the full-rebind bit; for example, after setProfile alone dirtyFlags is 0x1
        // and 0x1 & 0x2 = 0, so nothing is written, while after invalidateAll it is 0x2 and the
        // text is set.
        if ((dirtyFlags & 0x2L) != 0) {
            // The trailing arguments are always false, null and false.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.btnEditPhoto, "save", false, null, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): null
    flag mapping end*/
}
