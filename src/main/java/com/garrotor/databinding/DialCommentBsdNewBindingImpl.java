/*
 * Binds a bottom-sheet comment layout. Three inputs drive it: isLoveNote, click and a full-rebind
 * marker. Together they set the root background colour, the send icon's tint, a group's visibility
 * and the click listener shared by three icons, and three included lay_ln_stats bindings get fixed
 * title keys. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under the object lock and runs only the
 * branches whose bits are set. Each pass ends by running the three included bindings, and
 * invalidation, pending checks and the lifecycle owner also reach them.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.data.model.local.LiveRoomLoveNoteNotification;
import com.garrotor.helper.binding.CustomBindingAdapter;
import com.garrotor.helper.binding.FontFamily;
import com.garrotor.helper.binding.TextStyleBindingAdapterKt;

public class DialCommentBsdNewBindingImpl extends DialCommentBsdNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the 16-slot view array, the stats row, holds three includes of lay_ln_stats at
        // slots 8, 9 and 10, so mapBindings can create each child binding at a known index.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1,
                new String[]{"lay_ln_stats", "lay_ln_stats", "lay_ln_stats"},
                new int[]{8, 9, 10},
                new int[]{R.layout.lay_ln_stats, R.layout.lay_ln_stats, R.layout.lay_ln_stats});
        // Views that have ids but no bound expressions go to slots 11 to 15, so every view in the
        // layout has a fixed place in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie_ln, 11);
        sViewsWithIds.put(R.id.iv_gift, 12);
        sViewsWithIds.put(R.id.tv_ln, 13);
        sViewsWithIds.put(R.id.iv_bg, 14);
        sViewsWithIds.put(R.id.sb_ln, 15);
    }
    /**
     * One listener wrapper reused across passes, created lazily on the first pass that has a
     * non-null click.
     */
    private OnClickListenerImpl mClickListener;
    /**
     * Group whose visibility follows isLoveNote; it is reached only through this field, from slot
     * 3.
     */
    @NonNull
    private final Group mboundView3;
    /**
     * Bits of pending work: 0x1, 0x2 and 0x4 mark the diamonds, pinned-time and chars includes,
     * 0x10 isLoveNote, 0x20 click and 0x40 a full rebind. It starts as all ones, and the
     * constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public DialCommentBsdNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 16 as the view count so mapBindings fills slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialCommentBsdNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per include, matching the ids that
        // onFieldChange handles.
        super(bindingComponent, root, 3
                , (AppCompatEditText) bindings[6]
                , (ImageView) bindings[14]
                , (ImageView) bindings[12]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (LayLnStatsBinding) bindings[10]
                , (LayLnStatsBinding) bindings[9]
                , (LayLnStatsBinding) bindings[8]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[1]
                , (LottieAnimationView) bindings[11]
                , (ConstraintLayout) bindings[0]
                , (AppCompatSeekBar) bindings[15]
                , (ImageView) bindings[13]
        );
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.etMessage.setTag(null);
        this.ivHideLoveNote.setTag(null);
        this.ivLoveNote.setTag(null);
        this.ivSend.setTag(null);
        // Links each include to this binding as its container.
        setContainedBinding(this.layChars);
        setContainedBinding(this.layDiamonds);
        setContainedBinding(this.layPinnedTime);
        this.llComment.setTag(null);
        this.llLnStats.setTag(null);
        this.mboundView3 = (Group) bindings[3];
        this.mboundView3.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root view; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x40 falls inside both the 0x50 and the 0x60 masks
            // and so already reaches every branch of executeBindings.
            mDirtyFlags = 0x40L;
        }
        layPinnedTime.invalidateAll();
        layDiamonds.invalidateAll();
        layChars.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits under the lock first, then asks each include in turn.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layPinnedTime.hasPendingBindings()) {
            return true;
        }
        if (layDiamonds.hasPendingBindings()) {
            return true;
        }
        if (layChars.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false; a known id given a value of the wrong type fails at the
        // cast.
        if (BR.loveNote == variableId) {
            setLoveNote((LiveRoomLoveNoteNotification) variable);
        }
        else if (BR.isLoveNote == variableId) {
            setIsLoveNote((Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoveNote(@Nullable LiveRoomLoveNoteNotification LoveNote) {
        // Only stores the value: no bit is set, no rebind is requested, and executeBindings never
        // reads it.
        this.mLoveNote = LoveNote;
    }
    @Override
    public void setIsLoveNote(@Nullable Boolean IsLoveNote) {
        this.mIsLoveNote = IsLoveNote;
        synchronized(this) {
            // Bit 0x10 makes the next pass recompute the colours and visibility; a null Boolean is
            // later unboxed to false.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isLoveNote);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x20 makes the next pass re-attach the listener to the three icons without
            // touching the colours.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included bindings follow the same lifecycle.
        layPinnedTime.setLifecycleOwner(lifecycleOwner);
        layDiamonds.setLifecycleOwner(lifecycleOwner);
        layChars.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are the diamonds, pinned-time and chars includes; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayDiamonds((LayLnStatsBinding) object, fieldId);
            case 1 :
                return onChangeLayPinnedTime((LayLnStatsBinding) object, fieldId);
            case 2 :
                return onChangeLayChars((LayLnStatsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayDiamonds(LayLnStatsBinding LayDiamonds, int fieldId) {
        // Only a whole-object change, BR._all, marks the include dirty; any other property id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayPinnedTime(LayLnStatsBinding LayPinnedTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayChars(LayLnStatsBinding LayChars, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter called during this pass
            // queues work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isLoveNote = mIsLoveNote;
        View.OnClickListener click = mClick;
        int rootBackgroundColor = 0;
        int ivSendTintColor = 0;
        int groupVisibility = 0;
        boolean isLoveNoteValue = false;
        OnClickListenerImpl clickListener = null;
        String layDiamondsTitleKeyDiamonds = null;
        String layCharsTitleKeyNumberOfChars = null;
        String layPinnedTimeTitleKeyPinnedTime = null;

        // isLoveNote changed or full rebind
        if ((dirtyFlags & 0x50L) != 0) {
            // safeUnbox turns null into false, so an unset isLoveNote gives a white background, an
            // orange_1 send tint and a hidden group. Example: after setIsLoveNote(true) the flags
            // are 0x10, and 0x10 & 0x50 is nonzero, so the root turns transparent, the send icon
            // white and the group VISIBLE.
            isLoveNoteValue = ViewDataBinding.safeUnbox(isLoveNote);
            if ((dirtyFlags & 0x50L) != 0) {
                if (isLoveNoteValue) {
                    dirtyFlags |= 0x1500L;
                }
                else {
                    dirtyFlags |= 0xA80L;
                }
            }
            rootBackgroundColor = getColorFromResource(root, isLoveNoteValue ? R.color.transparent : R.color.white);
            ivSendTintColor = getColorFromResource(ivSend, isLoveNoteValue ? R.color.white : R.color.orange_1);
            groupVisibility = isLoveNoteValue ? View.VISIBLE : View.GONE;
        }
        // When click is null the wrapper is skipped and clickListener stays null, so the block
        // below clears the listeners on all three icons.
        if ((dirtyFlags & 0x60L) != 0 && click != null) {
            if (mClickListener == null) {
                mClickListener = new OnClickListenerImpl();
            }
            clickListener = mClickListener.setValue(click);
        }
        // Runs only on a full rebind. It sets the message font, the three include title keys and
        // the comment row's background, which gets two colour strings and two dimensions.
        if ((dirtyFlags & 0x40L) != 0) {
                layDiamondsTitleKeyDiamonds = "diamonds";
                layCharsTitleKeyNumberOfChars = "#_of_chars";
                layPinnedTimeTitleKeyPinnedTime = "pinned_time";

            TextStyleBindingAdapterKt.setFont(this.etMessage, FontFamily.NORMAL);
            this.layChars.setTitleKey(layCharsTitleKeyNumberOfChars);
            this.layDiamonds.setTitleKey(layDiamondsTitleKeyDiamonds);
            this.layPinnedTime.setTitleKey(layPinnedTimeTitleKeyPinnedTime);
            CustomBindingAdapter.setBackground(this.llComment, "#F9F9F9", "#E0E0E0",
                    this.llComment.getResources().getDimension(R.dimen._1sdp),
                    this.llComment.getResources().getDimension(R.dimen._20sdp));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.ivHideLoveNote.setOnClickListener(clickListener);
            this.ivLoveNote.setOnClickListener(clickListener);
            this.ivSend.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // setImageTintList needs API 21, so older devices keep the send icon's own tint.
            if (getBuildSdkInt() >= 21) {
                this.ivSend.setImageTintList(Converters.convertColorToColorStateList(ivSendTintColor));
            }
            this.mboundView3.setVisibility(groupVisibility);
            ViewBindingAdapter.setBackground(root, Converters.convertColorToDrawable(rootBackgroundColor));
        }
        // The includes run their own pass every time, whatever bits were set here.
        executeBindingsOn(layPinnedTime);
        executeBindingsOn(layDiamonds);
        executeBindingsOn(layChars);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Wraps the caller's listener so one instance can stay attached while its target changes.
         */
        private View.OnClickListener value;
        /**
         * Returns null for a null target, so views receive no listener rather than a wrapper with
         * nothing to forward to.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards each click to the current target.
            this.value.onClick(arg0); 
        }
    }
}
