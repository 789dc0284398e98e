/*
 * Connects the inflated badge info layout to its Java fields and keeps seven included child
 * bindings in step with it. Static tables tell mapBindings which slot each included layout and
 * each id-tagged view goes into. The private constructor casts those slots into the parent's
 * fields and registers every child as a contained binding. mDirtyFlags is one word shared by all
 * methods: a whole-object change in a child sets that child's bit, invalidateAll sets bit 7, and
 * executeBindings clears the word and pushes pending work into all seven children. setVariable
 * accepts no variable id, so this layout has no expressions of its own to evaluate.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garrotor.BR;
import com.garrotor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds the lay_badge_info layout: slot 0 is the root, slots 1 to 7 the included layouts, and the
 * views found by id follow.
 */
public class LayBadgeInfoBindingImpl extends LayBadgeInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Room for 28 slots, the same count the public constructor passes to mapBindings, so both
        // describe one bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // Registers seven includes under parent slot 0, the root. The three arrays are read by
        // position, so the i-th layout name, slot index and layout resource belong together. For
        // example, the fourth entry puts user_live_status_button in slot 4.
        sIncludes.setIncludes(0,
            new String[] {"stats_button", "stats_button", "stats_button", "user_live_status_button", "row_display_community", "lay_profile_about", "row_search_new"},
            new int[] {1, 2, 3, 4, 5, 6, 7},
            new int[] {R.layout.stats_button, R.layout.stats_button, R.layout.stats_button, R.layout.user_live_status_button, R.layout.row_display_community, R.layout.lay_profile_about, R.layout.row_search_new});
        // Maps each resource id to its slot, 8 through 27, right after the include slots.
        // mapBindings stores the view carrying that id at that index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fab_message, 8);
        sViewsWithIds.put(R.id.fab_smile, 9);
        sViewsWithIds.put(R.id.fl_communities_primary_edit, 10);
        sViewsWithIds.put(R.id.interest_about, 11);
        sViewsWithIds.put(R.id.interest_age_arrived, 12);
        sViewsWithIds.put(R.id.interest_height, 13);
        sViewsWithIds.put(R.id.interest_school, 14);
        sViewsWithIds.put(R.id.iv_communities_following, 15);
        sViewsWithIds.put(R.id.iv_communities_primary, 16);
        sViewsWithIds.put(R.id.iv_communities_primary_edit, 17);
        sViewsWithIds.put(R.id.iv_dislike, 18);
        sViewsWithIds.put(R.id.iv_info_community_owner, 19);
        sViewsWithIds.put(R.id.iv_info_following_community, 20);
        sViewsWithIds.put(R.id.iv_info_primary_community, 21);
        sViewsWithIds.put(R.id.iv_like, 22);
        sViewsWithIds.put(R.id.tv_connect_insta, 23);
        sViewsWithIds.put(R.id.tv_edit, 24);
        sViewsWithIds.put(R.id.tv_follow, 25);
        sViewsWithIds.put(R.id.tv_info, 26);
        sViewsWithIds.put(R.id.tv_premium_membership, 27);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree once and returns a 28-element array, which the private
     * constructor unpacks.
     */
    public LayBadgeInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private LayBadgeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count, one per child binding, matching ids 0 to 6 in
        // onFieldChange. Arguments follow the parent constructor's parameter order, not slot
        // order, so slots 8 and 9 come before slot 5 here.
        super(bindingComponent, root, 7
                , (StatsButtonBinding) bindings[1]
                , (StatsButtonBinding) bindings[2]
                , (StatsButtonBinding) bindings[3]
                , (UserLiveStatusButtonBinding) bindings[4]
                , (FloatingActionButton) bindings[8]
                , (FloatingActionButton) bindings[9]
                , (RowDisplayCommunityBinding) bindings[5]
                , (FrameLayout) bindings[10]
                , (View) bindings[11]
                , (View) bindings[12]
                , (View) bindings[13]
                , (View) bindings[14]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[16]
                , (AppCompatImageView) bindings[17]
                , (AppCompatImageView) bindings[18]
                , (AppCompatImageView) bindings[19]
                , (AppCompatImageView) bindings[20]
                , (AppCompatImageView) bindings[21]
                , (AppCompatImageView) bindings[22]
                , (LayProfileAboutBinding) bindings[6]
                , (RowSearchNewBinding) bindings[7]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[26]
                , (AppCompatTextView) bindings[27]
        );
        // Clearing the root's tag removes the layout marker that mapBindings used, so setRootTag
        // can attach this binding to the root instead.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each child to this binding as its container, so a rebind the child requests is
        // routed through this parent.
        setContainedBinding(this.btDiamonds);
        setContainedBinding(this.btGifts);
        setContainedBinding(this.btLeaderboard);
        setContainedBinding(this.btStreamingStatus);
        setContainedBinding(this.flBtnPrimaryCommunity);
        setContainedBinding(this.layProfileAbout);
        setContainedBinding(this.profileView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment, not OR, so any child bits already set are replaced by the single
            // bit meaning "rebind everything".
            mDirtyFlags = 0x80L;
        }
        // Every child is forced to a full rebind too, before one pass is scheduled for this
        // binding.
        btDiamonds.invalidateAll();
        btGifts.invalidateAll();
        btLeaderboard.invalidateAll();
        btStreamingStatus.invalidateAll();
        flBtnPrimaryCommunity.invalidateAll();
        layProfileAbout.invalidateAll();
        profileView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of this binding's own flags is under its lock. The children are asked
        // afterwards, in field order, and the first one with pending work ends the search.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btDiamonds.hasPendingBindings()) {
            return true;
        }
        if (btGifts.hasPendingBindings()) {
            return true;
        }
        if (btLeaderboard.hasPendingBindings()) {
            return true;
        }
        if (btStreamingStatus.hasPendingBindings()) {
            return true;
        }
        if (flBtnPrimaryCommunity.hasPendingBindings()) {
            return true;
        }
        if (layProfileAbout.hasPendingBindings()) {
            return true;
        }
        if (profileView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is handed down to each child, so all eight bindings share one lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        btDiamonds.setLifecycleOwner(lifecycleOwner);
        btGifts.setLifecycleOwner(lifecycleOwner);
        btLeaderboard.setLifecycleOwner(lifecycleOwner);
        btStreamingStatus.setLifecycleOwner(lifecycleOwner);
        flBtnPrimaryCommunity.setLifecycleOwner(lifecycleOwner);
        layProfileAbout.setLifecycleOwner(lifecycleOwner);
        profileView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id matches the flag mapping below: 0 is btDiamonds, up to 6 for profileView. Any
        // other id returns false and sets no flag.
        switch (localFieldId) {
            case 0:
                return onChangeBtDiamonds((StatsButtonBinding) object, fieldId);
            case 1:
                return onChangeBtGifts((StatsButtonBinding) object, fieldId);
            case 2:
                return onChangeBtLeaderboard((StatsButtonBinding) object, fieldId);
            case 3:
                return onChangeBtStreamingStatus((UserLiveStatusButtonBinding) object, fieldId);
            case 4:
                return onChangeFlBtnPrimaryCommunity((RowDisplayCommunityBinding) object, fieldId);
            case 5:
                return onChangeLayProfileAbout((LayProfileAboutBinding) object, fieldId);
            case 6:
                return onChangeProfileView((RowSearchNewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBtDiamonds(StatsButtonBinding BtDiamonds, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty. A change to one named field
        // returns false and leaves the flags alone. For example, BR._all turns mDirtyFlags from 0
        // into 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBtGifts(StatsButtonBinding BtGifts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBtLeaderboard(StatsButtonBinding BtLeaderboard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBtStreamingStatus(UserLiveStatusButtonBinding BtStreamingStatus, int fieldId) {
        // Same rule as the other children, with bit 0x8 reserved for btStreamingStatus.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlBtnPrimaryCommunity(RowDisplayCommunityBinding FlBtnPrimaryCommunity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayProfileAbout(LayProfileAboutBinding LayProfileAbout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileView(RowSearchNewBinding ProfileView, int fieldId) {
        // Bit 0x40, the last child bit. Bit 0x80 is left for invalidateAll.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and causes a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every child is asked to run its own pending bindings, whichever bits were set, so child
        // views are current when this method returns.
        executeBindingsOn(btDiamonds);
        executeBindingsOn(btGifts);
        executeBindingsOn(btLeaderboard);
        executeBindingsOn(btStreamingStatus);
        executeBindingsOn(flBtnPrimaryCommunity);
        executeBindingsOn(layProfileAbout);
        executeBindingsOn(profileView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btDiamonds
        flag 1 (0x2L): btGifts
        flag 2 (0x4L): btLeaderboard
        flag 3 (0x8L): btStreamingStatus
        flag 4 (0x10L): flBtnPrimaryCommunity
        flag 5 (0x20L): layProfileAbout
        flag 6 (0x40L): profileView
        flag 7 (0x80L): null
    flag mapping end*/
}
