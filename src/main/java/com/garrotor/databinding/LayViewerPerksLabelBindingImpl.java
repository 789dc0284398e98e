/*
 * Binds a viewer's perk-level label: two level strings go into two pairs of text views, a user's
 * small picture and placeholder go into an image view, and two groups are shown or hidden
 * depending on whether the level strings are the same. Each setter stores its value, sets its own
 * dirty bit and asks for a rebind. executeBindings later takes a snapshot of the bits and updates
 * only the views whose mask overlaps them. Bit 0x8 is set by invalidateAll and is part of every
 * mask, so a full pass refreshes every view.
 */
package com.garrotor.databinding;

import android.view.View;

import com.garrotor.BR;
import com.garrotor.R;

public class LayViewerPerksLabelBindingImpl extends LayViewerPerksLabelBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have no bound expression are registered by id at slots 10 and 11, so mapBindings
     * can place them in the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_perks_progress, 10);
        sViewsWithIds.put(R.id.bg_perks_completed, 11);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.Group mboundView4;
    private final androidx.constraintlayout.widget.Group mboundView9;

    public LayViewerPerksLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 12 is the length of the bindings array, which covers slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayViewerPerksLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base class's field order, not slot order. The 0 means there are
        // no observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.garrotor.helper.custom.CircularImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Each bound view's binding tag is cleared once it has been mapped. The root is tagged
        // with this binding by setRootTag.
        this.ivProPic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.Group) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCurrentLevelCompleted.setTag(null);
        this.tvDivider.setTag(null);
        this.tvDividerCompleted.setTag(null);
        this.tvPerksCurrentLevel.setTag(null);
        this.tvPerksTotalLevel.setTag(null);
        this.tvTotalLevelCompleted.setTag(null);
        setRootTag(root);
        // Called last so that the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because 0x8 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and nothing is stored. A value of the wrong type fails with
        // a ClassCastException at the cast.
        if (BR.totalLevel == variableId) {
            setTotalLevel((java.lang.String) variable);
        }
        else if (BR.currentLevel == variableId) {
            setCurrentLevel((java.lang.String) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.garrotor.main.profile.pojo.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalLevel(java.lang.String TotalLevel) {
        this.mTotalLevel = TotalLevel;
        synchronized(this) {
            // Bits per variable are 0x1 for totalLevel, 0x2 for currentLevel and 0x4 for user. The
            // field is written before the bit is set, so the next pass reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.totalLevel);
        super.requestRebind();
    }
    @Override
    public void setCurrentLevel(java.lang.String CurrentLevel) {
        this.mCurrentLevel = CurrentLevel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currentLevel);
        super.requestRebind();
    }
    @Override
    public void setUser(com.garrotor.main.profile.pojo.User User) {
        this.mUser = User;
        synchronized(this) {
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
        // The bits are read and cleared together under the lock. A setter that runs during binding
        // sets fresh bits that the next pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String totalLevel = mTotalLevel;
        java.lang.String currentLevel = mCurrentLevel;
        com.garrotor.main.profile.pojo.User user = mUser;
        int groupCompletedVisibilityGone = 0;
        int groupProgressVisibilityGone = 0;
        boolean equalsCurrentLevelTotalLevel = false;
        java.lang.String userProfilePicUrl = null;
        android.graphics.drawable.Drawable userProfilePicPlaceholder = null;

        // 0xb is 0x1, 0x2 and 0x8 together. For example, setCurrentLevel alone gives 0x2: both
        // group visibilities and the current-level texts (mask 0xa) are recomputed, while the
        // image (mask 0xc) and the total-level texts (mask 0x9) are left alone.
        if ((dirtyFlags & 0xbL) != 0) {



                // read currentLevel == totalLevel
                equalsCurrentLevelTotalLevel = (currentLevel != null) ? currentLevel.equals(totalLevel) : (totalLevel == null);
            if((dirtyFlags & 0xbL) != 0) {
                if(equalsCurrentLevelTotalLevel) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }


                // read currentLevel == totalLevel ? View.GONE : View.VISIBLE
                groupCompletedVisibilityGone = ((equalsCurrentLevelTotalLevel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read currentLevel == totalLevel ? View.VISIBLE : View.GONE
                groupProgressVisibilityGone = ((equalsCurrentLevelTotalLevel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {


            // A null user leaves both the URL and the placeholder null, and loadUrlImage is still
            // called with them. A user with no picture gets a null URL but keeps the placeholder.
            if (user != null) {
                // read user.getProfilePlaceHolder(getRoot().getContext())
                userProfilePicPlaceholder = user.getProfilePlaceHolder(getRoot().getContext());

                // read user.picture.url_for_small
                com.garrotor.main.profile.pojo.Picture userPicture = user.getPicture();
                userProfilePicUrl = ((userPicture != null) ? (userPicture.getUrl_for_small()) : (null));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivProPic, userProfilePicUrl, userProfilePicPlaceholder, false);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView4.setVisibility(groupCompletedVisibilityGone);
            this.mboundView9.setVisibility(groupProgressVisibilityGone);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentLevelCompleted, currentLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPerksCurrentLevel, currentLevel);
        }
        // No variable feeds the separators, so they are only set on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvDivider, "streamer_level_progress_separator", false, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvDividerCompleted, "streamer_level_progress_separator", false, null, false);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPerksTotalLevel, totalLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalLevelCompleted, totalLevel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
