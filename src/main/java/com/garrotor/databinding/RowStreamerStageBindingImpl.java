/*
 * Shows one live-stream stage row: the stage's name, level range, rank badge, level list and
 * colors, plus an expandable level table and a click handler on the container. setStage and
 * setClick store their value, set a bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * views. Bit 0x1 marks the stage, 0x2 the click listener and 0x4 a full invalidation, so the stage
 * views refresh under mask 0x5, the listener under 0x6, and the fonts and static "points" label
 * only under 0x4.
 */
package com.garrotor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotor.BR;
import com.garrotor.R;

public class RowStreamerStageBindingImpl extends RowStreamerStageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout flRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clContainer;
    @NonNull
    private final android.widget.TextView tvPoints;
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;


    public RowStreamerStageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 view slots, and the slot numbers used below must match
        // that layout; no included layouts or id-only views are registered for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowStreamerStageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 5 through 10 become the base class's view fields, while slots 0, 1 and 4
        // are kept in this class because only the bindings here touch them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            );
        this.ivDropDown.setTag(null);
        this.llLevelTable.setTag(null);
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.clContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.clContainer.setTag(null);
        this.tvPoints = (android.widget.TextView) bindings[4];
        this.tvPoints.setTag(null);
        this.rvLevelInfo.setTag(null);
        this.tvLevelName.setTag(null);
        this.tvLevelRange.setTag(null);
        this.tvUserLevel.setTag(null);
        this.viewBgArrow.setTag(null);
        this.viewDivider.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings pass fill every view, including the
        // one-time font and label setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough because every mask tested in executeBindings
                // includes 0x4, so all branches run on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false so the caller can tell the layout has no such
        // variable; a value of the wrong type fails on the cast.
        if (BR.stage == variableId) {
            setStage((com.garrotor.data.model.response.LiveStreamStage) variable);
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
    public void setStage(@Nullable com.garrotor.data.model.response.LiveStreamStage Stage) {
        // The field is written before the lock is taken, and executeBindings reads mStage only
        // after taking the flags, so a pass always uses the latest stage set.
        this.mStage = Stage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stage);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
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
        // Taking and clearing the flags in one locked step means a setter called while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stageRank = 0;
        java.lang.String stageHashColor = null;
        boolean stageIsExpanded = false;
        java.util.List<com.garrotor.main.profile.pojo.StreamLevel> stageLevels = null;
        java.lang.String stageName = null;
        int stageIvDropDownAndroidOrientation = 0;
        int stageLlLevelTableAndroidOrientation = 0;
        java.lang.String stageTvLevelRangeAndroidText = null;
        com.garrotor.data.model.response.LiveStreamStage stage = mStage;
        java.lang.String stageRankJavaLangStringOfStageRank = null;
        android.view.View.OnClickListener click = mClick;
        OnClickListenerImpl clickOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null stage every derived value keeps its default: rank 0 shows as "0",
                // text and colors are null, and isExpanded false collapses the table.
                if (stage != null) {
                    // read stage.rank
                    stageRank = stage.getRank();
                    // read stage.hashColor
                    stageHashColor = stage.getHashColor();
                    // read stage.isExpanded
                    stageIsExpanded = stage.isExpanded();
                    // read stage.levels
                    stageLevels = stage.getLevels();
                    // read stage.name
                    stageName = stage.getName();
                    // read stage.level_range_text
                    stageTvLevelRangeAndroidText = stage.getLevel_range_text();
                }


                // read String.valueOf(stage.rank)
                stageRankJavaLangStringOfStageRank = java.lang.String.valueOf(stageRank);
            if((dirtyFlags & 0x5L) != 0) {
                if(stageIsExpanded) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read (stage.isExpanded) ? (90) : (-90)
                stageIvDropDownAndroidOrientation = ((stageIsExpanded) ? (90) : (-90));
                // read (stage.isExpanded) ? (View.VISIBLE) : (View.GONE)
                stageLlLevelTableAndroidOrientation = ((stageIsExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When click is null the wrapper is not built, clickOnClickListener stays null and the
        // container's listener is removed further down.
        if ((dirtyFlags & 0x6L) != 0 && click != null) {
            // reuse a single wrapper listener around the click handler
            if (mClickOnClickAndroidViewViewOnClickListener == null) {
                mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // One wrapper instance is kept and reused across rebinds; setValue returns it only
            // when the handler is non-null.
            clickOnClickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(click);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // setRotation exists only from API level 11, so older builds skip the arrow rotation.
            if (getBuildSdkInt() >= 11) {
                this.ivDropDown.setRotation(stageIvDropDownAndroidOrientation);
            }
            this.llLevelTable.setVisibility(stageLlLevelTableAndroidOrientation);
            // The container outline uses the stage color with a 2sdp stroke and the arrow
            // background a 1sdp stroke, both read from dimension resources on each pass.
            com.garrotor.helper.binding.CustomBindingAdapter.setStrokeColor(this.clContainer, stageHashColor, this.clContainer.getResources().getDimension(R.dimen._2sdp));
            com.garrotor.helper.binding.CustomBindingAdapter.setStreamerLevels(this.rvLevelInfo, stageLevels);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelName, stageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelRange, stageTvLevelRangeAndroidText);
            com.garrotor.helper.binding.CustomBindingAdapter.setBgColor(this.tvUserLevel, stageHashColor);
            // The rank badge shows the rank as decimal text, for example rank 3 becomes "3", on a
            // background in the stage color.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserLevel, stageRankJavaLangStringOfStageRank);
            com.garrotor.helper.binding.CustomBindingAdapter.setStrokeColor(this.viewBgArrow, stageHashColor, this.viewBgArrow.getResources().getDimension(R.dimen._1sdp));
            com.garrotor.helper.binding.CustomBindingAdapter.setBgColor(this.viewDivider, stageHashColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.clContainer.setOnClickListener(clickOnClickListener);
        }
        // Fonts and the "points" label don't depend on any variable, so they are applied only on a
        // full invalidation such as the constructor's.
        if ((dirtyFlags & 0x4L) != 0) {

            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvPoints, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvPoints, "points", false, null, true);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvLevelName, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvLevelRange, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvUserLevel, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returning null for a null handler lets the caller clear the view's listener rather than
         * install a wrapper with nothing to forward to.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the handler last given to setValue; the wrapper is only
            // installed after a non-null handler was set.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
