/*
 * Turns a mission and a hide-progress flag into the contents of four views. Each setter stores its
 * value, ORs in its dirty bit and requests a rebind. executeBindings then takes a snapshot of the
 * bits and clears them under a lock, and updates only the views whose inputs changed. Values are
 * read into locals first and written to the views afterwards, so a null mission or an empty unit
 * list falls back to null texts and zero progress instead of failing.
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

/**
 * Binds one row of the viewer's mission sheet: slot 0 is the root, 1 the title, 2 the progress
 * bar, 3 the progress text and 4 the reward. Flag bits: 0x1 hideProgress, 0x2 mission, 0x4 a full
 * rebind, which is part of every mask tested in executeBindings.
 */
public class RowMissionDataViewerBindingImpl extends RowMissionDataViewerBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is located by id alone; mapBindings finds all five bound views by their
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RowMissionDataViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the slot count: the root plus the four bound views, at indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowMissionDataViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is watched. The slot order differs from
        // the parameter order, so the title comes from slot 1 even though it is the last argument.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, leaving each
        // view's tag free.
        this.mboundView0.setTag(null);
        this.pbMissionProgress.setTag(null);
        this.tvMissionProgress.setTag(null);
        this.tvRewardDiamonds.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view, which lets a later bind on the same view find it.
        setRootTag(root);
        // Schedules the first full pass, so fonts, visibility and texts are all applied once even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. It drops the all-ones start value, and because 0x4 is
            // in every tested mask, the next pass redoes every section.
            mDirtyFlags = 0x4L;
        }
        // Posts the rebind rather than running it now; executePendingBindings forces it sooner.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until a pass clears the flags, and true again after
            // any setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than hideProgress or mission, so callers can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.hideProgress == variableId) {
            setHideProgress((java.lang.Boolean) variable);
        }
        else if (BR.mission == variableId) {
            setMission((com.garrotor.main.profile.pojo.Mission) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHideProgress(@Nullable java.lang.Boolean HideProgress) {
        // The order is store, mark dirty, notify, then schedule. The value is therefore in place
        // before executeBindings can read it.
        this.mHideProgress = HideProgress;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hideProgress);
        super.requestRebind();
    }

    @Override
    public void setMission(@Nullable com.garrotor.main.profile.pojo.Mission Mission) {
        // Replacing the mission always marks it dirty, even when the same object is passed again,
        // so the views are refreshed each time.
        this.mMission = Mission;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mission);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed together under the lock. A setter that runs during
            // this pass ORs a fresh bit that survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep every check in this pass working on one consistent value, even if a
        // setter replaces the field meanwhile.
        java.lang.Boolean mHideProgress = this.mHideProgress;
        com.garrotor.main.profile.pojo.Mission mMission = this.mMission;
        boolean hideProgress = false;
        int hideProgressViewGONEViewVISIBLE = 0;
        android.text.SpannableString mMissionSpannableName = null;
        java.lang.String mMissionPrettifiedAmount = null;
        java.lang.String mMissionToDiamondsX = null;
        java.util.List<com.garrotor.main.profile.pojo.MissionUnit> mMissionMissionUnits = null;
        com.garrotor.main.profile.pojo.MissionUnit mMissionMissionUnitsGet0 = null;
        int mMissionMissionUnitsGet0Progress = 0;
        java.lang.String mMissionMissionUnitsGet0ProgressText = null;

        // safeUnbox turns a null hideProgress into false, so progress shows unless hiding is asked.
        if ((dirtyFlags & 0x5L) != 0) {
            // read hideProgress ? View.GONE : View.VISIBLE
            hideProgress = androidx.databinding.ViewDataBinding.safeUnbox(mHideProgress);
            // For example, TRUE gives GONE, while FALSE or null gives VISIBLE.
            hideProgressViewGONEViewVISIBLE = ((hideProgress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null mission leaves the texts null and the progress at 0.
        if ((dirtyFlags & 0x6L) != 0) {
            if (mMission != null) {
                // read mMission.spannableName
                mMissionSpannableName = mMission.getSpannableName();
                // read mMission.prettifiedAmount
                mMissionPrettifiedAmount = mMission.getPrettifiedAmount();
                // read mMission.mission_units
                mMissionMissionUnits = mMission.getMission_units();
            }
            // read getStringWithArg(getRoot().getContext(), "rewards_x_diamonds", false, mMission.prettifiedAmount)
            mMissionToDiamondsX = com.garrotor.helper.binding.CustomBindingAdapter.getStringWithArg(getRoot().getContext(), "rewards_x_diamonds", false, mMissionPrettifiedAmount);
            // Only the first unit feeds the progress bar and text.
            if (mMissionMissionUnits != null && !mMissionMissionUnits.isEmpty()) {
                // read mMission.mission_units.get(0)
                mMissionMissionUnitsGet0 = mMissionMissionUnits.get(0);
            }
            // A list whose first element is null leaves the progress at 0 and the text null, just
            // like an empty list.
            if (mMissionMissionUnitsGet0 != null) {
                // read mMission.mission_units.get(0).progressText
                mMissionMissionUnitsGet0ProgressText = mMissionMissionUnitsGet0.getProgressText();
                // read mMission.mission_units.get(0).progress
                mMissionMissionUnitsGet0Progress = mMissionMissionUnitsGet0.getProgress();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The bar and its text always share one visibility, so they appear or disappear as a
            // pair.
            this.pbMissionProgress.setVisibility(hideProgressViewGONEViewVISIBLE);
            this.tvMissionProgress.setVisibility(hideProgressViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no unit, the bar is set to 0. For example, calling setMission alone sets only
            // 0x2, so this block runs while the visibility and font blocks are skipped.
            this.pbMissionProgress.setProgress(mMissionMissionUnitsGet0Progress);
            // A null text from a missing mission or unit is passed on unchanged to the text
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMissionProgress, mMissionMissionUnitsGet0ProgressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardDiamonds, mMissionToDiamondsX);
            // The title takes the mission's spannable name, so any spans it carries reach the
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mMissionSpannableName);
        }
        // Fonts never depend on the variables, so they are applied only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            // Setting hideProgress or mission alone never reaches here; only the constructor or
            // invalidateAll sets bit 0x4.
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvMissionProgress, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvRewardDiamonds, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvTitle, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hideProgress
        flag 1 (0x2L): mission
        flag 2 (0x4L): null
    flag mapping end*/
}
