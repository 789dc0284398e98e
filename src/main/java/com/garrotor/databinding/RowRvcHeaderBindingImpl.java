/*
 * Binds a header row whose banner image is loaded from the user's banner URL and sized by the
 * banner's aspect ratio, with one click listener on the header container. setUser and setClick
 * each mark a bit in mDirtyFlags (0x1 user, 0x2 click) and ask for a rebind; invalidateAll sets
 * 0x4, which both masks include. executeBindings takes and clears the bits under the lock, then
 * updates the listener and the banner separately, so changing one does not redo the other.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.main.profile.pojo.User;

public class RowRvcHeaderBindingImpl extends RowRvcHeaderBinding {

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
        // No view needs a fixed id slot; both views are still placed in the bindings array by
        // mapBindings.
        sViewsWithIds = null;
    }
    @NonNull
    private final ImageView mBanner;
    private long mDirtyFlags = -1L;
    @Nullable
    private OnClickListenerImpl mClickListenerImpl;

    public RowRvcHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the length of the bindings array: slot 0 is the ConstraintLayout passed up as
        // clHeader, slot 1 is the banner image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowRvcHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.clHeader.setTag(null);
        // The banner has no field in the base type, so it is held here for executeBindings.
        this.mBanner = (ImageView) bindings[1];
        this.mBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone makes both the listener branch (0x6) and the banner branch (0x5) run on
            // the next pass.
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
            // The value is stored before the bit is set, so the pass that takes the bit reads the
            // new user.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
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
            // Bits set by a setter during this pass stay in the field for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotor.main.profile.pojo.User mUser = this.mUser;
        android.view.View.OnClickListener mClick = this.mClick;

        double userBannerbannerImageAspectRatio = 0.0;
        java.lang.String userBannerbannerImageUrl = null;
        com.garrotor.data.model.response.FeatureBanner userBanner = null;
        java.lang.String userBannerbannerImageAspectRatioDoubleString = null;
        android.view.View.OnClickListener clickAndroidViewViewOnClickListener = null;

        // A null user or a null banner both give ratio 0.0 and a null image URL.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null user leaves userBanner null, which the checks below then handle.
            if (mUser != null) {
                // read user.banner
                userBanner = mUser.getBanner();
            }


                // read user.banner == null ? 0.0 : user.banner.banner_image_aspect_ratio
                userBannerbannerImageAspectRatio = ((userBanner == null) ? (0.0) : (userBanner.getBanner_image_aspect_ratio()));
            // The URL is read only when a banner exists; otherwise loadUrlImage gets null.
            if (userBanner != null) {
                // read user.banner.banner_image_url
                userBannerbannerImageUrl = userBanner.getBanner_image_url();
            }


                // read user.banner == null ? 0.0 : user.banner.banner_image_aspect_ratio + ""
                userBannerbannerImageAspectRatioDoubleString = (userBannerbannerImageAspectRatio) + ("");
        }
        // A null click gives a null listener, which clears the header's earlier listener;
        // otherwise the one wrapper instance is reused.
        if ((dirtyFlags & 0x6L) != 0) {

                // read click::
                clickAndroidViewViewOnClickListener = ((mClick) != null) ? (((mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl).setValue(mClick)) : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener goes on clHeader, the root layout, so the whole header responds.
            this.clHeader.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The ratio goes in as a string made from the double with an empty string appended, so
            // 1.5 becomes "1.5" and a missing banner becomes "0.0".
            com.garrotor.helper.binding.CustomBindingAdapter.aspectRatio(this.mBanner, userBannerbannerImageAspectRatioDoubleString);
            // No placeholder drawable is given, unlike the user rows that pass one.
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.mBanner, userBannerbannerImageUrl, null, false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            // Stores the listener even when it is null, but then returns null, so a null value is
            // never installed on a view.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click unchanged to the stored listener.
            this.value.onClick(arg0); 
        }
    }
    // flag mapping
    //  flag 0 (0x1L): user
    //  flag 1 (0x2L): click
    //  flag 2 (0x4L): invalidate all
}
