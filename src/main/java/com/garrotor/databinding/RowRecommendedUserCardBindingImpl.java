/*
 * Binds a User and its Profile onto a recommended-user card. The constructor collects the layout's
 * views once through mapBindings into an Object array indexed by slot. The user and click setters
 * mark bits in two long dirty masks and schedule a rebind. executeBindings takes and clears those
 * masks under the object lock, then reads every shown value from the user and profile. Null
 * strings become empty text, and null or empty values become GONE, before text, visibility,
 * listeners and fixed styling are pushed onto the views. Bit 0x2 marks a user change, bit 0x4 a
 * click change, and bit 0x8, set by invalidateAll, a full rebind.
 */
package com.garrotor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.helper.binding.CustomBindingAdapter;
import com.garrotor.helper.binding.FontFamily;
import com.garrotor.helper.binding.TextStyleBindingAdapterKt;
import com.garrotor.helper.widgets.InterestView;
import com.garrotor.main.profile.pojo.Picture;
import com.garrotor.main.profile.pojo.Profile;
import com.garrotor.main.profile.pojo.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the bound views as superclass fields, plus one extra container view. The only mutable
 * state is the current user and listener and the two dirty masks, which are read and cleared
 * together under the object lock.
 */
public class RowRecommendedUserCardBindingImpl extends RowRecommendedUserCardBinding  {

    /**
     * Null because the layout declares no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that carry an id but no binding expression, so
     * mapBindings can still place them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 32 to 35 hold the two guidelines, the barrier and the smile-message row; they are
        // passed to the superclass constructor but never bound to data.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_end, 32);
        sViewsWithIds.put(R.id.gl_start, 33);
        sViewsWithIds.put(R.id.br, 34);
        sViewsWithIds.put(R.id.ll_smile_message, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    /**
     * Walks the root's view tree into a 36-slot array (indices 0 to 35) and hands it to the
     * private constructor, which does the real setup.
     */
    public RowRecommendedUserCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must cover the highest index used, 35; a smaller count would leave the
        // slots past it missing from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private RowRecommendedUserCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pulls a fixed slot into the superclass field at the same position in the
        // argument list. Slot 0 is the root card and slot 2 the picture pager; moving two casts of
        // the same type would still compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[34]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (com.garrotor.helper.widgets.InterestView) bindings[15]
            , (com.garrotor.helper.widgets.InterestView) bindings[26]
            , (com.garrotor.helper.widgets.InterestView) bindings[28]
            , (com.garrotor.helper.widgets.InterestView) bindings[24]
            , (com.garrotor.helper.widgets.InterestView) bindings[19]
            , (com.garrotor.helper.widgets.InterestView) bindings[16]
            , (com.garrotor.helper.widgets.InterestView) bindings[23]
            , (com.garrotor.helper.widgets.InterestView) bindings[29]
            , (com.garrotor.helper.widgets.InterestView) bindings[27]
            , (com.garrotor.helper.widgets.InterestView) bindings[30]
            , (com.garrotor.helper.widgets.InterestView) bindings[22]
            , (com.garrotor.helper.widgets.InterestView) bindings[17]
            , (com.garrotor.helper.widgets.InterestView) bindings[31]
            , (com.garrotor.helper.widgets.InterestView) bindings[18]
            , (com.garrotor.helper.widgets.InterestView) bindings[20]
            , (com.garrotor.helper.widgets.InterestView) bindings[25]
            , (com.garrotor.helper.widgets.InterestView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[35]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Clears the tag each bound view carried so mapBindings could find it, which leaves the
        // view's tag free once binding is set up.
        this.cvSmile.setTag(null);
        this.dotsIndicatorRv.setTag(null);
        this.interestAbout.setTag(null);
        this.interestAge.setTag(null);
        this.interestBodyType.setTag(null);
        this.interestDrink.setTag(null);
        this.interestEducation.setTag(null);
        this.interestEthnicity.setTag(null);
        this.interestFaith.setTag(null);
        this.interestHasChildren.setTag(null);
        this.interestHeight.setTag(null);
        this.interestIncome.setTag(null);
        this.interestInterests.setTag(null);
        this.interestLanguages.setTag(null);
        this.interestMaritalStatus.setTag(null);
        this.interestPreferredEthnicity.setTag(null);
        this.interestSchool.setTag(null);
        this.interestSmoke.setTag(null);
        this.interestSports.setTag(null);
        this.ivOnline.setTag(null);
        this.ivReject.setTag(null);
        this.ivSmile.setTag(null);
        this.ivSmileMessage.setTag(null);
        this.ivVip.setTag(null);
        // Slot 1 has no superclass field, so it is kept here; executeBindings only uses it to turn
        // on clipping.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        this.tvLastOnline.setTag(null);
        this.tvName.setTag(null);
        this.tvNew.setTag(null);
        this.tvOccupation.setTag(null);
        this.tvReplies.setTag(null);
        this.vpUserPictures.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from the
        // view itself.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the first bind touches all of
        // them.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8 and clears the second mask. Every section of executeBindings tests a mask
     * that contains 0x8 (0xa, 0xc, 0xe or 0x8 itself), so this one bit forces a complete bind,
     * including the fixed styling that ordinary setter changes skip.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings instead of running it now, so several setter calls made in a
        // row fold into one pass.
        requestRebind();
    }

    /**
     * Reports pending work if either mask has any bit set. The lock keeps this from reading a mask
     * that a concurrent executeBindings is halfway through clearing.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the matching typed setter. It returns false for ids this
     * layout does not declare, so a generic caller can tell the variable was not taken; a value of
     * the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isTestUser == variableId) {
            setIsTestUser((java.lang.Boolean) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.garrotor.main.profile.pojo.User) variable);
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
    public void setIsTestUser(@Nullable java.lang.Boolean IsTestUser) {
        this.mIsTestUser = IsTestUser;
    }
    /**
     * Stores the user first, then marks bit 0x2 under the lock, so the next executeBindings sees
     * both the new value and the flag that tells it to re-read every user-derived field.
     */
    @Override
    public void setUser(@Nullable com.garrotor.main.profile.pojo.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies any listeners observing this binding itself that the user variable changed,
        // separately from the view refresh.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reaches the listener section (mask 0xc) and the picture pager section (mask 0xe),
     * but not the text and visibility section (mask 0xa).
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this never reports a change; rebinding is driven
     * only by the setters and invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Works in three stages: read raw values from the user and profile, derive text and visibility
     * values, then write to the views. Each stage is guarded by the dirty bits taken at the start,
     * so a click-only change skips all profile reads and text updates.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Taking and zeroing both masks in one locked block means a setter that runs during this
        // pass sets fresh bits and gets another pass, instead of being wiped out by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Read once into locals so the whole pass uses one consistent user and listener, even if a
        // setter replaces the fields midway.
        User user = mUser;
        View.OnClickListener click = mClick;
        // These defaults are what the views get when the user or profile is null. Texts end up
        // empty, the optional rows GONE, and age 0, so interestAge still shows "0" because it has
        // no visibility binding.
        Profile profile = null;
        boolean userSmiled = false;
        String userLastOnline = null;
        boolean userHasVipLabel = false;
        String userLabel = null;
        ArrayList<Picture> userPictures = null;
        String userPresence = null;
        String interestsCsv = null;
        String profileAbout = null;
        String profileSchool = null;
        String profileEthnicity = null;
        List<String> profileLanguages = null;
        String profileRepliesBadge = null;
        String profileMaritalStatus = null;
        String profilePreferredEthnicityCsv = null;
        String profileIncome = null;
        List<String> profileSports = null;
        List<String> profilePreferredEthnicities = null;
        String profileHeight = null;
        String occupation = null;
        String profileLanguageCsv = null;
        String sportsCsv = null;
        String firstName = null;
        String profileBodyType = null;
        String profileFaith = null;
        String profileDrink = null;
        List<String> profileInterests = null;
        String profileEducation = null;
        int age = 0;
        String profileSmoke = null;
        String profileHasChildren = null;
        String ageString = null;
        boolean userLabelNotNull = false;
        int userPicturesCount = 0;
        boolean hasMultiplePictures = false;
        boolean interestsCsvNull = false;
        boolean aboutNotNull = false;
        boolean aboutNull = false;
        boolean schoolNotNull = false;
        boolean schoolNull = false;
        boolean ethnicityNotNull = false;
        boolean ethnicityNull = false;
        boolean maritalStatusNull = false;
        boolean maritalStatusNotNull = false;
        boolean preferredEthnicityCsvNull = false;
        boolean incomeNull = false;
        boolean incomeNotNull = false;
        boolean heightNull = false;
        boolean heightNotNull = false;
        boolean languageCsvNull = false;
        boolean sportsCsvNull = false;
        boolean bodyTypeNull = false;
        boolean bodyTypeNotNull = false;
        boolean faithNotNull = false;
        boolean faithNull = false;
        boolean drinkNull = false;
        boolean drinkNotNull = false;
        boolean interestsNotNull = false;
        boolean educationNotNull = false;
        boolean educationNull = false;
        boolean smokeNotNull = false;
        boolean smokeNull = false;
        boolean hasChildrenNull = false;
        boolean hasChildrenNotNull = false;
        int languagesCount = 0;
        int sportsCount = 0;
        int preferredEthnicitiesCount = 0;
        boolean languagesNotEmpty = false;
        boolean sportsNotEmpty = false;
        boolean preferredEthnicitiesNotEmpty = false;
        int ivVipVisibility = 0;
        int tvNewVisibility = 0;
        int dotsIndicatorRvVisibility = 0;
        int interestLanguagesVisibility = 0;
        int interestSportsVisibility = 0;
        int interestPreferredEthnicityVisibility = 0;
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;

        // Mask 0xe covers a user change, a click change or a full invalidate; only then is there
        // anything to derive.
        if ((dirtyFlags & 0xeL) != 0) {
            // Mask 0xa covers a user change or a full invalidate; a click-only change skips every
            // read below.
            if ((dirtyFlags & 0xaL) != 0) {
                if (user != null) {
                    userSmiled = user.getSmiled();
                    profile = user.getProfile();
                    // Formatting the last-online text needs a Context, so the root view's context
                    // is passed in.
                    userLastOnline = user.lastOnline(getRoot().getContext());
                    userHasVipLabel = user.getHas_vip_label();
                    userLabel = user.getLabel();
                    userPictures = user.getPictures();
                    userPresence = user.getPresence();
                }
                // This check and the similar ones below repeat a test the enclosing block already
                // passed, so they always run here. Each ORs into the local masks a bit that
                // records which side of a condition was taken, and later expressions test those
                // bits before they touch the field.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (userHasVipLabel) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // With a null profile every profile-derived local stays null or 0, which later
                // turns into empty text and GONE rows.
                if (profile != null) {
                    interestsCsv = profile.getInterestsCsv();
                    profileAbout = profile.getAbout();
                    profileSchool = profile.getSchool();
                    profileEthnicity = profile.getEthnicity();
                    profileLanguages = profile.getLanguages();
                    profileRepliesBadge = profile.getReplies_badge();
                    profileMaritalStatus = profile.getMarital_status();
                    profilePreferredEthnicityCsv = profile.getPreferredEthnicityCsv();
                    profileIncome = profile.getIncome();
                    profileSports = profile.getSports();
                    profilePreferredEthnicities = profile.getPreferred_ethnicities();
                    profileHeight = profile.getHeight();
                    occupation = profile.getOccupation();
                    profileLanguageCsv = profile.getLanguageCsv();
                    sportsCsv = profile.getSportsCsv();
                    firstName = profile.getFirst_name();
                    profileBodyType = profile.getBody_type();
                    profileFaith = profile.getFaith();
                    profileDrink = profile.getDrink();
                    profileInterests = profile.getInterests();
                    profileEducation = profile.getEducation();
                    age = profile.getAge();
                    profileSmoke = profile.getSmoke();
                    profileHasChildren = profile.getHas_children();
                }

                ivVipVisibility = userHasVipLabel ? View.VISIBLE : View.GONE;
                // The new-label badge depends only on whether a label exists; an empty non-null
                // label still makes tvNew visible.
                userLabelNotNull = userLabel != null;
                if ((dirtyFlags & 0xaL) != 0) {
                    // The decimal constants here and below are single bits of the same masks as
                    // the hex ones, just written in decimal.
                    dirtyFlags |= userLabelNotNull ? 2305843009213693952L : 1152921504606846976L;
                }
                // A null picture list counts as zero pictures rather than failing on size().
                userPicturesCount = userPictures != null ? userPictures.size() : 0;
                interestsCsvNull = interestsCsv == null;
                aboutNotNull = profileAbout != null;
                aboutNull = profileAbout == null;
                schoolNotNull = profileSchool != null;
                schoolNull = profileSchool == null;
                ethnicityNotNull = profileEthnicity != null;
                ethnicityNull = profileEthnicity == null;
                maritalStatusNull = profileMaritalStatus == null;
                maritalStatusNotNull = profileMaritalStatus != null;
                preferredEthnicityCsvNull = profilePreferredEthnicityCsv == null;
                incomeNull = profileIncome == null;
                incomeNotNull = profileIncome != null;
                heightNull = profileHeight == null;
                heightNotNull = profileHeight != null;
                languageCsvNull = profileLanguageCsv == null;
                sportsCsvNull = sportsCsv == null;
                bodyTypeNull = profileBodyType == null;
                bodyTypeNotNull = profileBodyType != null;
                faithNotNull = profileFaith != null;
                faithNull = profileFaith == null;
                drinkNull = profileDrink == null;
                drinkNotNull = profileDrink != null;
                interestsNotNull = profileInterests != null;
                educationNotNull = profileEducation != null;
                educationNull = profileEducation == null;
                // Age is a primitive, so it is always turned into text; a missing profile gives
                // "0", never an empty string.
                ageString = Integer.toString(age);
                smokeNotNull = profileSmoke != null;
                smokeNull = profileSmoke == null;
                hasChildrenNull = profileHasChildren == null;
                hasChildrenNotNull = profileHasChildren != null;
                tvNewVisibility = userLabelNotNull ? View.VISIBLE : View.GONE;
                // Needs at least two pictures. A null list gives 0, a single picture gives 1, and
                // both leave this false.
                hasMultiplePictures = userPicturesCount > 1;

                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= interestsCsvNull ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (aboutNotNull) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    // Some branch bits go into the second mask because the first has no free bits
                    // left; later tests check whichever mask holds the bit.
                    dirtyFlags_1 |= aboutNull ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (schoolNotNull) {
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags_1 |= schoolNull ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (ethnicityNotNull) {
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= ethnicityNull ? 35184372088832L : 17592186044416L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= maritalStatusNull ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (maritalStatusNotNull) {
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= preferredEthnicityCsvNull ? 549755813888L : 274877906944L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    // Long.MIN_VALUE is the top (sign) bit of the mask, used here like any other
                    // flag bit.
                    dirtyFlags |= incomeNull ? Long.MIN_VALUE : 4611686018427387904L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (incomeNotNull) {
                        dirtyFlags_1 |= 0x200000000L;
                    }
                    else {
                        dirtyFlags_1 |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (heightNull) {
                        dirtyFlags_1 |= 0x2000000L;
                    }
                    else {
                        dirtyFlags_1 |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (heightNotNull) {
                        dirtyFlags_1 |= 0x20000000L;
                    }
                    else {
                        dirtyFlags_1 |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= languageCsvNull ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (sportsCsvNull) {
                        dirtyFlags_1 |= 0x80000000L;
                    }
                    else {
                        dirtyFlags_1 |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (bodyTypeNull) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (bodyTypeNotNull) {
                        dirtyFlags_1 |= 0x8000L;
                    }
                    else {
                        dirtyFlags_1 |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (faithNotNull) {
                        dirtyFlags_1 |= 0x80L;
                    }
                    else {
                        dirtyFlags_1 |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags_1 |= faithNull ? 8L : 4L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= drinkNull ? 144115188075855872L : 72057594037927936L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (drinkNotNull) {
                        dirtyFlags |= 0x80000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (interestsNotNull) {
                        dirtyFlags_1 |= 0x800L;
                    }
                    else {
                        dirtyFlags_1 |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (educationNotNull) {
                        dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (educationNull) {
                        dirtyFlags_1 |= 0x200L;
                    }
                    else {
                        dirtyFlags_1 |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (smokeNotNull) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= smokeNull ? 562949953421312L : 281474976710656L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= hasChildrenNull ? 140737488355328L : 70368744177664L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (hasChildrenNotNull) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= hasMultiplePictures ? 8192L : 4096L;
                }

                // List sizes, not the CSV strings, decide whether languages, sports and preferred
                // ethnicities are shown. An empty list with a non-null CSV still hides the row,
                // and a null list counts as 0.
                languagesCount = profileLanguages != null ? profileLanguages.size() : 0;
                sportsCount = profileSports != null ? profileSports.size() : 0;
                preferredEthnicitiesCount = profilePreferredEthnicities != null ? profilePreferredEthnicities.size() : 0;
                // the page indicator is only shown when there is more than one picture
                dotsIndicatorRvVisibility = hasMultiplePictures ? View.VISIBLE : View.GONE;
                // A count of 0 hides the row; any positive count shows it, whatever the matching
                // CSV text holds.
                languagesNotEmpty = languagesCount != 0;
                sportsNotEmpty = sportsCount != 0;
                preferredEthnicitiesNotEmpty = preferredEthnicitiesCount != 0;
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= languagesNotEmpty ? 32L : 16L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (sportsNotEmpty) {
                        dirtyFlags |= 0x200000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (preferredEthnicitiesNotEmpty) {
                        dirtyFlags_1 |= 0x8000000L;
                    }
                    else {
                        dirtyFlags_1 |= 0x4000000L;
                    }
                }
                interestLanguagesVisibility = languagesNotEmpty ? View.VISIBLE : View.GONE;
                interestSportsVisibility = sportsNotEmpty ? View.VISIBLE : View.GONE;
                interestPreferredEthnicityVisibility = preferredEthnicitiesNotEmpty ? View.VISIBLE : View.GONE;
            }
            // The wrapper is only filled when the listener is non-null. With a null click the
            // local stays null, and the views below get their listeners cleared rather than a
            // wrapper that would forward to nothing.
            if ((dirtyFlags & 0xcL) != 0 && click != null) {
                // reuse the cached listener wrapper for click
                OnClickListenerImpl listener = mClickOnClickAndroidViewViewOnClickListener;
                // Created on first use and kept in a field, so later binds rewire the existing
                // wrapper instead of allocating a new one.
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    mClickOnClickAndroidViewViewOnClickListener = listener;
                }
                // setValue returns the wrapper itself here because click is non-null.
                clickOnClickAndroidViewViewOnClickListener = listener.setValue(click);
            }
        }

        // These stay null on passes without a user change; the block that would show them is
        // skipped then as well.
        String profileBodyTypeText = null;
        String profileLanguageCsvText = null;
        String profileMaritalStatusText = null;
        String interestsCsvText = null;
        String profilePreferredEthnicityCsvText = null;
        String profileEthnicityText = null;
        String profileHasChildrenText = null;
        String profileSmokeText = null;
        String profileDrinkText = null;
        String profileIncomeText = null;
        String profileFaithText = null;
        String profileEducationText = null;
        String profileAboutText = null;
        String profileHeightText = null;
        String sportsCsvText = null;
        String profileSchoolText = null;
        // Null fields become empty strings, so the InterestView rows never get null text. Name,
        // occupation, label and last-online text are passed on as they are and may be null.
        if ((dirtyFlags & 0xaL) != 0) {
            profileBodyTypeText = bodyTypeNull ? "" : profileBodyType;
            profileLanguageCsvText = languageCsvNull ? "" : profileLanguageCsv;
            profileMaritalStatusText = maritalStatusNull ? "" : profileMaritalStatus;
            interestsCsvText = interestsCsvNull ? "" : interestsCsv;
            profilePreferredEthnicityCsvText = preferredEthnicityCsvNull ? "" : profilePreferredEthnicityCsv;
            profileEthnicityText = ethnicityNull ? "" : profileEthnicity;
            profileHasChildrenText = hasChildrenNull ? "" : profileHasChildren;
            profileSmokeText = smokeNull ? "" : profileSmoke;
            profileDrinkText = drinkNull ? "" : profileDrink;
            profileIncomeText = incomeNull ? "" : profileIncome;
            profileFaithText = faithNull ? "" : profileFaith;
            profileEducationText = educationNull ? "" : profileEducation;
            profileAboutText = aboutNull ? "" : profileAbout;
            profileHeightText = heightNull ? "" : profileHeight;
            sportsCsvText = sportsCsvNull ? "" : sportsCsv;
            profileSchoolText = schoolNull ? "" : profileSchool;
        }

        // Each expression is true only when the branch bit recorded earlier says the field is
        // non-null and its length or size is non-zero. An income of "" sets the bit but has length
        // 0, so incomeNotEmpty is false and the income row is hidden. On a click-only pass the bit
        // is clear and the field is never touched.
        boolean incomeNotEmpty = (dirtyFlags_1 & 0x200000000L) != 0 && (profileIncome != null ? profileIncome.length() : 0) != 0;
        boolean drinkNotEmpty = (dirtyFlags & 0x80000000000L) != 0 && (profileDrink != null ? profileDrink.length() : 0) != 0;
        // Interests visibility uses the list size, while the text shown comes from interestsCsv,
        // so the two can disagree if the profile returns an empty list with a non-empty CSV.
        boolean interestsNotEmpty = (dirtyFlags_1 & 0x800L) != 0 && (profileInterests != null ? profileInterests.size() : 0) != 0;
        boolean bodyTypeNotEmpty = (dirtyFlags_1 & 0x8000L) != 0 && (profileBodyType != null ? profileBodyType.length() : 0) != 0;
        boolean heightNotEmpty = (dirtyFlags_1 & 0x20000000L) != 0 && (profileHeight != null ? profileHeight.length() : 0) != 0;
        boolean maritalStatusNotEmpty = (dirtyFlags & 0x80000000L) != 0 && (profileMaritalStatus != null ? profileMaritalStatus.length() : 0) != 0;
        boolean smokeNotEmpty = (dirtyFlags & 0x2000000L) != 0 && (profileSmoke != null ? profileSmoke.length() : 0) != 0;
        boolean ethnicityNotEmpty = (dirtyFlags & 0x2000000000L) != 0 && (profileEthnicity != null ? profileEthnicity.length() : 0) != 0;
        boolean faithNotEmpty = (dirtyFlags_1 & 0x80L) != 0 && (profileFaith != null ? profileFaith.length() : 0) != 0;
        boolean aboutNotEmpty = (dirtyFlags & 0x80000L) != 0 && (profileAbout != null ? profileAbout.length() : 0) != 0;
        boolean hasChildrenNotEmpty = (dirtyFlags & 0x80L) != 0 && (profileHasChildren != null ? profileHasChildren.length() : 0) != 0;
        boolean educationNotEmpty = (dirtyFlags & 0x80000000000000L) != 0 && (profileEducation != null ? profileEducation.length() : 0) != 0;
        boolean schoolNotEmpty = (dirtyFlags & 0x8000000L) != 0 && (profileSchool != null ? profileSchool.length() : 0) != 0;

        int interestHasChildrenVisibility = 0;
        int interestAboutVisibility = 0;
        int interestEthnicityVisibility = 0;
        int interestDrinkVisibility = 0;
        int interestEducationVisibility = 0;
        int interestFaithVisibility = 0;
        int interestSmokeVisibility = 0;
        int interestMaritalStatusVisibility = 0;
        int interestHeightVisibility = 0;
        int interestIncomeVisibility = 0;
        int interestInterestsVisibility = 0;
        int interestSchoolVisibility = 0;
        int interestBodyTypeVisibility = 0;
        // Recomputed only when user data may have changed, because the visibility values are used
        // only inside the same mask.
        if ((dirtyFlags & 0xaL) != 0) {
            // a value only counts as present when it is neither null nor empty
            if (!hasChildrenNotNull) {
                hasChildrenNotEmpty = false;
            }
            if (!aboutNotNull) {
                aboutNotEmpty = false;
            }
            if (!smokeNotNull) {
                smokeNotEmpty = false;
            }
            if (!schoolNotNull) {
                schoolNotEmpty = false;
            }
            if (!maritalStatusNotNull) {
                maritalStatusNotEmpty = false;
            }
            if (!ethnicityNotNull) {
                ethnicityNotEmpty = false;
            }
            if (!drinkNotNull) {
                drinkNotEmpty = false;
            }
            if (!educationNotNull) {
                educationNotEmpty = false;
            }
            if (!faithNotNull) {
                faithNotEmpty = false;
            }
            if (!interestsNotNull) {
                interestsNotEmpty = false;
            }
            if (!bodyTypeNotNull) {
                bodyTypeNotEmpty = false;
            }
            if (!heightNotNull) {
                heightNotEmpty = false;
            }
            if (!incomeNotNull) {
                incomeNotEmpty = false;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= schoolNotEmpty ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= maritalStatusNotEmpty ? 576460752303423488L : 288230376151711744L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= drinkNotEmpty ? 2199023255552L : 1099511627776L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (faithNotEmpty) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= bodyTypeNotEmpty ? 2251799813685248L : 1125899906842624L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= heightNotEmpty ? 9007199254740992L : 4503599627370496L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (incomeNotEmpty) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // Example: an about text of "Hi" gives VISIBLE, while "" or null gives GONE, so a row
            // never shows with empty content.
            interestHasChildrenVisibility = hasChildrenNotEmpty ? View.VISIBLE : View.GONE;
            interestAboutVisibility = aboutNotEmpty ? View.VISIBLE : View.GONE;
            interestEthnicityVisibility = ethnicityNotEmpty ? View.VISIBLE : View.GONE;
            interestDrinkVisibility = drinkNotEmpty ? View.VISIBLE : View.GONE;
            interestEducationVisibility = educationNotEmpty ? View.VISIBLE : View.GONE;
            interestFaithVisibility = faithNotEmpty ? View.VISIBLE : View.GONE;
            interestSmokeVisibility = smokeNotEmpty ? View.VISIBLE : View.GONE;
            interestMaritalStatusVisibility = maritalStatusNotEmpty ? View.VISIBLE : View.GONE;
            interestHeightVisibility = heightNotEmpty ? View.VISIBLE : View.GONE;
            interestIncomeVisibility = incomeNotEmpty ? View.VISIBLE : View.GONE;
            interestInterestsVisibility = interestsNotEmpty ? View.VISIBLE : View.GONE;
            interestSchoolVisibility = schoolNotEmpty ? View.VISIBLE : View.GONE;
            interestBodyTypeVisibility = bodyTypeNotEmpty ? View.VISIBLE : View.GONE;
        }

        // One shared wrapper serves the smile card, reject, smile-message, three interest rows and
        // the root card. The receiver tells them apart by the View passed to onClick.
        if ((dirtyFlags & 0xcL) != 0) {
            this.cvSmile.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.interestAbout.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.interestHeight.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.interestSchool.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivReject.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivSmileMessage.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.root.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        // Writes visibility before value for each interest row; both are applied on every user
        // change, so a row hidden earlier shows again once its value is filled.
        if ((dirtyFlags & 0xaL) != 0) {
            this.dotsIndicatorRv.setVisibility(dotsIndicatorRvVisibility);
            this.interestAbout.setVisibility(interestAboutVisibility);
            InterestView.Binding.setValue(this.interestAbout, profileAboutText);
            InterestView.Binding.setValue(this.interestAge, ageString);
            this.interestBodyType.setVisibility(interestBodyTypeVisibility);
            InterestView.Binding.setValue(this.interestBodyType, profileBodyTypeText);
            this.interestDrink.setVisibility(interestDrinkVisibility);
            InterestView.Binding.setValue(this.interestDrink, profileDrinkText);
            this.interestEducation.setVisibility(interestEducationVisibility);
            InterestView.Binding.setValue(this.interestEducation, profileEducationText);
            this.interestEthnicity.setVisibility(interestEthnicityVisibility);
            InterestView.Binding.setValue(this.interestEthnicity, profileEthnicityText);
            this.interestFaith.setVisibility(interestFaithVisibility);
            InterestView.Binding.setValue(this.interestFaith, profileFaithText);
            this.interestHasChildren.setVisibility(interestHasChildrenVisibility);
            InterestView.Binding.setValue(this.interestHasChildren, profileHasChildrenText);
            this.interestHeight.setVisibility(interestHeightVisibility);
            InterestView.Binding.setValue(this.interestHeight, profileHeightText);
            this.interestIncome.setVisibility(interestIncomeVisibility);
            InterestView.Binding.setValue(this.interestIncome, profileIncomeText);
            this.interestInterests.setVisibility(interestInterestsVisibility);
            InterestView.Binding.setValue(this.interestInterests, interestsCsvText);
            this.interestLanguages.setVisibility(interestLanguagesVisibility);
            InterestView.Binding.setValue(this.interestLanguages, profileLanguageCsvText);
            this.interestMaritalStatus.setVisibility(interestMaritalStatusVisibility);
            InterestView.Binding.setValue(this.interestMaritalStatus, profileMaritalStatusText);
            this.interestPreferredEthnicity.setVisibility(interestPreferredEthnicityVisibility);
            InterestView.Binding.setValue(this.interestPreferredEthnicity, profilePreferredEthnicityCsvText);
            this.interestSchool.setVisibility(interestSchoolVisibility);
            InterestView.Binding.setValue(this.interestSchool, profileSchoolText);
            this.interestSmoke.setVisibility(interestSmokeVisibility);
            InterestView.Binding.setValue(this.interestSmoke, profileSmokeText);
            this.interestSports.setVisibility(interestSportsVisibility);
            InterestView.Binding.setValue(this.interestSports, sportsCsvText);
            // Presence and the smile state go through custom adapters rather than plain setters;
            // ivSmile shows the smiled state through its selected state.
            CustomBindingAdapter.managePresence(this.ivOnline, userPresence);
            CustomBindingAdapter.setViewSelected(this.ivSmile, userSmiled);
            this.ivVip.setVisibility(ivVipVisibility);
            TextViewBindingAdapter.setText(this.tvLastOnline, userLastOnline);
            TextViewBindingAdapter.setText(this.tvName, firstName);
            TextViewBindingAdapter.setText(this.tvNew, userLabel);
            this.tvNew.setVisibility(tvNewVisibility);
            TextViewBindingAdapter.setText(this.tvOccupation, occupation);
            CustomBindingAdapter.setProfileReplies(this.tvReplies, profileRepliesBadge, false);
        }
        // Bit 0x8 is set only by invalidateAll, so these fixed settings (non-clickable interest
        // rows without arrows, clipping and fonts) are applied on a full rebind and skipped on
        // ordinary user or click changes.
        if ((dirtyFlags & 0x8L) != 0) {
            InterestView.Binding.canClick(this.interestAbout, false);
            InterestView.Binding.showArrow(this.interestAbout, false);
            InterestView.Binding.canClick(this.interestAge, false);
            InterestView.Binding.showArrow(this.interestAge, false);
            InterestView.Binding.canClick(this.interestBodyType, false);
            InterestView.Binding.showArrow(this.interestBodyType, false);
            InterestView.Binding.canClick(this.interestDrink, false);
            InterestView.Binding.showArrow(this.interestDrink, false);
            InterestView.Binding.canClick(this.interestEducation, false);
            InterestView.Binding.showArrow(this.interestEducation, false);
            InterestView.Binding.canClick(this.interestEthnicity, false);
            InterestView.Binding.showArrow(this.interestEthnicity, false);
            InterestView.Binding.canClick(this.interestFaith, false);
            InterestView.Binding.showArrow(this.interestFaith, false);
            InterestView.Binding.canClick(this.interestHasChildren, false);
            InterestView.Binding.showArrow(this.interestHasChildren, false);
            InterestView.Binding.canClick(this.interestHeight, false);
            InterestView.Binding.showArrow(this.interestHeight, false);
            InterestView.Binding.canClick(this.interestIncome, false);
            InterestView.Binding.showArrow(this.interestIncome, false);
            InterestView.Binding.canClick(this.interestInterests, false);
            InterestView.Binding.showArrow(this.interestInterests, false);
            InterestView.Binding.canClick(this.interestLanguages, false);
            InterestView.Binding.showArrow(this.interestLanguages, false);
            InterestView.Binding.canClick(this.interestMaritalStatus, false);
            InterestView.Binding.showArrow(this.interestMaritalStatus, false);
            InterestView.Binding.canClick(this.interestPreferredEthnicity, false);
            InterestView.Binding.showArrow(this.interestPreferredEthnicity, false);
            InterestView.Binding.canClick(this.interestSchool, false);
            InterestView.Binding.showArrow(this.interestSchool, false);
            InterestView.Binding.canClick(this.interestSmoke, false);
            InterestView.Binding.showArrow(this.interestSmoke, false);
            InterestView.Binding.canClick(this.interestSports, false);
            InterestView.Binding.showArrow(this.interestSports, false);
            CustomBindingAdapter.clipView(this.mboundView1, true);
            CustomBindingAdapter.clipView(this.root, true);
            TextStyleBindingAdapterKt.setFont(this.tvLastOnline, FontFamily.SEMI_BOLD);
            TextStyleBindingAdapterKt.setFont(this.tvName, FontFamily.SEMI_BOLD);
            TextStyleBindingAdapterKt.setFont(this.tvNew, FontFamily.SEMI_BOLD);
            TextStyleBindingAdapterKt.setFont(this.tvOccupation, FontFamily.NORMAL);
            TextStyleBindingAdapterKt.setFont(this.tvReplies, FontFamily.NORMAL);
            CustomBindingAdapter.clipView(this.vpUserPictures, true);
        }
        // The pager is refreshed when either the user or the listener changes, since it receives
        // both. It gets the indicator's id rather than the view, and runs even when user is null.
        if ((dirtyFlags & 0xeL) != 0) {
            CustomBindingAdapter.setRowProfilePics(this.vpUserPictures, R.id.dots_indicator_rv, click, user);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that clicks are forwarded to; it is replaced on each bind that sees a
         * non-null click.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null when given null, so a caller can pass the result straight to
         * setOnClickListener and clear the listener instead of attaching a wrapper with nothing
         * inside.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click with the clicked view unchanged, so a listener shared by several
         * views can still tell which one was tapped.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // dirty flag
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
