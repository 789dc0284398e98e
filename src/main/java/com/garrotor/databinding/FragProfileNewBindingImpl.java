/*
 * Implements the binding for the new profile screen. It maps 103 view slots once, then records in
 * a 28-bit dirty mask which of its 13 variables and 14 included bindings changed. Each setter
 * stores its value, sets its bit under the object lock, notifies observers and requests a rebind.
 * An include sets its bit through onFieldChange when it changes as a whole. executeBindings takes
 * and clears the mask, runs only the blocks whose mask matches, pushes values into this layout's
 * views and into the includes, and then runs each include's pending bindings. invalidateAll and
 * setLifecycleOwner are forwarded to all 14 includes, and hasPendingBindings checks all of them.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.data.model.response.Community;
import com.garrotor.data.model.response.ProfileQuestionsResModel;
import com.garrotor.helper.widgets.CustomToolbarNew;
import com.garrotor.helper.widgets.InterestView;
import com.garrotor.main.profile.pojo.GifterUser;
import com.garrotor.main.profile.pojo.User;
import com.garrotor.main.profile.view.ProfileLikedListener;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds the frag_profile_new layout: slot 0 is the root, slots 1 to 14 the included layouts, the
 * views found by id follow, and slots 100 to 102 are rows that hold included layouts. The user
 * fills the profile card (name, pictures), the about row and the follow button; the click handler
 * reaches the buttons.
 */
public class FragProfileNewBindingImpl extends FragProfileNewBinding {

    /**
     * Holds which includes sit inside which container slot; it is built once in the static block
     * and shared by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views found by id rather than by binding tag; it is also shared
     * by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size, 103, must match the slot count the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(103);
        // Each included layout is mapped under the view that holds it: the profile card and the
        // about and Q&A sections under slot 102, the stats under 100, the stats buttons under 101.
        sIncludes.setIncludes(20,
            new String[] {"user_live_status_button"},
            new int[] {5},
            new int[] {R.layout.user_live_status_button});
        // Slot 22 is cl_profile, which holds lay_vh_profile at slot 13.
        sIncludes.setIncludes(22,
            new String[] {"lay_vh_profile"},
            new int[] {13},
            new int[] {R.layout.lay_vh_profile});
        // Slot 29 is fl_primary_community, which holds the community row at slot 6.
        sIncludes.setIncludes(29,
            new String[] {"row_display_community"},
            new int[] {6},
            new int[] {R.layout.row_display_community});
        // The three arrays are parallel: the nth name, slot and layout id describe one include.
        // Here the slots run 10, 11, 9, 12, not in ascending order.
        sIncludes.setIncludes(100,
            new String[] {"lay_stats", "lay_stats", "lay_stats", "lay_stats"},
            new int[] {10, 11, 9, 12},
            new int[] {R.layout.lay_stats, R.layout.lay_stats, R.layout.lay_stats, R.layout.lay_stats});
        sIncludes.setIncludes(101,
            new String[] {"stats_button", "stats_button", "stats_button", "stats_button"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.stats_button, R.layout.stats_button, R.layout.stats_button, R.layout.stats_button});
        sIncludes.setIncludes(102,
            new String[] {"row_search_new", "lay_profile_about", "lay_profile_qa"},
            new int[] {14, 7, 8},
            new int[] {R.layout.row_search_new, R.layout.lay_profile_about, R.layout.lay_profile_qa});
        // Covers every id'd view the fields need, including views with no expression, so the base
        // class receives each one from the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cg_profile_tags, 15);
        sViewsWithIds.put(R.id.cl_communities_owned, 16);
        sViewsWithIds.put(R.id.cl_following_communities, 17);
        sViewsWithIds.put(R.id.cl_instagram, 18);
        sViewsWithIds.put(R.id.cl_like_dislike, 19);
        sViewsWithIds.put(R.id.cl_live_streaming_status, 20);
        sViewsWithIds.put(R.id.cl_primary_community, 21);
        sViewsWithIds.put(R.id.cl_profile, 22);
        sViewsWithIds.put(R.id.cl_profile_tags, 23);
        sViewsWithIds.put(R.id.compose_view, 24);
        sViewsWithIds.put(R.id.fab_message, 25);
        sViewsWithIds.put(R.id.fab_smile, 26);
        sViewsWithIds.put(R.id.fl_communities_following, 27);
        sViewsWithIds.put(R.id.fl_communities_primary_edit, 28);
        sViewsWithIds.put(R.id.fl_primary_community, 29);
        sViewsWithIds.put(R.id.fl_root, 30);
        sViewsWithIds.put(R.id.gl_end, 31);
        sViewsWithIds.put(R.id.gl_start, 32);
        sViewsWithIds.put(R.id.gr_insta, 33);
        sViewsWithIds.put(R.id.gr_moments, 34);
        sViewsWithIds.put(R.id.gr_premium, 35);
        sViewsWithIds.put(R.id.gr_profile_stats, 36);
        sViewsWithIds.put(R.id.gr_summary, 37);
        sViewsWithIds.put(R.id.interest_about, 38);
        sViewsWithIds.put(R.id.interest_age, 39);
        sViewsWithIds.put(R.id.interest_age_arrived, 40);
        sViewsWithIds.put(R.id.interest_body_type, 41);
        sViewsWithIds.put(R.id.interest_drink, 42);
        sViewsWithIds.put(R.id.interest_education, 43);
        sViewsWithIds.put(R.id.interest_ethnicity, 44);
        sViewsWithIds.put(R.id.interest_faith, 45);
        sViewsWithIds.put(R.id.interest_has_children, 46);
        sViewsWithIds.put(R.id.interest_height, 47);
        sViewsWithIds.put(R.id.interest_income, 48);
        sViewsWithIds.put(R.id.interest_interests, 49);
        sViewsWithIds.put(R.id.interest_languages, 50);
        sViewsWithIds.put(R.id.interest_like_kids_in_future, 51);
        sViewsWithIds.put(R.id.interest_marital_status, 52);
        sViewsWithIds.put(R.id.interest_preferred_ethnicity, 53);
        sViewsWithIds.put(R.id.interest_school, 54);
        sViewsWithIds.put(R.id.interest_smoke, 55);
        sViewsWithIds.put(R.id.interest_sports, 56);
        sViewsWithIds.put(R.id.iv_btn_community_owner, 57);
        sViewsWithIds.put(R.id.iv_btn_profile_tag, 58);
        sViewsWithIds.put(R.id.iv_close_tags, 59);
        sViewsWithIds.put(R.id.iv_communities_following, 60);
        sViewsWithIds.put(R.id.iv_communities_primary, 61);
        sViewsWithIds.put(R.id.iv_communities_primary_edit, 62);
        sViewsWithIds.put(R.id.iv_dislike, 63);
        sViewsWithIds.put(R.id.iv_info_community_owner, 64);
        sViewsWithIds.put(R.id.iv_info_following_community, 65);
        sViewsWithIds.put(R.id.iv_info_primary_community, 66);
        sViewsWithIds.put(R.id.iv_like, 67);
        sViewsWithIds.put(R.id.iv_online, 68);
        sViewsWithIds.put(R.id.lay_profile_viewer_qa, 69);
        sViewsWithIds.put(R.id.ll_communities, 70);
        sViewsWithIds.put(R.id.ll_community_owner, 71);
        sViewsWithIds.put(R.id.ll_following_communities, 72);
        sViewsWithIds.put(R.id.ll_primary_community, 73);
        sViewsWithIds.put(R.id.ll_smile_message, 74);
        sViewsWithIds.put(R.id.progress_bar, 75);
        sViewsWithIds.put(R.id.rv_communities_following, 76);
        sViewsWithIds.put(R.id.rv_communities_owned, 77);
        sViewsWithIds.put(R.id.rv_insta_pics, 78);
        sViewsWithIds.put(R.id.shimmer, 79);
        sViewsWithIds.put(R.id.toolbar, 80);
        sViewsWithIds.put(R.id.tv_connect_insta, 81);
        sViewsWithIds.put(R.id.tv_edit, 82);
        sViewsWithIds.put(R.id.tv_follow, 83);
        sViewsWithIds.put(R.id.tv_last_online, 84);
        sViewsWithIds.put(R.id.tv_no_following_communities, 85);
        sViewsWithIds.put(R.id.tv_no_primary_community, 86);
        sViewsWithIds.put(R.id.tv_premium_membership, 87);
        sViewsWithIds.put(R.id.tv_xs_instagram, 88);
        sViewsWithIds.put(R.id.view_divider, 89);
        sViewsWithIds.put(R.id.view_divider1, 90);
        sViewsWithIds.put(R.id.view_divider2, 91);
        sViewsWithIds.put(R.id.view_divider3, 92);
        sViewsWithIds.put(R.id.view_divider4, 93);
        sViewsWithIds.put(R.id.view_divider5, 94);
        sViewsWithIds.put(R.id.view_divider_about_me, 95);
        sViewsWithIds.put(R.id.view_divider_moments, 96);
        sViewsWithIds.put(R.id.view_divider_summary, 97);
        sViewsWithIds.put(R.id.view_profile_pic, 98);
        sViewsWithIds.put(R.id.view_stats, 99);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The three rows that hold includes are used here only to clear their tags.
     */
    @NonNull
    private final LinearLayout mboundView100;
    @NonNull
    private final LinearLayout mboundView101;
    @NonNull
    private final LinearLayout mboundView102;

    public FragProfileNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree into a 103-entry array, using sIncludes for include slots and
        // sViewsWithIds for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 103, sIncludes, sViewsWithIds));
    }

    private FragProfileNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 observed local fields, one per include. Their ids 0 to 13 are the cases in
        // onFieldChange and the low bits 0x1 to 0x2000 of the mask.
        super(bindingComponent, root, 14
                , (StatsButtonBinding) bindings[1]
                , (StatsButtonBinding) bindings[2]
                , (StatsButtonBinding) bindings[3]
                , (StatsButtonBinding) bindings[4]
                , (UserLiveStatusButtonBinding) bindings[5]
                , (ChipGroup) bindings[15]
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[18]
                , (ConstraintLayout) bindings[19]
                , (ConstraintLayout) bindings[20]
                , (ConstraintLayout) bindings[21]
                , (ConstraintLayout) bindings[22]
                , (ConstraintLayout) bindings[23]
                , (ComposeView) bindings[24]
                , (FloatingActionButton) bindings[25]
                , (FloatingActionButton) bindings[26]
                , (RowDisplayCommunityBinding) bindings[6]
                , (FrameLayout) bindings[27]
                , (FrameLayout) bindings[28]
                , (FrameLayout) bindings[29]
                , (FrameLayout) bindings[30]
                , (Guideline) bindings[31]
                , (Guideline) bindings[32]
                , (Group) bindings[33]
                , (Group) bindings[34]
                , (Group) bindings[35]
                , (Group) bindings[36]
                , (Group) bindings[37]
                , (InterestView) bindings[38]
                , (InterestView) bindings[39]
                , (InterestView) bindings[40]
                , (InterestView) bindings[41]
                , (InterestView) bindings[42]
                , (InterestView) bindings[43]
                , (InterestView) bindings[44]
                , (InterestView) bindings[45]
                , (InterestView) bindings[46]
                , (InterestView) bindings[47]
                , (InterestView) bindings[48]
                , (InterestView) bindings[49]
                , (InterestView) bindings[50]
                , (InterestView) bindings[51]
                , (InterestView) bindings[52]
                , (InterestView) bindings[53]
                , (InterestView) bindings[54]
                , (InterestView) bindings[55]
                , (InterestView) bindings[56]
                , (ImageView) bindings[57]
                , (ImageView) bindings[58]
                , (AppCompatImageView) bindings[59]
                , (AppCompatImageView) bindings[60]
                , (ImageView) bindings[61]
                , (ImageView) bindings[62]
                , (AppCompatImageView) bindings[63]
                , (ImageView) bindings[64]
                , (AppCompatImageView) bindings[65]
                , (ImageView) bindings[66]
                , (AppCompatImageView) bindings[67]
                , (AppCompatImageView) bindings[68]
                , (LayProfileAboutBinding) bindings[7]
                , (LayProfileQaBinding) bindings[8]
                , (ComposeView) bindings[69]
                , (LayStatsBinding) bindings[9]
                , (LayStatsBinding) bindings[10]
                , (LayStatsBinding) bindings[11]
                , (LayStatsBinding) bindings[12]
                , (LayVhProfileBinding) bindings[13]
                , (LinearLayout) bindings[70]
                , (LinearLayout) bindings[71]
                , (LinearLayout) bindings[72]
                , (LinearLayout) bindings[73]
                , (LinearLayout) bindings[74]
                , (RowSearchNewBinding) bindings[14]
                , (View) bindings[75]
                , (RecyclerView) bindings[76]
                , (RecyclerView) bindings[77]
                , (RecyclerView) bindings[78]
                , (ShimmerFrameLayout) bindings[79]
                , (CustomToolbarNew) bindings[80]
                , (AppCompatTextView) bindings[81]
                , (TextView) bindings[82]
                , (AppCompatTextView) bindings[83]
                , (MaterialTextView) bindings[84]
                , (AppCompatTextView) bindings[85]
                , (AppCompatTextView) bindings[86]
                , (TextView) bindings[87]
                , (AppCompatTextView) bindings[88]
                , (View) bindings[89]
                , (View) bindings[90]
                , (View) bindings[91]
                , (View) bindings[92]
                , (View) bindings[93]
                , (View) bindings[94]
                , (View) bindings[95]
                , (View) bindings[96]
                , (View) bindings[97]
                , (View) bindings[98]
                , (View) bindings[99]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapping.
        this.mboundView0.setTag(null);
        this.mboundView100 = (LinearLayout) bindings[100];
        this.mboundView100.setTag(null);
        this.mboundView101 = (LinearLayout) bindings[101];
        this.mboundView101.setTag(null);
        this.mboundView102 = (LinearLayout) bindings[102];
        this.mboundView102.setTag(null);
        // These three containers hold includes, so their mapping tags are cleared as well.
        this.clLiveStreamingStatus.setTag(null);
        this.clProfile.setTag(null);
        this.flPrimaryCommunity.setTag(null);
        // Registers this binding as the container of each include, so a rebind that an include
        // requests is handled through this binding.
        setContainedBinding(this.btCommunity);
        setContainedBinding(this.btDiamonds);
        setContainedBinding(this.btGifts);
        setContainedBinding(this.btLeaderboard);
        setContainedBinding(this.btStreamingStatus);
        setContainedBinding(this.flBtnPrimaryCommunity);
        setContainedBinding(this.layProfileAbout);
        setContainedBinding(this.layProfileQa);
        setContainedBinding(this.layStatsDiamonds);
        setContainedBinding(this.layStatsFans);
        setContainedBinding(this.layStatsFollowing);
        setContainedBinding(this.layStatsStreamed);
        setContainedBinding(this.layVhMoments);
        setContainedBinding(this.profileView);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with bit 27 alone. Each mask in executeBindings
            // contains 0x8000000, so this single bit re-runs every block.
            mDirtyFlags = 0x8000000L;
        }
        // Each include is invalidated too, so a full refresh reaches the nested layouts as well as
        // this one.
        btCommunity.invalidateAll();
        btDiamonds.invalidateAll();
        btGifts.invalidateAll();
        btLeaderboard.invalidateAll();
        btStreamingStatus.invalidateAll();
        flBtnPrimaryCommunity.invalidateAll();
        layProfileAbout.invalidateAll();
        layProfileQa.invalidateAll();
        layStatsDiamonds.invalidateAll();
        layStatsFans.invalidateAll();
        layStatsFollowing.invalidateAll();
        layStatsStreamed.invalidateAll();
        layVhMoments.invalidateAll();
        profileView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own bits; the first include with unapplied changes ends the
        // scan with true.
        if (btCommunity.hasPendingBindings()) {
            return true;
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
        if (layProfileQa.hasPendingBindings()) {
            return true;
        }
        if (layStatsDiamonds.hasPendingBindings()) {
            return true;
        }
        if (layStatsFans.hasPendingBindings()) {
            return true;
        }
        if (layStatsFollowing.hasPendingBindings()) {
            return true;
        }
        if (layStatsStreamed.hasPendingBindings()) {
            return true;
        }
        if (layVhMoments.hasPendingBindings()) {
            return true;
        }
        if (profileView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by BR id to the typed setters. Unknown ids return false, and a value of the
        // wrong class fails its cast before anything is stored.
        boolean variableSet = true;
        switch (variableId) {
            case BR.badge: {
                setBadge((String) variable);
                break;
            }
            case BR.click: {
                setClick((View.OnClickListener) variable);
                break;
            }
            case BR.gifterUser: {
                setGifterUser((GifterUser) variable);
                break;
            }
            case BR.isCurrentUser: {
                setIsCurrentUser((Boolean) variable);
                break;
            }
            case BR.isHiddenUser: {
                setIsHiddenUser((Boolean) variable);
                break;
            }
            case BR.isLiveUser: {
                setIsLiveUser((Boolean) variable);
                break;
            }
            case BR.isNewEme: {
                setIsNewEme((Boolean) variable);
                break;
            }
            case BR.isPicturesFetched: {
                setIsPicturesFetched((Boolean) variable);
                break;
            }
            case BR.onAnswerLiked: {
                setOnAnswerLiked((ProfileLikedListener) variable);
                break;
            }
            case BR.primaryCommunity: {
                setPrimaryCommunity((Community) variable);
                break;
            }
            case BR.profileQuestions: {
                setProfileQuestions((ProfileQuestionsResModel) variable);
                break;
            }
            case BR.streamerDetails: {
                setStreamerDetails((User) variable);
                break;
            }
            case BR.user: {
                setUser((User) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setBadge(@Nullable String Badge) {
        this.mBadge = Badge;
        synchronized (this) {
            // Bit 14. Each setter owns one bit from the flag mapping; for example, setUser uses
            // bit 26 (0x4000000).
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.badge);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 15, which falls inside mask 0x8008000, so a new listener is re-wired to every
            // clickable view.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setGifterUser(@Nullable GifterUser GifterUser) {
        this.mGifterUser = GifterUser;
        synchronized (this) {
            // Bit 16, tested through mask 0x8010000 to refresh the gifter level.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.gifterUser);
        super.requestRebind();
    }

    @Override
    public void setIsCurrentUser(@Nullable Boolean IsCurrentUser) {
        this.mIsCurrentUser = IsCurrentUser;
        synchronized (this) {
            // Bit 17 is in masks 0xC020000 and 0x8020000, so changing this flag re-runs the detail
            // visibility rules and the like-or-edit switches.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.isCurrentUser);
        super.requestRebind();
    }

    @Override
    public void setIsHiddenUser(@Nullable Boolean IsHiddenUser) {
        this.mIsHiddenUser = IsHiddenUser;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.isHiddenUser);
        super.requestRebind();
    }

    @Override
    public void setIsLiveUser(@Nullable Boolean IsLiveUser) {
        this.mIsLiveUser = IsLiveUser;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.isLiveUser);
        super.requestRebind();
    }

    @Override
    public void setIsNewEme(@Nullable Boolean IsNewEme) {
        this.mIsNewEme = IsNewEme;
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.isNewEme);
        super.requestRebind();
    }

    @Override
    public void setIsPicturesFetched(@Nullable Boolean IsPicturesFetched) {
        this.mIsPicturesFetched = IsPicturesFetched;
        synchronized (this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.isPicturesFetched);
        super.requestRebind();
    }

    @Override
    public void setOnAnswerLiked(@Nullable ProfileLikedListener OnAnswerLiked) {
        this.mOnAnswerLiked = OnAnswerLiked;
        synchronized (this) {
            // Bit 22; together with the questions' bit it feeds mask 0x9400000.
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.onAnswerLiked);
        super.requestRebind();
    }

    @Override
    public void setPrimaryCommunity(@Nullable Community PrimaryCommunity) {
        this.mPrimaryCommunity = PrimaryCommunity;
        synchronized (this) {
            // Bit 23 is in mask 0x8800000, which refreshes the primary community chip.
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.primaryCommunity);
        super.requestRebind();
    }

    @Override
    public void setProfileQuestions(@Nullable ProfileQuestionsResModel ProfileQuestions) {
        this.mProfileQuestions = ProfileQuestions;
        synchronized (this) {
            // Bit 24. A new question model or a new like listener re-renders the Q&A with both
            // current values.
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(BR.profileQuestions);
        super.requestRebind();
    }

    @Override
    public void setStreamerDetails(@Nullable User StreamerDetails) {
        this.mStreamerDetails = StreamerDetails;
        synchronized (this) {
            // Bit 25 is in mask 0xa000000, which refreshes the streamer level and the four stat
            // counts.
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(BR.streamerDetails);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized (this) {
            // Bit 26 is in masks 0xC020000 and 0xC000000, so a new user refreshes the card, the
            // detail rows, their visibility and the follow text.
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        btCommunity.setLifecycleOwner(lifecycleOwner);
        btDiamonds.setLifecycleOwner(lifecycleOwner);
        btGifts.setLifecycleOwner(lifecycleOwner);
        btLeaderboard.setLifecycleOwner(lifecycleOwner);
        btStreamingStatus.setLifecycleOwner(lifecycleOwner);
        flBtnPrimaryCommunity.setLifecycleOwner(lifecycleOwner);
        layProfileAbout.setLifecycleOwner(lifecycleOwner);
        layProfileQa.setLifecycleOwner(lifecycleOwner);
        layStatsDiamonds.setLifecycleOwner(lifecycleOwner);
        layStatsFans.setLifecycleOwner(lifecycleOwner);
        layStatsFollowing.setLifecycleOwner(lifecycleOwner);
        layStatsStreamed.setLifecycleOwner(lifecycleOwner);
        layVhMoments.setLifecycleOwner(lifecycleOwner);
        profileView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n sets bit 2 to the power n; for example, id 5 (flBtnPrimaryCommunity)
        // sets 0x20. Ids outside 0 to 13 return false.
        switch (localFieldId) {
            case 0:
                return onChangeBtCommunity((StatsButtonBinding) object, fieldId);
            case 1:
                return onChangeBtDiamonds((StatsButtonBinding) object, fieldId);
            case 2:
                return onChangeBtGifts((StatsButtonBinding) object, fieldId);
            case 3:
                return onChangeBtLeaderboard((StatsButtonBinding) object, fieldId);
            case 4:
                return onChangeBtStreamingStatus((UserLiveStatusButtonBinding) object, fieldId);
            case 5:
                return onChangeFlBtnPrimaryCommunity((RowDisplayCommunityBinding) object, fieldId);
            case 6:
                return onChangeLayProfileAbout((LayProfileAboutBinding) object, fieldId);
            case 7:
                return onChangeLayProfileQa((LayProfileQaBinding) object, fieldId);
            case 8:
                return onChangeLayStatsDiamonds((LayStatsBinding) object, fieldId);
            case 9:
                return onChangeLayStatsFans((LayStatsBinding) object, fieldId);
            case 10:
                return onChangeLayStatsFollowing((LayStatsBinding) object, fieldId);
            case 11:
                return onChangeLayStatsStreamed((LayStatsBinding) object, fieldId);
            case 12:
                return onChangeLayVhMoments((LayVhProfileBinding) object, fieldId);
            case 13:
                return onChangeProfileView((RowSearchNewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBtCommunity(StatsButtonBinding BtCommunity, int fieldId) {
        // Only a whole-binding change (BR._all) is recorded. A change to one property of the
        // include returns false and sets nothing here.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // True tells the base class that the change was handled and a rebind is needed.
            return true;
        }
        return false;
    }

    private boolean onChangeBtDiamonds(StatsButtonBinding BtDiamonds, int fieldId) {
        // Local field 1, bit 0x2, with the same BR._all-only rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBtGifts(StatsButtonBinding BtGifts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBtLeaderboard(StatsButtonBinding BtLeaderboard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBtStreamingStatus(UserLiveStatusButtonBinding BtStreamingStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlBtnPrimaryCommunity(RowDisplayCommunityBinding FlBtnPrimaryCommunity, int fieldId) {
        // Local field 5, bit 0x20, which is the primary community chip.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayProfileAbout(LayProfileAboutBinding LayProfileAbout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayProfileQa(LayProfileQaBinding LayProfileQa, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayStatsDiamonds(LayStatsBinding LayStatsDiamonds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayStatsFans(LayStatsBinding LayStatsFans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayStatsFollowing(LayStatsBinding LayStatsFollowing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayStatsStreamed(LayStatsBinding LayStatsStreamed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayVhMoments(LayVhProfileBinding LayVhMoments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileView(RowSearchNewBinding ProfileView, int fieldId) {
        // Local field 13, bit 0x2000, which is the profile card.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed together under the lock, so a setter that runs meanwhile
        // keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // 0x8008000 is click (0x8000) or full refresh. One listener serves all these views, and
        // the stats buttons, the community chip and the card receive it through their own
        // setClick.
        if ((dirtyFlags & 0x8008000L) != 0) {
            this.ivBtnProfileTag.setOnClickListener(click);
            this.ivCloseTags.setOnClickListener(click);
            this.fabMessage.setOnClickListener(click);
            this.fabSmile.setOnClickListener(click);
            this.interestAbout.setOnClickListener(click);
            this.interestAgeArrived.setOnClickListener(click);
            this.interestHeight.setOnClickListener(click);
            this.interestSchool.setOnClickListener(click);
            this.ivCommunitiesFollowing.setOnClickListener(click);
            this.ivCommunitiesPrimary.setOnClickListener(click);
            this.ivDislike.setOnClickListener(click);
            this.ivInfoCommunityOwner.setOnClickListener(click);
            this.ivInfoFollowingCommunity.setOnClickListener(click);
            this.ivInfoPrimaryCommunity.setOnClickListener(click);
            this.ivLike.setOnClickListener(click);
            this.tvConnectInsta.setOnClickListener(click);
            this.tvEdit.setOnClickListener(click);
            this.tvFollow.setOnClickListener(click);
            this.tvPremiumMembership.setOnClickListener(click);
            this.btCommunity.setClick(click);
            this.btDiamonds.setClick(click);
            this.btGifts.setClick(click);
            this.btLeaderboard.setClick(click);
            this.flBtnPrimaryCommunity.setClick(click);
            this.profileView.setClick(click);
            // For these includes, the listener goes straight onto their root or a named inner view
            // instead of through setClick.
            this.btStreamingStatus.getRoot().setOnClickListener(click);
            this.layProfileAbout.ivEditAbout.setOnClickListener(click);
            this.layProfileQa.ivEdit.setOnClickListener(click);
            this.layStatsFans.getRoot().setOnClickListener(click);
            this.layStatsFollowing.getRoot().setOnClickListener(click);
            this.layVhMoments.flPrivacyEdit.setOnClickListener(click);
        }
        // The profile view's level badges show the fetched gifter's and streamer's current levels.
        if ((dirtyFlags & 0x8010000L) != 0) {
            // 0x8010000 is gifterUser or full refresh; with no gifter, the level passed is null.
            this.profileView.setGifterLevel(mGifterUser != null ? mGifterUser.getCurrent_level() : null);
        }
        // 0xa000000 is streamerDetails (0x2000000) or full refresh. With no streamer details, the
        // level and all four counts are null.
        if ((dirtyFlags & 0xa000000L) != 0) {
            this.profileView.setStreamerLevel(mStreamerDetails != null ? mStreamerDetails.getCurrent_live_stream_level() : null);
            // The stats row counts the streamer details' followers, following, received diamonds and hours streamed.
            this.layStatsFans.setCount(mStreamerDetails != null ? mStreamerDetails.getPrettyFollowerCount() : null);
            this.layStatsFollowing.setCount(mStreamerDetails != null ? mStreamerDetails.getPrettyFollowingCount() : null);
            this.layStatsDiamonds.setCount(mStreamerDetails != null ? mStreamerDetails.getPrettyReceivedDiamondCount() : null);
            this.layStatsStreamed.setCount(mStreamerDetails != null ? mStreamerDetails.getFormattedStreamHours() : null);
        }
        if ((dirtyFlags & 0x8000000L) != 0) {
            // The stats buttons' titles are string keys.
            this.btCommunity.setTitleKey("communities");
            this.btDiamonds.setTitleKey("diamonds");
            this.btGifts.setTitleKey("gifts");
            this.btLeaderboard.setTitleKey("leaderboard");
            this.layStatsDiamonds.setShowImage(true);
            // Labels are looked up by key with the root's context, and only on a full refresh,
            // because the keys never change.
            this.layStatsDiamonds.setType(com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "received"));
            this.layStatsFans.setType(com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "follower"));
            this.layStatsFollowing.setType(com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "following"));
            this.layStatsStreamed.setType(com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "streamed"));
        }
        // 0x8800000 is primaryCommunity or full refresh.
        if ((dirtyFlags & 0x8800000L) != 0) {
            // The primary community's chip shows it; with none, no empty chip is left.
            this.flBtnPrimaryCommunity.setCommunity(mPrimaryCommunity);
            this.flBtnPrimaryCommunity.getRoot().setVisibility(mPrimaryCommunity != null ? View.VISIBLE : View.GONE);
        }
        // Variables are read into locals once, so every block below uses the same user and flag in
        // this pass.
        User user = mUser;
        Boolean isCurrentUser = mIsCurrentUser;
        // Defaults: the about text is null and the other texts are empty. With no user, every
        // detail row is blank, and on another's profile each row is hidden.
        String userProfileAbout = null;
        String ageText = "";
        String ageArrivedText = "";
        String heightText = "";
        String schoolText = "";
        String ethnicityText = "";
        String preferredEthnicityText = "";
        // 0xC020000 is user, isCurrentUser or full refresh. The texts are recomputed when only
        // isCurrentUser changes because the visibility block needs them, but only a user change
        // writes them into the rows.
        if ((dirtyFlags & 0xC020000L) != 0) {

                if (user != null) {
                    // read user.profile.about
                    userProfileAbout = user.getProfile().getAbout();
                    // An age or arrival age of 0 is one not given, and shows no value.
                    ageText = user.getProfile().getAge() > 0 ? String.valueOf(user.getProfile().getAge()) : "";
                    // Arrival age follows the same rule: 0 gives "", while 18 gives "18".
                    ageArrivedText = user.getProfile().getAge_arrived() > 0 ? String.valueOf(user.getProfile().getAge_arrived()) : "";
                    heightText = user.getProfile().getHeight();
                    schoolText = user.getProfile().getSchool();
                    ethnicityText = user.getProfile().getEthnicity();
                    preferredEthnicityText = user.getProfile().getPreferredEthnicityCsv();
                }
        }
        // 0xC000000 is user or full refresh.
        if ((dirtyFlags & 0xC000000L) != 0) {

            // The card shows the name, location and pictures; the rows below show the details.
            this.profileView.setProfile(user);
            // A null about text becomes "", so the row never receives null.
            InterestView.Binding.setValue(this.interestAbout, userProfileAbout == null ? "" : userProfileAbout);
            InterestView.Binding.setValue(this.interestAge, ageText);
            InterestView.Binding.setValue(this.interestAgeArrived, ageArrivedText);
            InterestView.Binding.setValue(this.interestHeight, heightText);
            InterestView.Binding.setValue(this.interestSchool, schoolText);
            InterestView.Binding.setValue(this.interestEthnicity, ethnicityText);
            InterestView.Binding.setValue(this.interestPreferredEthnicity, preferredEthnicityText);
            // The Instagram caption fills the xs_instagram string with the user's first name, or
            // with "" when there is no user.
            this.tvXsInstagram.setText(com.garrotor.helper.binding.CustomBindingAdapter.getStringWithArg(getRoot().getContext(), "xs_instagram", false, user != null ? user.getProfile().getFirst_name() : ""));
        }
        if ((dirtyFlags & 0xC020000L) != 0) {

            // safeUnbox turns a null isCurrentUser into false, so an unset flag is treated as
            // another person's profile.
            boolean isCurrentUserUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isCurrentUser);
            // Another user's profile leaves out the details they have not given; one's own shows
            // each row, to be tapped and filled in.
            this.interestAbout.setVisibility(isCurrentUserUnboxed || userProfileAbout != null && !userProfileAbout.isEmpty() ? View.VISIBLE : View.GONE);
            this.interestAge.setVisibility(isCurrentUserUnboxed || !ageText.isEmpty() ? View.VISIBLE : View.GONE);
            this.interestAgeArrived.setVisibility(isCurrentUserUnboxed || !ageArrivedText.isEmpty() ? View.VISIBLE : View.GONE);
            // For example, on another's profile an age of 0 and a height of 180 show the height
            // row but hide the age row; on one's own profile, both rows show.
            this.interestHeight.setVisibility(isCurrentUserUnboxed || !heightText.isEmpty() ? View.VISIBLE : View.GONE);
            this.interestSchool.setVisibility(isCurrentUserUnboxed || !schoolText.isEmpty() ? View.VISIBLE : View.GONE);
            this.interestEthnicity.setVisibility(isCurrentUserUnboxed || !ethnicityText.isEmpty() ? View.VISIBLE : View.GONE);
            this.interestPreferredEthnicity.setVisibility(isCurrentUserUnboxed || !preferredEthnicityText.isEmpty() ? View.VISIBLE : View.GONE);
            // Connecting Instagram is offered on one's own profile until it is connected.
            this.tvConnectInsta.setVisibility(isCurrentUserUnboxed && user != null && !user.getInstagram_connected() ? View.VISIBLE : View.GONE);
        }
        // 0xC000000 again; the follow label does not depend on isCurrentUser.
        if ((dirtyFlags & 0xC000000L) != 0) {

            // A favorited user shows the unfollow key and anyone else the follow key, so a null
            // user shows follow.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvFollow, user != null && user.getFavorited() ? "unfollow" : "follow", false, null, false);
        }
        // 0x8020000 is isCurrentUser or full refresh.
        if ((dirtyFlags & 0x8020000L) != 0) {

            boolean isCurrentUserUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isCurrentUser);
            // The card receives the boxed flag unchanged, so null reaches it as null rather than
            // false.
            this.profileView.setIsCurrentUser(isCurrentUser);
            // Liking and disliking are for others' profiles, editing for one's own.
            this.clLikeDislike.setVisibility(isCurrentUserUnboxed ? View.GONE : View.VISIBLE);
            this.tvEdit.setVisibility(isCurrentUserUnboxed ? View.VISIBLE : View.GONE);
            // The editable about and Q&A sections follow the edit button's rule: they show only
            // when the flag unboxes to true.
            this.layProfileAbout.getRoot().setVisibility(isCurrentUserUnboxed ? View.VISIBLE : View.GONE);
            this.layProfileQa.getRoot().setVisibility(isCurrentUserUnboxed ? View.VISIBLE : View.GONE);
        }
        // 0x9400000 is profileQuestions (0x1000000), onAnswerLiked (0x400000) or full refresh. The
        // question list is copied into a new ArrayList before it is handed over, and a null model
        // passes null.
        if ((dirtyFlags & 0x9400000L) != 0) {

            // The Q&A, answered or not, each answer with a like where the like settings allow it.
            com.garrotor.helper.binding.CustomBindingAdapter.setProfileQuestionViewer(this.layProfileViewerQa, mProfileQuestions != null ? new java.util.ArrayList<>(mProfileQuestions.getQuestions()) : null, mOnAnswerLiked);
        }
        // Constant texts and the card's profile flag, applied only on a full refresh because no
        // variable changes them.
        if ((dirtyFlags & 0x8000000L) != 0) {

            this.profileView.setIsFromProfile(true);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvConnectInsta, "connect_instagram", false, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvEdit, "edit", false, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvPremiumMembership, "premium_membership", false, null, false);
        }
        // The includes bind last, after this pass has pushed their new values, so they apply those
        // values in the same pass.
        executeBindingsOn(btCommunity);
        executeBindingsOn(btDiamonds);
        executeBindingsOn(btGifts);
        executeBindingsOn(btLeaderboard);
        executeBindingsOn(btStreamingStatus);
        executeBindingsOn(flBtnPrimaryCommunity);
        executeBindingsOn(layProfileAbout);
        executeBindingsOn(layProfileQa);
        executeBindingsOn(layStatsDiamonds);
        executeBindingsOn(layStatsFans);
        executeBindingsOn(layStatsFollowing);
        executeBindingsOn(layStatsStreamed);
        executeBindingsOn(layVhMoments);
        executeBindingsOn(profileView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btCommunity
        flag 1 (0x2L): btDiamonds
        flag 2 (0x4L): btGifts
        flag 3 (0x8L): btLeaderboard
        flag 4 (0x10L): btStreamingStatus
        flag 5 (0x20L): flBtnPrimaryCommunity
        flag 6 (0x40L): layProfileAbout
        flag 7 (0x80L): layProfileQa
        flag 8 (0x100L): layStatsDiamonds
        flag 9 (0x200L): layStatsFans
        flag 10 (0x400L): layStatsFollowing
        flag 11 (0x800L): layStatsStreamed
        flag 12 (0x1000L): layVhMoments
        flag 13 (0x2000L): profileView
        flag 14 (0x4000L): badge
        flag 15 (0x8000L): click
        flag 16 (0x10000L): gifterUser
        flag 17 (0x20000L): isCurrentUser
        flag 18 (0x40000L): isHiddenUser
        flag 19 (0x80000L): isLiveUser
        flag 20 (0x100000L): isNewEme
        flag 21 (0x200000L): isPicturesFetched
        flag 22 (0x400000L): onAnswerLiked
        flag 23 (0x800000L): primaryCommunity
        flag 24 (0x1000000L): profileQuestions
        flag 25 (0x2000000L): streamerDetails
        flag 26 (0x4000000L): user
        flag 27 (0x8000000L): null
    flag mapping end*/
}
