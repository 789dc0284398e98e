/*
 * Connects the live room view tree to a LiveStream model, a shared click listener and the included
 * layouts nested inside it. On inflation, mapBindings fills a 180-slot array using the static
 * include and id tables. The constructor passes most slots to the superclass, keeps a few itself,
 * clears their tags and calls invalidateAll. Bits in mDirtyFlags have fixed meanings: 0x100 for
 * liveStream, 0x200 for click, 0x400 for a full refresh, and 0x1 to 0x80 for changes in the child
 * bindings. executeBindings takes and clears those bits under the lock, then writes only the view
 * groups whose masks match.
 */
package com.garrotor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binding for the live room layout. It holds 180 view slots, eight included child bindings, and
 * two variables: liveStream and click. Each setter only marks bits in mDirtyFlags and requests a
 * rebind. The views change later, in executeBindings.
 */
public class ActLiveRoomBindingImpl extends ActLiveRoomBinding  {

    /**
     * Lists, for each parent slot, the included layouts that sit inside it: each one's layout
     * name, the array slot its binding takes, and its layout resource. mapBindings uses this table
     * to put a binding object, not a plain view, into those slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to array slots for views that mapBindings finds by id. The constructor
     * clears no tags on these views; it only casts them into superclass fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 180 must equal the slot count passed to mapBindings in the constructor. A
        // larger slot index would not fit the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(180);
        // Slot 0 is the root view. Its two includes go to slots 73 and 74, typed
        // LayInviteFriendsJoinBinding and LayVideoHighlightCapturedBinding in the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"lay_invite_friends_join", "lay_video_highlight_captured"},
            new int[] {73, 74},
            new int[] {com.garrotor.R.layout.lay_invite_friends_join, com.garrotor.R.layout.lay_video_highlight_captured});
        // Slot 1 is the FrameLayout kept as mboundView1. Its three includes fill slots 69, 70 and
        // 71: the battle mode progress bar, the co-stream timer and the wristband bindings.
        sIncludes.setIncludes(1, 
            new String[] {"lay_battle_mode_progress_bar", "view_co_stream_timer", "view_wristband"},
            new int[] {69, 70, 71},
            new int[] {com.garrotor.R.layout.lay_battle_mode_progress_bar, com.garrotor.R.layout.view_co_stream_timer, com.garrotor.R.layout.view_wristband});
        // Slot 8 is the LinearLayout kept as mboundView8. Its one include, the birthday layout,
        // takes slot 68, and the constructor stores it in mboundView81.
        sIncludes.setIncludes(8, 
            new String[] {"lay_birthday"},
            new int[] {68},
            new int[] {com.garrotor.R.layout.lay_birthday});
        // Slot 43 holds a single include at slot 72, typed LayWristbandSecondaryBinding in the
        // constructor.
        sIncludes.setIncludes(43, 
            new String[] {"lay_wristband_secondary"},
            new int[] {72},
            new int[] {com.garrotor.R.layout.lay_wristband_secondary});
        // Slot 60 holds two includes at slots 75 and 76, typed RowNewQotdViewer and
        // LiveRoomSwipeFtuiBinding in the constructor.
        sIncludes.setIncludes(60, 
            new String[] {"row_new_qotd_viewer", "layout_live_room_swipe_ftui"},
            new int[] {75, 76},
            new int[] {com.garrotor.R.layout.row_new_qotd_viewer, com.garrotor.R.layout.layout_live_room_swipe_ftui});
        // Id slots fill 65 to 67 and then 77 to 179. They skip 68 to 76, which the includes above
        // already use, so no array entry is claimed twice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrotor.R.id.anim_bm_winner, 65);
        sViewsWithIds.put(com.garrotor.R.id.anim_bm_draw, 66);
        sViewsWithIds.put(com.garrotor.R.id.progress_bar, 67);
        sViewsWithIds.put(com.garrotor.R.id.container, 77);
        sViewsWithIds.put(com.garrotor.R.id.view_finder, 78);
        sViewsWithIds.put(com.garrotor.R.id.grid_video_view_container, 79);
        sViewsWithIds.put(com.garrotor.R.id.iv_face_filter_frame, 80);
        sViewsWithIds.put(com.garrotor.R.id.ll_profile, 81);
        sViewsWithIds.put(com.garrotor.R.id.iv_streamer_perk_pendant, 82);
        sViewsWithIds.put(com.garrotor.R.id.fl_user_pic, 83);
        sViewsWithIds.put(com.garrotor.R.id.rv_session_rank, 84);
        sViewsWithIds.put(com.garrotor.R.id.ll_viewers, 85);
        sViewsWithIds.put(com.garrotor.R.id.ll_diamond_count, 86);
        sViewsWithIds.put(com.garrotor.R.id.iv_community_pic, 87);
        sViewsWithIds.put(com.garrotor.R.id.iv_free_gift, 88);
        sViewsWithIds.put(com.garrotor.R.id.fl_hammer_result, 89);
        sViewsWithIds.put(com.garrotor.R.id.ll_hammer_response_bg, 90);
        sViewsWithIds.put(com.garrotor.R.id.iv_user_hammer_result, 91);
        sViewsWithIds.put(com.garrotor.R.id.iv_hammer_sent, 92);
        sViewsWithIds.put(com.garrotor.R.id.ll_hammer_win, 93);
        sViewsWithIds.put(com.garrotor.R.id.iv_hammer_win, 94);
        sViewsWithIds.put(com.garrotor.R.id.ll_hammer_big_win, 95);
        sViewsWithIds.put(com.garrotor.R.id.iv_hammer_big_win, 96);
        sViewsWithIds.put(com.garrotor.R.id.fl_hammer_sent, 97);
        sViewsWithIds.put(com.garrotor.R.id.iv_user_hammer_sent, 98);
        sViewsWithIds.put(com.garrotor.R.id.iv_hammer, 99);
        sViewsWithIds.put(com.garrotor.R.id.ll_individual_community_points, 100);
        sViewsWithIds.put(com.garrotor.R.id.rv_ln_pinned_comment, 101);
        sViewsWithIds.put(com.garrotor.R.id.rl_message, 102);
        sViewsWithIds.put(com.garrotor.R.id.rv_message, 103);
        sViewsWithIds.put(com.garrotor.R.id.ll_predefined_messages, 104);
        sViewsWithIds.put(com.garrotor.R.id.rv_predefined_messages, 105);
        sViewsWithIds.put(com.garrotor.R.id.ll_audience_options, 106);
        sViewsWithIds.put(com.garrotor.R.id.ll_broadcaster_options, 107);
        sViewsWithIds.put(com.garrotor.R.id.fl_broadcaster_option, 108);
        sViewsWithIds.put(com.garrotor.R.id.view_rose_ftui, 109);
        sViewsWithIds.put(com.garrotor.R.id.fl_beam_ins, 110);
        sViewsWithIds.put(com.garrotor.R.id.ll_bm_right, 111);
        sViewsWithIds.put(com.garrotor.R.id.ll_battle_mode_opponent_profile, 112);
        sViewsWithIds.put(com.garrotor.R.id.fl_opponent_pic, 113);
        sViewsWithIds.put(com.garrotor.R.id.iv_opponent_pic, 114);
        sViewsWithIds.put(com.garrotor.R.id.iv_opponent_badge, 115);
        sViewsWithIds.put(com.garrotor.R.id.tv_opponent_name, 116);
        sViewsWithIds.put(com.garrotor.R.id.tv_opponent_location, 117);
        sViewsWithIds.put(com.garrotor.R.id.fl_bm_gift_left, 118);
        sViewsWithIds.put(com.garrotor.R.id.fl_bm_gift_animate_left, 119);
        sViewsWithIds.put(com.garrotor.R.id.iv_bm_gift_animate_left, 120);
        sViewsWithIds.put(com.garrotor.R.id.fl_bm_gift_right, 121);
        sViewsWithIds.put(com.garrotor.R.id.fl_bm_gift_animate_right, 122);
        sViewsWithIds.put(com.garrotor.R.id.iv_bm_gift_animate_right, 123);
        sViewsWithIds.put(com.garrotor.R.id.fl_cp_entrance, 124);
        sViewsWithIds.put(com.garrotor.R.id.iv_cp_pro_pic, 125);
        sViewsWithIds.put(com.garrotor.R.id.iv_leaves, 126);
        sViewsWithIds.put(com.garrotor.R.id.iv_cp_trophy, 127);
        sViewsWithIds.put(com.garrotor.R.id.heart_view, 128);
        sViewsWithIds.put(com.garrotor.R.id.ll_streamer_level_root, 129);
        sViewsWithIds.put(com.garrotor.R.id.fl_top_streamer, 130);
        sViewsWithIds.put(com.garrotor.R.id.iv_milestone, 131);
        sViewsWithIds.put(com.garrotor.R.id.view_snow, 132);
        sViewsWithIds.put(com.garrotor.R.id.tv_milestone_level, 133);
        sViewsWithIds.put(com.garrotor.R.id.pb_milestone_level, 134);
        sViewsWithIds.put(com.garrotor.R.id.rv_live_stream_events, 135);
        sViewsWithIds.put(com.garrotor.R.id.ll_ranking_event_banner_container, 136);
        sViewsWithIds.put(com.garrotor.R.id.ll_viewer_perks_container, 137);
        sViewsWithIds.put(com.garrotor.R.id.ll_dex_gift_container, 138);
        sViewsWithIds.put(com.garrotor.R.id.poll_result_card_view_root, 139);
        sViewsWithIds.put(com.garrotor.R.id.poll_result_card_view, 140);
        sViewsWithIds.put(com.garrotor.R.id.ll_entrance, 141);
        sViewsWithIds.put(com.garrotor.R.id.iv_entrance_user_image, 142);
        sViewsWithIds.put(com.garrotor.R.id.iv_entrance_badge_image, 143);
        sViewsWithIds.put(com.garrotor.R.id.tv_entrance_text, 144);
        sViewsWithIds.put(com.garrotor.R.id.fl_live_stream_event_claim, 145);
        sViewsWithIds.put(com.garrotor.R.id.iv_live_stream_event_claim, 146);
        sViewsWithIds.put(com.garrotor.R.id.fl_live_stream_event_claim_label, 147);
        sViewsWithIds.put(com.garrotor.R.id.iv_live_stream_event_reward, 148);
        sViewsWithIds.put(com.garrotor.R.id.tv_live_stream_event_reward, 149);
        sViewsWithIds.put(com.garrotor.R.id.tv_sdk, 150);
        sViewsWithIds.put(com.garrotor.R.id.view_confetti, 151);
        sViewsWithIds.put(com.garrotor.R.id.cl_fan_ranking_entrance, 152);
        sViewsWithIds.put(com.garrotor.R.id.lottie_fan_ranking, 153);
        sViewsWithIds.put(com.garrotor.R.id.cl_perks_entrance, 154);
        sViewsWithIds.put(com.garrotor.R.id.lottie_perks, 155);
        sViewsWithIds.put(com.garrotor.R.id.cl_streamer_perks_entrance, 156);
        sViewsWithIds.put(com.garrotor.R.id.lottie_streamer_perks, 157);
        sViewsWithIds.put(com.garrotor.R.id.cl_top_gifter_entrance, 158);
        sViewsWithIds.put(com.garrotor.R.id.lottie_top_gifter, 159);
        sViewsWithIds.put(com.garrotor.R.id.cl_community_contributor_entrance, 160);
        sViewsWithIds.put(com.garrotor.R.id.lottie_community_contributor, 161);
        sViewsWithIds.put(com.garrotor.R.id.animatable_gift_container, 162);
        sViewsWithIds.put(com.garrotor.R.id.fl_gift_animate, 163);
        sViewsWithIds.put(com.garrotor.R.id.ripple_gift_animate, 164);
        sViewsWithIds.put(com.garrotor.R.id.iv_gift_animate, 165);
        sViewsWithIds.put(com.garrotor.R.id.fl_dex_gift_mystery, 166);
        sViewsWithIds.put(com.garrotor.R.id.iv_dex_gift_contender, 167);
        sViewsWithIds.put(com.garrotor.R.id.wheel, 168);
        sViewsWithIds.put(com.garrotor.R.id.combo_gift_container, 169);
        sViewsWithIds.put(com.garrotor.R.id.guideline_horizontal, 170);
        sViewsWithIds.put(com.garrotor.R.id.compose_view_pop_up, 171);
        sViewsWithIds.put(com.garrotor.R.id.ll_placeholder, 172);
        sViewsWithIds.put(com.garrotor.R.id.pb, 173);
        sViewsWithIds.put(com.garrotor.R.id.background_image, 174);
        sViewsWithIds.put(com.garrotor.R.id.iv_gift_hammer, 175);
        sViewsWithIds.put(com.garrotor.R.id.iv_bm_gift_left, 176);
        sViewsWithIds.put(com.garrotor.R.id.iv_bm_gift_right, 177);
        sViewsWithIds.put(com.garrotor.R.id.view_bm_gift_bg_left, 178);
        // Slot 179 is the highest index used, one below the array size of 180 passed to
        // mapBindings.
        sViewsWithIds.put(com.garrotor.R.id.view_bm_gift_bg_right, 179);
    }
    // views
    @Nullable
    private final android.widget.FrameLayout mboundView1;
    /**
     * Kept private because only this class writes to it: the full-refresh pass sets its semi-bold
     * font and its text from the free_gift_label key.
     */
    @Nullable
    private final androidx.appcompat.widget.AppCompatTextView mboundView20;
    /**
     * Gets a semi-bold font and the text looked up for the key gift, only on a full refresh.
     */
    @Nullable
    private final android.widget.TextView mboundView22;
    /**
     * Gets a semi-bold font and the text looked up for the key get, only on a full refresh.
     */
    @Nullable
    private final android.widget.TextView mboundView23;
    /**
     * Gets a semi-bold font and the text looked up for the key send, only on a full refresh.
     */
    @Nullable
    private final android.widget.TextView mboundView27;
    /**
     * Shows the streamer's small picture; executeBindings loads it from the model's picture URL
     * with the user's placeholder drawable.
     */
    @Nullable
    private final com.garrotor.helper.custom.CircularImageView mboundView5;
    /**
     * Gets a semi-bold font and the text for the key top_streamer_live_room on a full refresh.
     */
    @Nullable
    private final android.widget.TextView mboundView52;
    /**
     * Shows the leaves drawable picked from the user's achievement badge. Its visibility follows
     * the same badge: GONE for a null or empty badge.
     */
    @Nullable
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    /**
     * Receives the text for the key gift_your_streamers on a full refresh; its font is left as the
     * layout sets it.
     */
    @Nullable
    private final androidx.appcompat.widget.AppCompatTextView mboundView63;
    /**
     * Receives the text for the key live_stream_placeholder_content on a full refresh.
     */
    @Nullable
    private final androidx.appcompat.widget.AppCompatTextView mboundView64;
    /**
     * Holds no bound values; it is kept as the parent slot under which sIncludes places the
     * birthday include.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView8;
    /**
     * The birthday child binding, taken from slot 68. It receives the user's birthday display
     * details in executeBindings and runs its own pass through executeBindingsOn.
     */
    @Nullable
    private final com.garrotor.databinding.LayBirthdayBinding mboundView81;
    // value fields
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflation path. mapBindings walks the view tree once and returns an array of 180 entries,
     * indexed as the static tables describe.
     */
    public ActLiveRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 180, sIncludes, sViewsWithIds));
    }
    /**
     * Does the casting half of construction. Each array entry is cast to the type of the
     * superclass constructor parameter at the same position, so moving an argument or changing a
     * slot number makes a cast fail or binds the wrong view. The 8 is the number of locally
     * observed fields, matching cases 0 to 7 in onFieldChange.
     */
    private ActLiveRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[162]
            , (com.garrotor.databinding.LayBattleModeProgressBarBinding) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[160]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[152]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[154]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[156]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[158]
            , (android.widget.LinearLayout) bindings[169]
            , (androidx.compose.ui.platform.ComposeView) bindings[171]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.FrameLayout) bindings[110]
            , (android.widget.FrameLayout) bindings[119]
            , (android.widget.FrameLayout) bindings[122]
            , (android.widget.FrameLayout) bindings[118]
            , (android.widget.FrameLayout) bindings[121]
            , (android.widget.FrameLayout) bindings[108]
            , (android.widget.FrameLayout) bindings[124]
            , (android.widget.FrameLayout) bindings[166]
            , (android.widget.FrameLayout) bindings[163]
            , (android.widget.FrameLayout) bindings[89]
            , (android.widget.FrameLayout) bindings[97]
            , (android.widget.FrameLayout) bindings[145]
            , (android.widget.FrameLayout) bindings[147]
            , (android.widget.FrameLayout) bindings[55]
            , (android.widget.FrameLayout) bindings[113]
            , (android.widget.FrameLayout) bindings[130]
            , (android.widget.FrameLayout) bindings[83]
            , (com.evdedex.broadcasting.openlive.ui.GridVideoViewCustomContainer) bindings[79]
            , (androidx.constraintlayout.widget.Guideline) bindings[170]
            , (com.garrotor.helper.heart_view.HeartLayout) bindings[128]
            , (android.widget.ImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[120]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[123]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
            , (android.widget.ImageView) bindings[87]
            , (com.garrotor.helper.custom.CircularImageView) bindings[125]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[127]
            , (android.widget.ImageView) bindings[167]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[143]
            , (com.garrotor.helper.custom.CircularImageView) bindings[142]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[88]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[165]
            , (com.airbnb.lottie.LottieAnimationView) bindings[99]
            , (com.airbnb.lottie.LottieAnimationView) bindings[96]
            , (android.widget.ImageView) bindings[92]
            , (com.airbnb.lottie.LottieAnimationView) bindings[94]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[126]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (android.widget.ImageView) bindings[146]
            , (android.widget.ImageView) bindings[148]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[131]
            , (android.widget.ImageView) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[115]
            , (com.garrotor.helper.custom.CircularImageView) bindings[114]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[82]
            , (com.garrotor.helper.custom.CircularImageView) bindings[91]
            , (com.garrotor.helper.custom.CircularImageView) bindings[98]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (android.widget.ImageView) bindings[42]
            , (com.garrotor.databinding.LayInviteFriendsJoinBinding) bindings[73]
            , (com.garrotor.databinding.LayVideoHighlightCapturedBinding) bindings[74]
            , (android.widget.LinearLayout) bindings[106]
            , (android.widget.LinearLayout) bindings[112]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[111]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[107]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[138]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[141]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[100]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[172]
            , (android.widget.LinearLayout) bindings[104]
            , (android.widget.FrameLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[136]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[129]
            , (android.widget.LinearLayout) bindings[137]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[43]
            , (com.airbnb.lottie.LottieAnimationView) bindings[161]
            , (com.airbnb.lottie.LottieAnimationView) bindings[153]
            , (com.airbnb.lottie.LottieAnimationView) bindings[155]
            , (com.airbnb.lottie.LottieAnimationView) bindings[157]
            , (com.airbnb.lottie.LottieAnimationView) bindings[159]
            , (android.widget.ProgressBar) bindings[173]
            , (android.widget.ProgressBar) bindings[134]
            , (androidx.compose.ui.platform.ComposeView) bindings[140]
            , (android.widget.FrameLayout) bindings[139]
            , (android.view.View) bindings[67]
            , (com.garrotor.databinding.RowNewQotdViewer) bindings[75]
            , (com.skyfishjy.library.RippleBackground) bindings[164]
            , (android.widget.RelativeLayout) bindings[102]
            , (com.garrotor.helper.widgets.CustomInsetsFrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[135]
            , (androidx.recyclerview.widget.RecyclerView) bindings[101]
            , (androidx.recyclerview.widget.RecyclerView) bindings[103]
            , (androidx.recyclerview.widget.RecyclerView) bindings[105]
            , (androidx.recyclerview.widget.RecyclerView) bindings[84]
            , (com.garrotor.databinding.LiveRoomSwipeFtuiBinding) bindings[76]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[144]
            , (com.google.android.material.textview.MaterialTextView) bindings[62]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[149]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[133]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[117]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[116]
            , (com.google.android.material.textview.MaterialTextView) bindings[150]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.garrotor.databinding.ViewCoStreamTimerBinding) bindings[70]
            , (nl.dionsegijn.konfetti.KonfettiView) bindings[151]
            , (androidx.camera.view.PreviewView) bindings[78]
            , (android.view.View) bindings[109]
            , (com.jetradarmobile.snowfall.SnowfallView) bindings[132]
            , (com.garrotor.databinding.ViewWristbandBinding) bindings[71]
            , (com.garrotor.databinding.LayWristbandSecondaryBinding) bindings[72]
            , (com.garrotor.helper.custom.wheel.LuckyWheelView) bindings[168]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[174]
            , (com.garrotor.main.livestreaming.view.custom.GiftHammerView) bindings[175]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[176]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[177]
            , (android.view.View) bindings[178]
            , (android.view.View) bindings[179]
            );
        // Registering the include as contained routes the child's own rebind requests through this
        // binding, so it is refreshed in this binding's pass.
        setContainedBinding(this.battleModeProgressView);
        // Clearing the tag removes the marker mapBindings used to find the view, so getTag is left
        // free for other code.
        this.cl.setTag(null);
        this.flMilestone.setTag(null);
        this.ivBattlemode.setTag(null);
        this.ivBroadcasterOptions.setTag(null);
        this.ivClose.setTag(null);
        this.ivDiamond.setTag(null);
        this.ivFanRanking.setTag(null);
        this.ivFollow.setTag(null);
        this.ivGift.setTag(null);
        this.ivJoinCommunity.setTag(null);
        this.ivLike.setTag(null);
        this.ivMissions.setTag(null);
        this.ivOptionsViewer.setTag(null);
        this.ivPredefinedMessagesClose.setTag(null);
        this.ivQotd.setTag(null);
        this.ivQotdPotdViewer.setTag(null);
        this.ivShare.setTag(null);
        this.ivViewersBroadcaster.setTag(null);
        this.ivWristband.setTag(null);
        // Registered as contained for the same reason as the battle mode child above.
        setContainedBinding(this.layInviteFriendsJoin);
        setContainedBinding(this.layVideoHighlightCaptured);
        this.llBeamRequest.setTag(null);
        this.llBmWinner.setTag(null);
        this.llCommunity.setTag(null);
        this.llFreeGift.setTag(null);
        this.llGiftPrice.setTag(null);
        this.llMessage.setTag(null);
        this.llStreamerLevel.setTag(null);
        this.llWristbandSecondary.setTag(null);
        // This view and the other private views below are cast from their slots here and stored in
        // final fields, then their lookup tags are cleared.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView5 = (com.garrotor.helper.custom.CircularImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView52 = (android.widget.TextView) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView63 = (androidx.appcompat.widget.AppCompatTextView) bindings[63];
        this.mboundView63.setTag(null);
        this.mboundView64 = (androidx.appcompat.widget.AppCompatTextView) bindings[64];
        this.mboundView64.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Takes slot 68, where sIncludes put the birthday include under slot 8. Being a binding
        // rather than a view, it gets no tag cleared, only registration as contained.
        this.mboundView81 = (com.garrotor.databinding.LayBirthdayBinding) bindings[68];
        setContainedBinding(this.mboundView81);
        setContainedBinding(this.qotdViewer);
        // The root is slot 0; its tag is cleared like the other tagged views, before setRootTag
        // stores this binding on it.
        this.root.setTag(null);
        setContainedBinding(this.swipeFtui);
        this.tvBeamRequest.setTag(null);
        this.tvCommunityLevel.setTag(null);
        this.tvCommunityName.setTag(null);
        this.tvCpIndividualPoints.setTag(null);
        this.tvCpIndividualPointsText.setTag(null);
        this.tvCpLabel.setTag(null);
        this.tvCpName.setTag(null);
        this.tvCpPoints.setTag(null);
        this.tvCpStreamerLevel.setTag(null);
        this.tvDiamondCount.setTag(null);
        this.tvGiftPrice.setTag(null);
        this.tvHammerBigReward.setTag(null);
        this.tvHammerReward.setTag(null);
        this.tvHammerSendCount.setTag(null);
        this.tvJoin.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvLocation.setTag(null);
        this.tvNameAge.setTag(null);
        this.tvNameHammerResult.setTag(null);
        this.tvNameHammerSent.setTag(null);
        this.tvNewMessage.setTag(null);
        this.tvStreamerLevel.setTag(null);
        this.tvStreamerStageName.setTag(null);
        this.tvTopStreamerEndTime.setTag(null);
        this.tvTopStreamerRank.setTag(null);
        this.tvViewerCount.setTag(null);
        setContainedBinding(this.viewCoStreamTimer);
        setContainedBinding(this.viewWristband);
        setContainedBinding(this.viewWristbandSecondary);
        // setRootTag stores this binding on the root view, so data binding lookups from that view,
        // such as DataBindingUtil.getBinding, can return it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x400, so the first
        // executeBindings applies the constant styling and both variable groups.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than ORing them, so any pending bits are replaced by 0x400. Since
     * 0x400 & 0x500 and 0x400 & 0x600 are both nonzero, the next pass still redoes the liveStream
     * and click work, as well as the fonts and strings.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against a setter running on another thread; the child calls
        // and requestRebind run outside it.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Each child is invalidated as well, so when executeBindingsOn reaches it, it reapplies
        // all of its own values instead of only its changed ones.
        mboundView81.invalidateAll();
        battleModeProgressView.invalidateAll();
        viewCoStreamTimer.invalidateAll();
        viewWristband.invalidateAll();
        viewWristbandSecondary.invalidateAll();
        layInviteFriendsJoin.invalidateAll();
        layVideoHighlightCaptured.invalidateAll();
        qotdViewer.invalidateAll();
        swipeFtui.invalidateAll();
        // requestRebind schedules the pass instead of running it now, so several invalidations
        // before the next frame lead to one executeBindings.
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any child has unapplied changes. Its own flags are
     * read under the lock; the children are then asked in the same order executeBindings runs
     * them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the child-change bits 0x1 to 0x80 that onFieldChange
            // sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (battleModeProgressView.hasPendingBindings()) {
            return true;
        }
        if (viewCoStreamTimer.hasPendingBindings()) {
            return true;
        }
        if (viewWristband.hasPendingBindings()) {
            return true;
        }
        if (viewWristbandSecondary.hasPendingBindings()) {
            return true;
        }
        if (layInviteFriendsJoin.hasPendingBindings()) {
            return true;
        }
        if (layVideoHighlightCaptured.hasPendingBindings()) {
            return true;
        }
        if (qotdViewer.hasPendingBindings()) {
            return true;
        }
        if (swipeFtui.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry point for setting a variable by its BR id. Only liveStream and click are
     * accepted; any other id returns false so the caller knows the layout does not declare it. A
     * value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.liveStream == variableId) {
            setLiveStream((com.garrotor.data.model.response.LiveStream) variable);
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
     * Stores the model before marking bit 0x100, so the pass that clears the bit always sees this
     * value. A null model is accepted: both counts then read "0", the name and city texts are
     * cleared, and the badge leaves are hidden.
     */
    @Override
    public void setLiveStream(@Nullable com.garrotor.data.model.response.LiveStream LiveStream) {
        this.mLiveStream = LiveStream;
        synchronized(this) {
            // The lock makes the OR on mDirtyFlags atomic with respect to executeBindings, which
            // reads and clears the flags in one locked step.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding's properties that liveStream changed, separately from
        // the view update done by the rebind.
        notifyPropertyChanged(BR.liveStream);
        // Calls the superclass version directly, so any override of requestRebind in this class
        // would be skipped here.
        super.requestRebind();
    }
    /**
     * Marks bit 0x200. executeBindings installs one shared wrapper of this listener on every
     * clickable view and passes the raw listener to both wristband children, so the receiver tells
     * views apart by the View argument.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Same locked OR as in setLiveStream, on the click bit.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to each child binding, so any lifecycle-aware observation in
     * the children follows this binding's owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        battleModeProgressView.setLifecycleOwner(lifecycleOwner);
        viewCoStreamTimer.setLifecycleOwner(lifecycleOwner);
        viewWristband.setLifecycleOwner(lifecycleOwner);
        viewWristbandSecondary.setLifecycleOwner(lifecycleOwner);
        layInviteFriendsJoin.setLifecycleOwner(lifecycleOwner);
        layVideoHighlightCaptured.setLifecycleOwner(lifecycleOwner);
        qotdViewer.setLifecycleOwner(lifecycleOwner);
        swipeFtui.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the framework when an observed child binding reports a change. localFieldId 0 to 7
     * selects the child in this class's own numbering, not in the superclass argument order. A
     * true result makes the framework request a rebind; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayInviteFriendsJoin((com.garrotor.databinding.LayInviteFriendsJoinBinding) object, fieldId);
            case 1 :
                return onChangeLayVideoHighlightCaptured((com.garrotor.databinding.LayVideoHighlightCapturedBinding) object, fieldId);
            case 2 :
                return onChangeViewWristband((com.garrotor.databinding.ViewWristbandBinding) object, fieldId);
            case 3 :
                return onChangeQotdViewer((com.garrotor.databinding.RowNewQotdViewer) object, fieldId);
            case 4 :
                return onChangeViewCoStreamTimer((com.garrotor.databinding.ViewCoStreamTimerBinding) object, fieldId);
            case 5 :
                return onChangeBattleModeProgressView((com.garrotor.databinding.LayBattleModeProgressBarBinding) object, fieldId);
            case 6 :
                return onChangeViewWristbandSecondary((com.garrotor.databinding.LayWristbandSecondaryBinding) object, fieldId);
            case 7 :
                return onChangeSwipeFtui((com.garrotor.databinding.LiveRoomSwipeFtuiBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, BR._all, counts. Any single-property id is ignored and returns
     * false, so it triggers no rebind. A true result leaves bit 0x1 set.
     */
    private boolean onChangeLayInviteFriendsJoin(com.garrotor.databinding.LayInviteFriendsJoinBinding LayInviteFriendsJoin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the video highlight child: a BR._all change sets bit 0x2 and returns true; any
     * other field id returns false.
     */
    private boolean onChangeLayVideoHighlightCaptured(com.garrotor.databinding.LayVideoHighlightCapturedBinding LayVideoHighlightCaptured, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Wristband child: a BR._all change sets bit 0x4 and returns true; other ids return false.
     */
    private boolean onChangeViewWristband(com.garrotor.databinding.ViewWristbandBinding ViewWristband, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Qotd viewer child, local field 3: a BR._all change sets bit 0x8.
     */
    private boolean onChangeQotdViewer(com.garrotor.databinding.RowNewQotdViewer QotdViewer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Co-stream timer child, local field 4: a BR._all change sets bit 0x10.
     */
    private boolean onChangeViewCoStreamTimer(com.garrotor.databinding.ViewCoStreamTimerBinding ViewCoStreamTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Battle mode progress child, local field 5: a BR._all change sets bit 0x20.
     */
    private boolean onChangeBattleModeProgressView(com.garrotor.databinding.LayBattleModeProgressBarBinding BattleModeProgressView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Secondary wristband child, local field 6: a BR._all change sets bit 0x40.
     */
    private boolean onChangeViewWristbandSecondary(com.garrotor.databinding.LayWristbandSecondaryBinding ViewWristbandSecondary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Swipe child, local field 7: a BR._all change sets bit 0x80, the last of the eight child
     * bits.
     */
    private boolean onChangeSwipeFtui(com.garrotor.databinding.LiveRoomSwipeFtuiBinding SwipeFtui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the scheduled rebind pass. It copies and clears mDirtyFlags under the lock, computes
     * every value from local copies of the two variables, writes views in groups selected by bit
     * masks, and finally runs each child's pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setter that runs during this pass sets a
        // fresh bit for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable field is read once, so a setter called during the pass cannot mix an old
        // value and a new one within the same pass.
        com.garrotor.data.model.response.LiveStream liveStream = mLiveStream;
        android.view.View.OnClickListener click = mClick;
        kotlin.Pair<java.lang.String,java.lang.Boolean> liveStreamUserBirthdayDisplayDetails = null;
        android.graphics.drawable.Drawable liveStreamUserProfilePlaceHolder = null;
        java.lang.String liveStreamUserPictureUrl_for_small = null;
        java.lang.String liveStreamUserAchievementBadge = null;
        boolean liveStreamUserAchievementBadgeEqualsIgnoreCaseGold = false;
        java.lang.String liveStreamLikesCountString = null;
        java.lang.String liveStreamUserProfileCity = null;
        java.lang.String liveStreamUserProfileFirstName = null;
        boolean liveStreamUserAchievementBadgeIsNull = false;
        java.lang.String liveStreamViewersCountString = null;
        // 0x500 matches liveStream (0x100) or a full refresh (0x400); in either case every value
        // derived from the model is recomputed. Each getter in the chain is null-guarded, so a
        // missing model, user, picture or profile leaves its values at null, false or zero.
        if ((dirtyFlags & 0x500L) != 0) {
            int liveStreamLikesCount = 0;
            int liveStreamViewersCount = 0;
            com.garrotor.main.profile.pojo.User liveStreamUser = null;
            // With a null liveStream, likes and viewers stay 0 and the user stays null. The counts
            // below still become "0", so those two texts are never empty; 1200 likes becomes
            // "1200", with no formatting.
            if (liveStream != null) {
                // read liveStream.likes_count
                liveStreamLikesCount = liveStream.getLikes_count();
                // read liveStream.viewers_count
                liveStreamViewersCount = liveStream.getViewers_count();
                // read liveStream.user
                liveStreamUser = liveStream.getUser();
            }
            // read String.valueOf(liveStream.likes_count)
            liveStreamLikesCountString = java.lang.String.valueOf(liveStreamLikesCount);
            // read String.valueOf(liveStream.viewers_count)
            liveStreamViewersCountString = java.lang.String.valueOf(liveStreamViewersCount);
            com.garrotor.main.profile.pojo.Picture liveStreamUserPicture = null;
            com.garrotor.main.profile.pojo.Profile liveStreamUserProfile = null;
            // The birthday details and the placeholder both need a Context, taken from the root
            // view. With no user, both stay null and are passed on as null.
            if (liveStreamUser != null) {
                // read liveStream.user.achievement_badge
                liveStreamUserAchievementBadge = liveStreamUser.getAchievement_badge();
                // read liveStream.user.picture
                liveStreamUserPicture = liveStreamUser.getPicture();
                // read liveStream.user.getBirthdayDisplayDetails(getRoot().getContext(), false)
                liveStreamUserBirthdayDisplayDetails = liveStreamUser.getBirthdayDisplayDetails(getRoot().getContext(), false);
                // read liveStream.user.profile
                liveStreamUserProfile = liveStreamUser.getProfile();
                // read liveStream.user.getProfilePlaceHolder(getRoot().getContext())
                liveStreamUserProfilePlaceHolder = liveStreamUser.getProfilePlaceHolder(getRoot().getContext());
            }
            // The test ignores case, so "GOLD", "Gold" and "gold" all match. A null badge skips
            // the test and counts as not gold.
            if (liveStreamUserAchievementBadge != null) {
                // read (liveStream.user.achievement_badge).equalsIgnoreCase("gold")
                liveStreamUserAchievementBadgeEqualsIgnoreCaseGold = liveStreamUserAchievementBadge.equalsIgnoreCase("gold");
            }
            // Bits from 0x800 upward are set only on the local copy and never stored back. They
            // steer later branches of this same pass: 0x10000 means gold, and 0x8000 means the
            // silver-or-bronze branch must run.
            if(liveStreamUserAchievementBadgeEqualsIgnoreCaseGold) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            // read liveStream.user.achievement_badge == null
            liveStreamUserAchievementBadgeIsNull = liveStreamUserAchievementBadge == null;
            // 0x20000 marks a non-null badge, whose emptiness is tested below; 0x40000 marks a
            // null badge.
            if(liveStreamUserAchievementBadgeIsNull) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            // With no picture the URL stays null, and loadUrlImage receives null together with the
            // placeholder.
            if (liveStreamUserPicture != null) {
                // read liveStream.user.picture.url_for_small
                liveStreamUserPictureUrl_for_small = liveStreamUserPicture.getUrl_for_small();
            }
            // With no profile, city and first name stay null, and the location and name texts are
            // cleared.
            if (liveStreamUserProfile != null) {
                // read liveStream.user.profile.city
                liveStreamUserProfileCity = liveStreamUserProfile.getCity();
                // read liveStream.user.profile.first_name
                liveStreamUserProfileFirstName = liveStreamUserProfile.getFirst_name();
            }
        }
        // Stays null unless the click or full-refresh bit is set and click is non-null. A cleared
        // click therefore installs null on every view, removing their listeners.
        OnClickListenerImpl clickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x600L) != 0 && click != null) {
            // A single wrapper is created on first use and reused in later passes; setValue only
            // swaps its target. It returns the wrapper itself here, because click is known to be
            // non-null.
            if(mClickOnClickAndroidViewViewOnClickListener == null) {
                mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            clickAndroidViewViewOnClickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(click);
        }
        boolean hideBadge = false;
        // Only a non-null badge reaches this test. For "" it gives true and hides the leaves; for
        // "gold" or "silver" it gives false.
        if ((dirtyFlags & 0x20000L) != 0 && liveStreamUserAchievementBadge != null) {
            // read liveStream.user.achievement_badge.isEmpty()
            hideBadge = liveStreamUserAchievementBadge.isEmpty();
        }
        android.graphics.drawable.Drawable leavesDrawable = null;
        // 0x8000 is set exactly when the badge is not gold, which includes null and empty badges,
        // so this branch picks between silver and bronze.
        if ((dirtyFlags & 0x8000L) != 0) {
            boolean liveStreamUserAchievementBadgeEqualsIgnoreCaseSilver = false;
            if (liveStreamUserAchievementBadge != null) {
                // read (liveStream.user.achievement_badge).equalsIgnoreCase("silver")
                liveStreamUserAchievementBadgeEqualsIgnoreCaseSilver = liveStreamUserAchievementBadge.equalsIgnoreCase("silver");
            }
            // Records the silver result as a local bit, in the same way as the gold test above.
            if(liveStreamUserAchievementBadgeEqualsIgnoreCaseSilver) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            // Silver gets the silver leaves. Every other non-gold value, including null, "" and
            // any unknown name such as "platinum", gets bronze.
            if(liveStreamUserAchievementBadgeEqualsIgnoreCaseSilver) {
                    leavesDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_cp_leaves_silver);
            }
            else {
                    leavesDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_cp_leaves_bronze);
            }
        }
        // Starts at 0, which equals View.VISIBLE, but it is applied only in the 0x500 write block,
        // and that block's condition also assigns it here.
        int badgeVisibility = 0;
        if ((dirtyFlags & 0x500L) != 0) {
            // Gold overrides any drawable chosen above. Because the silver-or-bronze branch runs
            // only for non-gold badges, exactly one of the two assigns leavesDrawable.
            if(liveStreamUserAchievementBadgeEqualsIgnoreCaseGold) {
                    leavesDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_cp_leaves_gold);
            }
            // a missing badge hides the leaves as well as an empty one
            if(liveStreamUserAchievementBadgeIsNull) {
                    hideBadge = true;
            }
            // Worked cases: "Silver" gives silver leaves, visible; "GOLD" gives gold leaves,
            // visible; "" gives bronze leaves but GONE; null gives bronze leaves and GONE.
            if(hideBadge) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            if(hideBadge) {
                    badgeVisibility = android.view.View.GONE;
            }
            else {
                    badgeVisibility = android.view.View.VISIBLE;
            }
        }
        else {
            // Without the liveStream or full-refresh bits the leaves view is not written below, so
            // this null is never applied.
            leavesDrawable = null;
        }
        // Runs when the click changed or on a full refresh. Every listed view gets the same
        // wrapper, or null, and the included qotd row gets it on its root view.
        if ((dirtyFlags & 0x600L) != 0) {
        this.flMilestone.setOnClickListener(clickAndroidViewViewOnClickListener);
        this.ivBattlemode.setOnClickListener(clickAndroidViewViewOnClickListener);
        this.ivBroadcasterOptions.setOnClickListener(clickAndroidViewViewOnClickListener);
        this.ivClose.setOnClickListener(clickAndroidViewViewOnClickListener);
        this.ivDiamond.setOnClickListener(clickAndroidViewViewOnClickListener);
        this.ivFanRanking.setOnClickListener(clickAndroidViewViewOnClickListener);
        this.ivFollow.setOnClickListener(clickAndroidViewViewOnClickListener);
        this.ivGift.setOnClickListener(clickAndroidViewViewOnClickListener);
        this.ivJoinCommunity.setOnClickListener(clickAndroidViewViewOnClickListener);
        this.ivLike.setOnClickListener(clickAndroidViewViewOnClickListener);
        this.ivMissions.setOnClickListener(clickAndroidViewViewOnClickListener);
        this.ivOptionsViewer.setOnClickListener(clickAndroidViewViewOnClickListener);
        this.ivPredefinedMessagesClose.setOnClickListener(clickAndroidViewViewOnClickListener);
        this.ivQotd.setOnClickListener(clickAndroidViewViewOnClickListener);
        this.ivQotdPotdViewer.setOnClickListener(clickAndroidViewViewOnClickListener);
        this.ivShare.setOnClickListener(clickAndroidViewViewOnClickListener);
        this.ivViewersBroadcaster.setOnClickListener(clickAndroidViewViewOnClickListener);
        this.ivWristband.setOnClickListener(clickAndroidViewViewOnClickListener);
        this.llBeamRequest.setOnClickListener(clickAndroidViewViewOnClickListener);
        this.llCommunity.setOnClickListener(clickAndroidViewViewOnClickListener);
        this.llFreeGift.setOnClickListener(clickAndroidViewViewOnClickListener);
        this.llMessage.setOnClickListener(clickAndroidViewViewOnClickListener);
        this.llStreamerLevel.setOnClickListener(clickAndroidViewViewOnClickListener);
        this.qotdViewer.getRoot().setOnClickListener(clickAndroidViewViewOnClickListener);
        this.tvJoin.setOnClickListener(clickAndroidViewViewOnClickListener);
        this.tvNewMessage.setOnClickListener(clickAndroidViewViewOnClickListener);
            // The wristband children take the raw listener as their own variable and apply it in
            // their own pass, which executeBindingsOn runs at the end of this method.
            this.viewWristband.setClick(click);
            this.viewWristbandSecondary.setClick(click);
        }
        // Only invalidateAll sets 0x400. These fonts, the background and the looked-up strings
        // depend on no variable, so they are applied once after inflation and again after each
        // later invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {
                // Builds the gift price background from a hex color string, the white color
                // resource, and two dimension resources that getDimension converts to pixels.
                com.garrotor.helper.binding.CustomBindingAdapter.setBackground(this.llGiftPrice, "#A8FF7A00", getColorFromResource(this.llGiftPrice, R.color.white), this.llGiftPrice.getResources().getDimension(R.dimen._1sdp), this.llGiftPrice.getResources().getDimension(R.dimen._20sdp));
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView20, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
                    // Texts in this block come from keys resolved by CustomBindingAdapter at bind
                    // time. A change in what a key resolves to therefore shows only after the next
                    // full refresh.
                    com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView20, "free_gift_label", false, null, false);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView22, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
                    // getString resolves the key against the root's Context, and
                    // TextViewBindingAdapter.setText skips the update when the new text equals the
                    // current one.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "gift"));
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView23, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "get"));
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView27, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "send"));
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView52, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
                    com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView52, "top_streamer_live_room", false, null, false);
                    com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView63, "gift_your_streamers", false, null, false);
                    com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView64, "live_stream_placeholder_content", false, null, false);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvBeamRequest, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvCommunityLevel, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvCommunityName, com.garrotor.helper.binding.FontFamily.NORMAL);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvCpIndividualPoints, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvCpIndividualPointsText, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvCpLabel, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvCpName, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvCpPoints, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvCpStreamerLevel, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvDiamondCount, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvGiftPrice, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvHammerBigReward, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvHammerReward, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvHammerSendCount, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
                    com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvJoin, "join", false, null, false);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvLikeCount, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvLocation, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvNameAge, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvNameHammerResult, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvNameHammerSent, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvNewMessage, com.garrotor.helper.binding.FontFamily.NORMAL);
                    // tvNewMessage gets a normal-weight font and keyed text, and it is also one of
                    // the click targets set above.
                    com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvNewMessage, "new", false, null, false);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvStreamerLevel, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvStreamerStageName, com.garrotor.helper.binding.FontFamily.NORMAL);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvTopStreamerEndTime, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
                com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvTopStreamerRank, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
        }
        // The model-derived writes, gated by the same 0x500 mask that computed the values, so no
        // write here uses a value left at its default by a skipped computation.
        if ((dirtyFlags & 0x500L) != 0) {
                // The URL and the placeholder may both be null when the user or picture is
                // missing; loadUrlImage receives them unchanged.
                com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.mboundView5, liveStreamUserPictureUrl_for_small, liveStreamUserProfilePlaceHolder, false);
                // The leaves image and its visibility are written together, so a GONE badge still
                // carries the bronze drawable picked above.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, leavesDrawable);
                this.mboundView6.setVisibility(badgeVisibility);
                // The birthday child receives the String and Boolean pair, or null, and applies it
                // in its own pass, which executeBindingsOn starts below.
                this.mboundView81.setBDayData(liveStreamUserBirthdayDisplayDetails);
                // The like and viewer counts were turned into strings above, so a null model shows
                // "0" here instead of clearing the text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, liveStreamLikesCountString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, liveStreamUserProfileCity);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameAge, liveStreamUserProfileFirstName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewerCount, liveStreamViewersCountString);
        }
        // Children run after this binding's own writes, in a fixed order. Each applies only its
        // own pending changes, including the click and birthday values passed to them above.
        executeBindingsOn(mboundView81);
        executeBindingsOn(battleModeProgressView);
        executeBindingsOn(viewCoStreamTimer);
        executeBindingsOn(viewWristband);
        executeBindingsOn(viewWristbandSecondary);
        executeBindingsOn(layInviteFriendsJoin);
        executeBindingsOn(layVideoHighlightCaptured);
        executeBindingsOn(qotdViewer);
        executeBindingsOn(swipeFtui);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that clicks are forwarded to; setValue sets it before the wrapper is
         * installed on any view.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null target, so the caller installs no listener at all rather than a
         * wrapper that forwards to nothing.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged. executeBindings installs this wrapper only
            // after setValue with a non-null click, so value is set whenever a view calls it.
            this.value.onClick(arg0); 
        }
    }
}
