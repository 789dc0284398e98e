/*
 * Binds the profile screen's views to five variables: a Profile, a User, an isOther flag, an
 * isLiveUser flag and a click listener. Each setter stores its value, sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears both flag words under the object
 * lock. It works out only the texts, visibilities, colors and listeners that depend on dirty bits,
 * and writes them to the views. While computing, it ORs extra bits into its local flag copies to
 * record which branch a value took, such as whether a profile field is present, and later steps
 * test those bits before building a string. OnClickListenerImpl is a reusable wrapper that
 * forwards fab clicks to the current listener.
 */
package com.garrotor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.helper.binding.CustomBindingAdapter;
import com.garrotor.helper.widgets.CircleIndicator;
import com.garrotor.helper.widgets.Toolbar;
import com.garrotor.main.profile.pojo.Profile;
import com.garrotor.main.profile.pojo.User;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

/**
 * Each view is fetched once by slot in the constructor. The base class holds most view fields and
 * the variables mIsOther, mProfile, mUser, mClick and mIsLiveUser that executeBindings reads.
 */
public class ActProfileBindingImpl extends ActProfileBinding {

    /**
     * Always null, so mapBindings gets no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 41–66 of the bindings array, for views that carry no binding
     * expression. Slots 0–40 are the views that do.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * These seven views are bound here but not exposed by the base class. Each comes from a fixed
     * slot in the constructor and only ever receives text, a background or a color from
     * executeBindings.
     */
    private final AppCompatTextView editGiftsButton;
    private final AppCompatTextView editDiamondsButton;
    private final AppCompatTextView giftsLabel;
    private final AppCompatTextView diamondsLabel;
    private final AppCompatTextView editAboutButton;
    private final View liveIndicator;
    private final AppCompatTextView liveStatusText;
    /**
     * Created lazily in executeBindings and then reused, so the fabs keep the same wrapper object
     * across rebinds while only its delegate changes.
     */
    private OnClickListenerImpl clickListener;
    /**
     * Bit set of variables changed since the last executeBindings: 0x1 isOther, 0x2 profile, 0x4
     * user, 0x8 click, 0x10 isLiveUser, 0x20 everything. It starts at -1, but the constructor's
     * invalidateAll replaces that with 0x20 before any bind.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second flag word. No setter sets it and invalidateAll clears it; executeBindings records in
     * its local copy the branch bits that don't fit in the first word.
     */
    private long mDirtyFlags_1 = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor, e.g. slot 41 is cast to
        // ViewPager and slot 66 to AppCompatImageView. Changing a number here without changing its
        // cast throws ClassCastException or binds the wrong view.
        sViewsWithIds.put(R.id.view_pager, 41);
        sViewsWithIds.put(R.id.circle_indicator, 42);
        sViewsWithIds.put(R.id.rel_gift, 43);
        sViewsWithIds.put(R.id.txt_gift_count, 44);
        sViewsWithIds.put(R.id.txt_gift_arrow, 45);
        sViewsWithIds.put(R.id.rel_diamonds, 46);
        sViewsWithIds.put(R.id.txt_diamonds_count, 47);
        sViewsWithIds.put(R.id.txt_diamonds_arrow, 48);
        sViewsWithIds.put(R.id.view_address_about, 49);
        sViewsWithIds.put(R.id.view_address_divider, 50);
        sViewsWithIds.put(R.id.lin_address_edit, 51);
        sViewsWithIds.put(R.id.view_about, 52);
        sViewsWithIds.put(R.id.view_about_divider, 53);
        sViewsWithIds.put(R.id.linearLayout, 54);
        sViewsWithIds.put(R.id.lin_edit, 55);
        sViewsWithIds.put(R.id.view_other, 56);
        sViewsWithIds.put(R.id.view_other_divider, 57);
        sViewsWithIds.put(R.id.lin_other, 58);
        sViewsWithIds.put(R.id.lin_other_edit, 59);
        sViewsWithIds.put(R.id.cl_instagram, 60);
        sViewsWithIds.put(R.id.rel_leader, 61);
        sViewsWithIds.put(R.id.lin_leader, 62);
        sViewsWithIds.put(R.id.img_lead_one, 63);
        sViewsWithIds.put(R.id.img_lead_two, 64);
        sViewsWithIds.put(R.id.img_lead_three, 65);
        sViewsWithIds.put(R.id.img_lead_four, 66);
    }

    /**
     * Collects all 67 slots (0–66) of the inflated hierarchy into an array indexed by slot, then
     * hands it to the private constructor.
     */
    public ActProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 0 observed fields to the base class, which matches onFieldChange never reporting a
     * change.
     */
    private ActProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the ActProfileBinding constructor exactly, and each slot is
        // cast to the view type the layout places there.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[30]
                , (MaterialButton) bindings[2]
                , (MaterialButton) bindings[4]
                , (CircleIndicator) bindings[42]
                , (ConstraintLayout) bindings[60]
                , (FrameLayout) bindings[0]
                , (FloatingActionButton) bindings[40]
                , (FloatingActionButton) bindings[39]
                , (AppCompatImageView) bindings[66]
                , (AppCompatImageView) bindings[63]
                , (AppCompatImageView) bindings[65]
                , (AppCompatImageView) bindings[64]
                , (LinearLayout) bindings[51]
                , (LinearLayout) bindings[55]
                , (LinearLayout) bindings[62]
                , (LinearLayout) bindings[58]
                , (LinearLayout) bindings[59]
                , (LinearLayout) bindings[54]
                , (LinearLayout) bindings[35]
                , (LinearLayout) bindings[38]
                , (RelativeLayout) bindings[46]
                , (RelativeLayout) bindings[43]
                , (RelativeLayout) bindings[61]
                , (RecyclerView) bindings[28]
                , (Toolbar) bindings[1]
                , (AppCompatTextView) bindings[29]
                , (AppCompatTextView) bindings[27]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[23]
                , (AppCompatImageView) bindings[48]
                , (AppCompatTextView) bindings[47]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[31]
                , (AppCompatTextView) bindings[21]
                , (AppCompatImageView) bindings[45]
                , (AppCompatTextView) bindings[44]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[33]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[34]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[25]
                , (View) bindings[52]
                , (View) bindings[53]
                , (View) bindings[49]
                , (View) bindings[50]
                , (View) bindings[32]
                , (View) bindings[56]
                , (View) bindings[57]
                , (ViewPager) bindings[41]
        );
        // Clears the tags that mapBindings used to locate each bound view, leaving each view's tag
        // free for other use.
        this.btnConnectInstagram.setTag(null);
        this.btnEditPhoto.setTag(null);
        this.btnPremiumFeature.setTag(null);
        this.container.setTag(null);
        this.fabMessage.setTag(null);
        this.fabSmile.setTag(null);
        this.llStreamingStatus.setTag(null);
        // Slots 3, 5, 8, 11, 26, 36 and 37 become private fields here rather than base-class
        // fields.
        this.editGiftsButton = (AppCompatTextView) bindings[11];
        this.editGiftsButton.setTag(null);
        this.editDiamondsButton = (AppCompatTextView) bindings[26];
        this.editDiamondsButton.setTag(null);
        this.giftsLabel = (AppCompatTextView) bindings[3];
        this.giftsLabel.setTag(null);
        this.liveIndicator = (View) bindings[36];
        this.liveIndicator.setTag(null);
        this.liveStatusText = (AppCompatTextView) bindings[37];
        this.liveStatusText.setTag(null);
        this.diamondsLabel = (AppCompatTextView) bindings[5];
        this.diamondsLabel.setTag(null);
        this.editAboutButton = (AppCompatTextView) bindings[8];
        this.editAboutButton.setTag(null);
        this.progressBar.setTag(null);
        this.rvInstaPics.setTag(null);
        this.toolbar.setTag(null);
        this.tvNoInstaPics.setTag(null);
        this.tvXsInstagram.setTag(null);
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
        this.txtLeaderboard.setTag(null);
        this.txtMaritialStatus.setTag(null);
        this.txtName.setTag(null);
        this.txtSeeLeaderboard.setTag(null);
        this.txtSmoke.setTag(null);
        this.txtSport.setTag(null);
        this.viewFacebookHover.setTag(null);
        // Must run after every field above is assigned, because invalidateAll leads to
        // executeBindings reading all of them.
        setRootTag(root);
        // Schedules the first bind with the 0x20 bit, so every view receives its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces both words rather than OR-ing into them. 0x20 alone is enough, because
            // every apply block in executeBindings tests a mask that includes 0x20.
            mDirtyFlags = 0x20L;
            mDirtyFlags_1 = 0x0L;
        }
        // The rebind is requested outside the lock, once the flags are already in place.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit in either word is still waiting for executeBindings.
        synchronized (this) {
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
     * Dispatches a BR variable id to its typed setter and returns false for an id this layout
     * doesn't declare. A value of the wrong type throws ClassCastException at the cast; null is
     * passed through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.isOther == variableId) {
            setIsOther((Boolean) variable);
        } else if (BR.profile == variableId) {
            setProfile((Profile) variable);
        } else if (BR.user == variableId) {
            setUser((User) variable);
        } else if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        } else if (BR.isLiveUser == variableId) {
            setIsLiveUser((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, OR its own bit under the lock, notify
     * property observers, then request a rebind. No view is touched here, so several setter calls
     * made before the rebind runs share one executeBindings pass.
     */
    @Override
    public void setIsOther(Boolean IsOther) {
        this.mIsOther = IsOther;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isOther);
        super.requestRebind();
    }

    /**
     * Bit 0x2. A Profile's getters are read only during executeBindings, so changes to the same
     * object made afterwards appear only after another setProfile or invalidateAll.
     */
    @Override
    public void setProfile(Profile Profile) {
        this.mProfile = Profile;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }

    /**
     * Bit 0x4 drives the Instagram and Facebook views.
     */
    @Override
    public void setUser(User User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    /**
     * Bit 0x8; only fabMessage and fabSmile depend on it.
     */
    @Override
    public void setClick(View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Bit 0x10; only the streaming status views depend on it.
     */
    @Override
    public void setIsLiveUser(Boolean IsLiveUser) {
        this.mIsLiveUser = IsLiveUser;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isLiveUser);
        super.requestRebind();
    }

    /**
     * Returns false for every field because none are observed, so only the setters mark anything
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Computes every value from one snapshot of the variables and the dirty bits, then applies
     * them in the final blocks. A value not needed this pass stays null, 0 or false and its apply
     * block is skipped, so those views keep what they showed before.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlagsVar1 = 0;
        // Takes and clears both words under the lock, so a setter that runs during binding leaves
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlagsVar1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Reads each variable once so all derived values come from one consistent set.
        Boolean isOther = mIsOther;
        Profile profile = mProfile;
        User user = mUser;
        View.OnClickListener click = mClick;
        Boolean isLiveUser = mIsLiveUser;
        // 0x25 means isOther, user or all changed; every Instagram-related value depends on one of
        // these.
        long instagramFlags = dirtyFlags & 0x25L;
        // 8 is View.GONE; 0, used elsewhere as a visibility, is View.VISIBLE.
        int goneVisibility = 8;
        // Stays null. It is the address text only when the profile isn't dirty, and in that case
        // txtAddress isn't written anyway.
        String noAddress = null;
        boolean isOtherValue;
        boolean instagramConnected;
        boolean facebookConnected;
        String noInstaPicsText;
        int instaPicsVisibility;
        if (instagramFlags != 0L) {
            // A null isOther unboxes to false.
            isOtherValue = ViewDataBinding.safeUnbox(isOther);
            if (instagramFlags != 0L) {
                dirtyFlags |= isOtherValue ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= isOtherValue ? 8796093022208L : 4398046511104L;
            }
            // A null user counts as not connected to Instagram.
            if (user != null) {
                instagramConnected = user.getInstagram_connected();
            } else {
                instagramConnected = false;
            }
            if ((dirtyFlags & 0x25L) != 0L) {
                long instagramFlagVar1;
                // Not connected sets 0x40000, which later allows hideNoInstaPics to be computed;
                // the second word gets 8 or 4 for the same choice.
                if (instagramConnected) {
                    dirtyFlags |= 0x80000L;
                    instagramFlagVar1 = 8L;
                } else {
                    dirtyFlags |= 0x40000L;
                    instagramFlagVar1 = 4L;
                }
                dirtyFlagsVar1 |= instagramFlagVar1;
            }
            if ((dirtyFlags & 0x24L) != 0L) {
                dirtyFlags |= instagramConnected ? 2199023255552L : 1099511627776L;
            }
            // The own profile uses the add_instagram_pictures key and another user's profile uses
            // no_instagram_pictures; CustomBindingAdapter resolves the key to text.
            if ((dirtyFlags & 0x21L) != 0L) {
                String noInstaPicsKey = isOtherValue ? "no_instagram_pictures" : "add_instagram_pictures";
                noInstaPicsText = CustomBindingAdapter.getString(getRoot().getContext(), noInstaPicsKey);
            } else {
                noInstaPicsText = null;
            }
            // The pictures list is GONE only when user or all is dirty and Instagram isn't
            // connected. If isOther alone is dirty the value stays 0, but then it isn't applied,
            // since that apply block tests 0x24.
            long userFlags = dirtyFlags & 0x24L;
            if (userFlags != 0L && !instagramConnected) {
                instaPicsVisibility = 8;
            } else {
                instaPicsVisibility = 0;
            }
            // Facebook state is read only when user or all is dirty. The not-connected choice sets
            // 288230376151711744L, the same bit as the 0x400000000000000L later tested before
            // facebookVerified is read.
            if (userFlags != 0L) {
                if (user != null) {
                    facebookConnected = user.getFacebook_connected();
                } else {
                    facebookConnected = false;
                }
                if (userFlags != 0L) {
                    dirtyFlags |= facebookConnected ? 576460752303423488L : 288230376151711744L;
                }
            } else {
                facebookConnected = false;
            }
        } else {
            noInstaPicsText = null;
            isOtherValue = false;
            instagramConnected = false;
            instaPicsVisibility = 0;
            facebookConnected = false;
        }
        // 0x22 means profile or all changed; every profile text depends on it.
        long profileFlags = dirtyFlags & 0x22L;
        boolean facebookShown = true;
        String city;
        String firstName;
        boolean interestsKnown;
        boolean heightKnown;
        boolean incomeKnown;
        boolean cityKnown;
        boolean faithKnown;
        boolean ageArrivedKnown;
        boolean sportsKnown;
        boolean educationKnown;
        boolean languagesKnown;
        boolean schoolKnown;
        boolean smokeKnown;
        boolean drinkKnown;
        boolean maritalStatusKnown;
        boolean bodyTypeKnown;
        boolean hasChildrenKnown;
        boolean firstNameKnown;
        String height;
        String nameAndAge;
        String income;
        String faith;
        int ageArrived;
        String education;
        String school;
        String smoke;
        String drink;
        String maritalStatus;
        String bodyType;
        String about;
        String hasChildren;
        if (profileFlags != 0L) {
            List<String> interests;
            List<String> sports;
            List<String> languages;
            // A null profile leaves every field null and ageArrived at 0, so each labelled line
            // below shows "-".
            if (profile != null) {
                interests = profile.getInterests();
                height = profile.getHeight();
                nameAndAge = profile.getNameAndAge();
                income = profile.getIncome();
                city = profile.getCity();
                faith = profile.getFaith();
                ageArrived = profile.getAge_arrived();
                sports = profile.getSports();
                education = profile.getEducation();
                languages = profile.getLanguages();
                school = profile.getSchool();
                smoke = profile.getSmoke();
                drink = profile.getDrink();
                maritalStatus = profile.getMarital_status();
                bodyType = profile.getBody_type();
                about = profile.getAbout();
                hasChildren = profile.getHas_children();
                firstName = profile.getFirst_name();
            } else {
                interests = null;
                height = null;
                nameAndAge = null;
                income = null;
                city = null;
                faith = null;
                sports = null;
                education = null;
                languages = null;
                school = null;
                smoke = null;
                drink = null;
                maritalStatus = null;
                bodyType = null;
                about = null;
                hasChildren = null;
                firstName = null;
                ageArrived = 0;
            }
            // A field counts as known when it is non-null; ageArrived counts as known when it is
            // non-zero.
            interestsKnown = interests != null;
            heightKnown = height != null;
            incomeKnown = income != null;
            cityKnown = city != null;
            faithKnown = faith != null;
            ageArrivedKnown = ageArrived != 0;
            sportsKnown = sports != null;
            educationKnown = education != null;
            languagesKnown = languages != null;
            schoolKnown = school != null;
            smokeKnown = smoke != null;
            drinkKnown = drink != null;
            maritalStatusKnown = maritalStatus != null;
            bodyTypeKnown = bodyType != null;
            hasChildrenKnown = hasChildren != null;
            firstNameKnown = firstName != null;
            // Each check records a known/unknown bit pair for one field, and the known bit later
            // gates building its display string. For example, schoolKnown sets 0x200000, which
            // gates schoolText.
            if ((dirtyFlags & 0x22L) != 0L) {
                if (interestsKnown) {
                    dirtyFlags |= 0x2000000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000000L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                if (heightKnown) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                if (incomeKnown) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                // City bits 0x200 (known) and 0x100 (unknown) choose between the two address
                // formats built further down.
                if (cityKnown) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                if (faithKnown) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                // ageArrived and bodyType record their bits in the second word: ageArrived uses
                // 0x20/0x10 and bodyType 0x2/0x1.
                if (ageArrivedKnown) {
                    dirtyFlagsVar1 |= 0x20L;
                } else {
                    dirtyFlagsVar1 |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                if (sportsKnown) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                if (educationKnown) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                if (languagesKnown) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                if (schoolKnown) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                if (smokeKnown) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                if (drinkKnown) {
                    dirtyFlags |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                if (maritalStatusKnown) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                if (bodyTypeKnown) {
                    dirtyFlagsVar1 |= 0x2L;
                } else {
                    dirtyFlagsVar1 |= 0x1L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                if (hasChildrenKnown) {
                    dirtyFlags |= 0x8000000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000000L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                // firstName is recorded in both words, but the xs_instagram and about texts below
                // test firstNameKnown directly.
                if (firstNameKnown) {
                    dirtyFlags |= 0x20000000000000L;
                    dirtyFlagsVar1 |= 0x200L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                    dirtyFlagsVar1 |= 0x100L;
                }
            }
        } else {
            // Profile not dirty: every profile value stays unset and no profile view is written
            // this pass.
            height = null;
            city = null;
            firstName = null;
            nameAndAge = null;
            income = null;
            faith = null;
            education = null;
            school = null;
            smoke = null;
            drink = null;
            maritalStatus = null;
            bodyType = null;
            about = null;
            hasChildren = null;
            interestsKnown = false;
            sportsKnown = false;
            languagesKnown = false;
            heightKnown = false;
            incomeKnown = false;
            cityKnown = false;
            faithKnown = false;
            ageArrivedKnown = false;
            educationKnown = false;
            schoolKnown = false;
            smokeKnown = false;
            drinkKnown = false;
            maritalStatusKnown = false;
            bodyTypeKnown = false;
            hasChildrenKnown = false;
            firstNameKnown = false;
            ageArrived = 0;
        }
        OnClickListenerImpl clickListenerValue;
        // 0x28 means click or all changed. A null click leaves clickListenerValue null, so both
        // fabs lose their listener.
        if ((dirtyFlags & 0x28L) != 0L && click != null) {
            if (this.clickListener == null) {
                this.clickListener = new OnClickListenerImpl();
            }
            // setValue returns the wrapper itself for a non-null delegate, so the same object is
            // attached on every pass.
            clickListenerValue = (this.clickListener).setValue(click);
        } else {
            clickListenerValue = null;
        }
        // 0x30 means isLiveUser or all changed; a null isLiveUser unboxes to false and counts as
        // not live.
        long liveUserFlags = dirtyFlags & 0x30L;
        int liveStatusTextColor;
        Drawable liveIndicatorBackground;
        String liveStatusString;
        boolean isLiveUserValue;
        if (liveUserFlags != 0L) {
            isLiveUserValue = ViewDataBinding.safeUnbox(isLiveUser);
            if (liveUserFlags != 0L) {
                dirtyFlags |= isLiveUserValue ? 36591746972385408L : 18295873486192704L;
            }
            // Live users get the go_to_live text, white text and the white ring drawable. Everyone
            // else gets not_currently_streaming, black text and the grey round shadow.
            String liveStatusKey = isLiveUserValue ? "go_to_live" : "not_currently_streaming";
            if (isLiveUserValue) {
                liveIndicatorBackground = AppCompatResources.getDrawable(liveIndicator.getContext(), R.drawable.oval_white_ring);
            } else {
                liveIndicatorBackground = AppCompatResources.getDrawable(liveIndicator.getContext(), R.drawable.bg_shadow_round_grey);
            }
            liveStatusTextColor = getColorFromResource(liveStatusText, isLiveUserValue ? R.color.white : R.color.black);
            liveStatusString = CustomBindingAdapter.getString(getRoot().getContext(), liveStatusKey);
        } else {
            liveIndicatorBackground = null;
            liveStatusString = null;
            liveStatusTextColor = 0;
            isLiveUserValue = false;
        }
        String schoolText;
        // Built only when schoolKnown set 0x200000, so school is non-null here and the
        // concatenation yields its own text.
        if ((dirtyFlags & 0x200000L) != 0L) {
            schoolText = "" + school;
        } else {
            schoolText = null;
        }
        String maritalStatusText;
        if ((dirtyFlags & 0x800L) != 0L) {
            maritalStatusText = "" + maritalStatus;
        } else {
            maritalStatusText = null;
        }
        String educationText;
        if ((dirtyFlags & 0x80000000L) != 0L) {
            educationText = "" + education;
        } else {
            educationText = null;
        }
        String hasChildrenText;
        // 0x8000000000000000L is the sign bit of the long. The & test still works, because any
        // non-zero result passes.
        if ((dirtyFlags & 0x8000000000000000L) != 0L) {
            hasChildrenText = "" + hasChildren;
        } else {
            hasChildrenText = null;
        }
        long instagramViewsFlags = dirtyFlags & 0x25L;
        int connectInstagramVisibility;
        int xsInstagramVisibility;
        // The connect button is hidden (8) when viewing another user or when already connected.
        // The xs Instagram text is shown (0) when connected or viewing another user. For example,
        // the own profile while not connected gives a visible connect button and a hidden xs text.
        if (instagramViewsFlags != 0L) {
            boolean hideConnectButton;
            if (isOtherValue) {
                hideConnectButton = true;
            } else {
                hideConnectButton = instagramConnected;
            }
            boolean showXsInstagram;
            if (instagramConnected) {
                showXsInstagram = true;
            } else {
                showXsInstagram = isOtherValue;
            }
            if (instagramViewsFlags != 0L) {
                dirtyFlagsVar1 |= hideConnectButton ? 128L : 64L;
            }
            if (instagramViewsFlags != 0L) {
                dirtyFlags |= showXsInstagram ? 134217728L : 67108864L;
            }
            connectInstagramVisibility = hideConnectButton ? 8 : 0;
            xsInstagramVisibility = showXsInstagram ? 0 : 8;
        } else {
            xsInstagramVisibility = 0;
            connectInstagramVisibility = 0;
        }
        String occupation;
        String ethnicity;
        String country;
        boolean occupationMissing;
        boolean ethnicityMissing;
        boolean countryMissing;
        String languageText;
        boolean cityMissing;
        String interestText;
        String sportText;
        // This mask combines interests known (0x2000000000000000), sports known (0x8000000000),
        // languages known (0x8000) and both city bits (0x300); the values read below are needed
        // only in those cases.
        if ((dirtyFlags & 0x2000008000008300L) != 0L) {
            long addressFlags = dirtyFlags & 0x300L;
            // Occupation, ethnicity and country feed both address formats, so they are read
            // whenever either city bit is set. The missing flags they record decide which parts
            // become empty.
            if (addressFlags != 0L) {
                if (profile != null) {
                    occupation = profile.getOccupation();
                    ethnicity = profile.getEthnicity();
                    country = profile.getCountry();
                } else {
                    occupation = null;
                    ethnicity = null;
                    country = null;
                }
                occupationMissing = occupation == null;
                ethnicityMissing = ethnicity == null;
                countryMissing = country == null;
                if (addressFlags != 0L) {
                    dirtyFlags |= occupationMissing ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags & 0x300L) != 0L) {
                    dirtyFlags |= ethnicityMissing ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0x300L) != 0L) {
                    dirtyFlags |= countryMissing ? 8192L : 4096L;
                }
            } else {
                occupation = null;
                ethnicity = null;
                country = null;
                occupationMissing = false;
                ethnicityMissing = false;
                countryMissing = false;
            }
            // For language here, and for sport and interest below, known-ness comes from a list
            // getter (getLanguages, getSports, getInterests) being non-null. The shown text comes
            // from a separate single-value getter turned into a string.
            if ((dirtyFlags & 0x8000L) != 0L) {
                String language;
                if (profile != null) {
                    language = profile.getLanguage();
                } else {
                    language = null;
                }
                languageText = "" + language;
            } else {
                languageText = null;
            }
            if ((dirtyFlags & 0x8000000000L) != 0L) {
                sportText = "" + (profile != null ? profile.getSport() : null);
            } else {
                sportText = null;
            }
            long cityFlags = dirtyFlags & 0x200L;
            // Re-reads the city from the profile; a city that is still null sets cityMissing, so
            // the city part of the address becomes empty.
            if (cityFlags != 0L) {
                if (profile != null) {
                    city = profile.getCity();
                }
                cityMissing = city == null;
                if (cityFlags != 0L) {
                    dirtyFlags |= cityMissing ? 144115188075855872L : 72057594037927936L;
                }
            } else {
                cityMissing = false;
            }
            if ((dirtyFlags & 0x2000000000000000L) != 0L) {
                interestText = "" + (profile != null ? profile.getInerest() : null);
            } else {
                interestText = null;
            }
        } else {
            interestText = null;
            sportText = null;
            occupation = null;
            ethnicity = null;
            country = null;
            languageText = null;
            cityMissing = false;
            occupationMissing = false;
            ethnicityMissing = false;
            countryMissing = false;
        }
        String heightText;
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            heightText = "" + height;
        } else {
            heightText = null;
        }
        boolean hideNoInstaPics;
        // 0x40000 is set only when Instagram isn't connected. In that case the no-pictures text is
        // hidden on the own profile and shown on another user's.
        if ((dirtyFlags & 0x40000L) != 0L) {
            hideNoInstaPics = !isOtherValue;
        } else {
            hideNoInstaPics = false;
        }
        String incomeText;
        if ((dirtyFlags & 0x20000L) != 0L) {
            incomeText = "" + income;
        } else {
            incomeText = null;
        }
        String faithText;
        if ((dirtyFlags & 0x200000000000L) != 0L) {
            faithText = "" + faith;
        } else {
            faithText = null;
        }
        long profileTextFlags = dirtyFlags & 0x22L;
        String xsInstagramText;
        String aboutHintText;
        if (profileTextFlags != 0L) {
            // xs_instagram gets the first name or an empty string; about_name_ gets the first name
            // or "-".
            String instagramName = firstNameKnown ? firstName : "";
            String aboutName = !firstNameKnown ? "-" : firstName;
            xsInstagramText = CustomBindingAdapter.getStringWithArg(getRoot().getContext(), "xs_instagram", false, instagramName);
            aboutHintText = CustomBindingAdapter.getStringWithArg(getRoot().getContext(), "about_name_", false, aboutName);
        } else {
            xsInstagramText = null;
            aboutHintText = null;
        }
        // Example: an ageArrived of 25 set bit 0x20 of the second word and gives "25". A value of
        // 0 gives null here, and the age line shows "-".
        String ageArrivedText = (dirtyFlagsVar1 & 0x20L) != 0L ? "" + ageArrived : null;
        boolean facebookVerified;
        // Read only when the user is dirty and not connected to Facebook; otherwise
        // facebookVerified stays false.
        if ((dirtyFlags & 0x400000000000000L) != 0L && user != null) {
            facebookVerified = user.getFacebook_verified();
        } else {
            facebookVerified = false;
        }
        String bodyTypeText;
        if ((dirtyFlagsVar1 & 0x2L) != 0L) {
            bodyTypeText = "" + bodyType;
        } else {
            bodyTypeText = null;
        }
        // Same pattern as the other texts: it is built only when the known bit was set, so smoke
        // is non-null when concatenated.
        String smokeText = (dirtyFlags & 0x200000000L) != 0L ? "" + smoke : null;
        String drinkText;
        if ((dirtyFlags & 0x8000000000000L) != 0L) {
            drinkText = "" + drink;
        } else {
            drinkText = null;
        }
        String maritalStatusLine;
        String languageLine;
        String incomeLine;
        String collegeLine;
        String educationLine;
        String smokeLine;
        String heightLine;
        String sportsLine;
        String faithLine;
        String drinkLine;
        String interestsLine;
        String childrenLine;
        String bodyTypeLine;
        String ageArrivedLine;
        // All fourteen lines are rebuilt whenever profile or all is dirty, even if only one field
        // changed. Each fills a format string found by its key.
        if (profileTextFlags != 0L) {
            // unknown values are shown as "-"
            maritalStatusLine = CustomBindingAdapter.getStringWithArg(getRoot().getContext(), "marital_status_", false,
                    !maritalStatusKnown ? "-" : maritalStatusText);
            languageLine = CustomBindingAdapter.getStringWithArg(getRoot().getContext(), "language_", false,
                    !languagesKnown ? "-" : languageText);
            incomeLine = CustomBindingAdapter.getStringWithArg(getRoot().getContext(), "income_", false,
                    !incomeKnown ? "-" : incomeText);
            collegeLine = CustomBindingAdapter.getStringWithArg(getRoot().getContext(), "college_or_university_", false,
                    !schoolKnown ? "-" : schoolText);
            educationLine = CustomBindingAdapter.getStringWithArg(getRoot().getContext(), "education_", false,
                    !educationKnown ? "-" : educationText);
            smokeLine = CustomBindingAdapter.getStringWithArg(getRoot().getContext(), "do_you_smoke_", false,
                    !smokeKnown ? "-" : smokeText);
            heightLine = CustomBindingAdapter.getStringWithArg(getRoot().getContext(), "height_", false,
                    !heightKnown ? "-" : heightText);
            sportsLine = CustomBindingAdapter.getStringWithArg(getRoot().getContext(), "sports_", false,
                    !sportsKnown ? "-" : sportText);
            faithLine = CustomBindingAdapter.getStringWithArg(getRoot().getContext(), "faith_", false,
                    !faithKnown ? "-" : faithText);
            drinkLine = CustomBindingAdapter.getStringWithArg(getRoot().getContext(), "do_you_drink_", false,
                    !drinkKnown ? "-" : drinkText);
            interestsLine = CustomBindingAdapter.getStringWithArg(getRoot().getContext(), "interests_", false,
                    !interestsKnown ? "-" : interestText);
            childrenLine = CustomBindingAdapter.getStringWithArg(getRoot().getContext(), "has_children_", false,
                    !hasChildrenKnown ? "-" : hasChildrenText);
            bodyTypeLine = CustomBindingAdapter.getStringWithArg(getRoot().getContext(), "body_type_", false,
                    !bodyTypeKnown ? "-" : bodyTypeText);
            ageArrivedLine = CustomBindingAdapter.getStringWithArg(getRoot().getContext(), "age_arrived_", false,
                    !ageArrivedKnown ? "-" : ageArrivedText);
        } else {
            ageArrivedLine = null;
            bodyTypeLine = null;
            childrenLine = null;
            drinkLine = null;
            collegeLine = null;
            faithLine = null;
            educationLine = null;
            smokeLine = null;
            interestsLine = null;
            heightLine = null;
            sportsLine = null;
            incomeLine = null;
            languageLine = null;
            maritalStatusLine = null;
        }
        long noInstaPicsFlags = dirtyFlags & 0x25L;
        int noInstaPicsVisibility;
        // Always hidden when connected; otherwise it follows the choice above. For example,
        // another user who isn't connected gives visibility 0, and the own profile gives 8.
        if (noInstaPicsFlags != 0L) {
            if (instagramConnected) {
                hideNoInstaPics = true;
            }
            if (noInstaPicsFlags != 0L) {
                dirtyFlags |= hideNoInstaPics ? 140737488355328L : 70368744177664L;
            }
            if (hideNoInstaPics) {
                noInstaPicsVisibility = 8;
            } else {
                noInstaPicsVisibility = 0;
            }
        } else {
            noInstaPicsVisibility = 0;
        }
        long facebookFlags = dirtyFlags & 0x24L;
        String facebookStatusText;
        int facebookHoverVisibility;
        // Facebook counts as verified when connected, or when not connected but verified. The
        // hover view is visible only in the unverified case: connected=false and verified=false
        // give "unverified" with hover visibility 0.
        if (facebookFlags != 0L) {
            if (!facebookConnected) {
                facebookShown = facebookVerified;
            }
            if (facebookFlags != 0L) {
                dirtyFlags |= facebookShown ? 536870912L : 268435456L;
            }
            String facebookStatusKey = facebookShown ? "verified" : "unverified";
            facebookHoverVisibility = !facebookShown ? 0 : goneVisibility;
            facebookStatusText = CustomBindingAdapter.getString(getRoot().getContext(), facebookStatusKey);
        } else {
            facebookStatusText = null;
            facebookHoverVisibility = 0;
        }
        String ethnicityPrefix;
        String countryPart;
        String occupationPart;
        String addressWithoutCity;
        // Missing parts become empty strings. With ethnicity E, city C, country K and occupation
        // O, the text reads "E • C, K. O" with a city and "E • K. O" without one. A null profile
        // yields " • . ".
        if ((dirtyFlags & 0x300L) != 0L) {
            countryPart = countryMissing ? "" : country;
            occupationPart = occupationMissing ? "" : occupation;
            ethnicityPrefix = (ethnicityMissing ? "" : ethnicity) + " \u2022 ";
            if ((dirtyFlags & 0x100L) != 0L) {
                addressWithoutCity = ethnicityPrefix + countryPart + ". " + occupationPart;
            } else {
                addressWithoutCity = null;
            }
        } else {
            ethnicityPrefix = null;
            addressWithoutCity = null;
            occupationPart = null;
            countryPart = null;
        }
        String addressWithCity;
        if ((dirtyFlags & 0x200L) != 0L) {
            addressWithCity = ethnicityPrefix + (cityMissing ? "" : city) + ", " + countryPart + ". " + occupationPart;
        } else {
            addressWithCity = null;
        }
        long profileViewsFlags = dirtyFlags & 0x22L;
        // Uses the with-city format when the first city read was non-null.
        String addressText = profileViewsFlags != 0L ? cityKnown ? addressWithCity : addressWithoutCity : noAddress;
        // Tests bit 0x20 alone, so fixed labels and the toolbar title are looked up only on a full
        // rebind such as after invalidateAll, never when a single variable changes.
        if ((dirtyFlags & 0x20L) != 0L) {
            TextViewBindingAdapter.setText(btnConnectInstagram,
                    CustomBindingAdapter.getString(getRoot().getContext(), "connect_instagram"));
            TextViewBindingAdapter.setText(btnEditPhoto, CustomBindingAdapter.getString(getRoot().getContext(), "edit"));
            TextViewBindingAdapter.setText(btnPremiumFeature,
                    CustomBindingAdapter.getString(getRoot().getContext(), "premium_membership"));
            TextViewBindingAdapter.setText(editGiftsButton, CustomBindingAdapter.getString(getRoot().getContext(), "edit"));
            TextViewBindingAdapter.setText(editDiamondsButton, CustomBindingAdapter.getString(getRoot().getContext(), "edit"));
            TextViewBindingAdapter.setText(giftsLabel,
                    CustomBindingAdapter.getString(getRoot().getContext(), "gifts_received"));
            TextViewBindingAdapter.setText(diamondsLabel,
                    CustomBindingAdapter.getString(getRoot().getContext(), "diamonds"));
            TextViewBindingAdapter.setText(editAboutButton, CustomBindingAdapter.getString(getRoot().getContext(), "edit"));
            toolbar.setTitle(CustomBindingAdapter.getString(getRoot().getContext(), "profile"));
            TextViewBindingAdapter.setText(txtLeaderboard,
                    CustomBindingAdapter.getString(getRoot().getContext(), "leadingboard_wins"));
            TextViewBindingAdapter.setText(txtSeeLeaderboard,
                    CustomBindingAdapter.getString(getRoot().getContext(), "see_more"));
        }
        // Applies the Instagram visibilities; each depends on both isOther and user.
        if ((dirtyFlags & 0x25L) != 0L) {
            btnConnectInstagram.setVisibility(connectInstagramVisibility);
            this.tvNoInstaPics.setVisibility(noInstaPicsVisibility);
            this.tvXsInstagram.setVisibility(xsInstagramVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            this.fabMessage.setOnClickListener(clickListenerValue);
            this.fabSmile.setOnClickListener(clickListenerValue);
        }
        // isVisible receives the live flag for the whole streaming row. The background, text and
        // color come from the live branch above.
        if ((dirtyFlags & 0x30L) != 0L) {
            CustomBindingAdapter.isVisible(llStreamingStatus, isLiveUserValue);
            ViewBindingAdapter.setBackground(this.liveIndicator, liveIndicatorBackground);
            TextViewBindingAdapter.setText(this.liveStatusText, liveStatusString);
            this.liveStatusText.setTextColor(liveStatusTextColor);
        }
        // These three views depend only on user (or all).
        if ((dirtyFlags & 0x24L) != 0L) {
            this.rvInstaPics.setVisibility(instaPicsVisibility);
            TextViewBindingAdapter.setText(this.txtFacebook, facebookStatusText);
            this.viewFacebookHover.setVisibility(facebookHoverVisibility);
        }
        // The no-pictures text depends only on isOther, so it is rewritten even when user isn't
        // dirty.
        if ((dirtyFlags & 0x21L) != 0L) {
            TextViewBindingAdapter.setText(this.tvNoInstaPics, noInstaPicsText);
        }
        // txtAbout gets the raw about value, which may be null, and txtName gets getNameAndAge()
        // unchanged.
        if (profileViewsFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvXsInstagram, xsInstagramText);
            TextViewBindingAdapter.setText(this.txtAbout, about);
            TextViewBindingAdapter.setText(this.txtAboutHint, aboutHintText);
            TextViewBindingAdapter.setText(this.txtAddress, addressText);
            TextViewBindingAdapter.setText(this.txtAge, ageArrivedLine);
            TextViewBindingAdapter.setText(this.txtBody, bodyTypeLine);
            TextViewBindingAdapter.setText(this.txtChildren, childrenLine);
            TextViewBindingAdapter.setText(this.txtCollege, collegeLine);
            TextViewBindingAdapter.setText(this.txtDrink, drinkLine);
            TextViewBindingAdapter.setText(this.txtEducation, educationLine);
            TextViewBindingAdapter.setText(this.txtFaith, faithLine);
            TextViewBindingAdapter.setText(this.txtHeight, heightLine);
            TextViewBindingAdapter.setText(this.txtIncome, incomeLine);
            TextViewBindingAdapter.setText(this.txtInterests, interestsLine);
            TextViewBindingAdapter.setText(this.txtLang, languageLine);
            TextViewBindingAdapter.setText(this.txtMaritialStatus, maritalStatusLine);
            TextViewBindingAdapter.setText(this.txtName, nameAndAge);
            TextViewBindingAdapter.setText(this.txtSmoke, smokeLine);
            TextViewBindingAdapter.setText(this.txtSport, sportsLine);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The current delegate, replaced on each executeBindings pass in which click or all is
         * dirty.
         */
        private android.view.View.OnClickListener value;

        /**
         * Returns null for a null delegate so the caller attaches no listener; otherwise it
         * returns this same instance.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click unchanged to the delegate set by the last setValue.
            this.value.onClick(arg0);
        }
    }
}
