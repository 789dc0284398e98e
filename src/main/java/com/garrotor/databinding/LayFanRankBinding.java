package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the lay_fan_rank layout. It holds non-null references to 14 views and 2
 * bindable variables.
 */
public abstract class LayFanRankBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flGifterLevelChat;
    @NonNull
    public final FrameLayout flUserPic;
    @NonNull
    public final AppCompatImageView ivGift;
    @NonNull
    public final AppCompatImageView ivUserPic;
    @NonNull
    public final LinearLayout llComment;
    @NonNull
    public final LinearLayout llMessage;
    @NonNull
    public final LinearLayout llMessageRoot;
    @NonNull
    public final LinearLayout llRanks;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final AppCompatTextView tvDailyRank;
    @NonNull
    public final AppCompatTextView tvMessage;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvWeeklyRank;
    @Bindable
    protected Integer mColor;
    @Bindable
    protected String mRank;

    protected LayFanRankBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flGifterLevelChat
            , FrameLayout flUserPic
            , AppCompatImageView ivGift
            , AppCompatImageView ivUserPic
            , LinearLayout llComment
            , LinearLayout llMessage
            , LinearLayout llMessageRoot
            , LinearLayout llRanks
            , LinearLayout llRoot
            , TextView tvComment
            , AppCompatTextView tvDailyRank
            , AppCompatTextView tvMessage
            , AppCompatTextView tvName
            , AppCompatTextView tvWeeklyRank
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flGifterLevelChat = flGifterLevelChat;
        this.flUserPic = flUserPic;
        this.ivGift = ivGift;
        this.ivUserPic = ivUserPic;
        this.llComment = llComment;
        this.llMessage = llMessage;
        this.llMessageRoot = llMessageRoot;
        this.llRanks = llRanks;
        this.llRoot = llRoot;
        this.tvComment = tvComment;
        this.tvDailyRank = tvDailyRank;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
        this.tvWeeklyRank = tvWeeklyRank;
    }

    @NonNull
    public static LayFanRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayFanRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayFanRankBinding>inflateInternal(inflater, R.layout.lay_fan_rank, root, attachToRoot, component);
    }

    @NonNull
    public static LayFanRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayFanRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayFanRankBinding>inflateInternal(inflater, R.layout.lay_fan_rank, null, false, component);
    }

    public static LayFanRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayFanRankBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayFanRankBinding) bind(component, view, R.layout.lay_fan_rank);
    }

    public abstract void setColor(@Nullable Integer color);

    @Nullable
    public Integer getColor() {
        return mColor;
    }

    public abstract void setRank(@Nullable String rank);

    @Nullable
    public String getRank() {
        return mRank;
    }
}
