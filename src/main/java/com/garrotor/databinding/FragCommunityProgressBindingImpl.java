/*
 * Binds the community progress screen by taking views out of the layout and filling them from a
 * User and one click listener in executeBindings. Three bits in mDirtyFlags decide which parts
 * rerun: 0x1 covers the user-derived badge texts and level list, 0x2 covers listeners, and 0x4
 * covers the fixed fonts and localized labels. The setters and invalidateAll set bits under the
 * object's lock and ask for a rebind, and executeBindings later takes and clears all bits in one
 * step. Clicks reach views either directly or through a reusable OnClickListenerImpl that forwards
 * to the same listener.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * The view fields this class uses are inherited and filled by the super call in the private
 * constructor, and the user and click variables live in the inherited mUser and mClick.
 */
public class FragCommunityProgressBindingImpl extends FragCommunityProgressBinding  {

    /**
     * Stays null because there are no included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 35 to 46 of the bindings array, and every slot must stay below
        // the array size of 47 passed to mapBindings; these views get no expressions in
        // executeBindings, though several still reach the superclass, for example slot 43 as its
        // first image view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 35);
        sViewsWithIds.put(R.id.iv_badge_gold, 36);
        sViewsWithIds.put(R.id.iv_badge_silver, 37);
        sViewsWithIds.put(R.id.iv_badge_bronze, 38);
        sViewsWithIds.put(R.id.iv_stream, 39);
        sViewsWithIds.put(R.id.iv_watching, 40);
        sViewsWithIds.put(R.id.iv_invite_community, 41);
        sViewsWithIds.put(R.id.iv_recharge_diamond, 42);
        sViewsWithIds.put(R.id.ic_send_gift, 43);
        sViewsWithIds.put(R.id.iv_comment, 44);
        sViewsWithIds.put(R.id.iv_membership, 45);
        sViewsWithIds.put(R.id.rv_community_privileges, 46);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each mboundViewN field is a view held only by this class, and N is its slot in the bindings
     * array, so mboundView10 comes from bindings[10].
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView33;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private OnClickListenerImpl mOnClickListener;

    public FragCommunityProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 47 views indexed by slot, which the private
        // constructor then splits into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragCommunityProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which matches onFieldChange ignoring every
        // change; the casts are positional, so the slot order here must match the superclass
        // constructor's parameter order exactly.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        // Resets the tags of the views that executeBindings writes to, once mapBindings has
        // collected them from the array.
        this.ivBtnCommenting.setTag(null);
        this.ivBtnInfoStream.setTag(null);
        this.ivBtnInfoWatching.setTag(null);
        this.ivBtnInviteToCommunity.setTag(null);
        this.ivBtnMembershipMilestones.setTag(null);
        this.ivBtnRechargeDiamonds.setTag(null);
        this.ivBtnSendReceiveGift.setTag(null);
        this.ivWonHelp.setTag(null);
        // The root FrameLayout always occupies slot 0.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        // This layout receives the wrapped listener in executeBindings, like the badge labels in
        // slots 4 to 9.
        this.mboundView33 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvLevelInfo.setTag(null);
        this.tvGuidelines.setTag(null);
        this.tvShareGo.setTag(null);
        // Links the root view to this binding before the first rebind is requested.
        setRootTag(root);
        // Overwrites the field's initial all-ones value with 0x4 alone; because 0x4 is inside both
        // the 0x5 and 0x6 masks, the first pass still runs every block, with a null user and a
        // null click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x4 alone already triggers every block in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it here, so several setter calls can merge
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x4 from invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id, and the casts throw ClassCastException for a value of the wrong
        // type; any other id returns false, which tells the caller the variable isn't in this
        // layout.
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
    public void setUser(@Nullable com.garrotor.main.profile.pojo.User User) {
        // Sets only bit 0x1, so the next pass redraws the badge values and the level list but
        // leaves listeners and static labels untouched.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Sets only bit 0x2, so the next pass reinstalls listeners and nothing else.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so a change made inside the current User appears
        // only after setUser or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter called while the bindings run
        // sets a fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null unless their block runs with a non-null user, and a null value
        // then blanks the matching view.
        java.util.List<com.garrotor.main.profile.pojo.User.CommunityLevelMerged> userCommunityLevelMergedList = null;
        java.lang.String userFormattedCommunityBadgeValue1 = null;
        java.lang.String userFormattedCommunityBadgeValue2 = null;
        java.lang.String userFormattedCommunityBadgeValue = null;
        OnClickListenerImpl clickListenerImpl = null;
        com.garrotor.main.profile.pojo.User user = mUser;
        android.view.View.OnClickListener click = mClick;

        // For example, after setUser alone dirtyFlags is 0x1, so 0x1 & 0x5 = 1 runs this block,
        // while 0x1 & 0x6 = 0 skips the listener block.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null user all four values stay null, which clears the badge texts and
                // passes a null list to setCommunityLevels.
                if (user != null) {
                    // read user.communityLevelMergedList
                    userCommunityLevelMergedList = user.getCommunityLevelMergedList();
                    // read user.getFormattedCommunityBadgeValue(1)
                    userFormattedCommunityBadgeValue1 = user.getFormattedCommunityBadgeValue(1);
                    // read user.getFormattedCommunityBadgeValue(2)
                    userFormattedCommunityBadgeValue2 = user.getFormattedCommunityBadgeValue(2);
                    // read user.getFormattedCommunityBadgeValue(0)
                    userFormattedCommunityBadgeValue = user.getFormattedCommunityBadgeValue(0);
                }
        }
        // For example, after setClick alone dirtyFlags is 0x2, and 0x2 & 0x6 = 2 runs this block.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null click leaves clickListenerImpl null, so the wrapped views lose their
                // listener; mOnClickListener still holds the old target but is no longer installed
                // anywhere.
                if (click != null) {
                    // wrap click in a reusable delegating listener
                    if (mOnClickListener == null) {
                        // One wrapper per binding, created on first use and retargeted on each
                        // later non-null click.
                        mOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the wrapper itself here, because click is known to be
                    // non-null.
                    clickListenerImpl = mOnClickListener.setValue(click);
                }
        }
        // Both paths end at the same click: the image buttons and tvShareGo get it directly, while
        // mboundView33 and the badge views in slots 4 to 9 get the wrapper.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivBtnCommenting.setOnClickListener(click);
            this.ivBtnInfoStream.setOnClickListener(click);
            this.ivBtnInfoWatching.setOnClickListener(click);
            this.ivBtnInviteToCommunity.setOnClickListener(click);
            this.ivBtnMembershipMilestones.setOnClickListener(click);
            this.ivBtnRechargeDiamonds.setOnClickListener(click);
            this.ivBtnSendReceiveGift.setOnClickListener(click);
            this.ivWonHelp.setOnClickListener(click);
            this.mboundView33.setOnClickListener(clickListenerImpl);
            this.mboundView4.setOnClickListener(clickListenerImpl);
            this.mboundView5.setOnClickListener(clickListenerImpl);
            this.mboundView6.setOnClickListener(clickListenerImpl);
            this.mboundView7.setOnClickListener(clickListenerImpl);
            this.mboundView8.setOnClickListener(clickListenerImpl);
            this.mboundView9.setOnClickListener(clickListenerImpl);
            this.tvShareGo.setOnClickListener(click);
        }
        // Runs only when 0x4 is set, meaning on the first pass and after invalidateAll, so setUser
        // and setClick never repeat this font and label work.
        if ((dirtyFlags & 0x4L) != 0) {

            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView10, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView10, "actions_to_get_points",false, null,false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView11, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            java.lang.String mboundView11BaseJavaLangStringShare = null;
            // Some labels resolve their key through getString and set it with setText, while
            // others pass the key straight to setStringByKey.
            mboundView11BaseJavaLangStringShare = com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "share");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mboundView11BaseJavaLangStringShare);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView13, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            java.lang.String mboundView13BaseJavaLangStringStream = null;
            mboundView13BaseJavaLangStringStream = com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "stream");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, mboundView13BaseJavaLangStringStream);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView15, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            java.lang.String mboundView15BaseJavaLangStringWatching = null;
            mboundView15BaseJavaLangStringWatching = com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "watching");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, mboundView15BaseJavaLangStringWatching);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView17, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            java.lang.String mboundView17BaseJavaLangStringInviteToCommunity = null;
            mboundView17BaseJavaLangStringInviteToCommunity = com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "invite_to_community");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, mboundView17BaseJavaLangStringInviteToCommunity);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView19, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            java.lang.String mboundView19BaseJavaLangStringRechargeDiamonds = null;
            mboundView19BaseJavaLangStringRechargeDiamonds = com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "recharge_diamonds");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, mboundView19BaseJavaLangStringRechargeDiamonds);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView2, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView2, "won",false, null,false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView21, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            java.lang.String mboundView21BaseJavaLangStringSendReceiveGift = null;
            mboundView21BaseJavaLangStringSendReceiveGift = com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "send_receive_gift");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, mboundView21BaseJavaLangStringSendReceiveGift);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView23, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            java.lang.String mboundView23BaseJavaLangStringCommenting = null;
            mboundView23BaseJavaLangStringCommenting = com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "commenting");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, mboundView23BaseJavaLangStringCommenting);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView25, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            java.lang.String mboundView25BaseJavaLangStringMembershipMilestones = null;
            mboundView25BaseJavaLangStringMembershipMilestones = com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "membership_milestones");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, mboundView25BaseJavaLangStringMembershipMilestones);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView27, "community_privileges",false, null,false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView28, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView28, "cp_progress_question_title_1",false, null,false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView29, "cp_progress_question_Summary_1",false, null,false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView30, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView30, "cp_progress_question_title_2",false, null,false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView31, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView31, "cp_progress_question_Summary_2",false, null,false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView32, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView32, "community_level_points_table",false, null,false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView4, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            androidx.appcompat.widget.AppCompatTextView mboundView4 = this.mboundView4;
            // The gold, silver and bronze labels in slots 4, 6 and 8 also go through setScrollable
            // before their text is set.
            com.garrotor.helper.binding.CustomBindingAdapter.setScrollable(mboundView4, null);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView4, "gold",false, null,false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView5, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView6, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            androidx.appcompat.widget.AppCompatTextView mboundView6 = this.mboundView6;
            com.garrotor.helper.binding.CustomBindingAdapter.setScrollable(mboundView6, null);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView6, "silver",false, null,false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView7, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView8, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            androidx.appcompat.widget.AppCompatTextView mboundView8 = this.mboundView8;
            com.garrotor.helper.binding.CustomBindingAdapter.setScrollable(mboundView8, null);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView8, "bronze",false, null,false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView9, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvGuidelines, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvGuidelines, "cp_progress_title",false, null,false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvShareGo, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvShareGo, "go",false, null,false);
        }
        // Runs after the 0x4 block, so on a full pass the fonts of mboundView5, 7 and 9 are
        // already set when their badge values arrive.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userFormattedCommunityBadgeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, userFormattedCommunityBadgeValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, userFormattedCommunityBadgeValue2);
            // The merged community level list goes to rvLevelInfo, which is slot 34.
            com.garrotor.helper.binding.CustomBindingAdapter.setCommunityLevels(this.rvLevelInfo, userCommunityLevelMergedList);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The target listener; it is replaced on every setValue call.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target lets a caller install either this wrapper or no
            // listener with a single assignment.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The target is non-null whenever this wrapper is installed, because setValue(null)
            // returns null instead of the wrapper.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
