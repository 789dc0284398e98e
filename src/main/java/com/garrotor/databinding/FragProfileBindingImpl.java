/*
 * Binds a profile screen layout to a Profile and a User, filling many text views and one hover
 * view. The constructor maps the inflated views by index into the superclass fields, then
 * invalidateAll marks everything dirty. setProfile and setUser store their value, set one bit in
 * mDirtyFlags and request a rebind; executeBindings later snapshots and clears those bits and
 * updates only the views tied to them. Bit 0x2 covers the profile, 0x4 the user and 0x10 a full
 * refresh, so masks 0x12 and 0x14 mean "profile or everything" and "user or everything". Every
 * access to mDirtyFlags is guarded by synchronizing on this binding.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.helper.binding.CustomBindingAdapter;
import com.garrotor.helper.binding.FontFamily;
import com.garrotor.helper.binding.TextStyleBindingAdapterKt;
import com.garrotor.helper.widgets.CircleIndicator;
import com.garrotor.helper.widgets.Toolbar;
import com.garrotor.main.profile.pojo.Profile;
import com.garrotor.main.profile.pojo.User;
import com.google.android.material.button.MaterialButton;

import java.util.List;

/**
 * Concrete binding for the profile fragment layout; the view fields it fills and the mProfile,
 * mUser, mClick and mIsLiveUser fields it writes are inherited from FragProfileBinding.
 */
public class FragProfileBindingImpl extends FragProfileBinding  {

    /**
     * No included layouts exist, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 26 through 40 of the bindings array; slots 0 to 25 are filled from
     * views found by their layout tags instead, giving the 41 slots used in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 26);
        sViewsWithIds.put(R.id.toolbar, 27);
        sViewsWithIds.put(R.id.view_pager, 28);
        sViewsWithIds.put(R.id.circle_indicator, 29);
        sViewsWithIds.put(R.id.view_address_about, 30);
        sViewsWithIds.put(R.id.view_address_divider, 31);
        sViewsWithIds.put(R.id.lin_address_edit, 32);
        sViewsWithIds.put(R.id.view_about, 33);
        sViewsWithIds.put(R.id.view_about_divider, 34);
        sViewsWithIds.put(R.id.linearLayout, 35);
        sViewsWithIds.put(R.id.lin_edit, 36);
        sViewsWithIds.put(R.id.view_other, 37);
        sViewsWithIds.put(R.id.view_other_divider, 38);
        sViewsWithIds.put(R.id.lin_other, 39);
        sViewsWithIds.put(R.id.lin_other_edit, 40);
    }
    // views
    private final ConstraintLayout mboundView1;
    /**
     * Kept here, like mboundView1, mboundView5 and mboundView8, because the superclass has no
     * field for these views; the three text views get the "edit" label in executeBindings.
     */
    private final AppCompatTextView mboundView23;
    private final AppCompatTextView mboundView5;
    private final AppCompatTextView mboundView8;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Finds the 41 views of the inflated layout, then hands the resulting array to the private
     * constructor.
     */
    public FragProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot of the bindings array to the type the superclass expects; the index order
     * must match the slots assigned by mapBindings and sViewsWithIds, or a cast fails or a field
     * gets the wrong view.
     */
    private FragProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding listens to, which agrees with
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (CircleIndicator) bindings[29]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[35]
            , (View) bindings[26]
            , (Toolbar) bindings[27]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[22]
            , (View) bindings[33]
            , (View) bindings[34]
            , (View) bindings[30]
            , (View) bindings[31]
            , (View) bindings[25]
            , (View) bindings[37]
            , (View) bindings[38]
            , (ViewPager) bindings[28]
            );
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // them after setup.
        this.btnEditPhoto.setTag(null);
        this.container.setTag(null);
        // Views without a superclass field are cast and stored in this class's own final fields.
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView23 = (AppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.txtAbout.setTag(null);
        this.txtAboutHint.setTag(null);
        this.txtAddress.setTag(null);
        this.txtAge.setTag(null);
        this.txtBody.setTag(null);
        this.txtChildren.setTag(null);
        this.txtCollege.setTag(null);
        this.txtDrink.setTag(null);
        this.txtEducation.setTag(null);
        this.txtFacebook.setTag(null);
        this.txtFaith.setTag(null);
        this.txtHeight.setTag(null);
        this.txtIncome.setTag(null);
        this.txtInterests.setTag(null);
        this.txtLang.setTag(null);
        this.txtMaritialStatus.setTag(null);
        this.txtName.setTag(null);
        this.txtSmoke.setTag(null);
        this.txtSport.setTag(null);
        this.viewFacebookHover.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first bind; until executeBindings runs, the views show only what the
        // layout itself sets.
        invalidateAll();
    }

    /**
     * Marks the whole layout for rebinding: every block in executeBindings tests a mask containing
     * 0x10, so all views are refreshed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the -1L starting value and any pending bits
                // with just the full-refresh bit; 0x10 alone already satisfies both the 0x12 and
                // 0x14 masks.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit waits for executeBindings, which resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id from the BR table to its typed setter and returns false for any id this
     * layout does not declare; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else if (BR.profile == variableId) {
            setProfile((Profile) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (BR.isLiveUser != variableId) {
            variableSet = false;
        } else {
            setIsLiveUser((Boolean) variable);
        }
        return variableSet;
    }

    /**
     * Stores the listener only; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setClick(View.OnClickListener Click) {
        this.mClick = Click;
    }
    /**
     * A null profile is accepted; executeBindings then treats every field as unset and shows the
     * "-" placeholders.
     */
    @Override
    public void setProfile(Profile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Bit 0x2 selects the profile-dependent blocks, which test mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the profile property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    /**
     * A null user is handled in executeBindings as not connected and not verified.
     */
    @Override
    public void setUser(User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x4 selects the Facebook status blocks, which test mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    /**
     * Like setClick, only stores the value without marking anything dirty.
     */
    @Override
    public void setIsLiveUser(Boolean IsLiveUser) {
        this.mIsLiveUser = IsLiveUser;
    }

    /**
     * Returns false for every call, as this binding registers no observable fields whose changes
     * would need a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on rebind: takes the pending bits, derives display strings from the profile and user,
     * then writes fonts, texts and visibility only for the groups whose bits are set. Bits above
     * 0x10 are added to the local copy only, recording for each field whether its value is
     * present, so the later text-building steps run only for present fields.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a setter called during this pass sets fresh
        // bits and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once so all steps below work on the same profile and user even if a
        // setter runs meanwhile.
        Profile profile = mProfile;
        User user = mUser;
        String profileCity = null;
        String profileFaith = null;
        int profileAge_arrived = 0;
        List<String> profileInterests = null;
        String profileHeight = null;
        List<String> profileSports = null;
        String profileEducation = null;
        List<String> profileLanguages = null;
        String profileSchool = null;
        String profileSmoke = null;
        String profileDrink = null;
        String profileIncome = null;
        String profileMarital_status = null;
        String profileBody_type = null;
        String profileAbout = null;
        String profileHas_children = null;
        String profileFirst_name = null;
        boolean hasCity = false;
        boolean hasFaith = false;
        boolean hasAgeArrived = false;
        boolean hasInterests = false;
        boolean hasHeight = false;
        boolean hasSports = false;
        boolean hasEducation = false;
        boolean hasLanguages = false;
        boolean hasSchool = false;
        boolean hasSmoke = false;
        boolean hasDrink = false;
        boolean hasIncome = false;
        boolean hasMaritalStatus = false;
        boolean hasBodyType = false;
        boolean hasChildrenValue = false;
        boolean hasFirstName = false;

        // Profile values are only fetched when the profile changed or a full refresh is pending;
        // otherwise they stay null and the has flags false, but no profile view is written in that
        // case.
        if ((dirtyFlags & 0x12L) != 0) {
                // With a null profile every getter is skipped, so all values stay null and the age
                // stays 0.
                if (profile != null) {
                    profileCity = profile.getCity();
                    profileFaith = profile.getFaith();
                    profileAge_arrived = profile.getAge_arrived();
                    profileInterests = profile.getInterests();
                    profileHeight = profile.getHeight();
                    profileSports = profile.getSports();
                    profileEducation = profile.getEducation();
                    profileLanguages = profile.getLanguages();
                    profileSchool = profile.getSchool();
                    profileSmoke = profile.getSmoke();
                    profileDrink = profile.getDrink();
                    profileIncome = profile.getIncome();
                    profileMarital_status = profile.getMarital_status();
                    profileBody_type = profile.getBody_type();
                    profileAbout = profile.getAbout();
                    profileHas_children = profile.getHas_children();
                    profileFirst_name = profile.getFirst_name();
                }

                // A field counts as present when its getter returns non-null; an empty string or
                // empty list still counts as present.
                hasCity = profileCity != null;
                hasFaith = profileFaith != null;
                // an age of 0 counts as not set
                hasAgeArrived = profileAge_arrived != 0;
                hasInterests = profileInterests != null;
                hasHeight = profileHeight != null;
                hasSports = profileSports != null;
                hasEducation = profileEducation != null;
                hasLanguages = profileLanguages != null;
                hasSchool = profileSchool != null;
                hasSmoke = profileSmoke != null;
                hasDrink = profileDrink != null;
                hasIncome = profileIncome != null;
                hasMaritalStatus = profileMarital_status != null;
                hasBodyType = profileBody_type != null;
                hasChildrenValue = profileHas_children != null;
                hasFirstName = profileFirst_name != null;
            // Each pair of bits records one field's outcome, e.g. 0x1000000000 for a city and
            // 0x800000000 for none; the later blocks test the present bit to decide whether to
            // build that field's text.
            if((dirtyFlags & 0x12L) != 0) {
                if(hasCity) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(hasFaith) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(hasAgeArrived) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(hasInterests) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(hasHeight) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(hasSports) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(hasEducation) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(hasLanguages) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(hasSchool) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(hasSmoke) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(hasDrink) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(hasIncome) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(hasMaritalStatus) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(hasBodyType) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(hasChildrenValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(hasFirstName) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
        }
        // Stays false when the user is null or the user bits are clear.
        boolean userFacebook_connected = false;
        if ((dirtyFlags & 0x14L) != 0) {
                if (user != null) {
                    userFacebook_connected = user.getFacebook_connected();
                }
            // Bit 0x800, meaning not connected, is what later allows the verified flag to be read.
            if((dirtyFlags & 0x14L) != 0) {
                if(userFacebook_connected) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // The test uses the sports list from getSports, but the displayed text comes from
        // getSport; interests and languages follow the same split between list and text getters.
        String profileSportText = null;
        if((dirtyFlags & 0x100000000L) != 0) {
            // Prefixing "" turns the value into a String; e.g. a getSport result of "Tennis" gives
            // "Tennis".
            profileSportText = "" + (profile != null ? profile.getSport() : null);
        }
        String profileInerestText = null;
        if((dirtyFlags & 0x10000L) != 0) {
            profileInerestText = "" + (profile != null ? profile.getInerest() : null);
        }
        // Each remaining field text is built only when its present bit was set, so the
        // concatenation never runs for an absent value.
        String profileSchoolText = null;
        if((dirtyFlags & 0x4000L) != 0) {
            profileSchoolText = "" + profileSchool;
        }
        String profileMarital_statusText = null;
        if((dirtyFlags & 0x40L) != 0) {
            profileMarital_statusText = "" + profileMarital_status;
        }
        String profileEducationText = null;
        if((dirtyFlags & 0x1000000L) != 0) {
            profileEducationText = "" + profileEducation;
        }
        String profileAddress = null;
        // Built only when a city is present. With city "Lyon", country "France" and occupation
        // "Chef" the steps give "Lyon, ", "Lyon, France", "Lyon, France. " and finally "Lyon,
        // France. Chef".
        if((dirtyFlags & 0x1000000000L) != 0) {
                String profileOccupation = null;
                String profileCountry = null;
                if (profile != null) {
                    profileOccupation = profile.getOccupation();
                    profileCountry = profile.getCountry();
                }

                // city + ", " + country + ". " + occupation
                String cityPart = profileCity + ", ";
                String cityCountryPart = cityPart + profileCountry;
                String cityCountryDotPart = cityCountryPart + ". ";
                profileAddress = cityCountryDotPart + profileOccupation;
        }
        String profileHas_childrenText = null;
        if((dirtyFlags & 0x40000L) != 0) {
            profileHas_childrenText = "" + profileHas_children;
        }
        String profileHeightText = null;
        if((dirtyFlags & 0x10000000L) != 0) {
            profileHeightText = "" + profileHeight;
        }
        String profileAge_arrivedText = null;
        // Converts the int age to text, e.g. 24 becomes "24"; 0 never reaches here because it
        // counts as unset.
        if((dirtyFlags & 0x40000000L) != 0) {
            profileAge_arrivedText = "" + profileAge_arrived;
        }
        boolean userFacebook_verified = false;
        // The verified value is only needed when the account is not connected, so it is fetched
        // only under bit 0x800.
        if((dirtyFlags & 0x800L) != 0) {
                if (user != null) {
                    userFacebook_verified = user.getFacebook_verified();
                }
        }
        String profileIncomeText = null;
        if((dirtyFlags & 0x400L) != 0) {
            profileIncomeText = "" + profileIncome;
        }
        String profileBody_typeText = null;
        if((dirtyFlags & 0x400000L) != 0) {
            profileBody_typeText = "" + profileBody_type;
        }
        String aboutNameText = null;
        if((dirtyFlags & 0x12L) != 0) {
                // A missing first name becomes "-" before being passed with the "about_name_" key.
                String firstNameOrEmpty = hasFirstName ? profileFirst_name : "-";
                aboutNameText = CustomBindingAdapter.getStringWithArg(getRoot().getContext(),"about_name_",false, firstNameOrEmpty);
        }
        String profileSmokeText = null;
        if((dirtyFlags & 0x4000000L) != 0) {
            profileSmokeText = "" + profileSmoke;
        }
        String profileDrinkText = null;
        if((dirtyFlags & 0x10000000000L) != 0) {
            profileDrinkText = "" + profileDrink;
        }
        String profileFaithText = null;
        if((dirtyFlags & 0x400000000L) != 0) {
            profileFaithText = "" + profileFaith;
        }
        String profileLanguageText = null;
        if((dirtyFlags & 0x100L) != 0) {
            profileLanguageText = "" + (profile != null ? profile.getLanguage() : null);
        }
        String addressText = null;
        String maritalStatusText = null;
        String languageText = null;
        String incomeText = null;
        String collegeText = null;
        String interestsText = null;
        String hasChildrenText = null;
        String bodyTypeText = null;
        String educationText = null;
        String smokeText = null;
        String heightText = null;
        String ageArrivedText = null;
        String sportsText = null;
        String faithText = null;
        String drinkText = null;
        // Each field text goes through CustomBindingAdapter.getStringWithArg with its own key and
        // either the value or "-"; e.g. a height of "180" passes "180" with "height_", while a
        // null height passes "-".
        if((dirtyFlags & 0x12L) != 0) {
            // unset values are shown as "-"
            String maritalStatusOrEmpty = hasMaritalStatus ? profileMarital_statusText : "-";
            String languageOrEmpty = hasLanguages ? profileLanguageText : "-";
            String incomeOrEmpty = hasIncome ? profileIncomeText : "-";
            String schoolOrEmpty = hasSchool ? profileSchoolText : "-";
            String interestsOrEmpty = hasInterests ? profileInerestText : "-";
            String hasChildrenOrEmpty = hasChildrenValue ? profileHas_childrenText : "-";
            String bodyTypeOrEmpty = hasBodyType ? profileBody_typeText : "-";
            String educationOrEmpty = hasEducation ? profileEducationText : "-";
            String smokeOrEmpty = hasSmoke ? profileSmokeText : "-";
            String heightOrEmpty = hasHeight ? profileHeightText : "-";
            String ageArrivedOrEmpty = hasAgeArrived ? profileAge_arrivedText : "-";
            String sportsOrEmpty = hasSports ? profileSportText : "-";
            String faithOrEmpty = hasFaith ? profileFaithText : "-";
            // Unlike the other fields, a missing city yields an empty address rather than "-".
            addressText = hasCity ? profileAddress : "";
            String drinkOrEmpty = hasDrink ? profileDrinkText : "-";
            maritalStatusText = CustomBindingAdapter.getStringWithArg(getRoot().getContext(),"marital_status_",false, maritalStatusOrEmpty);
            languageText = CustomBindingAdapter.getStringWithArg(getRoot().getContext(),"language_",false, languageOrEmpty);
            incomeText = CustomBindingAdapter.getStringWithArg(getRoot().getContext(),"income_",false, incomeOrEmpty);
            collegeText = CustomBindingAdapter.getStringWithArg(getRoot().getContext(),"college_or_university_",false, schoolOrEmpty);
            interestsText = CustomBindingAdapter.getStringWithArg(getRoot().getContext(),"interests_",false, interestsOrEmpty);
            hasChildrenText = CustomBindingAdapter.getStringWithArg(getRoot().getContext(),"has_children_",false, hasChildrenOrEmpty);
            bodyTypeText = CustomBindingAdapter.getStringWithArg(getRoot().getContext(),"body_type_",false, bodyTypeOrEmpty);
            educationText = CustomBindingAdapter.getStringWithArg(getRoot().getContext(),"education_",false, educationOrEmpty);
            smokeText = CustomBindingAdapter.getStringWithArg(getRoot().getContext(),"do_you_smoke_",false, smokeOrEmpty);
            heightText = CustomBindingAdapter.getStringWithArg(getRoot().getContext(),"height_",false, heightOrEmpty);
            ageArrivedText = CustomBindingAdapter.getStringWithArg(getRoot().getContext(),"age_arrived_",false, ageArrivedOrEmpty);
            sportsText = CustomBindingAdapter.getStringWithArg(getRoot().getContext(),"sports_",false, sportsOrEmpty);
            faithText = CustomBindingAdapter.getStringWithArg(getRoot().getContext(),"faith_",false, faithOrEmpty);
            drinkText = CustomBindingAdapter.getStringWithArg(getRoot().getContext(),"do_you_drink_",false, drinkOrEmpty);
        }
        String facebookStatusText = null;
        int facebookHoverVisibility = 0;
        // Runs when the user changed or on a full refresh; with a null user both flags are false,
        // so the status is unverified.
        if((dirtyFlags & 0x14L) != 0) {
                // a connected account counts as verified
                boolean facebookVerified = true;
                // Worked cases: connected gives verified whatever the verified getter says; not
                // connected with verified true gives verified; not connected with verified false
                // gives unverified.
                if(!userFacebook_connected) {
                        facebookVerified = userFacebook_verified;
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(facebookVerified) {
                                dirtyFlags |= 0x40000100000L;
                    }
                    else {
                                dirtyFlags |= 0x20000080000L;
                    }
                }
            // The hover view is hidden for a verified account and shown otherwise; the status text
            // is looked up by the key "verified" or "unverified".
            facebookHoverVisibility = facebookVerified ? View.GONE : View.VISIBLE;
            facebookStatusText = CustomBindingAdapter.getString(getRoot().getContext(), facebookVerified ? "verified" : "unverified");
        }
        // Only a full refresh (0x10) applies fonts and the "edit" labels, as these depend on no
        // variable; a later setProfile or setUser leaves them as they are.
        if ((dirtyFlags & 0x10L) != 0) {
            TextStyleBindingAdapterKt.setFont(this.btnEditPhoto, FontFamily.NORMAL);
            TextViewBindingAdapter.setText(this.btnEditPhoto, CustomBindingAdapter.getString(getRoot().getContext(), "edit"));
            TextStyleBindingAdapterKt.setFont(this.mboundView23, FontFamily.NORMAL);
            CustomBindingAdapter.setStringByKey(this.mboundView23, "edit", false, null, false);
            TextStyleBindingAdapterKt.setFont(this.mboundView5, FontFamily.NORMAL);
            CustomBindingAdapter.setStringByKey(this.mboundView5, "edit", false, null, false);
            TextStyleBindingAdapterKt.setFont(this.mboundView8, FontFamily.NORMAL);
            CustomBindingAdapter.setStringByKey(this.mboundView8, "edit", false, null, false);
            TextStyleBindingAdapterKt.setFont(this.txtAbout, FontFamily.NORMAL);
            TextStyleBindingAdapterKt.setFont(this.txtAboutHint, FontFamily.NORMAL);
            TextStyleBindingAdapterKt.setFont(this.txtAddress, FontFamily.NORMAL);
            TextStyleBindingAdapterKt.setFont(this.txtAge, FontFamily.NORMAL);
            TextStyleBindingAdapterKt.setFont(this.txtBody, FontFamily.NORMAL);
            TextStyleBindingAdapterKt.setFont(this.txtChildren, FontFamily.NORMAL);
            TextStyleBindingAdapterKt.setFont(this.txtCollege, FontFamily.NORMAL);
            TextStyleBindingAdapterKt.setFont(this.txtDrink, FontFamily.NORMAL);
            TextStyleBindingAdapterKt.setFont(this.txtEducation, FontFamily.NORMAL);
            TextStyleBindingAdapterKt.setFont(this.txtFacebook, FontFamily.NORMAL);
            TextStyleBindingAdapterKt.setFont(this.txtFaith, FontFamily.NORMAL);
            TextStyleBindingAdapterKt.setFont(this.txtHeight, FontFamily.NORMAL);
            TextStyleBindingAdapterKt.setFont(this.txtIncome, FontFamily.NORMAL);
            TextStyleBindingAdapterKt.setFont(this.txtInterests, FontFamily.NORMAL);
            TextStyleBindingAdapterKt.setFont(this.txtLang, FontFamily.NORMAL);
            TextStyleBindingAdapterKt.setFont(this.txtMaritialStatus, FontFamily.NORMAL);
            // The name view alone gets the semi-bold font.
            TextStyleBindingAdapterKt.setFont(this.txtName, FontFamily.SEMI_BOLD);
            TextStyleBindingAdapterKt.setFont(this.txtSmoke, FontFamily.NORMAL);
            TextStyleBindingAdapterKt.setFont(this.txtSport, FontFamily.NORMAL);
        }
        // All profile texts are rewritten together; a null profile sets txtAbout and txtName to
        // null, txtAddress to "" and the others to the results built from "-".
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.txtAbout, profileAbout);
            TextViewBindingAdapter.setText(this.txtAboutHint, aboutNameText);
            TextViewBindingAdapter.setText(this.txtAddress, addressText);
            TextViewBindingAdapter.setText(this.txtAge, ageArrivedText);
            TextViewBindingAdapter.setText(this.txtBody, bodyTypeText);
            TextViewBindingAdapter.setText(this.txtChildren, hasChildrenText);
            TextViewBindingAdapter.setText(this.txtCollege, collegeText);
            TextViewBindingAdapter.setText(this.txtDrink, drinkText);
            TextViewBindingAdapter.setText(this.txtEducation, educationText);
            TextViewBindingAdapter.setText(this.txtFaith, faithText);
            TextViewBindingAdapter.setText(this.txtHeight, heightText);
            TextViewBindingAdapter.setText(this.txtIncome, incomeText);
            TextViewBindingAdapter.setText(this.txtInterests, interestsText);
            TextViewBindingAdapter.setText(this.txtLang, languageText);
            TextViewBindingAdapter.setText(this.txtMaritialStatus, maritalStatusText);
            // The name is shown raw, without the "-" fallback used for the hint text above.
            TextViewBindingAdapter.setText(this.txtName, profileFirst_name);
            TextViewBindingAdapter.setText(this.txtSmoke, smokeText);
            TextViewBindingAdapter.setText(this.txtSport, sportsText);
        }
        // Status text and hover visibility always change together, both coming from the same
        // facebookVerified value.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.txtFacebook, facebookStatusText);
            this.viewFacebookHover.setVisibility(facebookHoverVisibility);
        }
    }
}
