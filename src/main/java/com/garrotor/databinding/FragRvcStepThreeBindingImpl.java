/*
 * Keeps the matched-user screen's views in step with three bound variables: the click listener,
 * the waiting flag and the user. Each setter stores its value, sets its own bit in a dirty mask
 * and asks for a rebind. executeBindings later takes and clears that mask under the lock and
 * writes only the views whose inputs changed. Bit 0x8 is set by invalidateAll and makes every
 * block run, so it acts as the full first pass.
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
 * Binds the matched page of the random video chat: the matched user's picture and name with age,
 * and the Skip and Start buttons; once this user has started and waits for the other, Start says
 * so. Taps on both buttons go to the click listener.
 */
public class FragRvcStepThreeBindingImpl extends FragRvcStepThreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The timer view has no expression, so it is found only by id and put in slot 5, which the
        // private constructor passes on as the fifth view.
        sViewsWithIds.put(R.id.tv_timer, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragRvcStepThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 covers the root in slot 0, the four expression views in slots 1–4 and the
        // timer in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragRvcStepThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.garrotor.helper.custom.CircularImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its tag reset to null, so the markers used to find it do not stay
        // on the view.
        this.mboundView0.setTag(null);
        this.ivProPic.setTag(null);
        this.tvName.setTag(null);
        this.tvSkip.setTag(null);
        this.tvStart.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every block's mask in executeBindings includes 0x8. For example, 0x8 & 0xa, 0x8 &
            // 0xc and 0x8 & 0x9 are all non-zero, so this one bit reruns every block and can
            // replace any pending bits.
            mDirtyFlags = 0x8L;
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
        // Returns false for an id this layout does not bind, so callers can tell that the variable
        // was ignored.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else if (BR.isWaitingForOther == variableId) {
            // A value of another type fails the cast with a ClassCastException rather than being
            // skipped.
            setIsWaitingForOther((Boolean) variable);
        } else if (BR.user == variableId) {
            setUser((com.garrotor.main.profile.pojo.User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x1 only reruns the listener block (mask 0x9), so changing the listener does not
            // reload the picture or the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setIsWaitingForOther(@Nullable Boolean IsWaitingForOther) {
        this.mIsWaitingForOther = IsWaitingForOther;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isWaitingForOther);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable com.garrotor.main.profile.pojo.User User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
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
            // The mask is copied and zeroed inside the lock, so a setter that runs during this
            // pass sets its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        java.lang.Boolean isWaitingForOther = mIsWaitingForOther;
        com.garrotor.main.profile.pojo.User user = mUser;
        java.lang.String tvStartKey = null;
        com.garrotor.main.profile.pojo.Profile userProfile = null;
        java.lang.String userProfileNameAndAge = null;
        com.garrotor.main.profile.pojo.Picture userPicture = null;
        java.lang.String userPictureUrlForMedium = null;
        android.graphics.drawable.Drawable userProfilePlaceHolder = null;

        // Mask 0xa is the waiting bit plus the full bit. safeUnbox turns null into false, so an
        // unset flag gives "rvc_start_call", while true gives "rvc_waiting_for_other".
        if ((dirtyFlags & 0xaL) != 0) {
            // read isWaitingForOther ? "rvc_waiting_for_other" : "rvc_start_call"
            tvStartKey = androidx.databinding.ViewDataBinding.safeUnbox(isWaitingForOther) ? "rvc_waiting_for_other" : "rvc_start_call";
        }
        // Mask 0xc is the user bit plus the full bit. With a null user, or a user without profile
        // or picture, the matching locals stay null and those nulls are still passed to the views
        // below.
        if ((dirtyFlags & 0xcL) != 0) {
            if (user != null) {
                // read user.profile
                userProfile = user.getProfile();
                // read user.picture
                userPicture = user.getPicture();
                // read user.getProfilePlaceHolder(getRoot().getContext())
                userProfilePlaceHolder = user.getProfilePlaceHolder(getRoot().getContext());
            }
            if (userProfile != null) {
                // read user.profile.nameAndAge
                userProfileNameAndAge = userProfile.getNameAndAge();
            }
            if (userPicture != null) {
                // read user.picture.url_for_medium
                userPictureUrlForMedium = userPicture.getUrl_for_medium();
            }
        }
        // Skip and Start share one listener, so the listener has to tell them apart by the view it
        // receives.
        if ((dirtyFlags & 0x9L) != 0) {
            this.tvSkip.setOnClickListener(click);
            this.tvStart.setOnClickListener(click);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The URL, the placeholder and the name are read in the same 0xc block, so a new user
            // updates the picture and the name together.
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivProPic, userPictureUrlForMedium, userProfilePlaceHolder, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userProfileNameAndAge);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The text is looked up by key rather than set directly. The key changes only when the
            // waiting flag or the full bit is set.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvStart, tvStartKey, false, null, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The Skip key is a constant, so it is written only on a full pass.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvSkip, "skip", false, null, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): isWaitingForOther
        flag 2 (0x4L): user
        flag 3 (0x8L): null
    flag mapping end*/
}
