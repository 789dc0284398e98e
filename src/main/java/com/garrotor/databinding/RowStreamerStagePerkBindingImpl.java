/*
 * Shows one step of a stage progress row: a stage logo chosen by position, the stage name, left
 * and right progress lines, an end marker, and a selection indicator tinted with the perk color.
 * Setters store their value, set a bit in mDirtyFlags under the lock and request a rebind: 0x1
 * currentStageIndex, 0x2 isSelectPos, 0x4 streamerStage, 0x8 position, 0x10 click and 0x20 a full
 * invalidation. executeBindings then takes the bits and updates only the views whose inputs
 * changed. It derives line colors and the end marker by comparing currentStageIndex with position,
 * the indicator from isSelectPos against position, and line visibility from position being 0 or 4.
 */
package com.garrotor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotor.BR;
import com.garrotor.R;

public class RowStreamerStagePerkBindingImpl extends RowStreamerStagePerkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The iv_stage_not_reached view has no binding expression, so it is found by its id and
        // stored in slot 7 instead of through a tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_stage_not_reached, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    private final android.widget.ImageView ivProgressEnd;
    @NonNull
    private final android.widget.ImageView ivStageIndicator;
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;


    public RowStreamerStagePerkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 view slots; slot 7 comes from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowStreamerStagePerkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 7, 5, 2 and 3 become the base class's view fields; slots 0, 4 and 6 stay here
        // because only this class updates them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.ivStageLogo.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.ivProgressEnd = (android.widget.ImageView) bindings[4];
        this.ivProgressEnd.setTag(null);
        this.ivStageIndicator = (android.widget.ImageView) bindings[6];
        this.ivStageIndicator.setTag(null);
        this.tvStageName.setTag(null);
        this.viewProgressLeft.setTag(null);
        this.viewProgressRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask checked in executeBindings contains 0x20, so this single bit makes
                // the next pass refresh all views.
                mDirtyFlags = 0x20L;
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
        // Returns false for ids this layout doesn't declare; a value of the wrong type fails on
        // the cast.
        if (BR.currentStageIndex == variableId) {
            setCurrentStageIndex((java.lang.Integer) variable);
        }
        else if (BR.isSelectPos == variableId) {
            setIsSelectPos((java.lang.Integer) variable);
        }
        else if (BR.streamerStage == variableId) {
            setStreamerStage((com.garrotor.main.profile.pojo.LiveStreamStagePerk) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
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
    public void setCurrentStageIndex(@Nullable java.lang.Integer CurrentStageIndex) {
        // A null index is accepted here and read as 0 during binding.
        this.mCurrentStageIndex = CurrentStageIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currentStageIndex);
        super.requestRebind();
    }
    @Override
    public void setIsSelectPos(@Nullable java.lang.Integer IsSelectPos) {
        this.mIsSelectPos = IsSelectPos;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelectPos);
        super.requestRebind();
    }
    @Override
    public void setStreamerStage(@Nullable com.garrotor.main.profile.pojo.LiveStreamStagePerk StreamerStage) {
        this.mStreamerStage = StreamerStage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.streamerStage);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer currentStageIndex = mCurrentStageIndex;
        java.lang.String streamerStageStagePerksColor = null;
        java.lang.String streamerStageStageStageName = null;
        int viewProgressRightAndroidBackgroundColorOrangeLight2ViewProgressRightAndroidBackgroundColorMercury = 0;
        com.garrotor.main.profile.pojo.LiveStreamStagePerk streamerStage = mStreamerStage;
        java.lang.Integer isSelectPos = mIsSelectPos;
        android.view.View.OnClickListener click = mClick;
        int viewProgressLeftAndroidBackgroundColorOrangeLight2ViewProgressLeftAndroidBackgroundColorMercury = 0;
        java.lang.Integer position = mPosition;
        int viewProgressRightAndroidVisibility = 0;
        int ivProgressEndAndroidVisibility = 0;
        int viewProgressLeftAndroidVisibility = 0;
        int isSelectPosJavaLangObjectNullViewVISIBLEViewINVISIBLE = 0;
        int currentStageIndexValue = 0;
        int positionValue = 0;
        OnClickListenerImpl clickOnClickListener = null;

        // Mask 0x29 covers currentStageIndex, position and full invalidation, which are the inputs
        // of the progress comparisons; safeUnbox turns a null Integer into 0.
        if ((dirtyFlags & 0x29L) != 0) {

                // read safeUnbox(currentStageIndex)
                currentStageIndexValue = androidx.databinding.ViewDataBinding.safeUnbox(currentStageIndex);
        }
        if ((dirtyFlags & 0x24L) != 0) {



                // With no stage set, the tint color and the name stay null.
                if (streamerStage != null) {
                    // read streamerStage.perksColor
                    streamerStageStagePerksColor = streamerStage.getPerksColor();
                    // read streamerStage.stage_name
                    streamerStageStageStageName = streamerStage.getStage_name();
                }
        }
        // Mask 0x2b is the union of the selection mask 0x2a and the progress mask 0x29, so this
        // block runs if isSelectPos, position, currentStageIndex or a full invalidation is
        // pending.
        if ((dirtyFlags & 0x2bL) != 0) {
            if ((dirtyFlags & 0x2aL) != 0) {

                // read isSelectPos == position
                boolean isSelectPosEqualsPosition = (isSelectPos) == (position);
                if(isSelectPosEqualsPosition) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                // read isSelectPos == position ? View.VISIBLE : View.INVISIBLE
                isSelectPosJavaLangObjectNullViewVISIBLEViewINVISIBLE = ((isSelectPosEqualsPosition) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x29L) != 0) {

                // read safeUnbox(position)
                positionValue = androidx.databinding.ViewDataBinding.safeUnbox(position);
                // Line visibility depends only on position, so it is skipped when just the current
                // stage index changed; position 0 hides the left line and position 4 hides the
                // right one, so those two rows end the track.
                if ((dirtyFlags & 0x28L) != 0) {

                    // read position == 0
                    boolean positionIsFirst = positionValue == 0;
                    // read position == 4
                    boolean positionIsLast = positionValue == 4;
                    if(positionIsFirst) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                    if(positionIsLast) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }

                    // read position == 0 ? View.GONE : View.VISIBLE
                    viewProgressLeftAndroidVisibility = ((positionIsFirst) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read position == 4 ? View.GONE : View.VISIBLE
                    viewProgressRightAndroidVisibility = ((positionIsLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // read currentStageIndex > position
                boolean currentStageIndexAbovePosition = currentStageIndexValue > positionValue;
                // read currentStageIndex >= position
                boolean currentStageIndexReachedPosition = !(currentStageIndexValue < positionValue);
                if(currentStageIndexAbovePosition) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                if(currentStageIndexReachedPosition) {
                        dirtyFlags |= 0x8200L;
                }
                else {
                        dirtyFlags |= 0x4100L;
                }

                // The color ids are resolved to color ints through the view's resources here, and
                // are wrapped as drawables only when applied below.
                viewProgressRightAndroidBackgroundColorOrangeLight2ViewProgressRightAndroidBackgroundColorMercury = androidx.databinding.ViewDataBinding.getColorFromResource(this.viewProgressRight, currentStageIndexAbovePosition ? R.color.orange_light_2 : R.color.mercury);
                ivProgressEndAndroidVisibility = ((currentStageIndexReachedPosition) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewProgressLeftAndroidBackgroundColorOrangeLight2ViewProgressLeftAndroidBackgroundColorMercury = androidx.databinding.ViewDataBinding.getColorFromResource(this.viewProgressLeft, currentStageIndexReachedPosition ? R.color.orange_light_2 : R.color.mercury);
            }
        }
        // With a null click no wrapper is built and the root's listener is cleared below.
        if ((dirtyFlags & 0x30L) != 0 && click != null) {
            // reuse a single wrapper listener around the click handler
            if (mClickOnClickAndroidViewViewOnClickListener == null) {
                mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // The same wrapper instance is reused across rebinds; setValue only swaps the handler
            // it forwards to.
            clickOnClickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(click);
        }

        if ((dirtyFlags & 0x28L) != 0) {

            // The logo is picked from the position index alone, not from the stage object.
            com.garrotor.helper.binding.CustomBindingAdapter.setStreamerStage(this.ivStageLogo, positionValue);
            this.viewProgressLeft.setVisibility(viewProgressLeftAndroidVisibility);
            this.viewProgressRight.setVisibility(viewProgressRightAndroidVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.clRoot.setOnClickListener(clickOnClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The end marker and both line backgrounds are refreshed whenever currentStageIndex or
            // position changes, using the values worked out above.
            this.ivProgressEnd.setVisibility(ivProgressEndAndroidVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewProgressLeft, androidx.databinding.adapters.Converters.convertColorToDrawable(viewProgressLeftAndroidBackgroundColorOrangeLight2ViewProgressLeftAndroidBackgroundColorMercury));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewProgressRight, androidx.databinding.adapters.Converters.convertColorToDrawable(viewProgressRightAndroidBackgroundColorOrangeLight2ViewProgressRightAndroidBackgroundColorMercury));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Tints the indicator with the perk color string and shows the stage name; both may be
            // null when no stage is set.
            com.garrotor.helper.binding.CustomBindingAdapter.applyBgTintString(this.ivStageIndicator, streamerStageStagePerksColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStageName, streamerStageStageStageName);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Mask 0x2a covers isSelectPos, position and full invalidation, so the indicator
            // follows whichever of the two inputs moved.
            this.ivStageIndicator.setVisibility(isSelectPosJavaLangObjectNullViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The stage name font is fixed, so it is set only on a full invalidation.
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvStageName, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returning null for a null handler leaves the root with no listener instead of a wrapper
         * with nothing to call.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the last handler passed to setValue; the wrapper is only attached after
            // a non-null handler was set.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
