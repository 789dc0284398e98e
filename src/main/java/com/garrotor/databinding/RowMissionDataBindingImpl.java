/*
 * Binds one mission row from three inputs: hideProgress, a Mission and a click listener. Each
 * setter stores its input, sets a dirty bit and requests a rebind, and executeBindings turns the
 * collected bits into view updates. Bits 0x1, 0x2 and 0x4 belong to the three setters and 0x8 to
 * invalidateAll, which the constructor calls. The first pass therefore updates everything, while a
 * later setter call refreshes only the views that depend on the changed input. The mission's
 * completed and expanded states drive colours, icon, arrow rotation and visibility, and one reused
 * OnClickListenerImpl passes the listener to both the container and the title.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

public class RowMissionDataBindingImpl extends RowMissionDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_diamonds is located by id, at slot 14. Slots 0 to 13 hold views found by tag,
        // which gives the array size of 15 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_diamonds, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameContainer;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout missionContent;
    @NonNull
    private final android.widget.LinearLayout unitLayout;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView completeLabel;
    @NonNull
    private final android.widget.ImageView completeIcon;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public RowMissionDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 15-slot view array in one walk of the tree, then hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RowMissionDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's parameter order, for example the Group from
        // slot 6 and the ProgressBar from slot 4. The local field count is 0 because no observable
        // is tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.grProgress.setTag(null);
        this.ivDropDown.setTag(null);
        // Views declared only in this class are assigned from their slots here, after the parent
        // constructor has stored the others.
        this.frameContainer = (android.widget.FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.missionContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.missionContent.setTag(null);
        this.unitLayout = (android.widget.LinearLayout) bindings[11];
        this.unitLayout.setTag(null);
        this.completeLabel = (com.google.android.material.textview.MaterialTextView) bindings[12];
        this.completeLabel.setTag(null);
        this.completeIcon = (android.widget.ImageView) bindings[13];
        this.completeIcon.setTag(null);
        this.pbMissionProgress.setTag(null);
        this.tvLongDescription.setTag(null);
        this.tvMissionProgress.setTag(null);
        this.tvRewardDiamonds.setTag(null);
        this.tvShortDescription.setTag(null);
        this.tvTitle.setTag(null);
        this.viewDivider.setTag(null);
        // Attaches the binding to the root view; invalidateAll then marks bit 0x8 so the first
        // pass applies every binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets bit 0x8 alone. Every mask in executeBindings includes that bit, so one invalidation
        // reruns every block. Only the fixed fonts, label and unit background depend on it
        // exclusively.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Dispatches by BR id to the typed setters. An id not used by this layout returns false and
     * stores nothing, and a value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hideProgress == variableId) {
            setHideProgress((java.lang.Boolean) variable);
        }
        else if (BR.mission == variableId) {
            setMission((com.garrotor.main.profile.pojo.Mission) variable);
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
     * Stores the value, marks bit 0x1, notifies observers of this property and schedules a rebind.
     * The two setters below follow the same steps with bits 0x2 and 0x4.
     */
    @Override
    public void setHideProgress(@Nullable java.lang.Boolean HideProgress) {
        this.mHideProgress = HideProgress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hideProgress);
        super.requestRebind();
    }
    @Override
    public void setMission(@Nullable com.garrotor.main.profile.pojo.Mission Mission) {
        this.mMission = Mission;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mission);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * No observable is registered, so changes made inside a Mission after setMission go unseen;
     * call setMission again or invalidateAll to refresh the row.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int hideProgressGrProgress = 0;
        boolean hideProgress = false;
        boolean mMissionMissionExpanded = false;
        android.graphics.drawable.Drawable mMissionMissionCompletedCompleteIconGetContextGetDrawableMissionMissionCompletedIconNMissionNComplete = null;
        int mMissionMissionCompletedTintColorViewdividerMissionMissionCompletedViewDividerGetColorColorFlorescentGreenMissionMissionCompletedViewdividerGetColorColorGreyLighter = 0;
        int mMissionMissionMissionsGet0Progress = 0;
        int mMissionMissionCompletedExpandedVisibility = 0;
        java.lang.String mMissionMissionDescription = null;
        android.text.SpannableString mMissionMissionSpannableName = null;
        com.garrotor.main.profile.pojo.MissionUnit mMissionMissionMissionsGet0 = null;
        java.lang.String mMissionMissionToDiamonds = null;
        java.lang.String mMissionMissionCompletedBorderColor = null;
        com.garrotor.main.profile.pojo.Mission mMission = null;
        java.lang.String mMissionMissionCompletedBgColor = null;
        boolean mMissionMissionCompleted = false;
        java.lang.String mMissionMissionMissionsGet0ProgressText = null;
        java.lang.String mMissionMissionToDiamondsX = null;
        java.util.List<com.garrotor.main.profile.pojo.MissionUnit> mMissionMissionMissionUnits = null;
        int mMissionMissionCompletedTintColorPbMissionProgresspbMissionProgressGetProgressTintListMissionMissionCompletedPbMissionProgresspbMissionProgressGetProgressTintListColorColorGrey = 0;
        java.lang.String mMissionMissionTitle = null;
        int mMissionMissionExpanded1 = 0;
        android.view.View.OnClickListener mClick = null;
        int mMissionMissionExpandedCollapseRotation = 0;
        java.lang.Boolean mHideProgress = null;
        OnClickListenerImpl clickListenerImpl = null;

        // Takes and clears the pending bits under the lock, so a setter running during this pass
        // sets its bit again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The inputs are copied to locals once, so every view updated in this pass uses the same
        // values.
        mHideProgress = this.mHideProgress;
        mMission = this.mMission;
        mClick = this.mClick;
        // Mask 0x9 covers hideProgress (0x1) and invalidateAll (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

                // read hideProgress ? View.GONE : View.VISIBLE
                hideProgress = androidx.databinding.ViewDataBinding.safeUnbox(mHideProgress);
                if((dirtyFlags & 0x9L) != 0) {
                    if(hideProgress) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // safeUnbox maps null to false, so an unset hideProgress shows the progress group:
                // null or false gives VISIBLE, and true gives GONE.
                hideProgressGrProgress = ((hideProgress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xa covers the mission bit 0x2 and invalidateAll. With a null mission every read
        // below is skipped, so completed and expanded stay false. The row then draws collapsed and
        // incomplete, with null title, description and progress texts.
        if ((dirtyFlags & 0xaL) != 0) {


                if (mMission != null) {
                    // read mMission.spannableName
                    mMissionMissionSpannableName = mMission.getSpannableName();
                    // read mMission.mission_units
                    mMissionMissionMissionUnits = mMission.getMission_units();
                    // read mMission.description
                    mMissionMissionDescription = mMission.getDescription();
                    // read mMission.expanded
                    mMissionMissionExpanded = mMission.isExpanded();
                    // read mMission.title
                    mMissionMissionTitle = mMission.getTitle();
                    // read mMission.completed
                    mMissionMissionCompleted = mMission.getCompleted();
                    // read mMission.prettifiedAmount
                    mMissionMissionToDiamonds = mMission.getPrettifiedAmount();
                }


                if((dirtyFlags & 0xaL) != 0) {
                    if(mMissionMissionExpanded) {
                            dirtyFlags |= 0x80080L;
                    }
                    else {
                            dirtyFlags |= 0x40040L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(mMissionMissionCompleted) {
                            dirtyFlags |= 0xa22820L;
                    }
                    else {
                            dirtyFlags |= 0x511410L;
                    }
                }


                // Only the first unit feeds the progress bar and progress text. A non-null list
                // must hold at least one entry, because get(0) on an empty list throws
                // IndexOutOfBoundsException.
                if (mMissionMissionMissionUnits != null) {
                    // read mMission.mission_units.get(0)
                    mMissionMissionMissionsGet0 = mMissionMissionMissionUnits.get(0);
                }


                // read mMission.expanded ? View.VISIBLE : View.GONE
                mMissionMissionExpanded1 = mMissionMissionExpanded ? android.view.View.VISIBLE : android.view.View.GONE;
                // read mMission.expanded ? 0 : 180
                mMissionMissionExpandedCollapseRotation = mMissionMissionExpanded ? 0 : 180;
                // read mMission.completed ? getColorFromResource(viewDivider, R.color.florescent_green) : getColorFromResource(viewDivider, R.color.grey_lighter)
                mMissionMissionCompletedTintColorViewdividerMissionMissionCompletedViewDividerGetColorColorFlorescentGreenMissionMissionCompletedViewdividerGetColorColorGreyLighter = mMissionMissionCompleted ? getColorFromResource(viewDivider, R.color.florescent_green) : getColorFromResource(viewDivider, R.color.grey_lighter);
                // read mMission.completed ? "#EBFFF5" : "#F9F9F9"
                mMissionMissionCompletedBgColor = mMissionMissionCompleted ? "#EBFFF5" : "#F9F9F9";
                // read mMission.completed ? "#31C47A" : "#DDDDDD"
                mMissionMissionCompletedBorderColor = mMissionMissionCompleted ? "#31C47A" : "#DDDDDD";
                // read getColorFromResource(pbMissionProgress, mMission.completed ? R.color.tea_green : R.color.colorGrey)
                mMissionMissionCompletedTintColorPbMissionProgresspbMissionProgressGetProgressTintListMissionMissionCompletedPbMissionProgresspbMissionProgressGetProgressTintListColorColorGrey = getColorFromResource(pbMissionProgress, mMissionMissionCompleted ? R.color.tea_green : R.color.colorGrey);
                // read mMission.completed ? AppCompatResources.getDrawable(completeIcon.getContext(), R.drawable.ic_mission_complete) : AppCompatResources.getDrawable(completeIcon.getContext(), R.drawable.ic_mission_incomplete)
                mMissionMissionCompletedCompleteIconGetContextGetDrawableMissionMissionCompletedIconNMissionNComplete = (mMissionMissionCompleted) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(completeIcon.getContext(), R.drawable.ic_mission_complete)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(completeIcon.getContext(), R.drawable.ic_mission_incomplete));
                // read getStringWithArg(getRoot().getContext(), "rewards_x_diamonds", false, mMission.prettifiedAmount)
                mMissionMissionToDiamondsX = com.garrotor.helper.binding.CustomBindingAdapter.getStringWithArg(getRoot().getContext(), "rewards_x_diamonds", false, mMissionMissionToDiamonds);


                // With no units, or a null first unit, progress stays 0 and the progress text
                // stays null.
                if (mMissionMissionMissionsGet0 != null) {
                    // read mMission.mission_units.get(0).progressText
                    mMissionMissionMissionsGet0ProgressText = mMissionMissionMissionsGet0.getProgressText();
                    // read mMission.mission_units.get(0).progress
                    mMissionMissionMissionsGet0Progress = mMissionMissionMissionsGet0.getProgress();
                }
        }
        // Mask 0xc covers the click bit 0x4 and invalidateAll. A null listener leaves
        // clickListenerImpl null, so both views get no listener.
        if ((dirtyFlags & 0xcL) != 0) {

                if (mClick != null) {
                    // read #mClick::onClick
                    if (mClickOnClickAndroidViewViewOnClickListener == null) {
                        // Created on the first non-null listener and then kept, so a later
                        // listener only replaces the value it forwards to.
                        mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    clickListenerImpl = mClickOnClickAndroidViewViewOnClickListener.setValue(mClick);
                }
        }
        // This block overwrites mMissionMissionExpanded, so it must come after the steps that read
        // the true expanded state for the description visibility and arrow rotation. Example: an
        // incomplete, expanded mission gives long description VISIBLE but unit layout GONE.
        if ((dirtyFlags & 0xaL) != 0) {

                // the "complete" badge is shown only for a completed mission that is expanded
                if (!mMissionMissionCompleted) {
                    mMissionMissionExpanded = false;
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(mMissionMissionExpanded) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                mMissionMissionCompletedExpandedVisibility = mMissionMissionExpanded ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.grProgress.setVisibility(hideProgressGrProgress);
        }
        // Applies the mission values computed above. A completed, expanded mission gives arrow
        // rotation 0, long description and unit layout VISIBLE, background #EBFFF5 with border
        // #31C47A, a tea_green bar and a florescent_green divider. An incomplete, collapsed one
        // gives rotation 180, both views GONE, #F9F9F9 with #DDDDDD, a colorGrey bar and a
        // grey_lighter divider.
        if ((dirtyFlags & 0xaL) != 0) {

            // setRotation exists from API level 11, so on older devices the arrow is not rotated.
            if (getBuildSdkInt() >= 11) {
                this.ivDropDown.setRotation(mMissionMissionExpandedCollapseRotation);
            }
            // The two dimensions are read from resources in pixels on each pass; the colour
            // strings were chosen above from the completed state.
            com.garrotor.helper.binding.CustomBindingAdapter.setBackground(this.missionContent, mMissionMissionCompletedBgColor, mMissionMissionCompletedBorderColor, this.missionContent.getResources().getDimension(R.dimen._1sdp), this.missionContent.getResources().getDimension(R.dimen._5sdp));
            this.unitLayout.setVisibility(mMissionMissionCompletedExpandedVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.completeIcon, mMissionMissionCompletedCompleteIconGetContextGetDrawableMissionMissionCompletedIconNMissionNComplete);
            // ProgressBar clamps the value to its range, so a unit progress above the bar's
            // maximum shows as a full bar.
            this.pbMissionProgress.setProgress(mMissionMissionMissionsGet0Progress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLongDescription, mMissionMissionDescription);
            this.tvLongDescription.setVisibility(mMissionMissionExpanded1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMissionProgress, mMissionMissionMissionsGet0ProgressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardDiamonds, mMissionMissionToDiamondsX);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShortDescription, mMissionMissionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mMissionMissionSpannableName);
            // convertColorToDrawable wraps the resolved colour int in a ColorDrawable, which
            // becomes the divider background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(mMissionMissionCompletedTintColorViewdividerMissionMissionCompletedViewDividerGetColorColorFlorescentGreenMissionMissionCompletedViewdividerGetColorColorGreyLighter));
            // Progress tint lists need API level 21; below that the tint is not applied.
            if (getBuildSdkInt() >= 21) {
                this.pbMissionProgress.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mMissionMissionCompletedTintColorPbMissionProgresspbMissionProgressGetProgressTintListMissionMissionCompletedPbMissionProgresspbMissionProgressGetProgressTintListColorColorGrey));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same wrapper serves the container and the title, so a tap on either one reaches
            // the one listener.
            this.frameContainer.setOnClickListener(clickListenerImpl);
            this.tvTitle.setOnClickListener(clickListenerImpl);
        }
        // Bit 0x8 is set only by invalidateAll, so this fixed styling runs on the first pass and
        // after each explicit invalidation, never on setter calls alone.
        if ((dirtyFlags & 0x8L) != 0) {

            com.garrotor.helper.binding.CustomBindingAdapter.setBackground(this.unitLayout, "#31C47A", null, 0.0f, this.unitLayout.getResources().getDimension(R.dimen._20sdp), 0.0f, 0.0f, this.unitLayout.getResources().getDimension(R.dimen._5sdp));
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.completeLabel, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.completeLabel, "complete", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvLongDescription, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvMissionProgress, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvRewardDiamonds, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvShortDescription, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvTitle, com.garrotor.helper.binding.FontFamily.NORMAL);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null listener, so the views receive no listener rather than one that
         * forwards to nothing.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click unchanged. executeBindings calls setValue only with a non-null
         * listener before installing this wrapper.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
