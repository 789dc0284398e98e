/*
 * Binds a battle-mode request dialog. The constructor maps the inflated layout into view fields,
 * clears their binding tags and marks everything dirty. A later executeBindings pass applies
 * fonts, keyed strings, backgrounds, the message text and one shared click listener. The message
 * and click setters only record bits in mDirtyFlags and ask for a rebind, so views change on the
 * next pass, not at once. Three included snooze bindings are kept in step: they are invalidated,
 * given the lifecycle owner and the click listener, checked for pending work, and executed after
 * this binding's own views. Reads and writes of mDirtyFlags synchronize on the binding.
 */
package com.garrotor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;

public class DialBattlemodeRequestBindingImpl extends DialBattlemodeRequestBinding {

    /**
     * Describes the one include group: the view in binding slot 9 hosts three copies of the snooze
     * layout, which land in slots 13, 14 and 15 of the 24-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are placed in slots 16 through 23;
     * mapBindings finds the lower slots through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(9, 
            new String[] {"lay_battle_mode_snooze", "lay_battle_mode_snooze", "lay_battle_mode_snooze"},
            new int[] {13, 14, 15},
            new int[] {com.garrotor.R.layout.lay_battle_mode_snooze, com.garrotor.R.layout.lay_battle_mode_snooze,
                com.garrotor.R.layout.lay_battle_mode_snooze});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrotor.R.id.iv_bg, 16);
        sViewsWithIds.put(com.garrotor.R.id.iv_bg_overlay, 17);
        sViewsWithIds.put(com.garrotor.R.id.iv_primary_streamer_pic, 18);
        sViewsWithIds.put(com.garrotor.R.id.iv_versus, 19);
        sViewsWithIds.put(com.garrotor.R.id.fl_opponent, 20);
        sViewsWithIds.put(com.garrotor.R.id.iv_no_image, 21);
        sViewsWithIds.put(com.garrotor.R.id.iv_opponent_pic, 22);
        sViewsWithIds.put(com.garrotor.R.id.view_divider, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * These bound views are private because the base class does not expose them: slot 8 is the
     * label that receives the snooze string key, and slot 9 is the row hosting the three snooze
     * includes.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private DialBattlemodeRequestBindingImpl.OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 24-slot array using sIncludes and sViewsWithIds;
     * the private constructor then casts each slot to its typed field.
     */
    public DialBattlemodeRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialBattlemodeRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, which matches the three snooze bindings
        // dispatched in onFieldChange; the slot order here must match the base class constructor
        // parameters one for one.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (com.garrotor.helper.custom.CircularImageView) bindings[22]
            , (com.garrotor.helper.custom.CircularImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.garrotor.databinding.LayBattleModeSnoozeBinding) bindings[13]
            , (com.garrotor.databinding.LayBattleModeSnoozeBinding) bindings[14]
            , (com.garrotor.databinding.LayBattleModeSnoozeBinding) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[23]
            );
        // Clearing each tag removes the marker that mapBindings read, so bound views do not keep
        // binding tag strings after setup.
        this.ivBattleModeHelp.setTag(null);
        this.ivBattleRequestClose.setTag(null);
        this.llOpponentButtons.setTag(null);
        this.llTimer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBmMessage.setTag(null);
        this.tvBtnAccept.setTag(null);
        this.tvBtnReject.setTag(null);
        // setContainedBinding registers each included snooze binding as a child, so its changes
        // come back through onFieldChange.
        setContainedBinding(this.tvBtnSnooze1);
        setContainedBinding(this.tvBtnSnooze2);
        setContainedBinding(this.tvBtnSnooze3);
        this.tvSearchTimer.setTag(null);
        this.tvSearching.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20, so the first pass applies
        // every static setting as well as the message and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 stands for a full refresh, and every mask in executeBindings includes
                // it. For example, 0x28 & 0x20 is nonzero, so the message is rebound even though
                // bit 0x8 was never set.
                mDirtyFlags = 0x20L;
        }
        // Each included binding keeps its own dirty state, so each one must be invalidated
        // separately.
        tvBtnSnooze1.invalidateAll();
        tvBtnSnooze2.invalidateAll();
        tvBtnSnooze3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first. The included bindings are asked only when
        // this binding has nothing pending, and any one of them with pending work makes the answer
        // true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tvBtnSnooze1.hasPendingBindings()) {
            return true;
        }
        if (tvBtnSnooze2.hasPendingBindings()) {
            return true;
        }
        if (tvBtnSnooze3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. Any other id returns false, which tells the caller this layout
        // has no such variable. A value of the wrong type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((String) variable);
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
    public void setMessage(@Nullable String Message) {
        // The field is written before bit 0x8 is set. The 0x28 mask in executeBindings reads that
        // bit to refresh the message text.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 is read through the 0x30 mask. That branch reattaches the listener on four
            // own views and forwards it to the three snooze bindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The super call covers only this binding, so the same owner is passed to each included
        // binding by hand.
        super.setLifecycleOwner(lifecycleOwner);
        tvBtnSnooze1.setLifecycleOwner(lifecycleOwner);
        tvBtnSnooze2.setLifecycleOwner(lifecycleOwner);
        tvBtnSnooze3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 maps to the first snooze binding, 1 to the third and 2 to the second, so
        // the ids do not follow the name order. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTvBtnSnooze1((com.garrotor.databinding.LayBattleModeSnoozeBinding) object, fieldId);
            case 1 :
                return onChangeTvBtnSnooze3((com.garrotor.databinding.LayBattleModeSnoozeBinding) object, fieldId);
            case 2 :
                return onChangeTvBtnSnooze2((com.garrotor.databinding.LayBattleModeSnoozeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvBtnSnooze1(com.garrotor.databinding.LayBattleModeSnoozeBinding TvBtnSnooze1, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit; other field ids return false. Bits 0x1,
        // 0x2 and 0x4 are tested by no branch in executeBindings. They only make
        // hasPendingBindings true; the included bindings themselves are refreshed by
        // executeBindingsOn at the end of the pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvBtnSnooze3(com.garrotor.databinding.LayBattleModeSnoozeBinding TvBtnSnooze3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvBtnSnooze2(com.garrotor.databinding.LayBattleModeSnoozeBinding TvBtnSnooze2, int fieldId) {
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
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass uses one consistent value even if a
        // setter replaces them meanwhile.
        java.lang.String mMessage = this.mMessage;
        android.view.View.OnClickListener mClick = this.mClick;
        com.garrotor.databinding.DialBattlemodeRequestBindingImpl.OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x30L) != 0) {

                // The wrapper is created once and reused on later passes. When mClick is null the
                // local stays null, so the views below get a null listener, which clears any
                // previous one.
                if (mClick != null) {
                    // read mClick::onClick
                    mClickOnClickAndroidViewViewOnClickListener = (this.mClickOnClickAndroidViewViewOnClickListener == null) ? (this.mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mClickOnClickAndroidViewViewOnClickListener;
                    mClickOnClickAndroidViewViewOnClickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(mClick);
                }
        }
        // The four own views get the wrapper, while the snooze bindings receive the raw listener
        // through their own setClick.
        if ((dirtyFlags & 0x30L) != 0) {

            this.ivBattleModeHelp.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener);
            this.ivBattleRequestClose.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener);
            this.tvBtnAccept.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener);
            this.tvBtnReject.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener);
            this.tvBtnSnooze1.setClick(mClick);
            this.tvBtnSnooze2.setClick(mClick);
            this.tvBtnSnooze3.setClick(mClick);
        }
        // Only invalidateAll sets 0x20, so these fixed fonts, keyed strings and backgrounds are
        // applied on the first pass and after each full invalidation, never on a message or click
        // change alone.
        if ((dirtyFlags & 0x20L) != 0) {

            com.garrotor.helper.binding.CustomBindingAdapter.setBackground(this.llOpponentButtons, getColorFromResource(this.llOpponentButtons, com.garrotor.R.color.white), null, 0.0f, 0.0f, 0.0f, this.llOpponentButtons.getResources().getDimension(com.garrotor.R.dimen._15sdp), this.llOpponentButtons.getResources().getDimension(com.garrotor.R.dimen._15sdp));
            com.garrotor.helper.binding.CustomBindingAdapter.setBackground(this.llTimer, getColorFromResource(this.llTimer, com.garrotor.R.color.white), "#FFF146", this.llTimer.getResources().getDimension(com.garrotor.R.dimen._1sdp), this.llTimer.getResources().getDimension(com.garrotor.R.dimen._20sdp));
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView8, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView8, "bm_invite_snooze_lbl", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvBmMessage, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvBtnAccept, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvBtnAccept, "bm_invite_accept_btn_lbl", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvBtnReject, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvBtnReject, "bm_invite_reject_btn_lbl", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvSearchTimer, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvSearching, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvTitle, com.garrotor.helper.binding.FontFamily.BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvTitle, "bm_request_title", false, null, false);
        }
        // Runs on a message change (0x8) or a full refresh (0x20); a null message is passed to the
        // text adapter unchanged.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBmMessage, mMessage);
        }
        // Included bindings run last, after they received the click listener above, so they pick
        // up the new value in the same pass.
        executeBindingsOn(tvBtnSnooze1);
        executeBindingsOn(tvBtnSnooze2);
        executeBindingsOn(tvBtnSnooze3);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Stores the target and returns this, or returns null when the target is null. The caller
         * then attaches nothing rather than a wrapper with no target.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the stored listener. The wrapper is attached only after
            // setValue was given a non-null listener.
            this.value.onClick(arg0); 
        }
    }
}
