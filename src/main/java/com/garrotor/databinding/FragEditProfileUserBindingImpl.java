/*
 * Fills the profile editor's views from a Profile and keeps them in step with later setProfile
 * calls. The constructor maps the layout into nine slots, hands slots 1 to 8 to the base class,
 * keeps slot 0 as the root, and then marks a full rebind. Both setProfile and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and writes only the views the bits cover. Bit 0x1 stands for a new profile, and
 * bit 0x2 for a full rebind, which is the only case that also sets btnEditPhoto's word.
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
 * Binds the details page of the profile editor: first name, birthday, ethnicity (its label),
 * gender, who the user seeks, city and country, and the word of the save button.
 */
public class FragEditProfileUserBindingImpl extends FragEditProfileUserBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the progress bar is looked up by id, and it goes into slot 8. Slots 1 to 7 are
        // views with bindings, which mapBindings finds through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root and fills a 9-slot array: slot 0 is the LinearLayout root, slots
     * 1 to 7 are the bound views, and slot 8 is the progress bar.
     */
    public FragEditProfileUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragEditProfileUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes must follow the base constructor's parameter order. A wrong index would
        // cast the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (com.garrotor.helper.custom.CustomEditText) bindings[2]
                , (android.widget.ProgressBar) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find that view. The progress
        // bar needs no clearing because it was found by id.
        this.mboundView0.setTag(null);
        this.btnEditPhoto.setTag(null);
        this.edtName.setTag(null);
        this.txtBirth.setTag(null);
        this.txtEthnicity.setTag(null);
        this.txtGender.setTag(null);
        this.txtLocation.setTag(null);
        this.txtSeeker.setTag(null);
        // Tags the root with this binding so that later lookups on the same root view return this
        // instance.
        setRootTag(root);
        // Runs last, after every field is set, so the first pass sees a complete binding. It also
        // replaces the all-ones start value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    /**
     * Sets only 0x2 and not 0x1. The profile views still refresh because executeBindings tests
     * them against 0x3. requestRebind schedules the pass rather than running it here.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is waiting for executeBindings, for example right after
     * setProfile and before the scheduled pass has run.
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

    /**
     * Lets generic code set the variable by its BR id. Any id other than BR.profile returns false
     * and changes nothing. A value that is not a Profile throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.profile == variableId) {
            setProfile((com.garrotor.main.profile.pojo.Profile) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value first, then ORs in 0x1 so that a pending 0x2 is kept. It then notifies
     * listeners of BR.profile and queues the rebind.
     */
    @Override
    public void setProfile(@Nullable com.garrotor.main.profile.pojo.Profile Profile) {
        this.mProfile = Profile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the flags together under the lock means a setProfile that arrives during
     * this pass sets a fresh bit and gets its own later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotor.main.profile.pojo.Profile profile = mProfile;
        java.lang.String profileFirstName = null;
        java.lang.String profileBirthday = null;
        java.lang.String profileEthnicityLabel = null;
        java.lang.String profileGenderValue = null;
        java.lang.String profileOrientationCsv = null;
        java.lang.String profileCityAndCountry = null;

        // Mask 0x3 covers both a new profile and a full rebind. Example: setProfile after the
        // first pass leaves the flags at 0x1. Then 0x1 & 0x3 is 1, so these values are read, while
        // 0x1 & 0x2 is 0, so the save word below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // All values are read from the local copy before any view is written. For location,
            // only an empty city together with an empty country gives empty text. If just the city
            // is empty, getCityAndCountry is still used.
            if (profile != null) {
                // read profile.first_name
                profileFirstName = profile.getFirst_name();
                // read profile.birthday
                profileBirthday = profile.getBirthday();
                // read profile.ethnicity.isEmpty() ? "" : @string/ethnicity_<value>
                profileEthnicityLabel = profile.getEthnicity().isEmpty() ? "" : com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "ethnicity_" + profile.getEthnicity());
                // read profile.genderValue(getRoot().getContext())
                profileGenderValue = profile.genderValue(getRoot().getContext());
                // read profile.getOrientationCsv(getRoot().getContext())
                profileOrientationCsv = profile.getOrientationCsv(getRoot().getContext());
                // read profile.city.isEmpty() && profile.country.isEmpty() ? "" : profile.cityAndCountry
                profileCityAndCountry = profile.getCity().isEmpty() && profile.getCountry().isEmpty() ? "" : profile.getCityAndCountry();
            }
        }
        // When profile is null this block is skipped, so the views keep their earlier text rather
        // than being cleared. edtName gets setText on every such pass, which replaces anything
        // typed into it. The text views go through TextViewBindingAdapter, which skips a write
        // when the text is unchanged.
        if ((dirtyFlags & 0x3L) != 0 && profile != null) {
            this.edtName.setText(profileFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBirth, profileBirthday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEthnicity, profileEthnicityLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGender, profileGenderValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLocation, profileCityAndCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSeeker, profileOrientationCsv);
        }
        // Only a full rebind reaches this line, so the word is set on the first pass and after
        // invalidateAll, but not after setProfile alone.
        if ((dirtyFlags & 0x2L) != 0) {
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
