/*
 * Binds a past-performance notification object and a click listener onto a dialog layout that
 * holds two panels, of which only one is shown at a time. The setters store a value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and writes only the views the bits select. Bit 0x1 stands for the notification, 0x2
 * for the listener, and 0x4, set by invalidateAll, forces every block, including the fixed fonts
 * and text keys. The topped flag picks the visible panel, and the primary community's rank string
 * picks the trophy drawable and the message key.
 */
package com.garrotor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Keeps references to the bound views that the base class does not hold, plus the bookkeeping that
 * decides which parts of the layout each pass rewrites.
 */
public class DialCommunityPastPerformanceBindingImpl extends DialCommunityPastPerformanceBinding  {

    /**
     * Null because the layout has no included layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to slots 20 to 37 of the bindings array;
     * slots 0 to 19 are the bound views, which mapBindings finds through the tags the layout gives
     * them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 20);
        sViewsWithIds.put(R.id.iv_trophy_silver_2, 21);
        sViewsWithIds.put(R.id.iv_trophy_gold_1, 22);
        sViewsWithIds.put(R.id.iv_trophy_bronze_3, 23);
        sViewsWithIds.put(R.id.cl_community_names, 24);
        sViewsWithIds.put(R.id.fl_how_to_rank, 25);
        sViewsWithIds.put(R.id.ll_how_to_rank_higher, 26);
        sViewsWithIds.put(R.id.ll_cp_send_gifts, 27);
        sViewsWithIds.put(R.id.ll_cp_message, 28);
        sViewsWithIds.put(R.id.ll_cp_stream, 29);
        sViewsWithIds.put(R.id.iv_divider_1, 30);
        sViewsWithIds.put(R.id.iv_congratulations, 31);
        sViewsWithIds.put(R.id.iv_divider_left, 32);
        sViewsWithIds.put(R.id.iv_divider_right, 33);
        sViewsWithIds.put(R.id.ll_topped_rewards, 34);
        sViewsWithIds.put(R.id.rv_topped_rewards, 35);
        sViewsWithIds.put(R.id.divider_topped, 36);
        sViewsWithIds.put(R.id.tv_topped_button_bottom, 37);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvRank;
    /**
     * These text views are assigned once in the constructor and are written only from
     * executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvToppedRewards;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvHowToRankTitle;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvHowToRankDescription;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvNotToppedSendGifts;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvNotToppedSendComments;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvNotToppedStream;
    // listeners
    private OnClickListenerImpl clickListener;

    /**
     * mapBindings walks the inflated root and returns an array of 38 views, indexed as described
     * above; the private constructor then casts the entries and hands them out.
     */
    public DialCommunityPastPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private DialCommunityPastPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle. Each cast follows the parameter order of the base
        // constructor, and a slot that holds a view of another type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (android.view.View) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the bound views, so each view's tag is
        // free once mapping is done.
        this.flNotTopped.setTag(null);
        this.flRoot.setTag(null);
        this.flTopped.setTag(null);
        this.ivBtnClose.setTag(null);
        this.ivTrophyGold.setTag(null);
        this.tvRank = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.tvRank.setTag(null);
        this.tvToppedRewards = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.tvToppedRewards.setTag(null);
        this.tvHowToRankTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.tvHowToRankTitle.setTag(null);
        this.tvHowToRankDescription = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.tvHowToRankDescription.setTag(null);
        this.tvNotToppedSendGifts = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.tvNotToppedSendGifts.setTag(null);
        this.tvNotToppedSendComments = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.tvNotToppedSendComments.setTag(null);
        this.tvNotToppedStream = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.tvNotToppedStream.setTag(null);
        this.tvBtnDone1.setTag(null);
        this.tvBtnDoneBottom.setTag(null);
        this.tvCommunityName.setTag(null);
        this.tvToppedButton.setTag(null);
        this.tvToppedMessage.setTag(null);
        this.tvTrophyBronze3.setTag(null);
        this.tvTrophyGold1.setTag(null);
        this.tvTrophySilver2.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from that view.
        setRootTag(root);
        // Sets bit 0x4, so the first pass fills every view, including the fonts and text keys that
        // no setter ever marks again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so pending 0x1 or 0x2 bits are dropped;
                // nothing is lost, because the masks 0x5, 0x6 and 0x4 all contain 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell the variable was ignored; a value of
        // the wrong type for a known id throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.pojo == variableId) {
            setPojo((com.garrotor.main.communities.pojo.CommunityPastPerformanceNotification) variable);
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
    public void setPojo(@Nullable com.garrotor.main.communities.pojo.CommunityPastPerformanceNotification Pojo) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new value.
        this.mPojo = Pojo;
        synchronized(this) {
            // Bit 0x1 opens the blocks in executeBindings that test the mask 0x5: visibility,
            // rank, trophy, message and names.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told first; requestRebind then schedules executeBindings instead
        // of touching the views now, so several setter calls in a row end up in one pass.
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 opens only the blocks that test 0x6, so a new listener leaves text and
            // visibility untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the same lock the setters use, so a setter called
        // during this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotor.main.communities.pojo.CommunityPastPerformanceNotification pojo = mPojo;
        android.view.View.OnClickListener click = mClick;
        // Every derived value starts as null, false or 0, so a null pojo or a missing nested
        // object leaves the texts null and shows the not-topped panel.
        java.lang.String pojoPrimaryCommunityDisplayName = null;
        java.lang.String pojoTopCommunitiesSilverDisplayName = null;
        com.garrotor.main.communities.pojo.TopCommunities pojoTopCommunities = null;
        int flNotToppedViewVISIBLEViewGONE = 0;
        boolean pojoTopped = false;
        int flToppedViewVISIBLEViewGONE = 0;
        java.lang.String pojoTopCommunitiesBronzeDisplayName = null;
        com.garrotor.main.communities.pojo.PastPerformanceCommunity pojoTopCommunitiesGold = null;
        com.garrotor.main.communities.pojo.PastPerformanceCommunity pojoPrimaryCommunity = null;
        java.lang.String pojoPrimaryCommunityRank = null;
        boolean pojoPrimaryCommunityRank1 = false;
        com.garrotor.main.communities.pojo.PastPerformanceCommunity pojoTopCommunitiesSilver = null;
        com.garrotor.main.communities.pojo.PastPerformanceCommunity pojoTopCommunitiesBronze = null;
        java.lang.String pojoTopCommunitiesGoldDisplayName = null;
        android.view.View.OnClickListener clickAndroidViewViewOnClickListenerNull = null;
        boolean pojoPrimaryCommunityRank2 = false;
        android.graphics.drawable.Drawable pojoPrimaryCommunityRank1IvTrophyGoldAndroidAppCompatResourcesGetDrawableIvTrophyGoldContextR1DrawableIcTrophyGold1ToppedIvTrophyGoldContextR1DrawableIcTrophySilver2Topped = null;
        android.graphics.drawable.Drawable pojoPrimaryCommunityRank1IvTrophyGoldAndroidAppCompatResourcesGetDrawableIvTrophyGoldContextR1DrawableIcTrophySilver2ToppedIvTrophyGoldContextR1DrawableIcTrophyBronze3Topped = null;
        java.lang.String pojoPrimaryCommunityRank2CpToppedRank2MessageCpToppedRank3Message = null;
        java.lang.String pojoToppedMessageKeyPojoPrimaryCommunityRank1CpToppedRank1MessagePastPerformanceCommunity0CpToppedRankXMessage = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null pojo the reads are skipped and pojoTopped stays false.
                if (pojo != null) {
                    // read pojo.topped
                    pojoTopped = pojo.getTopped();
                    // read pojo.primary_community
                    pojoPrimaryCommunity = pojo.getPrimary_community();
                    // read pojo.top_communities
                    pojoTopCommunities = pojo.getTop_communities();
                }
            // The extra bits go only into the local copy and record which branch was taken. After
            // that, topped true makes flTopped VISIBLE and flNotTopped GONE, and false, including
            // a null pojo, does the reverse.
            if((dirtyFlags & 0x5L) != 0) {
                if(pojoTopped) {
                        dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x20L;
                }
            }


                // read !pojo.topped ? View.VISIBLE : View.GONE
                flNotToppedViewVISIBLEViewGONE = ((pojoTopped) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read pojo.topped ? View.VISIBLE : View.GONE
                flToppedViewVISIBLEViewGONE = ((pojoTopped) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // A null primary community leaves its name and rank null, so tvRank and
            // tvCommunityName are cleared.
            if(pojoPrimaryCommunity != null) {
                    // read pojo.primary_community.display_name
                    pojoPrimaryCommunityDisplayName = pojoPrimaryCommunity.getDisplayName();
                    // read pojo.primary_community.rank
                    pojoPrimaryCommunityRank = pojoPrimaryCommunity.getRank();
            }
            if(pojoTopCommunities != null) {
                    // read pojo.top_communities.gold
                    pojoTopCommunitiesGold = pojoTopCommunities.getGold();
                    // read pojo.top_communities.silver
                    pojoTopCommunitiesSilver = pojoTopCommunities.getSilver();
                    // read pojo.top_communities.bronze
                    pojoTopCommunitiesBronze = pojoTopCommunities.getBronze();
            }
            // The rank is compared as a string, so "1" matches but "01" or " 1" does not; a null
            // rank leaves pojoPrimaryCommunityRank1 false.
            if (pojoPrimaryCommunityRank != null) {
                // read pojo.primary_community.rank.equals("1")
                pojoPrimaryCommunityRank1 = pojoPrimaryCommunityRank.equals("1");
            }
            // Rank "1" adds 0x4000 and 0x10; any other rank, including null, adds 0x2000 and 0x8,
            // which opens the rank 2 or 3 block below. With rank "1" that block is skipped, and
            // its results stay null and are never chosen.
            if((dirtyFlags & 0x5L) != 0) {
                if(pojoPrimaryCommunityRank1) {
                        dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8L;
                }
            }
            if(pojoTopCommunitiesGold != null) {
                    // read pojo.top_communities.gold.display_name
                    pojoTopCommunitiesGoldDisplayName = pojoTopCommunitiesGold.getDisplayName();
            }
            if(pojoTopCommunitiesSilver != null) {
                    // read pojo.top_communities.silver.display_name
                    pojoTopCommunitiesSilverDisplayName = pojoTopCommunitiesSilver.getDisplayName();
            }
            if(pojoTopCommunitiesBronze != null) {
                    // read pojo.top_communities.bronze.display_name
                    pojoTopCommunitiesBronzeDisplayName = pojoTopCommunitiesBronze.getDisplayName();
            }
        }
        // Runs only when the listener or invalidate bit is set and a listener exists; a null click
        // leaves the local value null, so the three views get their listeners removed.
        if ((dirtyFlags & 0x6L) != 0 && click != null) {
                // the wrapper is created once and reused on later rebinds
                if (clickListener == null) {
                    clickListener = new OnClickListenerImpl();
                }
                // setValue returns the wrapper itself for a non-null listener; the views keep the
                // same wrapper across passes, and a later listener only changes what the wrapper
                // forwards to.
                clickAndroidViewViewOnClickListenerNull = clickListener.setValue(click);
        }
        // Reached only when the 0x5 block in this same pass found a rank other than "1".
        if ((dirtyFlags & 0x2008L) != 0) {
            if (pojoPrimaryCommunityRank != null) {
                // read pojo.primary_community.rank.equals("2")
                pojoPrimaryCommunityRank2 = pojoPrimaryCommunityRank.equals("2");
            }
            // 0x2000 and 0x8 are always set together, so both the message and the drawable below
            // get computed; the added bits only record whether the rank was "2".
            if((dirtyFlags & 0x2000L) != 0) {
                if(pojoPrimaryCommunityRank2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x8L) != 0) {
                if(pojoPrimaryCommunityRank2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Example: rank "2" gives the rank 2 message key, while rank "3", "7" or null gives
            // the rank 3 key.
            if ((dirtyFlags & 0x2000L) != 0) {

                    // read pojo.primary_community.rank.equals("2") ? @string/cp_topped_rank_2_message : @string/cp_topped_rank_3_message
                    pojoPrimaryCommunityRank2CpToppedRank2MessageCpToppedRank3Message = (pojoPrimaryCommunityRank2) ? "cp_topped_rank_2_message" : "cp_topped_rank_3_message";
            }
            // The same test picks the silver trophy for rank "2" and the bronze one otherwise,
            // loaded through AppCompatResources with ivTrophyGold's context.
            if ((dirtyFlags & 0x8L) != 0) {

                    // read pojo.primary_community.rank.equals("2") ? @drawable/ic_trophy_silver_2_topped : @drawable/ic_trophy_bronze_3_topped
                    pojoPrimaryCommunityRank1IvTrophyGoldAndroidAppCompatResourcesGetDrawableIvTrophyGoldContextR1DrawableIcTrophySilver2ToppedIvTrophyGoldContextR1DrawableIcTrophyBronze3Topped =
                        (pojoPrimaryCommunityRank2)
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivTrophyGold.getContext(), R.drawable.ic_trophy_silver_2_topped)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivTrophyGold.getContext(), R.drawable.ic_trophy_bronze_3_topped);
            }
        }
        // The final choice gives the gold drawable and the rank 1 key for "1", and otherwise the
        // values from the block above. For example, "1" gives gold, "2" gives silver, and anything
        // else gives bronze.
        if ((dirtyFlags & 0x5L) != 0) {
                // read pojo.primary_community.rank.equals("1") ? @drawable/ic_trophy_gold_1_topped : the rank 2 or 3 trophy
                pojoPrimaryCommunityRank1IvTrophyGoldAndroidAppCompatResourcesGetDrawableIvTrophyGoldContextR1DrawableIcTrophyGold1ToppedIvTrophyGoldContextR1DrawableIcTrophySilver2Topped =
                    (pojoPrimaryCommunityRank1)
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivTrophyGold.getContext(), R.drawable.ic_trophy_gold_1_topped)
                    : pojoPrimaryCommunityRank1IvTrophyGoldAndroidAppCompatResourcesGetDrawableIvTrophyGoldContextR1DrawableIcTrophySilver2ToppedIvTrophyGoldContextR1DrawableIcTrophyBronze3Topped;


                // read pojo.primary_community.rank.equals("1") ? @string/cp_topped_rank_1_message : the rank 2 or 3 message
                pojoToppedMessageKeyPojoPrimaryCommunityRank1CpToppedRank1MessagePastPerformanceCommunity0CpToppedRankXMessage = (pojoPrimaryCommunityRank1) ? "cp_topped_rank_1_message" : pojoPrimaryCommunityRank2CpToppedRank2MessageCpToppedRank3Message;
        }

        // Writes the values taken from the notification; tvToppedMessage gets a key passed to
        // setStringByKey rather than display text.
        if ((dirtyFlags & 0x5L) != 0) {

                this.flNotTopped.setVisibility(flNotToppedViewVISIBLEViewGONE);
                this.flTopped.setVisibility(flToppedViewVISIBLEViewGONE);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTrophyGold, pojoPrimaryCommunityRank1IvTrophyGoldAndroidAppCompatResourcesGetDrawableIvTrophyGoldContextR1DrawableIcTrophyGold1ToppedIvTrophyGoldContextR1DrawableIcTrophySilver2Topped);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, pojoPrimaryCommunityRank);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityName, pojoPrimaryCommunityDisplayName);
                    com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvToppedMessage, pojoToppedMessageKeyPojoPrimaryCommunityRank1CpToppedRank1MessagePastPerformanceCommunity0CpToppedRankXMessage, false, null, false);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrophyBronze3, pojoTopCommunitiesBronzeDisplayName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrophyGold1, pojoTopCommunitiesGoldDisplayName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrophySilver2, pojoTopCommunitiesSilverDisplayName);
        }
        // The same listener, or null, goes to the close icon and to both action buttons, so it
        // must tell them apart by the view it receives.
        if ((dirtyFlags & 0x6L) != 0) {

                this.ivBtnClose.setOnClickListener(clickAndroidViewViewOnClickListenerNull);
                this.tvBtnDone1.setOnClickListener(clickAndroidViewViewOnClickListenerNull);
                this.tvToppedButton.setOnClickListener(clickAndroidViewViewOnClickListenerNull);
        }
        // Only the invalidate bit reaches this block, so these fonts and keys are applied once per
        // invalidateAll and not on setter calls. tvBtnDoneBottom, tvCommunityName and
        // tvToppedMessage get only a font here; the last two take their text from the notification
        // block.
        if ((dirtyFlags & 0x4L) != 0) {

                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvToppedRewards, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
                com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvToppedRewards, "cp_topped_rewards", false, null, false);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvHowToRankTitle, com.garrotor.helper.binding.FontFamily.Medium);
                com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvHowToRankTitle, "cp_how_to_rank_title", false, null, false);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvHowToRankDescription, com.garrotor.helper.binding.FontFamily.NORMAL);
                com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvHowToRankDescription, "cp_how_to_rank_description", false, null, false);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvNotToppedSendGifts, com.garrotor.helper.binding.FontFamily.Medium);
                com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvNotToppedSendGifts, "cp_not_topped_how_to_send_gifts", false, null, false);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvNotToppedSendComments, com.garrotor.helper.binding.FontFamily.Medium);
                com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvNotToppedSendComments, "cp_not_topped_how_to_send_comments", false, null, false);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvNotToppedStream, com.garrotor.helper.binding.FontFamily.Medium);
                com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvNotToppedStream, "cp_not_topped_how_to_stream", false, null, false);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvBtnDone1, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
                com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvBtnDone1, "cp_not_topped_button_label", false, null, false);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvBtnDoneBottom, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvCommunityName, com.garrotor.helper.binding.FontFamily.Medium);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvToppedButton, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
                com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvToppedButton, "cp_topped_button_label", false, null, false);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvToppedMessage, com.garrotor.helper.binding.FontFamily.NORMAL);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the listener that clicks are forwarded to; it is replaced on each rebind that
         * carries a non-null listener.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returning null for a null listener lets the result go straight to setOnClickListener to
         * clear it.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Depends on value holding a listener; executeBindings hands the wrapper to views only
            // after a setValue call with a non-null one.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
