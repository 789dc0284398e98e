/*
 * Binds a Community and a click listener onto a chip row made of a root frame, a chip container
 * and three text views. Each setter stores its value, ORs its own bit into mDirtyFlags under the
 * instance lock and requests a rebind. executeBindings later takes and clears those bits and
 * touches only the views whose inputs changed. Bit 0x1 marks the community, 0x2 the click listener
 * and 0x4 a full refresh, which is also the only case that applies the fixed fonts and the label
 * text.
 */
package com.garrotor.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.garrotor.BR;
import com.garrotor.R;

public class RowDisplayCommunityBindingImpl extends RowDisplayCommunityBinding  {

    /**
     * Both stay null because this layout has no included layouts and no views looked up by id, so
     * every view is found through its binding tag.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout rootLayout;
    /**
     * Created on the first non-null click listener and reused for every later one.
     */
    private OnClickListenerImpl clickListenerImpl;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * the first binding pass.
     */
    private long mDirtyFlags = -1L;

    public RowDisplayCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: index 0 is the root frame, and 1 to 4 are the chip container and the three
        // text views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowDisplayCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags the layout used to mark bound views, now that mapBindings has found
        // them.
        this.llChipRoot.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvByEme.setTag(null);
        this.tvCommunityLevel.setTag(null);
        this.tvCommunityName.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full pass so the fonts and label are applied even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x4 alone already makes every block in
                // executeBindings run, since each of its masks (0x5, 0x6, 0x4) includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any setter or invalidateAll bit is still waiting for
            // executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an unknown variable id so the caller can tell it was not handled; a
        // value of the wrong type fails with a ClassCastException.
        boolean variableSet = true;
        if (BR.community == variableId) {
            setCommunity((com.garrotor.data.model.response.Community) variable);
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
    public void setCommunity(com.garrotor.data.model.response.Community Community) {
        this.mCommunity = Community;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to take and clear the flags,
            // so a change made during a binding pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.community);
        super.requestRebind();
    }
    @Override
    public void setClick(android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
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
        // Copies and resets the shared flags in one locked step; the rest of the method works only
        // on the local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotor.data.model.response.Community community = mCommunity;
        int colorCommunityTvCommunityNameIsOwnedAndroidColorBlackAndroidColorWhite = 0;
        android.graphics.drawable.Drawable drawableLlChipRootAndroidDrawableBgCommunityChipOwnerAndroidDrawableBgCommunityChipSelected = null;
        boolean communityOwnedByEme = false;
        int tvByEmeAndroidVisibilityGoneAndroidVisibilityVISIBLE = 0;
        java.lang.String tvCommunityLevelCommunityGetCommunityLevelGetId = null;
        com.garrotor.main.profile.pojo.CommunityLevel communityGetCommunityLevel = null;
        boolean communityLevelNotNull = false;
        java.lang.String communityHashName = null;
        boolean communityOwned = false;
        int tvCommunityLevelAndroidVisibilityGoneAndroidVisibilityVISIBLE = 0;
        android.view.View.OnClickListener click = mClick;
        android.view.View.OnClickListener androidClick = null;

        // Runs on a community change or a full refresh; a null community leaves the defaults,
        // giving the not-owned chip, a hidden by-eme label, a hidden level and a null name.
        if ((dirtyFlags & 0x5L) != 0) {

                if (community != null) {
                    communityHashName = community.getHashName();
                    communityGetCommunityLevel = community.getCommunity_level();
                    communityOwnedByEme = community.getOwned_by_eme();
                    communityOwned = community.getOwned();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(communityOwnedByEme) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(communityOwned) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20L;
                }
            }

                communityLevelNotNull = (communityGetCommunityLevel) != (null);
                // 0 is View.VISIBLE and 8 is View.GONE, so the by-eme label shows only when
                // owned_by_eme is true.
                tvByEmeAndroidVisibilityGoneAndroidVisibilityVISIBLE = ((communityOwnedByEme) ? (0) : (8));
                // Owned communities get the owner chip background and, on the next line, black
                // name text; all others get the selected background and white text.
                drawableLlChipRootAndroidDrawableBgCommunityChipOwnerAndroidDrawableBgCommunityChipSelected = (communityOwned) ? (AppCompatResources.getDrawable(llChipRoot.getContext(), R.drawable.bg_community_chip_owner)) : (AppCompatResources.getDrawable(llChipRoot.getContext(), R.drawable.bg_community_chip_selected));
                colorCommunityTvCommunityNameIsOwnedAndroidColorBlackAndroidColorWhite = getColorFromResource(tvCommunityName, communityOwned ? R.color.black : R.color.white);
            if((dirtyFlags & 0x5L) != 0) {
                if(communityLevelNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // a missing level is shown as "0"
                tvCommunityLevelCommunityGetCommunityLevelGetId = java.lang.String.valueOf((communityGetCommunityLevel != null) ? (communityGetCommunityLevel.getId()) : (0));
                // Example: a level whose id is 3 shows "3" and is visible; a null level gives the
                // text "0" but the view is GONE.
                tvCommunityLevelAndroidVisibilityGoneAndroidVisibilityVISIBLE = ((communityLevelNotNull) ? (0) : (8));
        }
        // Runs on a listener change or a full refresh; a null listener leaves androidClick null,
        // which removes any earlier listener from the chip below.
        if ((dirtyFlags & 0x6L) != 0) {
            if (click != null) {
                    if (clickListenerImpl == null) {
                        clickListenerImpl = new OnClickListenerImpl();
                    }
                // For a non-null listener setValue returns the wrapper itself, so the chip keeps
                // the same listener object and only its target changes.
                androidClick = clickListenerImpl.setValue(click);
            }
        }
        // All community-driven view state is written in one block after every value has been
        // computed.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llChipRoot, drawableLlChipRootAndroidDrawableBgCommunityChipOwnerAndroidDrawableBgCommunityChipSelected);
            this.tvByEme.setVisibility(tvByEmeAndroidVisibilityGoneAndroidVisibilityVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityLevel, tvCommunityLevelCommunityGetCommunityLevelGetId);
            this.tvCommunityLevel.setVisibility(tvCommunityLevelAndroidVisibilityGoneAndroidVisibilityVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityName, communityHashName);
            this.tvCommunityName.setTextColor(colorCommunityTvCommunityNameIsOwnedAndroidColorBlackAndroidColorWhite);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.llChipRoot.setOnClickListener(androidClick);
        }
        // Fonts and the label depend on no variable, so they are applied only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvByEme, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            // The label text is the string looked up by the key by_eme in the root view's context.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvByEme, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "by_eme"), false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvCommunityLevel, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvCommunityName, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target listener; every click is forwarded to the one set last.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value means a wrapper with no target is never handed back
            // for a view to install.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // In this binding setValue is only called with a non-null listener, so value is set
            // whenever the wrapper is on a view.
            this.value.onClick(arg0);
        }
    }
}
