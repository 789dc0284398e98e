/*
 * Binds the video-call screen's overlay views to a User and a click listener and drives an
 * included view_no_video_feed_broadcaster binding. The included layout sits in slot 10 and is
 * observed as local field 0. Full invalidation, pending checks, the lifecycle owner and each
 * binding pass are all passed on to that child. setUser and setClick set a bit and request a
 * rebind. executeBindings then fills name, city, photo and the follow and profile visibility from
 * the user, and gives one shared listener to four views.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

public class ActRvcBindingImpl extends ActRvcBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 14 slots mapBindings uses; setIncludes records that the layout
        // included in the view at slot 0, the root, is stored in slot 10 as its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        String[] layout_layActRvcBinding_0 = {"view_no_video_feed_broadcaster"};
        int[] layout_layActRvcBinding_1 = {R.layout.view_no_video_feed_broadcaster};
        sIncludes.setIncludes(0, layout_layActRvcBinding_0, new int[] {10}, layout_layActRvcBinding_1);
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 9 and 11 to 13, the gaps left by the tagged views and the
        // include.
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.remote_video_view_container, 11);
        sViewsWithIds.put(R.id.local_video_view_container, 12);
        sViewsWithIds.put(R.id.gl_top, 13);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout layRoot;
    /**
     * Private because only executeBindings here loads its image.
     */
    private final com.garrotor.helper.custom.CircularImageView ivProfile;
    private final com.google.android.material.textview.MaterialTextView tvBeta;
    // variables
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ActRvcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActRvcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves one observed local field, which onFieldChange handles as id 0 for
        // layNoVideoFeed.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.garrotor.databinding.ViewNoVideoFeedBroadcasterBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.ivClose.setTag(null);
        this.ivFollow.setTag(null);
        this.ivReport.setTag(null);
        // Slot 10 holds a binding object, not a view; making it a contained binding routes its
        // changes to onFieldChange.
        setContainedBinding(this.layNoVideoFeed);
        this.llProfile.setTag(null);
        this.layRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layRoot.setTag(null);
        this.ivProfile = (com.garrotor.helper.custom.CircularImageView) bindings[2];
        this.ivProfile.setTag(null);
        this.tvBeta = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.tvBeta.setTag(null);
        this.tvLocation.setTag(null);
        this.tvNameAge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 reaches every block, since 0x8 & 0xa and 0x8 & 0xc are both nonzero.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its views are rebound in the same pass.
        layNoVideoFeed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (layNoVideoFeed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((com.garrotor.main.profile.pojo.User) variable);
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
    public void setUser(com.garrotor.main.profile.pojo.User User) {
        this.mUser = User;
        synchronized(this) {
            // Sets 0x2, the bit the 0xa masks test.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setClick(android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child gets the same owner so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layNoVideoFeed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layNoVideoFeed, the one slot reserved in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeLayNoVideoFeed((com.garrotor.databinding.ViewNoVideoFeedBroadcasterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayNoVideoFeed(com.garrotor.databinding.ViewNoVideoFeedBroadcasterBinding LayNoVideoFeed, int fieldId) {
        // Only a whole-object change, BR._all, sets 0x1 and returns true; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the setters' lock, so a setter called during this pass is bound
        // on the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotor.main.profile.pojo.User user = mUser;
        android.view.View.OnClickListener click = mClick;
        java.lang.String profileFirst_name = null;
        java.lang.String profileCity = null;
        java.lang.String pictureUrl_for_small = null;
        android.graphics.drawable.Drawable userGetProfilePlaceHolderContextMPickablePlaceHolder = null;
        boolean userFavorited = false;
        boolean userEqualsNull = false;
        com.garrotor.main.profile.pojo.Profile profile = null;
        OnClickListenerImpl clickAndroidViewViewOnClickListener = null;
        int userEqualsNullViewGONEViewVISIBLE = 0;
        int ivFollowAndroidVisibl = 0;
        com.garrotor.main.profile.pojo.Picture picture = null;

        // 0xa is the user bit 0x2 plus the full bit 0x8. Example: setUser alone leaves 0x2, so 0x2
        // & 0xa runs this block and the user updates below, while 0x2 & 0xc is 0 and the listeners
        // are left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            if(user != null) {
                // read user.favorited
                userFavorited = user.getFavorited();
                // read user.profile
                profile = user.getProfile();
                // The placeholder comes from the user with the root's context and goes to
                // loadUrlImage along with the small picture url.
                userGetProfilePlaceHolderContextMPickablePlaceHolder = user.getProfilePlaceHolder(getRoot().getContext());
                // read user.picture
                picture = user.getPicture();
            }
            if((dirtyFlags & 0xaL) != 0) {
                // A favorited user hides ivFollow; otherwise it is VISIBLE, which includes a null
                // user, since favorited then stays false.
                if(userFavorited) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read user == null
            userEqualsNull = (user) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                // A null user hides llProfile, so no name, city or photo is shown for it.
                if(userEqualsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read user.favorited ? View.GONE : View.VISIBLE
            ivFollowAndroidVisibl = ((userFavorited) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read user == null ? View.GONE : View.VISIBLE
            userEqualsNullViewGONEViewVISIBLE = ((userEqualsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // With no profile, first name and city stay null and both text views are cleared;
            // likewise a missing picture leaves the url null.
            if(profile != null) {
                // read user.profile::first_name
                profileFirst_name = profile.getFirst_name();
                // read user.profile::city
                profileCity = profile.getCity();
            }
            if(picture != null) {
                // read user.picture::url_for_small
                pictureUrl_for_small = picture.getUrl_for_small();
            }
        }
        // 0xc is the click bit 0x4 plus 0x8; a null click leaves the local null, so the four
        // listeners below are cleared.
        if (((dirtyFlags & 0xcL) != 0) && (click != null)) {
            // read click::onClick
            if (mClickOnClickAndroidViewViewOnClickListener == null) { mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl(); }
            clickAndroidViewViewOnClickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(click);
        }
        // Only a full invalidation sets these fonts and the keyed beta label.
        if ((dirtyFlags & 0x8L) != 0) {

            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvBeta, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);

            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvBeta, "rvc_beta", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvLocation, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvNameAge, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // All four views share one listener, so it gets the clicked view and must tell them
            // apart by that view.
            this.ivClose.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.ivFollow.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.ivReport.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.llProfile.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.ivFollow.setVisibility(ivFollowAndroidVisibl);
            this.llProfile.setVisibility(userEqualsNullViewGONEViewVISIBLE);
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivProfile, pictureUrl_for_small, userGetProfilePlaceHolderContextMPickablePlaceHolder, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, profileCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameAge, profileFirst_name);
        }
        // Runs on every pass, whatever the bits, so pending work in the included binding is
        // carried out along with this one.
        executeBindingsOn(layNoVideoFeed);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layNoVideoFeed
        flag 1 (0x2L): user
        flag 2 (0x4L): click
        flag 3 (0x8L): null
        flag 4 (0x10L): !user.favorited
        flag 5 (0x20L): user.favorited
        flag 6 (0x40L): user != null
        flag 7 (0x80L): user == null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Stores the target and returns this only for a nonnull value, so a null click leaves the
         * views with no listener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the stored listener.
            this.value.onClick(arg0);
        }
    }
}
