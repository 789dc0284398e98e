/*
 * Maps the seven views of dial_daily_checkin_reward into an array and tracks changes in a four-bit
 * mask. Each setter stores its value, sets its own bit and requests a rebind, while invalidateAll
 * sets only the constant bit 0x8. executeBindings takes and clears the mask under the lock. For
 * each output it then tests a mask that joins that output's variable bit with 0x8: the OK
 * listener, the description and the title (each resolved from its key, or cleared when the key is
 * null), and the fixed OK text.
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
 * Binds the check-in reward dialog: title and description from their text keys, and the word of
 * its OK button, which goes to the click listener. The diamond count is set by the screens.
 */
public class DialDailyCheckinRewardBindingImpl extends DialDailyCheckinRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; slots 4 to 6 are found by id, while slots 1 to 3 are the title,
        // description and OK texts bound below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_diamonds, 4);
        sViewsWithIds.put(R.id.tv_diamond_count, 5);
        sViewsWithIds.put(R.id.view_confetti, 6);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialDailyCheckinRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root FrameLayout, 1 title, 2 description, 3 OK, 4 diamonds row, 5 diamond
        // count, 6 confetti.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialDailyCheckinRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields: none of the variables is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (nl.dionsegijn.konfetti.KonfettiView) bindings[6]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvOk.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the constant bit is set, but the masks 0x9, 0xa and 0xc all include it, so
            // every view is rewritten on the next pass.
            mDirtyFlags = 0x8L;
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

    /**
     * Dispatches by BR id; an unknown id returns false and stores nothing, and a non-String value
     * for either key throws ClassCastException here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else if (BR.descriptionKey == variableId) {
            setDescriptionKey((String) variable);
        } else if (BR.titleKey == variableId) {
            setTitleKey((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setDescriptionKey(@Nullable String DescriptionKey) {
        this.mDescriptionKey = DescriptionKey;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.descriptionKey);
        super.requestRebind();
    }

    @Override
    public void setTitleKey(@Nullable String TitleKey) {
        this.mTitleKey = TitleKey;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleKey);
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
            // Clearing in the same locked step keeps a bit set by a concurrent setter for the
            // following pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        java.lang.String descriptionKey = mDescriptionKey;
        java.lang.String titleKey = mTitleKey;

        if ((dirtyFlags & 0x9L) != 0) {
            this.tvOk.setOnClickListener(click);
        }
        // Example: setDescriptionKey with a key gives mask 0x2; 0x2 & 0xa is nonzero and the key
        // is not null, so the text is looked up by key. With a null key, the next branch clears
        // the text instead.
        if ((dirtyFlags & 0xaL) != 0 && descriptionKey != null) {
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvDescription, descriptionKey, false, null, false);
        } else if ((dirtyFlags & 0xaL) != 0) {
            this.tvDescription.setText(null);
        }
        // 0xc joins the title bit 0x4 with the constant bit; a null title key is handled the same
        // way as a null description key.
        if ((dirtyFlags & 0xcL) != 0 && titleKey != null) {
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvTitle, titleKey, false, null, false);
        } else if ((dirtyFlags & 0xcL) != 0) {
            this.tvTitle.setText(null);
        }
        // The OK text is fixed, so it is written only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvOk, "ok", false, null, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): descriptionKey
        flag 2 (0x4L): titleKey
        flag 3 (0x8L): null
    flag mapping end*/
}
