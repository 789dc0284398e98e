/*
 * Binds a secondary wristband auction panel. It shows the current user's bid through an included
 * bidder-row binding, wires one click listener to the help icons and the bid button, and switches
 * parts of the panel depending on whether the viewer is the broadcaster. Setters mark per-variable
 * dirty bits; executeBindings recomputes only the values whose masks overlap those bits, pushes
 * the bidder and position into the child binding, and then runs the child's own pending bindings
 * in the same pass. Full invalidation, pending-binding checks and the lifecycle owner are all
 * forwarded to the child binding. Label strings are resolved by key only on a full invalidation.
 */
package com.garrotor.databinding;

import android.view.View;

import com.garrotor.BR;
import com.garrotor.R;

public class LayWristbandSecondaryBindingImpl extends LayWristbandSecondaryBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array holds 18 slots. The layout at slot 4 contains an include of
        // row_wristband_bidder_secondary, and its binding is placed at slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(4, 
            new String[] {"row_wristband_bidder_secondary"},
            new int[] {12},
            new int[] {com.garrotor.R.layout.row_wristband_bidder_secondary});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no bound expression are registered by id at slots 13 to 17.
        sViewsWithIds.put(R.id.ll_wristband_preview_secondary, 13);
        sViewsWithIds.put(R.id.ll_wristband_auction_secondary, 14);
        sViewsWithIds.put(R.id.cl_wristband_timer_secondary, 15);
        sViewsWithIds.put(R.id.tv_bid_timer_secondary, 16);
        sViewsWithIds.put(R.id.rv_top_bidders_secondary, 17);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View mboundView10;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView5;
    private final android.view.View mboundView9;
    /**
     * Cached wrapper that is reused on each pass, so a new listener object is not created every
     * time click changes.
     */
    private OnClickListenerImpl mClickListener;
    /**
     * Bits are 0x1 for a change in the included bidUser, 0x2 for currentUserBidSecondary, 0x4 for
     * bidUserPositionSecondary, 0x8 for isBroadcasterSecondary, 0x10 for click, and 0x20 for a
     * full invalidation. The all-ones starting value is replaced by 0x20 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public LayWristbandSecondaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayWristbandSecondaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which setContainedBinding below fills
        // with bidUser.
        super(bindingComponent, root, 1
            , (com.garrotor.databinding.RowWristbandBidderSecondaryBinding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Registers the child so that its change notifications reach onFieldChange as local field
        // 0.
        setContainedBinding(this.bidUser);
        this.divBidder.setTag(null);
        this.ivAuctionHelpSecondary.setTag(null);
        this.ivTopBiddersHelpSecondary.setTag(null);
        this.llTopBiddersSecondary.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBidButtonSecondary.setTag(null);
        this.tvBidTimerLabelSecondary.setTag(null);
        this.tvNoData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask that involves a variable and also guards the constant
                // labels, so a full pass refreshes every view.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated as well, so its views rebind when executeBindingsOn runs it.
        bidUser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own bits are
        // clear.
        if (bidUser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false. A value of the wrong type fails with a ClassCastException
        // at the cast.
        if (BR.currentUserBidSecondary == variableId) {
            setCurrentUserBidSecondary((com.garrotor.data.model.local.LiveRoomUser) variable);
        }
        else if (BR.bidUserPositionSecondary == variableId) {
            setBidUserPositionSecondary((java.lang.String) variable);
        }
        else if (BR.isBroadcasterSecondary == variableId) {
            setIsBroadcasterSecondary((java.lang.Boolean) variable);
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
    public void setCurrentUserBidSecondary(com.garrotor.data.model.local.LiveRoomUser CurrentUserBidSecondary) {
        this.mCurrentUserBidSecondary = CurrentUserBidSecondary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currentUserBidSecondary);
        super.requestRebind();
    }
    @Override
    public void setBidUserPositionSecondary(java.lang.String BidUserPositionSecondary) {
        this.mBidUserPositionSecondary = BidUserPositionSecondary;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bidUserPositionSecondary);
        super.requestRebind();
    }
    @Override
    public void setIsBroadcasterSecondary(java.lang.Boolean IsBroadcasterSecondary) {
        this.mIsBroadcasterSecondary = IsBroadcasterSecondary;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isBroadcasterSecondary);
        super.requestRebind();
    }
    @Override
    public void setClick(android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included row uses the same owner as this binding.
        bidUser.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBidUser((com.garrotor.databinding.RowWristbandBidderSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBidUser(com.garrotor.databinding.RowWristbandBidderSecondaryBinding BidUser, int fieldId) {
        // Only a change of all of the child's properties marks bit 0x1. No block in
        // executeBindings tests 0x1, so it only makes bindings pending and schedules a pass, in
        // which executeBindingsOn refreshes the child.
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
        // The bits are read and cleared together under the lock. A setter that runs during binding
        // sets fresh bits that the next pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotor.data.model.local.LiveRoomUser currentUserBidSecondary = mCurrentUserBidSecondary;
        java.lang.String bidUserPositionSecondary = mBidUserPositionSecondary;
        java.lang.Boolean isBroadcasterSecondary = mIsBroadcasterSecondary;
        android.view.View.OnClickListener click = mClick;
        int currentUserBidSecondaryViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsBroadcasterSecondaryViewGONEViewVISIBLE = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxIsBroadcasterSecondaryStringWbNoBiddersSecondaryViewerWbNoBiddersSecondaryCoStreamer = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsBroadcasterSecondary = false;
        boolean currentUserBidSecondaryEqualsNull = false;
        java.lang.String customBindingAdapterGetStringViewLayWristbandPreviewSecondaryGetContextWbBid = null;
        java.lang.String customBindingAdapterGetStringViewLayWristbandPreviewSecondaryGetContextWbTopBiddersSecondary = null;
        OnClickListenerImpl androidViewViewOnClickListenerClickImpl = null;
        java.lang.String customBindingAdapterGetStringViewLayWristbandPreviewSecondaryGetContextWbBidEndsIn = null;
        java.lang.String customBindingAdapterGetStringViewLayWristbandPreviewSecondaryGetContextWbAuctionAboutToStartSecondary = null;

        // 0x22 is the bid user or a full pass. A null bid user hides both the bidder row and its
        // divider, and any other value shows them.
        if ((dirtyFlags & 0x22L) != 0) {



                // read (currentUserBidSecondary) == (null) ? View.GONE : View.VISIBLE
                currentUserBidSecondaryViewGONEViewVISIBLE = ((currentUserBidSecondary) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read (currentUserBidSecondary) == (null)
                currentUserBidSecondaryEqualsNull = (currentUserBidSecondary) == (null);
            if((dirtyFlags & 0x22L) != 0) {
                if(currentUserBidSecondaryEqualsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // safeUnbox turns a null Boolean into false. A null flag is therefore treated as "not
        // broadcaster": the dividers and the bid button stay visible and the viewer's no-bidders
        // key is used.
        if ((dirtyFlags & 0x28L) != 0) {





                // read androidx.databinding.ViewDataBinding.safeUnbox(isBroadcasterSecondary)
                androidxDatabindingViewDataBindingSafeUnboxIsBroadcasterSecondary = androidx.databinding.ViewDataBinding.safeUnbox(isBroadcasterSecondary);
            if((dirtyFlags & 0x28L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsBroadcasterSecondary) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isBroadcasterSecondary) ? "wb_no_bidders_secondary_co_streamer" : "wb_no_bidders_secondary_viewer"
                androidxDatabindingViewDataBindingSafeUnboxIsBroadcasterSecondaryStringWbNoBiddersSecondaryViewerWbNoBiddersSecondaryCoStreamer = ((androidxDatabindingViewDataBindingSafeUnboxIsBroadcasterSecondary) ? ("wb_no_bidders_secondary_co_streamer") : ("wb_no_bidders_secondary_viewer"));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isBroadcasterSecondary) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxIsBroadcasterSecondaryViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsBroadcasterSecondary) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x30 is click or a full pass. If click is null, the computed listener stays null, so the
        // icons and the bid button lose their listener below.
        if ((dirtyFlags & 0x30L) != 0) {

            if (click != null) {
                // reuse the cached listener wrapper around click
                OnClickListenerImpl clickListener = this.mClickListener;
                if (clickListener == null) {
                    clickListener = new OnClickListenerImpl();
                    this.mClickListener = clickListener;
                }
                // setValue returns the wrapper only when given a non-null listener, otherwise
                // null.
                androidViewViewOnClickListenerClickImpl = clickListener.setValue(click);
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The bidder and the visibility are set together, so a cleared bidder is also hidden
            // in the same pass.
            this.bidUser.setBidder(currentUserBidSecondary);
            this.bidUser.getRoot().setVisibility(currentUserBidSecondaryViewGONEViewVISIBLE);
            this.divBidder.setVisibility(currentUserBidSecondaryViewGONEViewVISIBLE);
        }
        // Constant settings and labels depend on no variable, so they are only set on a full
        // invalidation. Later variable changes do not reload the label strings.
        if ((dirtyFlags & 0x20L) != 0) {

            this.bidUser.setIsCurrentUser(true);
            this.bidUser.setShowProfileBorder(false);
                customBindingAdapterGetStringViewLayWristbandPreviewSecondaryGetContextWbAuctionAboutToStartSecondary = com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "wb_auction_about_to_start_secondary");
                customBindingAdapterGetStringViewLayWristbandPreviewSecondaryGetContextWbTopBiddersSecondary = com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "wb_top_bidders_secondary");
                customBindingAdapterGetStringViewLayWristbandPreviewSecondaryGetContextWbBid = com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "wb_bid");
                customBindingAdapterGetStringViewLayWristbandPreviewSecondaryGetContextWbBidEndsIn = com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "wb_bid_ends_in");

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, customBindingAdapterGetStringViewLayWristbandPreviewSecondaryGetContextWbAuctionAboutToStartSecondary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, customBindingAdapterGetStringViewLayWristbandPreviewSecondaryGetContextWbTopBiddersSecondary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBidButtonSecondary, customBindingAdapterGetStringViewLayWristbandPreviewSecondaryGetContextWbBid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBidTimerLabelSecondary, customBindingAdapterGetStringViewLayWristbandPreviewSecondaryGetContextWbBidEndsIn);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The position string goes to the child only when it or a full pass is dirty.
            this.bidUser.setPosition(bidUserPositionSecondary);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.ivAuctionHelpSecondary.setOnClickListener(androidViewViewOnClickListenerClickImpl);
            this.ivTopBiddersHelpSecondary.setOnClickListener(androidViewViewOnClickListenerClickImpl);
            this.tvBidButtonSecondary.setOnClickListener(androidViewViewOnClickListenerClickImpl);
        }
        // For example, setIsBroadcasterSecondary(true) gives bit 0x8, so 0x28 matches: views 9 and
        // 10 and the bid button become GONE, and tvNoData gets the key
        // "wb_no_bidders_secondary_co_streamer".
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView10.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsBroadcasterSecondaryViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsBroadcasterSecondaryViewGONEViewVISIBLE);
            this.tvBidButtonSecondary.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsBroadcasterSecondaryViewGONEViewVISIBLE);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvNoData, androidxDatabindingViewDataBindingSafeUnboxIsBroadcasterSecondaryStringWbNoBiddersSecondaryViewerWbNoBiddersSecondaryCoStreamer, false, null, false);
        }
        // Runs after the child has received its bidder and position, so it binds those new values
        // in the same pass.
        executeBindingsOn(bidUser);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null listener, so callers can pass the result straight to
         * setOnClickListener to clear it.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to the listener most recently given to setValue.
            this.value.onClick(arg0);
        }
    }
}
