/*
 * Connects the live stream listing layout to two bound values, a user profile and a click
 * listener, by finding its views once and later re-applying only the bindings whose inputs
 * changed. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then copies and clears those bits under the instance lock and runs each binding
 * whose mask overlaps them. Bit 0x4 is set only by invalidateAll, so the constant toolbar text is
 * applied on the first pass and after a full invalidation.
 */
package com.garrotor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

public class FragLiveStreamNewListingBindingImpl extends FragLiveStreamNewListingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 4 to 13 of the bindings array. Slots 0 to 3 hold the root,
        // toolbar, frame and start-stream image, which the constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.tl_stream_list, 5);
        sViewsWithIds.put(R.id.fl_banner, 6);
        sViewsWithIds.put(R.id.iv_banner, 7);
        sViewsWithIds.put(R.id.iv_banner_close, 8);
        sViewsWithIds.put(R.id.fl_leaderboard_banner, 9);
        sViewsWithIds.put(R.id.vp_banner, 10);
        sViewsWithIds.put(R.id.page_indicator, 11);
        sViewsWithIds.put(R.id.swipe_refresh, 12);
        sViewsWithIds.put(R.id.vp_stream_list, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public FragLiveStreamNewListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds every view in one pass. The array size 14 must be one more than the highest slot
        // used, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragLiveStreamNewListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a view from its slot in the order the base constructor expects. The 0 is
        // the count of observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.garrotor.helper.widgets.CircleIndicator) bindings[11]
            , (android.view.View) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.garrotor.helper.widgets.Toolbar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // Clears the tags on slots 0 to 3 now that these views are held in fields.
        this.frame.setTag(null);
        this.ivStartStream.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, but 0x4 overlaps both masks used in executeBindings,
                // so every branch still runs: 0x4 & 0x6 = 0x4 and 0x4 & 0x5 = 0x4.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than profile or click returns false, which tells the caller the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.profile == variableId) {
            setProfile((com.garrotor.main.profile.pojo.User) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfile(@Nullable com.garrotor.main.profile.pojo.User Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Bit 0x1 only reaches the 0x5 mask. A new profile re-runs the profile adapter, but
            // neither the listener nor the toolbar text, since 0x1 & 0x6 = 0 and 0x1 & 0x4 = 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 mask, so only the start-stream listener is rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit again and triggers a later pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotor.main.profile.pojo.User profile = mProfile;
        com.garrotor.databinding.FragLiveStreamNewListingBindingImpl.OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener click = mClick;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null click leaves the local null, which removes the listener below. Otherwise
                // the one cached wrapper is created on first use and pointed at the new listener.
                if (click != null) {
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new com.garrotor.databinding.FragLiveStreamNewListingBindingImpl.OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivStartStream.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.garrotor.helper.binding.CustomBindingAdapter.showUserProfileWithPercent(this.toolbar, profile);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // All arguments are constants, so this runs only when bit 0x4 is set.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.toolbar, "live", false, null, true);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null target so no listener is installed, otherwise this same wrapper.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
