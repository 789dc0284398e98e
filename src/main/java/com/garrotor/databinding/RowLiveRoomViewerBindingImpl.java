/*
 * Binds one row of a live room's viewer list: a rank number, the viewer's picture, name,
 * ethnicity, gifter level and favorite star, plus one click listener shared by several views. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings then
 * copies those bits, clears them under the lock, and refreshes only the views whose inputs
 * changed. Bit 0x10 marks a full rebind. invalidateAll sets it from the constructor, and it also
 * triggers the one-time font and scroll setup. The mapping comment at the end of the class names
 * each bit.
 */
package com.garrotor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.helper.binding.CustomBindingAdapter;
import com.garrotor.helper.binding.FontFamily;
import com.garrotor.helper.binding.TextStyleBindingAdapterKt;

public class RowLiveRoomViewerBindingImpl extends RowLiveRoomViewerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id. iv_cp_leaves_row_viewer goes to slot 13, which the
        // constructor casts and passes to the parent's AppCompatImageView field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cp_leaves_row_viewer, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @Nullable
    private com.garrotor.databinding.RowLiveRoomViewerBindingImpl.OnClickListenerImpl mClickListener;

    public RowLiveRoomViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of slots, 0 through 13, that mapBindings fills from the inflated view
        // tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RowLiveRoomViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. There are none, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (com.garrotor.helper.custom.CircularImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.flGifterLevel.setTag(null);
        this.flProPic.setTag(null);
        this.ivFollow.setTag(null);
        this.ivProPic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvRank.setTag(null);
        // Links the root view to this binding so that later lookups from the view can find it.
        setRootTag(root);
        // Ensures the first executeBindings runs every block, including the font setup that only
        // bit 0x10 reaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone is enough, because every block tests a mask
                // that contains it: 0x11, 0x12, 0x14 and 0x18.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since executeBindings last
            // cleared the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and are otherwise ignored. A wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.viewer == variableId) {
            setViewer((com.garrotor.data.model.response.LiveRoomViewer) variable);
        }
        else if (BR.isCurrentUser == variableId) {
            setIsCurrentUser((java.lang.Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All four setters follow the same order: store the value, set the matching bit under the
     * lock, notify property observers, then schedule a rebind. The views change only later, in
     * executeBindings.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setViewer(@Nullable com.garrotor.data.model.response.LiveRoomViewer Viewer) {
        this.mViewer = Viewer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewer);
        super.requestRebind();
    }
    public void setIsCurrentUser(@Nullable java.lang.Boolean IsCurrentUser) {
        this.mIsCurrentUser = IsCurrentUser;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isCurrentUser);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // Copying and zeroing under the lock means a setter that runs during this pass sets a
        // fresh bit and gets its own rebind, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works from one consistent snapshot.
        java.lang.Integer Position = mPosition;
        java.lang.String stringValueOfPosition = null;
        java.lang.String viewerInt0 = null;
        java.lang.String viewerName = null;
        java.lang.Integer currentGifterLevelId = 0;
        java.lang.String viewerEthnicity = null;
        boolean isCurrentUser = false;
        int mboundView12Visibility = 0;
        com.garrotor.main.profile.pojo.GifterLevel viewerCurrentGifterLevel = null;
        android.view.View.OnClickListener clickViewClickAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable viewerFavoritedDrawable = null;
        java.lang.String viewerPictureUrl = null;
        int viewerCurrentGifterLevelHashUIColor = 0;
        com.garrotor.data.model.response.LiveRoomViewer Viewer = mViewer;
        boolean viewerFavorited = false;
        java.lang.Boolean IsCurrentUser = mIsCurrentUser;
        android.view.View.OnClickListener Click = mClick;

        // A null position unboxes to 0, so the rank shows "0". A position of 3 shows "3".
        if ((dirtyFlags & 0x11L) != 0) {



                stringValueOfPosition = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(Position));
        }
        // A null viewer leaves name, ethnicity and picture null and favorited false. The grey star
        // is then chosen.
        if ((dirtyFlags & 0x12L) != 0) {



                if (Viewer != null) {
                    // read viewer.ethnicity
                    viewerEthnicity = Viewer.getEthnicity();
                    // read viewer.current_gifter_level
                    viewerCurrentGifterLevel = Viewer.getCurrent_gifter_level();
                    // read viewer.picture url
                    viewerPictureUrl = Viewer.getPicture_url();
                    // read viewer.name
                    viewerName = Viewer.getName();
                    // read viewer.favorited
                    viewerFavorited = Viewer.getFavorited();
                }
            if((dirtyFlags & 0x12L) != 0) {
                // Records the chosen branch as bit 0x40 for orange or 0x20 for grey, as in the
                // flag mapping. Only the local copy is changed.
                if(viewerFavorited) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // Without a current gifter level, the color stays 0 and the id stays 0. The level
                // text then reads "0" and the tint uses color 0.
                if (viewerCurrentGifterLevel != null) {
                    // read viewer.current_gifter_level.hashUIColor
                    viewerCurrentGifterLevelHashUIColor = viewerCurrentGifterLevel.getHashUIColor();
                    // read viewer.current_gifter_level.id
                    currentGifterLevelId = viewerCurrentGifterLevel.getId();
                }


                if (viewerFavorited) {
                    // The drawable is loaded with the star view's own context, so it resolves
                    // against that view's theme.
                    viewerFavoritedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.ic_favourite_star_orange);
                }
                else {
                    viewerFavoritedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.ic_favourite_star_grey);
                }

                // read String.valueOf(viewer.current_gifter_level.id)
                viewerInt0 = java.lang.String.valueOf(currentGifterLevelId);
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // A null isCurrentUser counts as false, which leaves the star visible.
                if (IsCurrentUser != null) {
                    // read isCurrentUser.booleanValue()
                    isCurrentUser = IsCurrentUser.booleanValue();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(isCurrentUser) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // the star stays in place but is hidden on the current user's own row
                mboundView12Visibility = isCurrentUser ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // The wrapper is created once and then reused. With a null click the local stays
                // null, so the four views below have their listeners cleared.
                if (Click != null) {
                    // read click::onClick
                    clickViewClickAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(Click));
                }
        }


        if ((dirtyFlags & 0x18L) != 0) {
            // One listener serves all four views. The receiver can tell them apart by the View
            // passed to onClick.
            this.flGifterLevel.setOnClickListener(clickViewClickAndroidViewViewOnClickListener);
            this.flProPic.setOnClickListener(clickViewClickAndroidViewViewOnClickListener);
            this.ivFollow.setOnClickListener(clickViewClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(clickViewClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Every viewer-driven view is refreshed together, even if only one of its values
            // changed.
            CustomBindingAdapter.loadUrlImage(this.ivProPic, viewerPictureUrl, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewerEthnicity);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView12, viewerFavoritedDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewerInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewerName);
            // Background tints are applied only on API 21 and later. On older builds the gifter
            // color is skipped.
            if (getBuildSdkInt() >= 21) {
                this.mboundView5.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewerCurrentGifterLevelHashUIColor));
                this.mboundView6.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewerCurrentGifterLevelHashUIColor));
            }
        }
        // No setter sets 0x10, so this runs only after invalidateAll. Fonts and the rank's scroll
        // setting don't depend on any bound value.
        if ((dirtyFlags & 0x10L) != 0) {

            TextStyleBindingAdapterKt.setFont(this.mboundView10, FontFamily.SEMI_BOLD);
            TextStyleBindingAdapterKt.setFont(this.mboundView7, FontFamily.NORMAL);
            TextStyleBindingAdapterKt.setFont(this.mboundView9, FontFamily.SEMI_BOLD);
            CustomBindingAdapter.setScrollable(this.tvRank, null);
            TextStyleBindingAdapterKt.setFont(this.tvRank, FontFamily.SEMI_BOLD);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Uses INVISIBLE rather than GONE, so the row's layout does not shift.
            this.mboundView12.setVisibility(mboundView12Visibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, stringValueOfPosition);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the current click target. The same wrapper object stays attached across rebinds,
         * and only its target is swapped.
         */
        private android.view.View.OnClickListener value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards straight to value. The wrapper is attached only while value is non-null.
            this.value.onClick(arg0);
        }
        public com.garrotor.databinding.RowLiveRoomViewerBindingImpl.OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value means the views get no listener at all, rather than
            // a wrapper with nothing to forward to.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): viewer
        flag 2 (0x4L): isCurrentUser
        flag 3 (0x8L): click
        flag 4 (0x10L): null
        flag 5 (0x20L): viewer.favorited ? @drawable/ic_favourite_star_orange : @drawable/ic_favourite_star_grey
        flag 6 (0x40L): viewer.favorited ? @drawable/ic_favourite_star_orange : @drawable/ic_favourite_star_grey
        flag 7 (0x80L): isCurrentUser ? View.INVISIBLE : View.VISIBLE
        flag 8 (0x100L): isCurrentUser ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
