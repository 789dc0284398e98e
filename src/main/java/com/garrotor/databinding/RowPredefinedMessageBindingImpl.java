/*
 * Keeps a predefined-message row in step with four variables. Each setter stores its value, sets
 * one dirty bit, notifies observers and requests a rebind. executeBindings later takes and clears
 * the bits and updates only the views whose masks match. The click is routed through one reused
 * OnClickListenerImpl, the text comes from the message's getMessage, and the background is built
 * from both colour strings plus two fixed dimension resources.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds one predefined message of the room: slot 0 is the root, a rounded chip in the given colours that
 * takes the click, and 1 the message.
 * Flag bits: 0x1 backgroundColor, 0x2 message, 0x4 strokeColor, 0x8 click, 0x10 a full rebind.
 */
public class RowPredefinedMessageBindingImpl extends RowPredefinedMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id table, both slots are found through the binding tags the layout puts on its
        // bound views.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public RowPredefinedMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the message text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowPredefinedMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drops the text view's binding tag once it has been mapped, as the root's tag is dropped
        // above.
        this.tvMessage.setTag(null);
        setRootTag(root);
        // Starts with only bit 0x10, which every mask in executeBindings includes (0x12, 0x18,
        // 0x15, 0x10), so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        if (BR.backgroundColor == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for this id.
            setBackgroundColor((java.lang.String) variable);
        }
        else if (BR.message == variableId) {
            setMessage((com.garrotor.data.model.response.MessageSuggestion) variable);
        }
        else if (BR.strokeColor == variableId) {
            setStrokeColor((java.lang.String) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            // An id that is not one of the four is refused, and false tells the caller the value
            // went nowhere.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBackgroundColor(@Nullable java.lang.String BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized (this) {
            // Bit 0x1 matches only the background mask 0x15.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change first; requestRebind then schedules executeBindings instead
        // of running it at once.
        notifyPropertyChanged(BR.backgroundColor);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable com.garrotor.data.model.response.MessageSuggestion Message) {
        this.mMessage = Message;
        synchronized (this) {
            // Bit 0x2 matches only mask 0x12, so just the text is reread and reset.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public void setStrokeColor(@Nullable java.lang.String StrokeColor) {
        this.mStrokeColor = StrokeColor;
        synchronized (this) {
            // Bit 0x4 shares mask 0x15 with backgroundColor because both colours go into one
            // setBackground call.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.strokeColor);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x8 matches only mask 0x18, the listener step.
            mDirtyFlags |= 0x8L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are copied after the flags are taken, so one pass works on one set of values; a
        // setter running meanwhile sets its bit again for the next pass.
        java.lang.String mBackgroundColor = this.mBackgroundColor;
        com.garrotor.data.model.response.MessageSuggestion mMessage = this.mMessage;
        java.lang.String mStrokeColor = this.mStrokeColor;
        android.view.View.OnClickListener mClick = this.mClick;
        java.lang.String messageMessage = null;
        OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener1 = null;

        // Example: after setMessage alone, dirtyFlags is 0x2. 0x2 & 0x12 is non-zero, so the text
        // is read and set, while 0x2 & 0x18 and 0x2 & 0x15 are zero, so the listener and
        // background are left as they were.
        if ((dirtyFlags & 0x12L) != 0) {
            // A null message leaves the text null.
            if (mMessage != null) {
                // read message.message
                messageMessage = mMessage.getMessage();
            }
        }

        // The wrapper is created once and reused; a null click leaves the views without a listener.
        if ((dirtyFlags & 0x18L) != 0) {
            if (mClick != null) {
                // read #mClick::onClick
                if (mClickOnClickAndroidViewViewOnClickListener == null) {
                    mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // For a non-null click, setValue returns the wrapper itself, so the root keeps the
                // same listener object while the wrapper forwards to the newest click.
                mClickOnClickAndroidViewViewOnClickListener1 = mClickOnClickAndroidViewViewOnClickListener.setValue(mClick);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // When click is null the local stays null, and the root's listener is cleared.
            this.mboundView0.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, messageMessage);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Runs for either colour or a full rebind (bits 0x1, 0x4, 0x10); both colours are
            // always passed, so one that was never set goes in as null.
            com.garrotor.helper.binding.CustomBindingAdapter.setBackground(this.mboundView0, mBackgroundColor, mStrokeColor, this.mboundView0.getResources().getDimension(R.dimen._1sdp), this.mboundView0.getResources().getDimension(R.dimen._15sdp));
        }
        // Fixed texts and fonts never depend on the variables: a full rebind only.
        if ((dirtyFlags & 0x10L) != 0) {
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvMessage, com.garrotor.helper.binding.FontFamily.NORMAL);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The listener that onClick forwards to; it is replaced on each setValue.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null value yields null, so the caller can clear the view's listener instead of
            // setting a wrapper with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Within this class setValue is called only with a non-null listener, so value is set
            // whenever the wrapper is attached.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundColor
        flag 1 (0x2L): message
        flag 2 (0x4L): strokeColor
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
