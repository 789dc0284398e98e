/*
 * Fills one bidder row from four variables: the bidder record supplies the picture, name and bid
 * amount, one boolean makes the name bold, a string becomes the rank text with a trailing dot, and
 * another boolean picks a gold or transparent picture border. Each setter stores its value, sets
 * one dirty bit and requests a rebind. executeBindings later takes and clears the bits under the
 * lock and updates only the views whose bit is set. Bit 0x10 is set by invalidateAll and is part
 * of every mask, so a full invalidation refreshes all views.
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
import com.garrotor.data.model.local.LiveRoomUser;

/**
 * Binds the row_wristband_bidder_secondary layout: a bidder of the wristband auction. Slot 0 is the root, 1 the
 * rank, 2 the picture (ringed in gold for the top three), 3 the name (bold for the current user)
 * and 4 the diamonds bid.
 */
public class RowWristbandBidderSecondaryBindingImpl extends RowWristbandBidderSecondaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts and no id-only views, mapBindings finds the five views only
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.garrotor.helper.custom.CircularImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public RowWristbandBidderSecondaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are the root plus the four bound views; if the layout gains a bound view,
        // this count must grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Passing 0 local fields means no variable is observed for field changes, which is why
     * onFieldChange returns false.
     */
    private RowWristbandBidderSecondaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings read. A cast throws
        // ClassCastException if the layout's view in that slot has a different type.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.garrotor.helper.custom.CircularImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass binds all four groups even before any variable
        // is set. With every variable null, the rank, name and amount get null text, the name is
        // normal weight and the border is transparent.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, using the full-refresh bit 0x10 that
            // every mask in executeBindings includes.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any stored change has not yet been applied; executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id changes nothing and returns false. A value of the wrong type for a known
        // id throws ClassCastException from the cast.
        boolean variableSet = true;
        switch (variableId) {
            case BR.bidder: {
                setBidder((LiveRoomUser) variable);
                break;
            }
            case BR.isCurrentUser: {
                setIsCurrentUser((Boolean) variable);
                break;
            }
            case BR.position: {
                setPosition((String) variable);
                break;
            }
            case BR.showProfileBorder: {
                setShowProfileBorder((Boolean) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setBidder(@Nullable LiveRoomUser Bidder) {
        // Only the dirty bit is guarded by the lock, not the field. notifyPropertyChanged tells
        // listeners about BR.bidder, then requestRebind schedules executeBindings.
        this.mBidder = Bidder;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bidder);
        super.requestRebind();
    }

    @Override
    public void setIsCurrentUser(@Nullable Boolean IsCurrentUser) {
        // Bit 0x2 affects only the name's typeface; the name text itself belongs to bit 0x1.
        this.mIsCurrentUser = IsCurrentUser;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCurrentUser);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable String Position) {
        // Bit 0x4 drives the rank text alone.
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setShowProfileBorder(@Nullable Boolean ShowProfileBorder) {
        // Bit 0x8 drives only the picture border colour.
        this.mShowProfileBorder = ShowProfileBorder;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showProfileBorder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so changes made inside a LiveRoomUser after
        // setBidder show only when setBidder or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called while views are updating sets
        // its bit again and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveRoomUser Bidder = mBidder;
        Boolean IsCurrentUser = mIsCurrentUser;
        String Position = mPosition;
        Boolean ShowProfileBorder = mShowProfileBorder;
        java.lang.String BidderName = null;
        java.lang.String BidderIconImageURL = null;
        android.graphics.drawable.Drawable BidderProfilePlaceHolder = null;
        java.lang.String BidderBidding_amountJavaLangString = null;
        java.lang.String PositionJavaLangString = null;
        int IsCurrentUserTypefaceBOLDTypefaceNORMAL = 0;
        int ShowProfileBorderRColorGoldRColorTransparent = 0;

        // Passes when the bidder changed or on a full refresh. For example, flags 0x4 from
        // setPosition alone skip this block and leave the picture, name and amount untouched.
        if ((dirtyFlags & 0x11L) != 0) {

                // A null bidder leaves all four values null, so the views are passed null rather
                // than keeping old data. String.valueOf turns the bid into text, so a bid of 250
                // shows as 250.
                if (Bidder != null) {
                    // read bidder.name
                    BidderName = Bidder.getName();
                    // read bidder.iconImageURL
                    BidderIconImageURL = Bidder.getIconImageURL();
                    // read bidder.getProfilePlaceHolder(View.getContext())
                    BidderProfilePlaceHolder = Bidder.getProfilePlaceHolder(getRoot().getContext());
                    // read String.valueOf(bidder.bidding_amount)
                    BidderBidding_amountJavaLangString = String.valueOf(Bidder.getBidding_amount());
                }
        }
        // safeUnbox treats a null Boolean as false, so null gives Typeface.NORMAL.
        if ((dirtyFlags & 0x12L) != 0) {

                // read safeUnbox(isCurrentUser) ? Typeface.BOLD : Typeface.NORMAL
                IsCurrentUserTypefaceBOLDTypefaceNORMAL = (androidx.databinding.ViewDataBinding.safeUnbox(IsCurrentUser) ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        }
        // Position "3" gives "3."; a null position stays null instead of becoming "null.".
        if ((dirtyFlags & 0x14L) != 0) {

                // read position + "."
                PositionJavaLangString = (Position == null ? null : Position + ".");
        }
        // The result is a colour resource id, not a colour value; null or false picks
        // R.color.transparent.
        if ((dirtyFlags & 0x18L) != 0) {

                // read safeUnbox(showProfileBorder) ? R.color.gold : R.color.transparent
                ShowProfileBorderRColorGoldRColorTransparent = (androidx.databinding.ViewDataBinding.safeUnbox(ShowProfileBorder) ? R.color.gold : R.color.transparent);
        }
        // All values are computed first and applied afterwards. The picture, name and amount are
        // written together because they share bit 0x1.
        if ((dirtyFlags & 0x11L) != 0) {

            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.mboundView2, BidderIconImageURL, BidderProfilePlaceHolder, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, BidderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, BidderBidding_amountJavaLangString);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A null typeface with a style makes TextView use the default family in that style, so
            // the name switches between default bold and default normal.
            this.mboundView3.setTypeface(null, IsCurrentUserTypefaceBOLDTypefaceNORMAL);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, PositionJavaLangString);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Receives the resource id chosen above, not a resolved colour.
            this.mboundView2.setBorderColorResource(ShowProfileBorderRColorGoldRColorTransparent);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bidder
        flag 1 (0x2L): isCurrentUser
        flag 2 (0x4L): position
        flag 3 (0x8L): showProfileBorder
        flag 4 (0x10L): null
    flag mapping end*/
}
