/*
 * Declares the lay_a_list_rank binding: two text views held as fields and three bindable variables
 * (a title string, a colour and a rank), plus static factories that inflate
 * R.layout.lay_a_list_rank or bind an existing view. The factories without a component argument
 * forward to their deprecated twins with DataBindingUtil's default component. A subclass supplies
 * the views through the protected constructor and implements the three setters. The getters only
 * return the stored fields.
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
 * Abstract binding for the lay_a_list_rank layout. It holds non-null references to 2 views and 3 bindable
 * variables.
 */
public abstract class LayAListRankBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGifterLevelLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRank;
    /**
     * Text for the label view. The shown implementation writes it as is, null included.
     */
    @Bindable
    protected java.lang.String mAListTitle;
    /**
     * Background colour as a boxed int. The shown implementation turns null into 0 before use.
     */
    @Bindable
    protected java.lang.Integer mColor;
    /**
     * Rank number. The shown implementation shows null as an empty string.
     */
    @Bindable
    protected java.lang.Integer mRank;

    /**
     * The label view comes first, then the rank view; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected LayAListRankBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView tvGifterLevelLabel
            , androidx.appcompat.widget.AppCompatTextView tvRank
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGifterLevelLabel = tvGifterLevelLabel;
        this.tvRank = tvRank;
    }

    @NonNull
    public static LayAListRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayAListRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.lay_a_list_rank; root and attachToRoot are passed through unchanged.
        return ViewDataBinding.<LayAListRankBinding>inflateInternal(inflater, R.layout.lay_a_list_rank, root, attachToRoot, component);
    }

    @NonNull
    public static LayAListRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayAListRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and nothing is attached, so the caller places the returned root.
        return ViewDataBinding.<LayAListRankBinding>inflateInternal(inflater, R.layout.lay_a_list_rank, null, false, component);
    }

    public static LayAListRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayAListRankBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from lay_a_list_rank.
        return (LayAListRankBinding) bind(component, view, R.layout.lay_a_list_rank);
    }

    /**
     * Each setter in the shown implementation stores its value, ors in its own dirty bit and
     * schedules a rebind.
     */
    public abstract void setAListTitle(@Nullable java.lang.String aListTitle);

    @Nullable
    public java.lang.String getAListTitle() {
        return mAListTitle;
    }

    public abstract void setColor(@Nullable java.lang.Integer color);

    @Nullable
    public java.lang.Integer getColor() {
        return mColor;
    }

    public abstract void setRank(@Nullable java.lang.Integer rank);

    @Nullable
    public java.lang.Integer getRank() {
        return mRank;
    }
}
