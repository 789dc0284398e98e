/*
 * Binds one row of monthly streamer stats. The row has a card whose background depends on the row
 * position, a month title, a daily diamond summary in a ComposeView, and eight included stat cards
 * whose values, titles and visibility come from a MonthStreamerStat and its Payment. Setters for
 * position, stats and click store the value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose inputs
 * changed. Bit 0x800 means a full rebind, and it alone drives the fixed styling of the cards. The
 * included card bindings are invalidated, given the lifecycle owner and executed together with
 * this row.
 */
package com.garrotor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.data.model.response.DailyDiamondSummary;
import com.garrotor.data.model.response.MonthStreamerStat;
import com.garrotor.data.model.response.Payment;
import com.garrotor.helper.binding.CustomBindingAdapter;
import com.garrotor.helper.binding.FontFamily;
import com.garrotor.main.settingmodule.view.StreamerStatsActKt;

/**
 * Beyond the views cast in the constructor and mDirtyFlags, this class keeps no state of its own;
 * the bound values mPosition, mStats and mClick are inherited fields written by the setters below.
 */
public class RowStreamerStatsBindingImpl extends RowStreamerStatsBinding  {

    /**
     * 17 is the size of the bindings array that mapBindings fills: indices 0 to 8 are views of
     * this layout and 9 to 16 are the included cards.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // View 2 hosts three copies of lay_streamer_stats at binding indices 9, 10 and 11; the
        // name, index and layout arrays must stay the same length and in step.
        sIncludes.setIncludes(2, 
            new String[] {"lay_streamer_stats", "lay_streamer_stats", "lay_streamer_stats"},
            new int[] {9, 10, 11},
            new int[] {com.garrotor.R.layout.lay_streamer_stats,
                com.garrotor.R.layout.lay_streamer_stats,
                com.garrotor.R.layout.lay_streamer_stats});
        // View 5, whose visibility follows whether the stats carry a Payment, hosts five more
        // copies at indices 12 to 16, giving the eight included bindings that the constructor
        // casts.
        sIncludes.setIncludes(5, 
            new String[] {"lay_streamer_stats", "lay_streamer_stats", "lay_streamer_stats", "lay_streamer_stats", "lay_streamer_stats"},
            new int[] {12, 13, 14, 15, 16},
            new int[] {com.garrotor.R.layout.lay_streamer_stats,
                com.garrotor.R.layout.lay_streamer_stats,
                com.garrotor.R.layout.lay_streamer_stats,
                com.garrotor.R.layout.lay_streamer_stats,
                com.garrotor.R.layout.lay_streamer_stats});
        // No views are collected by id alone, so every entry in bindings comes from a binding tag
        // or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView1 is the card whose background color and corner radius are set from the row
     * position.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * mboundView2 gets a fixed filled and outlined background on full rebinds and contains the
     * included cards at indices 9 to 11.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * mboundView5 is the payment section, shown only when the stats carry a Payment.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * Setting the visibility of a ConstraintLayout Group shows or hides every view it references
     * at once; here it follows the next-tier diamonds value and paid status.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView8;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root once and fills a 17-slot array with the tagged views and included
     * bindings that the private constructor then casts.
     */
    public RowStreamerStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The casts rely on the fixed index layout produced by mapBindings: index 4 must be the
     * ComposeView and 3, 6 and 7 the text views, so a layout change that shifts these indices
     * surfaces here as a ClassCastException.
     */
    private RowStreamerStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observed local fields, one per included card, matching the
        // localFieldId cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (com.garrotor.databinding.LayStreamerStatsBinding) bindings[12]
            , (com.garrotor.databinding.LayStreamerStatsBinding) bindings[13]
            , (com.garrotor.databinding.LayStreamerStatsBinding) bindings[14]
            , (com.garrotor.databinding.LayStreamerStatsBinding) bindings[16]
            , (com.garrotor.databinding.LayStreamerStatsBinding) bindings[15]
            , (com.garrotor.databinding.LayStreamerStatsBinding) bindings[11]
            , (com.garrotor.databinding.LayStreamerStatsBinding) bindings[10]
            , (com.garrotor.databinding.LayStreamerStatsBinding) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, leaving the
        // view's tag free.
        this.diamondEarningSummaryComposeView.setTag(null);
        // setContainedBinding makes each card route its rebind requests to this binding, so all
        // cards rebind in the same pass as the row.
        setContainedBinding(this.layCurrentMonthSalary);
        setContainedBinding(this.layDiamondsEarned);
        setContainedBinding(this.layDiamondsPendingCashout);
        setContainedBinding(this.layNextTierSalary);
        setContainedBinding(this.layTotalCashEarned);
        setContainedBinding(this.layTotalDaysOverHour);
        setContainedBinding(this.layTotalDiamonds);
        setContainedBinding(this.layTotalHours);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.tvMonth.setTag(null);
        this.tvNextTierGoal.setTag(null);
        this.tvNextTierGoalValue.setTag(null);
        // setRootTag stores this binding on the root view so it can be fetched back from that view
        // later.
        setRootTag(root);
        // Starts the first full bind; until this call mDirtyFlags still holds its all-ones start
        // value.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x800 rather than ORing it in, since the full-rebind bit already
     * makes every block in executeBindings run. It then invalidates each card so all of them
     * redraw in the same pass, and requests the rebind last.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        layTotalHours.invalidateAll();
        layTotalDiamonds.invalidateAll();
        layTotalDaysOverHour.invalidateAll();
        layCurrentMonthSalary.invalidateAll();
        layDiamondsEarned.invalidateAll();
        layDiamondsPendingCashout.invalidateAll();
        layTotalCashEarned.invalidateAll();
        layNextTierSalary.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the eight cards still has
     * pending bindings. Its own flags are checked under the lock, and the cards afterwards outside
     * it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layTotalHours.hasPendingBindings()) {
            return true;
        }
        if (layTotalDiamonds.hasPendingBindings()) {
            return true;
        }
        if (layTotalDaysOverHour.hasPendingBindings()) {
            return true;
        }
        if (layCurrentMonthSalary.hasPendingBindings()) {
            return true;
        }
        if (layDiamondsEarned.hasPendingBindings()) {
            return true;
        }
        if (layDiamondsPendingCashout.hasPendingBindings()) {
            return true;
        }
        if (layTotalCashEarned.hasPendingBindings()) {
            return true;
        }
        if (layNextTierSalary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id. An id not handled here returns false and changes nothing. A value of
     * the wrong type for a known id throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.position == variableId) {
            // A null Integer is accepted here; executeBindings reads it through safeUnbox as 0, so
            // it styles the row like the first one.
            setPosition((Integer) variable);
        }
        else if (BR.stats == variableId) {
            setStats((MonthStreamerStat) variable);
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
     * Each setter stores the value, sets its own dirty bit (0x100 position, 0x200 stats, 0x400
     * click) under the lock, notifies observers of that property and schedules a rebind; the views
     * change only when executeBindings runs.
     */
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * There is no equality check, so setting the same object again still marks 0x200 and reruns
     * every stats-driven view.
     */
    @Override
    public void setStats(@Nullable MonthStreamerStat Stats) {
        this.mStats = Stats;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.stats);
        super.requestRebind();
    }
    /**
     * Only layTotalDiamonds receives this listener, in the 0xc00 block of executeBindings.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Forwards the owner to each of the eight included cards so any lifecycle-aware bindings
     * inside them follow the same owner as this row.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layTotalHours.setLifecycleOwner(lifecycleOwner);
        this.layTotalDiamonds.setLifecycleOwner(lifecycleOwner);
        this.layTotalDaysOverHour.setLifecycleOwner(lifecycleOwner);
        this.layCurrentMonthSalary.setLifecycleOwner(lifecycleOwner);
        this.layDiamondsEarned.setLifecycleOwner(lifecycleOwner);
        this.layDiamondsPendingCashout.setLifecycleOwner(lifecycleOwner);
        this.layTotalCashEarned.setLifecycleOwner(lifecycleOwner);
        this.layNextTierSalary.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the observed field index; 0 to 7 each map to one card, and any other id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayTotalCashEarned((com.garrotor.databinding.LayStreamerStatsBinding) object, fieldId);
            case 1 :
                return onChangeLayNextTierSalary((com.garrotor.databinding.LayStreamerStatsBinding) object, fieldId);
            case 2 :
                return onChangeLayDiamondsPendingCashout((com.garrotor.databinding.LayStreamerStatsBinding) object, fieldId);
            case 3 :
                return onChangeLayTotalDaysOverHour((com.garrotor.databinding.LayStreamerStatsBinding) object, fieldId);
            case 4 :
                return onChangeLayCurrentMonthSalary((com.garrotor.databinding.LayStreamerStatsBinding) object, fieldId);
            case 5 :
                return onChangeLayTotalHours((com.garrotor.databinding.LayStreamerStatsBinding) object, fieldId);
            case 6 :
                return onChangeLayDiamondsEarned((com.garrotor.databinding.LayStreamerStatsBinding) object, fieldId);
            case 7 :
                return onChangeLayTotalDiamonds((com.garrotor.databinding.LayStreamerStatsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to BR._all, a whole-object change of its card, by setting
     * that card's bit (0x1 to 0x80) and returning true; other field ids return false.
     * executeBindings clears these bits with the rest but tests none of them, and each card is
     * brought up to date by executeBindingsOn at its end.
     */
    private boolean onChangeLayTotalCashEarned(com.garrotor.databinding.LayStreamerStatsBinding LayTotalCashEarned, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayNextTierSalary(com.garrotor.databinding.LayStreamerStatsBinding LayNextTierSalary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayDiamondsPendingCashout(com.garrotor.databinding.LayStreamerStatsBinding LayDiamondsPendingCashout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayTotalDaysOverHour(com.garrotor.databinding.LayStreamerStatsBinding LayTotalDaysOverHour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayCurrentMonthSalary(com.garrotor.databinding.LayStreamerStatsBinding LayCurrentMonthSalary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayTotalHours(com.garrotor.databinding.LayStreamerStatsBinding LayTotalHours, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayDiamondsEarned(com.garrotor.databinding.LayStreamerStatsBinding LayDiamondsEarned, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayTotalDiamonds(com.garrotor.databinding.LayStreamerStatsBinding LayTotalDiamonds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Derives every value from one snapshot of the three variables, then writes views in blocks
     * gated by masks. The masks are 0x900 for position, 0xa00 for stats, 0xc00 for click, and
     * 0x800 alone for fixed styling. Each mask includes the full-rebind bit, so a full rebind runs
     * all blocks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals hold the variables so every block below sees one consistent value even if a
        // setter runs meanwhile.
        java.lang.Integer position = mPosition;
        MonthStreamerStat stats = mStats;
        View.OnClickListener click = mClick;
        boolean positionIsZero = false;
        java.lang.String cardBackgroundColor = null;

        // 0x900 is the position bit plus the full-rebind bit. Example: position 0 or null gives
        // positionIsZero true and the color "#F0E0FE"; position 3 gives false and "#FFD6FD".
        if ((dirtyFlags & 0x900L) != 0) {
            // read safeUnbox(position) == 0
            positionIsZero = ViewDataBinding.safeUnbox(position) == 0;
            if ((dirtyFlags & 0x900L) != 0) {
                if (positionIsZero) {
                        // The high bits set in this method record which side of a test was taken,
                        // only in the local copy; they never reach mDirtyFlags.
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // the first row uses its own card color
            cardBackgroundColor = positionIsZero ? "#F0E0FE" : "#FFD6FD";
        }

        int statsReceivedDiamonds = 0;
        boolean statsIsExpanded = false;
        boolean statsIsPaidStreamer = false;
        java.lang.String statsTitle = null;
        java.lang.String statsStreamedOverOneHours = null;
        java.lang.String statsReceivedDiamondsText = null;
        Payment statsPayment = null;
        DailyDiamondSummary statsDailyDiamondSummary = null;
        java.lang.String statsStreamedHours = null;
        boolean showDropDown = false;
        int summaryVisibility = 0;
        java.lang.String totalHoursTitleKey = null;
        boolean paymentIsNull = false;
        int paymentSectionVisibility = 0;
        java.lang.String totalPendingCashoutInUsd = null;
        java.lang.String thisMonthReceivedInUsd = null;
        java.lang.String salaryInUsd = null;
        java.lang.String nextTierSalary = null;
        java.lang.String nextTierDiamonds = null;
        java.lang.String totalEarnedInUsd = null;
        boolean pendingCashoutIsNull = false;
        boolean thisMonthReceivedIsNull = false;
        boolean salaryIsNull = false;
        boolean nextTierSalaryIsNull = false;
        boolean nextTierDiamondsIsNull = false;
        boolean totalEarnedIsNull = false;
        int pendingCashoutVisibility = 0;
        int diamondsEarnedVisibility = 0;
        int totalCashEarnedVisibility = 0;

        // 0xa00 is the stats bit plus the full-rebind bit. With stats null every value keeps its
        // default: zero diamonds, not expanded, not paid and no payment. The summary, payment
        // section and all payment cards then end up GONE.
        if ((dirtyFlags & 0xa00L) != 0) {

                if (stats != null) {
                    statsReceivedDiamonds = stats.getReceived_diamonds();
                    statsIsExpanded = stats.isExpanded();
                    statsIsPaidStreamer = stats.isPaidStreamer();
                    statsTitle = stats.getTitle();
                    statsStreamedOverOneHours = stats.streamedOverOneHours();
                    statsReceivedDiamondsText = stats.receivedDiamonds();
                    statsPayment = stats.getPayment();
                    statsDailyDiamondSummary = stats.getDailyDiamondSummary();
                    statsStreamedHours = stats.streamedHours();
                }

                if ((dirtyFlags & 0xa00L) != 0) {
                    if (statsIsExpanded) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0xa00L) != 0) {
                    if (statsIsPaidStreamer) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }

                // the drop down is offered only when diamonds were received
                showDropDown = statsReceivedDiamonds > 0;
                // The ComposeView holding the daily summary is removed from layout, not only made
                // invisible, while the row is collapsed.
                summaryVisibility = statsIsExpanded ? View.VISIBLE : View.GONE;
                // This is the only card title chosen per row, by paid status; the other card
                // titles are fixed in the 0x800 block.
                totalHoursTitleKey = statsIsPaidStreamer ? "streamers_stats_total_hours_streamed" : "non_elite_streamers_stats_total_hours_streamed";
                paymentIsNull = statsPayment == null;
                if ((dirtyFlags & 0xa00L) != 0) {
                    if (showDropDown) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0xa00L) != 0) {
                    if (paymentIsNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // A null payment leaves all six strings null, which drives every payment-card
                // visibility below to GONE.
                if (statsPayment != null) {
                    totalPendingCashoutInUsd = statsPayment.getTotal_pending_cashout_diamonds_in_usd();
                    thisMonthReceivedInUsd = statsPayment.getThis_month_received_diamonds_in_usd();
                    salaryInUsd = statsPayment.getSalary_in_usd();
                    nextTierSalary = statsPayment.getNext_tier_salary();
                    nextTierDiamonds = statsPayment.getNext_tier_diamonds();
                    totalEarnedInUsd = statsPayment.getTotal_earned_in_usd();
                }

                paymentSectionVisibility = paymentIsNull ? View.GONE : View.VISIBLE;
                // Each null check feeds one visibility. Pending cashout, month diamonds and total
                // earned hide on their own null alone, while salary, next-tier salary and
                // next-tier diamonds also depend on paid status below.
                pendingCashoutIsNull = totalPendingCashoutInUsd == null;
                thisMonthReceivedIsNull = thisMonthReceivedInUsd == null;
                salaryIsNull = salaryInUsd == null;
                nextTierSalaryIsNull = nextTierSalary == null;
                nextTierDiamondsIsNull = nextTierDiamonds == null;
                totalEarnedIsNull = totalEarnedInUsd == null;
                if ((dirtyFlags & 0xa00L) != 0) {
                    if (pendingCashoutIsNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xa00L) != 0) {
                    if (thisMonthReceivedIsNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xa00L) != 0) {
                    if (salaryIsNull) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0xa00L) != 0) {
                    if (nextTierSalaryIsNull) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0xa00L) != 0) {
                    if (nextTierDiamondsIsNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xa00L) != 0) {
                    if (totalEarnedIsNull) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }

                pendingCashoutVisibility = pendingCashoutIsNull ? View.GONE : View.VISIBLE;
                diamondsEarnedVisibility = thisMonthReceivedIsNull ? View.GONE : View.VISIBLE;
                totalCashEarnedVisibility = totalEarnedIsNull ? View.GONE : View.VISIBLE;
        }

        boolean notPaidStreamer = false;
        // only needed where one of salary, next tier salary or next tier diamonds is present
        if ((dirtyFlags & 0x4010010000L) != 0) {
            notPaidStreamer = !statsIsPaidStreamer;
        }

        int currentMonthSalaryVisibility = 0;
        int nextTierGroupVisibility = 0;
        int nextTierSalaryVisibility = 0;

        // Each of these shows only when its value is present and the streamer is paid. Example: a
        // paid streamer with salary present and next-tier diamonds null gives
        // hideCurrentMonthSalary false, so VISIBLE, and hideNextTierGroup true, so the Group is
        // GONE. The same row for an unpaid streamer also hides the salary card.
        if ((dirtyFlags & 0xa00L) != 0) {
            boolean hideNextTierGroup = nextTierDiamondsIsNull ? true : notPaidStreamer;
            boolean hideNextTierSalary = nextTierSalaryIsNull ? true : notPaidStreamer;
            boolean hideCurrentMonthSalary = salaryIsNull ? true : notPaidStreamer;
            if ((dirtyFlags & 0xa00L) != 0) {
                if (hideNextTierGroup) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xa00L) != 0) {
                if (hideNextTierSalary) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0xa00L) != 0) {
                if (hideCurrentMonthSalary) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            currentMonthSalaryVisibility = hideCurrentMonthSalary ? View.GONE : View.VISIBLE;
            nextTierGroupVisibility = hideNextTierGroup ? View.GONE : View.VISIBLE;
            nextTierSalaryVisibility = hideNextTierSalary ? View.GONE : View.VISIBLE;
        }

        // Pushes every stats-derived value into the views; the cards receive plain setters and
        // apply them when executeBindingsOn runs at the end.
        if ((dirtyFlags & 0xa00L) != 0) {
            // The summary is handed to the ComposeView even when it is null or the view is GONE.
            StreamerStatsActKt.setDiamondEarningSummary(this.diamondEarningSummaryComposeView, statsDailyDiamondSummary);
            this.diamondEarningSummaryComposeView.setVisibility(summaryVisibility);
            this.layCurrentMonthSalary.setValue(salaryInUsd);
            this.layCurrentMonthSalary.getRoot().setVisibility(currentMonthSalaryVisibility);
            this.layDiamondsEarned.setValue(thisMonthReceivedInUsd);
            this.layDiamondsEarned.getRoot().setVisibility(diamondsEarnedVisibility);
            this.layDiamondsPendingCashout.setValue(totalPendingCashoutInUsd);
            this.layDiamondsPendingCashout.getRoot().setVisibility(pendingCashoutVisibility);
            this.layNextTierSalary.setValue(nextTierSalary);
            this.layNextTierSalary.getRoot().setVisibility(nextTierSalaryVisibility);
            this.layTotalCashEarned.setValue(totalEarnedInUsd);
            this.layTotalCashEarned.getRoot().setVisibility(totalCashEarnedVisibility);
            this.layTotalDaysOverHour.setValue(statsStreamedOverOneHours);
            // layTotalDiamonds gets the expanded state and the drop-down flag as well as its text,
            // so the card can reflect both the row's isExpanded and whether any diamonds were
            // received.
            this.layTotalDiamonds.setIsExpanded(statsIsExpanded);
            this.layTotalDiamonds.setShowDropDown(showDropDown);
            this.layTotalDiamonds.setValue(statsReceivedDiamondsText);
            this.layTotalHours.setTitleKey(totalHoursTitleKey);
            this.layTotalHours.setValue(statsStreamedHours);
            // Hiding mboundView5 removes the whole payment section at once when Payment is null,
            // on top of the per-card visibilities.
            this.mboundView5.setVisibility(paymentSectionVisibility);
            this.mboundView8.setVisibility(nextTierGroupVisibility);
            // A null title or goal value clears the text view rather than keeping the previous
            // row's text.
            TextViewBindingAdapter.setText(this.tvMonth, statsTitle);
            TextViewBindingAdapter.setText(this.tvNextTierGoalValue, nextTierDiamonds);
        }
        // Only the full-rebind bit runs this block. Fixed colors, titles, logos and fonts are
        // therefore set once after construction or invalidateAll, not on each variable change.
        if ((dirtyFlags & 0x800L) != 0) {
            this.layCurrentMonthSalary.setBgColor("#FAFAFA");
            this.layCurrentMonthSalary.setStrokeColor("#E6E6E6");
            this.layCurrentMonthSalary.setTitleKey("streamers_stats_current_salary_title");
            this.layDiamondsEarned.setBgColor("#FAFAFA");
            this.layDiamondsEarned.setStrokeColor("#E6E6E6");
            this.layDiamondsEarned.setTitleKey("streamers_stats_diamond_earned_title");
            this.layDiamondsPendingCashout.setBgColor("#FAFAFA");
            this.layDiamondsPendingCashout.setStrokeColor("#E6E6E6");
            this.layDiamondsPendingCashout.setTitleKey("streamers_stats_pending_cashout_title");
            this.layNextTierSalary.setBgColor("#F7FFFF");
            this.layNextTierSalary.setStrokeColor("#CEF3FF");
            this.layNextTierSalary.setTitleKey("streamers_stats_next_tier_salary_title");
            this.layTotalCashEarned.setBgColor("#EFFFFF");
            this.layTotalCashEarned.setStrokeColor("#1EB1DF");
            this.layTotalCashEarned.setTitleKey("streamers_stats_earned_cashout_title");
            this.layTotalDaysOverHour.setBgColor("#FBF7FF");
            // Drawables are loaded through AppCompatResources from the root's context, which also
            // resolves vector drawables on older platform versions.
            this.layTotalDaysOverHour.setLogo(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_calendar));
            this.layTotalDaysOverHour.setStrokeColor("#F0E0FE");
            this.layTotalDaysOverHour.setTitleKey("streamers_stats_days_streamed_over_hour");
            this.layTotalDiamonds.setBgColor("#FBF7FF");
            this.layTotalDiamonds.setLogo(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_diamond));
            this.layTotalDiamonds.setStrokeColor("#F0E0FE");
            this.layTotalDiamonds.setTitleKey("streamers_stats_total_diamonds_received");
            this.layTotalHours.setBgColor("#FBF7FF");
            this.layTotalHours.setLogo(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_time));
            this.layTotalHours.setStrokeColor("#F0E0FE");
            // The stroke width and corner radius are read from resources at bind time, so they
            // follow the device's density.
            CustomBindingAdapter.setBackground(this.mboundView2, "#ffffff", "#DFBBFF", this.mboundView2.getResources().getDimension(R.dimen._1sdp), this.mboundView2.getResources().getDimension(R.dimen._13sdp));
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvMonth, FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvNextTierGoal, FontFamily.SEMI_BOLD);
            // The goal title is looked up by key at bind time rather than bound to a variable, so
            // it is refreshed only on a full rebind.
            CustomBindingAdapter.setStringByKey(this.tvNextTierGoal, "streamers_stats_next_tier_diamond_title", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvNextTierGoalValue, FontFamily.SEMI_BOLD);
        }
        // 0xc00 is the click bit plus the full-rebind bit; a null listener is passed on as is.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.layTotalDiamonds.setClick(click);
        }
        // Runs when position changes or on a full rebind. cardBackgroundColor was computed under
        // the same 0x900 mask, so it is never the null default here.
        if ((dirtyFlags & 0x900L) != 0) {

            // No stroke is drawn here (null stroke color and 0 width), only a fill with a fixed
            // corner radius.
            CustomBindingAdapter.setBackground(this.mboundView1, cardBackgroundColor, null, 0f, this.mboundView1.getResources().getDimension(R.dimen._15sdp));
        }
        // The cards run last, so the values just set on them reach their views in this same pass.
        executeBindingsOn(layTotalHours);
        executeBindingsOn(layTotalDiamonds);
        executeBindingsOn(layTotalDaysOverHour);
        executeBindingsOn(layCurrentMonthSalary);
        executeBindingsOn(layDiamondsEarned);
        executeBindingsOn(layDiamondsPendingCashout);
        executeBindingsOn(layTotalCashEarned);
        executeBindingsOn(layNextTierSalary);
    }
}
