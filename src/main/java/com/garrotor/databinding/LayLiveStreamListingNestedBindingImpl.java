/*
 * Fills a stream card from one item. setItem stores it and raises a dirty bit. executeBindings
 * then reads the item's live stream, its user and the user's picture and profile, all through null
 * checks. It pushes the resulting picture, video view, loading visibility, name and viewer count
 * into the five child views. The dirty mask has two bits, 0x1 for the item and 0x2 for a full
 * invalidation. Either bit causes every view to be rewritten in the same pass.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds the lay_live_stream_listing_nested layout: a stream card of the search page. Slot 0 is the
 * root, 1 the streamer's picture, 2 the frame holding the stream's video while it plays, 3 the
 * progress shown while it loads, 4 the name and 5 the viewer count.
 */
public class LayLiveStreamListingNestedBindingImpl extends LayLiveStreamListingNestedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id lookups are made. All six slots are filled by mapBindings from the views' binding
        // tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public LayLiveStreamListingNestedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five child views that take values.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayLiveStreamListingNestedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        // Each view's binding tag is cleared after the view is captured, so the tags do not
        // outlive the lookup.
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidation flag, leaving 0x1 free for the item. The
            // constructor's call therefore leaves the mask at 0x2.
            mDirtyFlags = 0x2L;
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
        switch (variableId) {
            // Only BR.item is accepted and routed to setItem. Any other id returns false without
            // changing state.
            case BR.item: {
                setItem((Object) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable Object Item) {
        this.mItem = Item;
        synchronized (this) {
            // ORs the item bit in rather than overwriting, so a pending full invalidation is kept.
            // For example, a constructor mask of 0x2 becomes 0x3 after setItem.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's item property hear about the new value before the
        // rebind runs.
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Casts the stored Object to NestedStreamLocalModel; any other non-null type throws
        // ClassCastException here.
        com.garrotor.data.model.local.NestedStreamLocalModel Item = (com.garrotor.data.model.local.NestedStreamLocalModel) mItem;
        com.garrotor.data.model.response.LiveStream ItemLiveStream = null;
        android.view.TextureView ItemTextureView = null;
        java.lang.String ItemStatus = null;
        com.garrotor.main.profile.pojo.User ItemLiveStreamUser = null;
        java.lang.String ItemLiveStreamViewerCountWithSuffix = null;
        java.lang.String ItemLiveStreamUserPictureUrl_for_medium = null;
        java.lang.String ItemLiveStreamUserProfileFirst_name = null;
        android.graphics.drawable.Drawable ItemLiveStreamUserProfilePlaceHolder = null;
        // Defaults to GONE so that with no item the progress view stays hidden.
        int ItemStatusEqualsJavaLangStringLoadingViewVISIBLEViewGONE = android.view.View.GONE;

        // Masks the two defined bits. With 0x1 alone, 0x1 & 0x3 is 1, so the values are
        // recomputed; only a zero mask skips them.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves every derived value null. The status test just below puts the
                // literal first, so a null status gives GONE rather than throwing; for example, a
                // status of "loading" gives VISIBLE and any other value gives GONE.
                if (Item != null) {
                    // read item.liveStream
                    ItemLiveStream = Item.getLiveStream();
                    // read item.textureView
                    ItemTextureView = Item.getTextureView();
                    // read item.status
                    ItemStatus = Item.getStatus();
                }
                // read item.status.equals("loading") ? View.VISIBLE : View.GONE
                ItemStatusEqualsJavaLangStringLoadingViewVISIBLEViewGONE = ("loading".equals(ItemStatus) ? android.view.View.VISIBLE : android.view.View.GONE);
                // Without a live stream the user and viewer count stay null. The name and count
                // views then receive null text and show nothing.
                if (ItemLiveStream != null) {
                    // read item.liveStream.user
                    ItemLiveStreamUser = ItemLiveStream.getUser();
                    // read item.liveStream.viewerCountWithSuffix
                    ItemLiveStreamViewerCountWithSuffix = ItemLiveStream.getViewerCountWithSuffix();
                }
                // The placeholder is fetched from the user with the root's Context, so it is null
                // only when there is no user.
                if (ItemLiveStreamUser != null) {
                    // read item.liveStream.user.getProfilePlaceHolder(View.getContext())
                    ItemLiveStreamUserProfilePlaceHolder = ItemLiveStreamUser.getProfilePlaceHolder(getRoot().getContext());
                    // Picture and profile are checked separately, so a user with no picture can
                    // still show a name and the reverse.
                    if (ItemLiveStreamUser.getPicture() != null) {
                        // read item.liveStream.user.picture.url_for_medium
                        ItemLiveStreamUserPictureUrl_for_medium = ItemLiveStreamUser.getPicture().getUrl_for_medium();
                    }
                    if (ItemLiveStreamUser.getProfile() != null) {
                        // read item.liveStream.user.profile.first_name
                        ItemLiveStreamUserProfileFirst_name = ItemLiveStreamUser.getProfile().getFirst_name();
                    }
                }
        }
        // Uses the same mask as the read block, so views are written only in passes where the
        // values were just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the medium-size URL and the placeholder, either of which can be null, with
            // false as the last argument.
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.mboundView1, ItemLiveStreamUserPictureUrl_for_medium, ItemLiveStreamUserProfilePlaceHolder, false);
            // The playing stream's video is moved into the frame; without one the frame is empty.
            this.mboundView2.removeAllViews();
            if (ItemTextureView != null) {
                // A view may have only one parent, and addView throws IllegalStateException for a
                // view that already has one. So the TextureView is detached from its current
                // ViewGroup first.
                if (ItemTextureView.getParent() instanceof android.view.ViewGroup) {
                    ((android.view.ViewGroup) ItemTextureView.getParent()).removeView(ItemTextureView);
                }
                this.mboundView2.addView(ItemTextureView);
            }
            // VISIBLE only while the status equals "loading", otherwise GONE.
            this.mboundView3.setVisibility(ItemStatusEqualsJavaLangStringLoadingViewVISIBLEViewGONE);
            // The first name goes into slot 4 and the viewer count text into slot 5. A null value
            // clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ItemLiveStreamUserProfileFirst_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ItemLiveStreamViewerCountWithSuffix);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
