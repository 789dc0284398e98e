/*
 * Declares the typed handle for a stats card. It holds four views fixed at construction and eight
 * bindable values: colours, a click listener, a logo, a title key, value text and two Boolean
 * switches for the drop-down arrow. Static factories inflate the layout or attach to an existing
 * view. The abstract setters are left to the implementing class, which flags each change for a
 * rebind, and the getters return the last value stored, possibly null.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the lay_streamer_stats layout. It holds non-null references to 4 views and 8
 * bindable variables.
 */
public abstract class LayStreamerStatsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivDropDown;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvValue;
    @Bindable
    protected String mBgColor;
    @Bindable
    protected android.view.View.OnClickListener mClick;
    /**
     * A boxed Boolean, so null is allowed; the implementing class unboxes it with null read as
     * false.
     */
    @Bindable
    protected Boolean mIsExpanded;
    @Bindable
    protected android.graphics.drawable.Drawable mLogo;
    @Bindable
    protected Boolean mShowDropDown;
    @Bindable
    protected String mStrokeColor;
    @Bindable
    protected String mTitleKey;
    @Bindable
    protected String mValue;

    /**
     * The views arrive in this order from the implementing class, which maps each one from its own
     * slot.
     */
    protected LayStreamerStatsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivDropDown
            , android.widget.ImageView ivLogo
            , android.widget.TextView tvTitle
            , android.widget.TextView tvValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDropDown = ivDropDown;
        this.ivLogo = ivLogo;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @NonNull
    public static LayStreamerStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component set on DataBindingUtil to the deprecated four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayStreamerStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the stats layout, attaching it to root only when attachToRoot is true, and
        // returns its binding.
        return ViewDataBinding.<LayStreamerStatsBinding>inflateInternal(inflater, R.layout.lay_streamer_stats, root, attachToRoot, component);
    }

    @NonNull
    public static LayStreamerStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayStreamerStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and not attached: the caller places the returned root itself.
        return ViewDataBinding.<LayStreamerStatsBinding>inflateInternal(inflater, R.layout.lay_streamer_stats, null, false, component);
    }

    public static LayStreamerStatsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayStreamerStatsBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding the view already holds or makes one; the cast assumes the view was
        // inflated from this layout.
        return (LayStreamerStatsBinding) bind(component, view, R.layout.lay_streamer_stats);
    }

    public abstract void setBgColor(@Nullable String bgColor);

    @Nullable
    public String getBgColor() {
        return mBgColor;
    }

    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * The implementation sets the expanded bit, which turns the drop-down arrow on the next pass.
     */
    public abstract void setIsExpanded(@Nullable Boolean isExpanded);

    @Nullable
    public Boolean getIsExpanded() {
        return mIsExpanded;
    }

    public abstract void setLogo(@Nullable android.graphics.drawable.Drawable logo);

    @Nullable
    public android.graphics.drawable.Drawable getLogo() {
        return mLogo;
    }

    /**
     * The implementation sets the bit that decides whether the drop-down arrow is shown.
     */
    public abstract void setShowDropDown(@Nullable Boolean showDropDown);

    @Nullable
    public Boolean getShowDropDown() {
        return mShowDropDown;
    }

    public abstract void setStrokeColor(@Nullable String strokeColor);

    @Nullable
    public String getStrokeColor() {
        return mStrokeColor;
    }

    public abstract void setTitleKey(@Nullable String titleKey);

    @Nullable
    public String getTitleKey() {
        return mTitleKey;
    }

    public abstract void setValue(@Nullable String value);

    @Nullable
    public String getValue() {
        return mValue;
    }
}
