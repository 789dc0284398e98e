/*
 * Gives typed access to the icon, label and value views of one summary stat row. It also holds the
 * four inputs that the generated subclass draws on them: a border colour string, a label key, a
 * logo drawable and a value string. Each inflate overload reaches ViewDataBinding.inflateInternal
 * with this layout's id, and bind wraps a view already inflated from it. Each variable has a
 * getter here and an abstract setter. The subclass implements each setter by storing the value,
 * flagging it dirty and requesting a rebind, so a getter returns what was last set even before
 * that rebind runs.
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
 * Abstract binding for the row_broadcaster_summary_stat layout. It holds non-null references to 3 views and 4 bindable
 * variables.
 */
public abstract class RowBroadcasterSummaryStatBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvLabel;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvValue;
    /**
     * Passed as is, null included, to CustomBindingAdapter.setBackground for the root on each pass
     * that covers it.
     */
    @Bindable
    protected java.lang.String mBorderColor;
    /**
     * Holds a key rather than display text. A non-null key goes to
     * CustomBindingAdapter.setStringByKey, while null clears the label.
     */
    @Bindable
    protected java.lang.String mLabelKey;
    @Bindable
    protected android.graphics.drawable.Drawable mLogo;
    @Bindable
    protected java.lang.String mValue;

    /**
     * Called only by the generated subclass. It passes slot 3 as tvLabel and slot 2 as tvValue, so
     * the order of these parameters does not follow the slot order.
     */
    protected RowBroadcasterSummaryStatBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivLogo
            , com.google.android.material.textview.MaterialTextView tvLabel
            , com.google.android.material.textview.MaterialTextView tvValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
    }

    @NonNull
    public static RowBroadcasterSummaryStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowBroadcasterSummaryStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowBroadcasterSummaryStatBinding>inflateInternal(inflater, R.layout.row_broadcaster_summary_stat, root, attachToRoot, component);
    }

    @NonNull
    public static RowBroadcasterSummaryStatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowBroadcasterSummaryStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowBroadcasterSummaryStatBinding>inflateInternal(inflater, R.layout.row_broadcaster_summary_stat, null, false, component);
    }

    public static RowBroadcasterSummaryStatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowBroadcasterSummaryStatBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowBroadcasterSummaryStatBinding) bind(component, view, R.layout.row_broadcaster_summary_stat);
    }

    public abstract void setBorderColor(@Nullable java.lang.String borderColor);

    @Nullable
    public java.lang.String getBorderColor() {
        return mBorderColor;
    }

    public abstract void setLabelKey(@Nullable java.lang.String labelKey);

    @Nullable
    public java.lang.String getLabelKey() {
        return mLabelKey;
    }

    public abstract void setLogo(@Nullable android.graphics.drawable.Drawable logo);

    @Nullable
    public android.graphics.drawable.Drawable getLogo() {
        return mLogo;
    }

    public abstract void setValue(@Nullable java.lang.String value);

    @Nullable
    public java.lang.String getValue() {
        return mValue;
    }
}
