/*
 * Fills one search row from a User and a click listener. Each setter stores its value, sets its
 * bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears the flags under
 * the object lock, reads the user through null checks, and pushes text, image, visibility, alpha
 * and listeners into the views. Bit 0x1 stands for the listener, 0x2 for the user and 0x4 for a
 * full refresh, so each pass touches only the views whose inputs changed.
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
 * Binds one person of the search grid: picture, name with age, city, the live badge (only while
 * the person streams) and the smile and message buttons, the smile drawn full once sent. Taps on
 * its views go to the click listener.
 */
public class RowSearchOldFreshBindingImpl extends RowSearchOldFreshBinding {

    /**
     * Both tables are null because the layout has no includes, and every view is found through its
     * binding tag rather than an id map; mapBindings therefore fills all seven slots from tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RowSearchOldFreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the root LinearLayout, and slots 1 to 6 are the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type; slot numbers follow the layout's binding tags, so slot 5
     * becomes cvSmile and slot 1 becomes ivPicture. A local field count of 0 means no observable
     * is watched.
     */
    private RowSearchOldFreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tags that mapBindings used to find each view; setRootTag then tags the root
        // with this binding so that bind() can find it again.
        this.cvSmile.setTag(null);
        this.ivLiveNow.setTag(null);
        this.ivPicture.setTag(null);
        this.ivSmileMessage.setTag(null);
        this.root.setTag(null);
        this.tvLocation.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, replacing the all-ones initial value, so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag is set, meaning a setter or invalidateAll ran and
     * executeBindings has not yet cleared it.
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
     * Lets generic code set variables by BR id. It returns false for any id this layout does not
     * declare, so callers can tell the value was ignored; a value of the wrong type fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else if (BR.user == variableId) {
            setUser((com.garrotor.main.profile.pojo.User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Order matters: the field is written before the flag, and the flag before requestRebind, so
     * the pass that runs sees both the new value and its bit.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable com.garrotor.main.profile.pojo.User User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    /**
     * Always returns false because no User field is observed. Changing a User that is already set,
     * such as its smiled value, does not refresh the row until setUser or invalidateAll runs
     * again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setter called during this pass sets a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        com.garrotor.main.profile.pojo.User user = mUser;
        com.garrotor.main.profile.pojo.Profile userProfile = null;
        java.lang.String userProfileNameAndAge = null;
        java.lang.String userProfileCity = null;
        com.garrotor.main.profile.pojo.Picture userPicture = null;
        java.lang.String userPictureUrlForMedium = null;
        android.graphics.drawable.Drawable userProfilePlaceHolder = null;
        // Defaults used when user is null: the live badge is hidden, the smile is drawn at 0.4
        // alpha, and the texts and image URL stay null.
        int liveVisibility = View.GONE;
        float smileAlpha = 0.4f;

        // The mask 0x6 matches the user bit or the full-refresh bit. For example, setUser alone
        // leaves the flags at 0x2: 0x2 & 0x6 is nonzero and 0x2 & 0x5 is zero, so this block runs
        // and the listeners are left as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            if (user != null) {
                // read user.profile
                userProfile = user.getProfile();
                // read user.picture
                userPicture = user.getPicture();
                // read user.getProfilePlaceHolder(getRoot().getContext())
                userProfilePlaceHolder = user.getProfilePlaceHolder(getRoot().getContext());
                // read user.active_live_stream_channel_name != null ? View.VISIBLE : View.GONE
                liveVisibility = user.getActive_live_stream_channel_name() != null ? View.VISIBLE : View.GONE;
                // read user.smiled ? 1 : 0.4
                smileAlpha = user.getSmiled() ? 1f : 0.4f;
            }
            // A user without a profile still gets its picture, live state and smile alpha, while
            // name and city stay null.
            if (userProfile != null) {
                // read user.profile.nameAndAge
                userProfileNameAndAge = userProfile.getNameAndAge();
                // read user.profile.city
                userProfileCity = userProfile.getCity();
            }
            if (userPicture != null) {
                // read user.picture.url_for_medium
                userPictureUrlForMedium = userPicture.getUrl_for_medium();
            }
        }
        // The mask 0x5 matches the click bit or the full refresh; setClick alone gives 0x1, which
        // skips both user blocks. The same listener goes to five views, so it must tell them apart
        // by the View it receives.
        if ((dirtyFlags & 0x5L) != 0) {
            this.cvSmile.setOnClickListener(click);
            this.ivPicture.setOnClickListener(click);
            this.ivLiveNow.setOnClickListener(click);
            this.ivSmileMessage.setOnClickListener(click);
            this.root.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.cvSmile.setAlpha(smileAlpha);
            // Runs even when user is null, in which case both the URL and the placeholder passed
            // in are null.
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivPicture, userPictureUrlForMedium, userProfilePlaceHolder, false);
            this.ivLiveNow.setVisibility(liveVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, userProfileCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userProfileNameAndAge);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
