/*
 * Turns eight card values into view state. The two colours become a drawn background, the listener
 * goes onto the root, and the logo is shown with its visibility. The arrow gets its visibility and
 * rotation, the title is looked up by key, and the value is shown as raw text. Each setter owns
 * one bit of mDirtyFlags, and executeBindings takes the bits under the lock and runs just the
 * updates whose mask they meet. Bit 0x100, set by invalidateAll, sits in every mask and forces all
 * of them.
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
 * Binds one stats card: its logo, title (a text key), value, colours and the drop-down arrow,
 * which shows only with showDropDown and turns over while the card is expanded.
 */
public class LayStreamerStatsBindingImpl extends LayStreamerStatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayStreamerStatsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 logo, 2 title, 3 value, 4 drop-down, none of them looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayStreamerStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes first because the base constructor takes the drop-down before the logo.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The mapping tags are cleared once the views are held; setRootTag lets a later bind on
        // the root return this binding.
        this.mboundView0.setTag(null);
        this.ivDropDown.setTag(null);
        this.ivLogo.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any single bits with 0x100 alone; that bit is in all seven masks.
            mDirtyFlags = 0x100L;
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
        // Tries each BR id in turn; an id not used by this layout returns false and changes
        // nothing.
        boolean variableSet = true;
        if (BR.bgColor == variableId) {
            setBgColor((String) variable);
        } else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else if (BR.isExpanded == variableId) {
            setIsExpanded((Boolean) variable);
        } else if (BR.logo == variableId) {
            setLogo((android.graphics.drawable.Drawable) variable);
        } else if (BR.showDropDown == variableId) {
            setShowDropDown((Boolean) variable);
        } else if (BR.strokeColor == variableId) {
            setStrokeColor((String) variable);
        } else if (BR.titleKey == variableId) {
            setTitleKey((String) variable);
        } else if (BR.value == variableId) {
            setValue((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBgColor(@Nullable String BgColor) {
        this.mBgColor = BgColor;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bgColor);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setIsExpanded(@Nullable Boolean IsExpanded) {
        // A null Boolean here is later treated as false, giving rotation 0.
        this.mIsExpanded = IsExpanded;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isExpanded);
        super.requestRebind();
    }

    @Override
    public void setLogo(@Nullable android.graphics.drawable.Drawable Logo) {
        this.mLogo = Logo;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.logo);
        super.requestRebind();
    }

    @Override
    public void setShowDropDown(@Nullable Boolean ShowDropDown) {
        this.mShowDropDown = ShowDropDown;
        synchronized (this) {
            // Bit 0x10 controls only the arrow's visibility; its rotation follows isExpanded.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showDropDown);
        super.requestRebind();
    }

    @Override
    public void setStrokeColor(@Nullable String StrokeColor) {
        this.mStrokeColor = StrokeColor;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.strokeColor);
        super.requestRebind();
    }

    @Override
    public void setTitleKey(@Nullable String TitleKey) {
        this.mTitleKey = TitleKey;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.titleKey);
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.value);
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
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass sets a bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String bgColor = mBgColor;
        android.view.View.OnClickListener click = mClick;
        java.lang.Boolean isExpanded = mIsExpanded;
        android.graphics.drawable.Drawable logo = mLogo;
        java.lang.Boolean showDropDown = mShowDropDown;
        java.lang.String strokeColor = mStrokeColor;
        java.lang.String titleKey = mTitleKey;
        java.lang.String value = mValue;
        // These defaults are only read inside branches that have just computed the value under the
        // same mask, so VISIBLE (0) and 0 degrees never leak through.
        int logoVisibility = 0;
        int dropDownVisibility = 0;
        float dropDownRotation = 0f;

        if ((dirtyFlags & 0x108L) != 0) {
            // read logo != null ? View.VISIBLE : View.GONE
            logoVisibility = logo != null ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // read safeUnbox(showDropDown) ? View.VISIBLE : View.GONE
            dropDownVisibility = androidx.databinding.ViewDataBinding.safeUnbox(showDropDown) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // read safeUnbox(isExpanded) ? 180 : 0
            dropDownRotation = androidx.databinding.ViewDataBinding.safeUnbox(isExpanded) ? 180f : 0f;
        }
        // The background depends on both colours (0x1 and 0x20), so a change to either redraws it
        // with both, plus the _1sdp and _8sdp dimensions read in pixels.
        if ((dirtyFlags & 0x121L) != 0) {
            com.garrotor.helper.binding.CustomBindingAdapter.setBackground(this.mboundView0, bgColor, strokeColor, this.mboundView0.getResources().getDimension(R.dimen._1sdp), this.mboundView0.getResources().getDimension(R.dimen._8sdp));
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.mboundView0.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // The drawable and visibility go together: a null logo is set and the view is made
            // GONE, so an empty logo takes no space.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLogo, logo);
            this.ivLogo.setVisibility(logoVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.ivDropDown.setVisibility(dropDownVisibility);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // For example, setIsExpanded(true) alone leaves bit 0x4, so only this branch and the
            // rotation step run, turning the arrow to 180 degrees.
            this.ivDropDown.setRotation(dropDownRotation);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Unlike a null text key in the points row, a null title clears the text instead of
            // keeping the old one.
            if (titleKey != null) {
                com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvTitle, titleKey, false, null, false);
            } else {
                this.tvTitle.setText(null);
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The value is shown as given; null goes to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, value);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bgColor
        flag 1 (0x2L): click
        flag 2 (0x4L): isExpanded
        flag 3 (0x8L): logo
        flag 4 (0x10L): showDropDown
        flag 5 (0x20L): strokeColor
        flag 6 (0x40L): titleKey
        flag 7 (0x80L): value
        flag 8 (0x100L): null
    flag mapping end*/
}
