/*
 * Fills one leaderboard achievement row from an Achievement: its kind text goes to the kind view,
 * and its formatted creation time goes to the date view. setAchievement, or setVariable with the
 * achievement id, stores the object, sets bit 0x1 and asks for a rebind. executeBindings later
 * takes and clears the flags under the lock and writes only what the bits call for. Bit 0x2, set
 * by invalidateAll, rewrites both texts and also applies the two fonts, which a variable change
 * alone never touches. mDirtyFlags is the shared state, guarded by synchronizing on this.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;

/**
 * Binds one achievement of a user's leaderboard: slot 0 is the root, 1 its kind and 2 when it was won.
 * Flag bits: 0x1 achievement, 0x2 a full rebind.
 */
public class ItemLeaderboardBindingImpl extends ItemLeaderboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There is no id table, so mapBindings places the three views by the binding tags the
        // layout gives them; the constructor clears those tags afterwards.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLeaderboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots hold the root, the kind view and the date view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemLeaderboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to tvDate and slot 1 to tvKind, which is the reverse of the parent's
        // parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings used to locate these views.
        this.tvDate.setTag(null);
        this.tvKind.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone reaches every branch in executeBindings, because both masks tested there
            // (0x3 and 0x2) include it.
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
        // Only the achievement id is handled; any other id returns false. A value of another type
        // fails at the cast.
        if (BR.achievement == variableId) {
            setAchievement((com.garrotor.main.leaderboard.user.pojo.Achievement) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAchievement(@Nullable com.garrotor.main.leaderboard.user.pojo.Achievement Achievement) {
        this.mAchievement = Achievement;
        synchronized (this) {
            // Or-ing keeps a full rebind (0x2) that is still waiting instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told that achievement changed, and requestRebind then schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(BR.achievement);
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
        // The field is read once, so the whole pass works on one object even if the setter runs
        // again meanwhile.
        com.garrotor.main.leaderboard.user.pojo.Achievement mAchievement = this.mAchievement;
        java.lang.String achievementKind = null;
        java.lang.String achievementCreatedAt = null;

        // Example: after setAchievement alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so
        // both texts are written and the fonts are skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null achievement leaves both texts null.
            if (mAchievement != null) {
                // read achievement.kind
                achievementKind = mAchievement.getKind();
                // read achievement.created_at
                achievementCreatedAt = mAchievement.getCreated_at();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The kind is a text key ("live_stream_leaderboard_top_earner_daily_1"), the date a server timestamp.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKind, achievementKind == null ? null : com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), achievementKind));
            // Unlike the kind, the date value goes to the formatter even when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, com.garrotor.helper.util.DateTimeUtil.INSTANCE.formatChatDateString(achievementCreatedAt, 2));
        }
        // Fixed texts and fonts never depend on the variables: a full rebind only.
        if ((dirtyFlags & 0x2L) != 0) {
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvKind, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvDate, com.garrotor.helper.binding.FontFamily.NORMAL);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): achievement
        flag 1 (0x2L): null
    flag mapping end*/
}
