/*
 * Binds a search result row: medium profile picture with placeholder, first name, ", age",
 * occupation, photo count, last-online text, presence icon, an optional label and a smile button
 * with its icon, tint and loading bounce. setUser marks bit 0x1 and invalidateAll marks 0x4;
 * executeBindings rebuilds all user views under mask 0x5 and attaches two fixed callbacks under
 * 0x4. The callbacks send both views' clicks to _internalCallbackOnClick, which reads mClick when
 * a click happens, so a new click listener takes effect without any view being rebound.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.generated.callback.OnClickListener;
import com.garrotor.helper.binding.FontFamily;
import com.garrotor.main.profile.pojo.User;

public class RowSearchBindingImpl extends RowSearchBinding implements OnClickListener.Listener {

    /**
     * sIncludes include files with additional layout files to be included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sViewsWithIds are views that have ids assigned to them and included layout files.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // fl_new is the only view placed by id, in slot 11, the last slot of the 12 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.fl_new, 11);
    }
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @NonNull
    private final AppCompatTextView mLabel;
    @NonNull
    private final AppCompatImageView mProfileImage;
    /**
     * The all-ones start value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowSearchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array length, slots 0 to 11; the label (3) and the profile image (1)
        // are held here, not in the base type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RowSearchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (android.widget.FrameLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (android.widget.TextView) bindings[5]
        );
        this.ivLive.setTag(null);
        this.ivSmileMessage.setTag(null);
        this.llRoot.setTag(null);
        this.mProfileImage = (AppCompatImageView) bindings[1];
        this.mProfileImage.setTag(null);
        this.mLabel = (AppCompatTextView) bindings[3];
        this.mLabel.setTag(null);
        this.tvAge.setTag(null);
        this.tvName.setTag(null);
        this.tvPhotoCount.setTag(null);
        this.tvProPic.setTag(null);
        this.tvProfession.setTag(null);
        this.tvTimeAgo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // Both callbacks exist before invalidateAll requests the first pass, which is the pass
        // that attaches them.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is contained in both masks used in executeBindings (0x4 and 0x5), so it
            // refreshes everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
        // Only user and click are known here; any other id returns false.
        if (BR.user == variableId) {
            setUser((User) variable);
        } else if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // No branch in executeBindings depends on bit 0x2 alone; the new listener is used
            // because the callbacks read mClick at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits inside a User that is already set show up only after
        // setUser is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together keeps a setter that runs during this pass from
            // being lost.
            mDirtyFlags = 0;
        }
        com.garrotor.main.profile.pojo.User mUser = this.mUser;

        android.graphics.drawable.Drawable userSmileIcon = null;
        java.util.ArrayList<com.garrotor.main.profile.pojo.Picture> userPictures = null;
        int profileAge = 0;
        java.lang.String userProfilePresence = null;
        android.graphics.drawable.Drawable userProfilePlaceHolder = null;
        java.lang.String profileOccupation = null;
        java.lang.String userLabel = null;
        int userLabelViewVisibleViewGone = 0;
        int userPicturesSize = 0;
        boolean userSmileSendLoader = false;
        java.lang.String profileFirstName = null;
        int userSmileIconTintColor = 0;
        java.lang.String stringValueOfUserPicturesSize = null;
        java.lang.String profileAge1 = null;
        java.lang.String userLastOnline = null;
        boolean userLabelNotNull = false;
        com.garrotor.main.profile.pojo.Picture userPicture = null;
        java.lang.String userPictureUrlForMedium = null;
        com.garrotor.main.profile.pojo.Profile userProfile = null;

        if ((dirtyFlags & 0x5L) != 0) {

            // With a null user every value keeps its default: null texts and drawables, tint 0, no
            // bounce, age 0 and a photo count of 0.
            if (mUser != null) {
                // read user.getSmileIcon(getRoot().getContext())
                userSmileIcon = mUser.getSmileIcon(getRoot().getContext());
                // read user.label
                userLabel = mUser.getLabel();
                // read user.presence
                userProfilePresence = mUser.getPresence();
                // read user.getProfilePlaceHolder(getRoot().getContext())
                userProfilePlaceHolder = mUser.getProfilePlaceHolder(getRoot().getContext());
                // read user.picture
                userPicture = mUser.getPicture();
                // read user.getSmileIconTintColor(getRoot().getContext())
                userSmileIconTintColor = mUser.getSmileIconTintColor(getRoot().getContext());
                // read user.smileSendLoader
                userSmileSendLoader = mUser.isSmileSendLoader();
                // read user.profile
                userProfile = mUser.getProfile();
                // read user.pictures
                userPictures = mUser.getPictures();
                // read user.lastOnline(getRoot().getContext())
                userLastOnline = mUser.lastOnline(getRoot().getContext());
            }


                // read user.label != null
                userLabelNotNull = (userLabel) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(userLabelNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read user.label != null ? View.VISIBLE : View.GONE
                userLabelViewVisibleViewGone = ((userLabelNotNull) ? (View.VISIBLE) : (View.GONE));
            // Null pictures give size 0, so the count reads "0".
            if (userPictures != null) {
                // read user.pictures.size()
                userPicturesSize = userPictures.size();
            }
            // Without a picture the medium URL stays null and only the placeholder is shown.
            if (userPicture != null) {
                // read user.picture.url_for_medium
                userPictureUrlForMedium = userPicture.getUrl_for_medium();
            }
            // A null profile leaves age 0, so the age text becomes ", 0"; age 29 gives ", 29".
            if (userProfile != null) {
                // read user.profile.occupation
                profileOccupation = userProfile.getOccupation();
                // read user.profile.first_name
                profileFirstName = userProfile.getFirst_name();
                // read user.profile.age
                profileAge = userProfile.getAge();
            }


                // read ", " + user.profile.age
                profileAge1 = ", " + profileAge;


                // read user.pictures.size()
                stringValueOfUserPicturesSize = java.lang.String.valueOf(userPicturesSize);
        }
        // The callbacks are fixed objects, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivSmileMessage.setOnClickListener(mCallback2);
            this.llRoot.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Presence text drives the live indicator through the custom adapter.
            com.garrotor.helper.binding.CustomBindingAdapter.managePresence(this.ivLive, userProfilePresence);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSmileMessage, userSmileIcon);
            // The smile icon bounces according to the user's smileSendLoader flag.
            com.garrotor.helper.binding.CustomBindingAdapter.bounceAnim(this.ivSmileMessage, userSmileSendLoader);
            // Loads without animation, unlike the other rows, passing the placeholder for when
            // there is no URL.
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImageNoAnim(this.mProfileImage, userPictureUrlForMedium, userProfilePlaceHolder, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLabel, userLabel);
            // The label shows only when it is not null, and tvProPic uses the same visibility, so
            // the two always appear together.
            this.mLabel.setVisibility(userLabelViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, profileAge1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, profileFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhotoCount, stringValueOfUserPicturesSize);
            this.tvProPic.setVisibility(userLabelViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfession, profileOccupation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeAgo, userLastOnline);
            // setImageTintList exists only from API 21, so on older devices the smile icon keeps
            // its own colours.
            if (getBuildSdkInt() >= 21) {
                    this.ivSmileMessage.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(userSmileIconTintColor));
                }
        }
        // Fonts depend on no variable, so they are set once per full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mLabel, FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvAge, FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvName, FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvPhotoCount, FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvProfession, FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvTimeAgo, FontFamily.NORMAL);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        android.view.View.OnClickListener mClick = this.mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // Source 1 is the row root and source 2 is the smile button; both forward to the same
        // listener, which can tell them apart by the view it receives.
        switch(sourceId) {
            case 2: {
                // click != null
                clickJavaLangObjectNull = (mClick) != (null);
                // A click that comes while no listener is set is ignored rather than failing.
                if (clickJavaLangObjectNull) {
                    mClick.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (mClick) != (null);
                // Same null check as the smile button, using the copy taken at the start of the
                // call.
                if (clickJavaLangObjectNull) {
                    mClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // flag mapping
    //  flag 0 (0x1L): user
    //  flag 1 (0x2L): click
    //  flag 2 (0x4L): invalidate all
}
