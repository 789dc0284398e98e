package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;
import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Binds the dial_daily_checkin_reward layout: slot 0 is the root, and the views found by id
 * follow. The variables are stored and announced; no view expression reads them.
 */
public class DialDailyCheckinRewardBindingImpl extends DialDailyCheckinRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_diamonds, 1);
        sViewsWithIds.put(R.id.tv_diamond_count, 2);
        sViewsWithIds.put(R.id.view_confetti, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialDailyCheckinRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialDailyCheckinRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (KonfettiView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (com.garrotor.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        boolean variableSet = true;
        switch (variableId) {
            case BR.descriptionKey: {
                setDescriptionKey((Object) variable);
                break;
            }
            case BR.titleKey: {
                setTitleKey((String) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setDescriptionKey(@Nullable Object DescriptionKey) {
        this.mDescriptionKey = DescriptionKey;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.descriptionKey);
        super.requestRebind();
    }

    @Override
    public void setTitleKey(@Nullable String TitleKey) {
        this.mTitleKey = TitleKey;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleKey);
        super.requestRebind();
    }

    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        notifyPropertyChanged(com.garrotor.BR.click);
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
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): descriptionKey
        flag 1 (0x2L): titleKey
        flag 2 (0x4L): null
    flag mapping end*/
}
