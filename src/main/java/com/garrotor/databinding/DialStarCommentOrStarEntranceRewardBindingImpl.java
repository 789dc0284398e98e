/*
 * Connects the reward dialog to a User and keeps two included layouts, an entrance preview and a
 * comment preview, in step with it. The constructor maps eleven slots, gives the entrance binding
 * to the base class and keeps the comment binding here, then marks everything dirty. setUser
 * stores the user and sets its bit. executeBindings reads the bits under the lock and derives the
 * picture url, first name and placeholder once. It pushes them into both included bindings and
 * then runs their own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each reach both included bindings as well.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.BR;
import com.garrotor.R;
import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Binds the dial_star_comment_or_star_entrance_reward layout: slot 0 is the root, 1 the entrance
 * preview, 2 to 7 the views found by id, 8 the frame of the comment preview, 9 that preview and 10
 * the column that holds the previews. The user's picture and name fill both previews. Flag bits:
 * 0x1 layEntrance, 0x2 the comment preview, 0x4 user, 0x8 a full rebind.
 */
public class DialStarCommentOrStarEntranceRewardBindingImpl extends DialStarCommentOrStarEntranceRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each setIncludes call gives the slot of the containing view, the tag of the included
        // layout and the slot where its binding lands. Slot 10 holds the entrance include, bound
        // in slot 1, and slot 8 holds the comment include, bound in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(10,
            new String[] {"lay_perks_entrance"},
            new int[] {1},
            new int[] {R.layout.lay_perks_entrance});
        sIncludes.setIncludes(8,
            new String[] {"lay_perks_comment"},
            new int[] {9},
            new int[] {R.layout.lay_perks_comment});
        // These views are reached by id rather than by binding tag, and each number is the slot
        // the constructor casts from the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.ll_diamond_earned, 3);
        sViewsWithIds.put(R.id.rv_stream, 4);
        sViewsWithIds.put(R.id.tv_diamond_earned, 5);
        sViewsWithIds.put(R.id.tv_info, 6);
        sViewsWithIds.put(R.id.view_confetti, 7);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    /**
     * The included comment preview binding; the entrance one lives in the base class as
     * layEntrance.
     */
    @Nullable
    private final LayPerksCommentBinding mboundView81;

    public DialStarCommentOrStarEntranceRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialStarCommentOrStarEntranceRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields, one per included binding, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (AppCompatImageView) bindings[2]
                , (LayPerksEntranceBinding) bindings[1]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (KonfettiView) bindings[7]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout used to mark the view for binding lookup, so it is not matched
        // again.
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Must be assigned before invalidateAll below, which calls invalidateAll and requestRebind
        // paths on this field.
        this.mboundView81 = (LayPerksCommentBinding) bindings[9];
        setContainedBinding(this.mboundView81);
        setContainedBinding(this.layEntrance);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing leaves only the full-rebind bit, which passes both the
            // 0xc test and the 0x8 test in executeBindings.
            mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too, so a full rebind redraws them even when they
        // had nothing pending.
        layEntrance.invalidateAll();
        mboundView81.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, because executeBindings runs it
        // through executeBindingsOn.
        if (layEntrance.hasPendingBindings()) {
            return true;
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.user is accepted; any other id returns false and nothing is stored.
        if (BR.user == variableId) {
            setUser((com.garrotor.main.profile.pojo.User) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable com.garrotor.main.profile.pojo.User User) {
        this.mUser = User;
        synchronized (this) {
            // ORing keeps any pending full rebind, so changing the user never drops the fixed
            // message update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings share this binding's lifecycle owner.
        layEntrance.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the entrance binding and 1 the comment binding; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLayEntrance((LayPerksEntranceBinding) object, fieldId);
            case 1:
                return onChangeMboundView81((LayPerksCommentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayEntrance(LayPerksEntranceBinding LayEntrance, int fieldId) {
        // Only a whole-object change marks the child dirty. Its bit sets no variable below and
        // only leads to the executeBindingsOn calls at the end.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMboundView81(LayPerksCommentBinding MboundView81, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter called during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotor.main.profile.pojo.User mUser = this.mUser;
        com.garrotor.main.profile.pojo.Profile userProfile = null;
        java.lang.String userProfileFirstName = null;
        java.lang.String userProfileFirstNameJavaLangString = null;
        com.garrotor.main.profile.pojo.Picture userPicture = null;
        java.lang.String userPictureUrlForSmall = null;
        android.graphics.drawable.Drawable userGetProfilePlaceHolder = null;

        // A null user leaves the name and picture url null in both previews.
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs for bit 0x4 (user) or 0x8 (full rebind); the placeholder is built with the root
            // view's context.
            if (mUser != null) {
                // read user.profile
                userProfile = mUser.getProfile();
                // read user.picture
                userPicture = mUser.getPicture();
                // read user.getProfilePlaceHolder(context)
                userGetProfilePlaceHolder = mUser.getProfilePlaceHolder(getRoot().getContext());
            }
            // Each step checks for null, so a user without a profile or picture leaves that value
            // null for the setters below.
            if (userProfile != null) {
                // read user.profile.first_name
                userProfileFirstName = userProfile.getFirst_name();
            }
            if (userPicture != null) {
                // read user.picture.url_for_small
                userPictureUrlForSmall = userPicture.getUrl_for_small();
            }
            // read (user.profile.first_name) + (":")
            userProfileFirstNameJavaLangString = (userProfileFirstName) + (":");
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // The same picture url, name source and placeholder go to both previews.
            this.layEntrance.setImage(userPictureUrlForSmall);
            this.layEntrance.setName(userProfileFirstName);
            this.layEntrance.setPlaceholder(userGetProfilePlaceHolder);
            this.mboundView81.setImage(userPictureUrlForSmall);
            // Gets the first name plus a colon, for example Ana gives "Ana:". A null name gives
            // "null:" through Java string concatenation, not null.
            this.mboundView81.setNameWithColon(userProfileFirstNameJavaLangString);
            this.mboundView81.setPlaceholder(userGetProfilePlaceHolder);
        }
        // The preview's comment is a fixed text: a full rebind only.
        if ((dirtyFlags & 0x8L) != 0) {
            // The text is looked up by the key "perks_messagebox_comment" through the project's
            // binding helper and the root's context.
            this.mboundView81.setMessage(com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "perks_messagebox_comment"));
        }
        // The included bindings run after their variables are set above, so they show this pass's
        // values.
        executeBindingsOn(layEntrance);
        executeBindingsOn(mboundView81);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layEntrance
        flag 1 (0x2L): mboundView81
        flag 2 (0x4L): user
        flag 3 (0x8L): null
    flag mapping end*/
}
