/*
 * Fills seven floating-label edit fields from one Profile object and sets a fixed label text from
 * the key "update". The constructor maps a 12-slot view array, passes the typed views to the
 * parent binding and schedules a full pass. setProfile stores the profile and raises dirty bit
 * 0x1, and invalidateAll sets bit 0x2; both then request a rebind. The later executeBindings pass
 * takes and clears the bits under the object lock, reads the profile once, and pushes each value
 * into its field. The fixed label is written only when bit 0x2 is set, so a profile change alone
 * never rewrites it.
 */
package com.garrotor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotor.BR;
import com.garrotor.R;

public class ActEditSummaryBindingImpl extends ActEditSummaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids that carry no binding expression to slots in the bindings array. Here the
        // two id views take slots 10 and 11, after the tagged views in slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActEditSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 sizes the bindings array: slots 0 through 9 hold tagged views, and slots 10
        // and 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActEditSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches. Each cast must match the
        // view found in that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.garrotor.helper.custom.CustomEditTextFloating) bindings[3]
            , (com.garrotor.helper.custom.CustomEditTextFloating) bindings[6]
            , (com.garrotor.helper.custom.CustomEditTextFloating) bindings[4]
            , (com.garrotor.helper.custom.CustomEditTextFloating) bindings[7]
            , (com.garrotor.helper.custom.CustomEditTextFloating) bindings[2]
            , (com.garrotor.helper.custom.CustomEditTextFloating) bindings[8]
            , (com.garrotor.helper.custom.CustomEditTextFloating) bindings[5]
            , (android.view.View) bindings[10]
            , (com.garrotor.helper.widgets.CustomToolbarNew) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // The tags were needed only to find these views while mapping; clearing them frees each
        // view's tag.
        this.etBirthday.setTag(null);
        this.etEthnicity.setTag(null);
        this.etGender.setTag(null);
        this.etLocation.setTag(null);
        this.etName.setTag(null);
        this.etOccupation.setTag(null);
        this.etSeeking.setTag(null);
        // The root layout and its first child have no field in the parent, so this class keeps
        // them itself.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvUpdate.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with the snapshot in executeBindings. Assigning
        // 0x2 alone still refreshes everything, because 0x2 & 0x3 = 2 passes the profile check as
        // well.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules the pass rather than running it, so several changes in a row can be handled by
        // one executeBindings.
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
        // Only the profile variable is accepted; any other id changes nothing and returns false.
        if (BR.profile == variableId) {
            setProfile((com.garrotor.main.profile.pojo.Profile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.garrotor.main.profile.pojo.Profile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Bit 0x1 marks only the profile bindings as stale.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter running after this
        // point sets its bit again and gets another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotor.main.profile.pojo.Profile profile = mProfile;
        java.lang.String cityAndCountry = null;
        java.lang.String profileGetBirthday = null;
        java.lang.String profileGetEthnicity = null;
        java.lang.String profileGetCity = null;
        java.lang.String profileGetFirst_name = null;
        java.lang.String profileGetCaseSensitiveGender = null;
        java.lang.String profileGetOccupation = null;
        java.lang.String profileGetCountry = null;
        java.lang.String profileGetOrientationCsvGetRootGetContext = null;

        // Mask 0x3 covers both a profile change and a full invalidation. For example, setProfile
        // leaves 0x1 and 0x1 & 0x3 = 1, so this block runs; invalidateAll leaves 0x2 and 0x2 & 0x3
        // = 2, so it runs as well.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null profile every read stays null, and each field below is then given null.
            if (profile != null) {
                // read profile.city
                profileGetCity = profile.getCity();
                // read profile.country
                profileGetCountry = profile.getCountry();
                // read profile.occupation
                profileGetOccupation = profile.getOccupation();
                // read profile.birthday
                profileGetBirthday = profile.getBirthday();
                // read profile.getCaseSensitiveGender()
                profileGetCaseSensitiveGender = profile.getCaseSensitiveGender();
                // read profile.getOrientationCsv(getRoot().getContext())
                profileGetOrientationCsvGetRootGetContext = profile.getOrientationCsv(getRoot().getContext());
                // read profile.first_name
                profileGetFirst_name = profile.getFirst_name();
                // read profile.ethnicity
                profileGetEthnicity = profile.getEthnicity();
            }


                // read (profile.city) + (", ")
                cityAndCountry = (profileGetCity) + (", ");
                // read ((profile.city) + (", ")) + (profile.country)
                cityAndCountry = (cityAndCountry) + (profileGetCountry);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.garrotor.helper.custom.CustomEditTextFloating.TwoWayBinding.setText(this.etBirthday, profileGetBirthday);
            com.garrotor.helper.custom.CustomEditTextFloating.TwoWayBinding.setText(this.etEthnicity, profileGetEthnicity);
            com.garrotor.helper.custom.CustomEditTextFloating.TwoWayBinding.setText(this.etGender, profileGetCaseSensitiveGender);
            // The location text is city, a comma and a space, then country; for example "Paris"
            // and "France" give "Paris, France". The join runs outside the null check, so Java
            // writes each null part as the text "null".
            com.garrotor.helper.custom.CustomEditTextFloating.TwoWayBinding.setText(this.etLocation, cityAndCountry);
            com.garrotor.helper.custom.CustomEditTextFloating.TwoWayBinding.setText(this.etName, profileGetFirst_name);
            com.garrotor.helper.custom.CustomEditTextFloating.TwoWayBinding.setText(this.etOccupation, profileGetOccupation);
            // The orientation text needs a Context, which is taken from the root view at bind
            // time.
            com.garrotor.helper.custom.CustomEditTextFloating.TwoWayBinding.setText(this.etSeeking, profileGetOrientationCsvGetRootGetContext);
        }
        // Only invalidateAll sets 0x2. After setProfile alone the flags are 0x1, and 0x1 & 0x2 =
        // 0, so the keyed label is not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {

            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvUpdate, "update", false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): null
    flag mapping end*/
}
