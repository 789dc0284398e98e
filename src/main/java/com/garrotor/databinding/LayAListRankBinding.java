package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the lay_a_list_rank layout. It holds non-null references to 6 views and 3
 * bindable variables.
 */
public abstract class LayAListRankBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivCpLeaves;
    @NonNull
    public final AppCompatImageView ivGifterLevelSecondaryBg;
    @NonNull
    public final LinearLayout llGifterLevelPrimaryBg;
    @NonNull
    public final LinearLayout llMessageRoot;
    @NonNull
    public final LinearLayout llUserName;
    @NonNull
    public final AppCompatTextView tvGifterLevelLabel;
    @Bindable
    protected Object mAListTitle;
    @Bindable
    protected Object mColor;
    @Bindable
    protected Object mRank;

    protected LayAListRankBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivCpLeaves
            , AppCompatImageView ivGifterLevelSecondaryBg
            , LinearLayout llGifterLevelPrimaryBg
            , LinearLayout llMessageRoot
            , LinearLayout llUserName
            , AppCompatTextView tvGifterLevelLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCpLeaves = ivCpLeaves;
        this.ivGifterLevelSecondaryBg = ivGifterLevelSecondaryBg;
        this.llGifterLevelPrimaryBg = llGifterLevelPrimaryBg;
        this.llMessageRoot = llMessageRoot;
        this.llUserName = llUserName;
        this.tvGifterLevelLabel = tvGifterLevelLabel;
    }

    @NonNull
    public static LayAListRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayAListRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayAListRankBinding>inflateInternal(inflater, R.layout.lay_a_list_rank, root, attachToRoot, component);
    }

    @NonNull
    public static LayAListRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayAListRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayAListRankBinding>inflateInternal(inflater, R.layout.lay_a_list_rank, null, false, component);
    }

    public static LayAListRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayAListRankBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayAListRankBinding) bind(component, view, R.layout.lay_a_list_rank);
    }

    public abstract void setAListTitle(@Nullable Object aListTitle);

    @Nullable
    public Object getAListTitle() {
        return mAListTitle;
    }

    public abstract void setColor(@Nullable Object color);

    @Nullable
    public Object getColor() {
        return mColor;
    }

    public abstract void setRank(@Nullable Object rank);

    @Nullable
    public Object getRank() {
        return mRank;
    }
}
