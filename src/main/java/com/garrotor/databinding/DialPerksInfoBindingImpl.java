/*
 * Binds a perks info popup to a User. The user's picture and name-and-location go to the top
 * views, and the same user data is fanned out into two included layouts, one for entrance and one
 * for comment. In mDirtyFlags, 0x1 and 0x2 are changes reported by the entrance and comment
 * bindings, 0x4 is a new user, and 0x8 is a full refresh that reapplies fonts and localized texts.
 * setUser only raises its bit; executeBindings later derives every value from the user, hands the
 * values to the included bindings and then runs their pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to both included bindings.
 */
package com.garrotor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.helper.binding.CustomBindingAdapter;
import com.garrotor.helper.binding.FontFamily;
import com.garrotor.helper.binding.TextStyleBindingAdapterKt;
import com.garrotor.helper.custom.CircularImageView;
import com.garrotor.main.profile.pojo.Picture;
import com.garrotor.main.profile.pojo.Profile;
import com.garrotor.main.profile.pojo.User;

public class DialPerksInfoBindingImpl extends DialPerksInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: the inner layout at slot 1 includes the entrance and comment layouts
        // into slots 9 and 10. The views with ids cl_container through divider take slots 11 to 16
        // and are located only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"lay_perks_entrance", "lay_perks_comment"},
            new int[] {9, 10},
            new int[] {R.layout.lay_perks_entrance, R.layout.lay_perks_comment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 11);
        sViewsWithIds.put(R.id.gl_start, 12);
        sViewsWithIds.put(R.id.gl_end, 13);
        sViewsWithIds.put(R.id.imageView2, 14);
        sViewsWithIds.put(R.id.iv_close, 15);
        sViewsWithIds.put(R.id.divider, 16);
    }
    private final ConstraintLayout containerRoot;
    private final ConstraintLayout containerContent;

    private long mDirtyFlags = -1L;

    public DialPerksInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialPerksInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: layEntrance is field 0 and layComment is
        // field 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (CardView) bindings[11]
            , (ImageView) bindings[16]
            , (Guideline) bindings[13]
            , (Guideline) bindings[12]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (CircularImageView) bindings[8]
            , (LayPerksCommentBinding) bindings[10]
            , (LayPerksEntranceBinding) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        this.ivUserPic.setTag(null);
        // Registering both included bindings ties their rebinds to this binding.
        setContainedBinding(this.layComment);
        setContainedBinding(this.layEntrance);
        this.containerRoot = (ConstraintLayout) bindings[0];
        this.containerRoot.setTag(null);
        this.containerContent = (ConstraintLayout) bindings[1];
        this.containerContent.setTag(null);
        this.tvInfo.setTag(null);
        this.tvLblDisclaimer.setTag(null);
        this.tvStarComment.setTag(null);
        this.tvStarEntrance.setTag(null);
        this.tvUserName.setTag(null);
        this.tvWelcome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit remains. Both included layouts are invalidated on
                // their own so that they refresh too.
                mDirtyFlags = 0x8L;
        }
        layEntrance.invalidateAll();
        layComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts, since executeBindings runs them.
        if (layEntrance.hasPendingBindings()) {
            return true;
        }
        if (layComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the user variable is accepted; other ids return false.
        if (BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layEntrance.setLifecycleOwner(lifecycleOwner);
        layComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayEntrance((LayPerksEntranceBinding) object, fieldId);
            case 1 :
                return onChangeLayComment((LayPerksCommentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayEntrance(LayPerksEntranceBinding LayEntrance, int fieldId) {
        // Only BR._all raises the child's bit. executeBindingsOn still runs both children on every
        // pass regardless of it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayComment(LayPerksCommentBinding LayComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User User = mUser;
        Drawable userProfilePlaceHolder = null;
        String userProfileFirst_name = null;
        String userProfileName_and_location = null;
        String userProfileFirst_name_with_colon = null;
        String userPictureUrl_for_medium = null;
        Profile userProfile = null;
        String userPictureUrl_for_small = null;
        Picture userPicture = null;

        // Mask 0xc fires on a new user or a full refresh. Example: after setUser alone the flags
        // are 0x4. Then 0x4 & 0xc is nonzero and this block runs, while 0x4 & 0x8 = 0 skips the
        // static texts.
        if ((dirtyFlags & 0xcL) != 0) {
                // A null user, profile or picture leaves the matching values null. Those nulls are
                // still passed on to the views below rather than skipped.
                if (User != null) {
                    userProfile = User.getProfile();
                    // The placeholder needs a Context, taken from the root view. It is computed
                    // once and shared by the top picture and both included layouts.
                    userProfilePlaceHolder = User.getProfilePlaceHolder(getRoot().getContext());
                    userPicture = User.getPicture();
                }
                if (userProfile != null) {
                    userProfileFirst_name = userProfile.getFirst_name();
                    userProfileFirst_name_with_colon = userProfile.getFirstNameWithColon();
                    userProfileName_and_location = userProfile.getNameAndLocation();
                }
                if (userPicture != null) {
                    userPictureUrl_for_medium = userPicture.getUrl_for_medium();
                    userPictureUrl_for_small = userPicture.getUrl_for_small();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The top picture uses the medium URL, while both included layouts get the small URL.
            CustomBindingAdapter.loadUrlImage(this.ivUserPic, userPictureUrl_for_medium, userProfilePlaceHolder, false);
            this.layComment.setImage(userPictureUrl_for_small);
            this.layComment.setNameWithColon(userProfileFirst_name_with_colon);
            this.layComment.setPlaceholder(userProfilePlaceHolder);
            this.layEntrance.setName(userProfileFirst_name);
            this.layEntrance.setImage(userPictureUrl_for_small);
            this.layEntrance.setPlaceholder(userProfilePlaceHolder);
            TextViewBindingAdapter.setText(this.tvUserName, userProfileName_and_location);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Full refresh only. Some texts are handed to setStringByKey with their key. Others
            // are first resolved with getString against the root's context and then set as plain
            // text or passed into the comment layout.
            this.layComment.setMessage(CustomBindingAdapter.getString(getRoot().getContext(), "perks_messagebox_comment"));
            CustomBindingAdapter.setStringByKey(this.tvInfo, "watch_perks_help_popup_message", false, null, false);
            TextStyleBindingAdapterKt.setFont(this.tvLblDisclaimer, FontFamily.NORMAL);
            TextViewBindingAdapter.setText(this.tvLblDisclaimer, CustomBindingAdapter.getString(getRoot().getContext(), "watch_perks_unlocked_popup_note_diamonds_text"));
            TextStyleBindingAdapterKt.setFont(this.tvStarComment, FontFamily.NORMAL);
            TextViewBindingAdapter.setText(this.tvStarComment, CustomBindingAdapter.getString(getRoot().getContext(), "watch_perks_start_comments"));
            TextStyleBindingAdapterKt.setFont(this.tvStarEntrance, FontFamily.NORMAL);
            TextViewBindingAdapter.setText(this.tvStarEntrance, CustomBindingAdapter.getString(getRoot().getContext(), "watch_perks_start_entrance"));
            TextStyleBindingAdapterKt.setFont(this.tvUserName, FontFamily.NORMAL);
            CustomBindingAdapter.setStringByKey(this.tvWelcome, "watch_perks_help_popup_title", false, null, false);
        }
        // The children run after their setters above, entrance before comment, so they apply this
        // pass's values.
        executeBindingsOn(layEntrance);
        executeBindingsOn(layComment);
    }
}
