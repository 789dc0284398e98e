/*
 * Binds the referral screen's views to a ReferralStatus and a click listener. The constructor maps
 * the inflated hierarchy into a 20-slot array, hands the typed views to ActReferralBinding, clears
 * their binding tags and calls invalidateAll. Each setter stores its value, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and redraws
 * only the parts they cover. Fonts and keyed strings run only on a full invalidation, the progress
 * and counts on a status change, and the invite listener on a click change.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

public class ActReferralBindingImpl extends ActReferralBinding  {

    /**
     * There are no included layouts, so mapBindings works from the id table alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id only, not by binding tag, get slots 12 to 19, after the slots 0 to 11
        // the constructor reads for the other views; every slot must stay below the 20 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.gl_start, 14);
        sViewsWithIds.put(R.id.gl_end, 15);
        sViewsWithIds.put(R.id.view_divider_1, 16);
        sViewsWithIds.put(R.id.view_divider_2, 17);
        sViewsWithIds.put(R.id.view_divider_3, 18);
        sViewsWithIds.put(R.id.rv_referrals, 19);
    }
    // views
    private final android.widget.LinearLayout layRoot;
    private final androidx.constraintlayout.widget.ConstraintLayout layContent;
    /**
     * Kept private here because only executeBindings in this class sets its font and keyed text.
     */
    private final com.google.android.material.textview.MaterialTextView tvRewardEarned;
    // variables
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ActReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns the views by slot; the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; nothing here is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ProgressBar) bindings[5]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.garrotor.helper.widgets.CustomToolbarNew) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            );
        // Clearing the tags that located these views frees them for other use; setRootTag then
        // marks root as belonging to this binding.
        this.pbReferrals.setTag(null);
        this.tvDescription.setTag(null);
        this.tvDiamondCount.setTag(null);
        this.tvInvite.setTag(null);
        this.tvListTitle.setTag(null);
        this.tvNoData.setTag(null);
        this.tvPbEnd.setTag(null);
        this.tvPbStart.setTag(null);
        this.tvPbText.setTag(null);
        this.layRoot = (android.widget.LinearLayout) bindings[0];
        this.layRoot.setTag(null);
        this.layContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layContent.setTag(null);
        this.tvRewardEarned = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.tvRewardEarned.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass with every block enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing drops the single-variable bits, since 0x4
                // already reaches every block: 0x4 & 0x5, 0x4 & 0x6 and 0x4 & 0x4 are all nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.referralStatus == variableId) {
            setReferralStatus((com.garrotor.data.model.response.ReferralStatus) variable);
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
    public void setReferralStatus(com.garrotor.data.model.response.ReferralStatus ReferralStatus) {
        // The field is written outside the lock; only the flag bit is guarded, and the next pass
        // reads whatever value is current.
        this.mReferralStatus = ReferralStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.referralStatus);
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
        // Taking and clearing the bits under the setters' lock means a setter called during this
        // pass sets its bit again and is bound on the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotor.data.model.response.ReferralStatus referralStatus = mReferralStatus;
        java.lang.String referralStatusTotal_countReferralStatusGetRewardsEarnedPrettyDiamondsXDiamondsX = null;
        android.view.View.OnClickListener click = mClick;
        java.lang.String referralStatusTotal_countReferralStatusGetRewardsEarnedPretty = null;
        java.lang.String stringValueOfReferralStatusTotal_count = null;
        int referralStatusTotal_count = 0;
        int referralStatusProgress = 0;
        OnClickListenerImpl clickAndroidViewViewOnClickListener = null;

        // Bits 0x1 (status) or 0x4 (full). With a null status, count and progress stay 0, so
        // tvPbEnd shows "0", the bar is empty and getStringWithArg gets a null argument.
        if ((dirtyFlags & 0x5L) != 0) {
            if(referralStatus != null) {
                // read referralStatus.total_count
                referralStatusTotal_count = referralStatus.getTotal_count();
                // read referralStatus.progress
                referralStatusProgress = referralStatus.getProgress();
                // read referralStatus.rewardsEarnedPretty()
                referralStatusTotal_countReferralStatusGetRewardsEarnedPretty = referralStatus.rewardsEarnedPretty();
            }


            // read String.valueOf(referralStatus.total_count)
            stringValueOfReferralStatusTotal_count = java.lang.String.valueOf(referralStatusTotal_count);
            // read CustomBindingAdapter.getStringWithArg(getRoot().getContext(), "x_diamonds", false, referralStatus.rewardsEarnedPretty())
            referralStatusTotal_countReferralStatusGetRewardsEarnedPrettyDiamondsXDiamondsX = com.garrotor.helper.binding.CustomBindingAdapter.getStringWithArg(getRoot().getContext(), "x_diamonds", false, referralStatusTotal_countReferralStatusGetRewardsEarnedPretty);
        }
        // Bits 0x2 (click) or 0x4. The wrapper is made once and reused; when click is null the
        // local stays null, so tvInvite's listener is cleared below.
        if (((dirtyFlags & 0x6L) != 0) && (click != null)) {
            // read click::onClick
            if (mClickOnClickAndroidViewViewOnClickListener == null) { mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl(); }
            clickAndroidViewViewOnClickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(click);
        }
        // Only a full invalidation gets here, so fonts, keyed labels, the progress color and the
        // fixed start label "1" are applied once, not on every status change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvRewardEarned, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);

            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvRewardEarned, "reward_earned", false, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setProgressColor(this.pbReferrals, "#FA00FF");
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvDescription, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvDescription, "referrals_status_description", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvDiamondCount, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvInvite, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);

            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvInvite, "invite_your_friends", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvListTitle, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);

            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvListTitle, "referrals_friends_header_title", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvNoData, com.garrotor.helper.binding.FontFamily.NORMAL);

            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvNoData, "no_referrals_friends_found", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvPbEnd, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvPbStart, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPbStart, "1");
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvPbText, com.garrotor.helper.binding.FontFamily.NORMAL);

            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvPbText, "referrals", false, null, false);
        }
        // Example: setReferralStatus alone leaves 0x1, so this block and the first one run while
        // the 0x4 and 0x6 blocks are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            this.pbReferrals.setProgress(referralStatusProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiamondCount, referralStatusTotal_countReferralStatusGetRewardsEarnedPrettyDiamondsXDiamondsX);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPbEnd, stringValueOfReferralStatusTotal_count);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // tvInvite gets the shared wrapper, not click itself; a new click changes the
            // wrapper's target in place.
            this.tvInvite.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): referralStatus
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that clicks are forwarded to; each setValue replaces it.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value so the caller sets no listener at all rather than one with
         * nothing to forward to.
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
