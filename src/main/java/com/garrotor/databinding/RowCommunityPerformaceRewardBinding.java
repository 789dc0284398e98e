/*
 * Declares the generated binding type for row_community_performace_reward. It exposes one reward
 * text view and holds a reward label string that an implementing subclass stores through
 * setRewardLabel and the getter returns. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.row_community_performace_reward. The overloads without a component use
 * DataBindingUtil's default one.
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
 * Abstract binding for the row_community_performace_reward layout. It holds non-null references to
 * 1 views and 1 bindable variables.
 */
public abstract class RowCommunityPerformaceRewardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvReward;
    /**
     * Null until setRewardLabel is first called, and the getter returns that null as it is.
     */
    @Bindable
    protected String mRewardLabel;

    /**
     * The view arrives already resolved and cast by the subclass, and the local field count goes
     * to ViewDataBinding unchanged.
     */
    protected RowCommunityPerformaceRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvReward
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvReward = tvReward;
    }

    @NonNull
    public static RowCommunityPerformaceRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCommunityPerformaceRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowCommunityPerformaceRewardBinding>inflateInternal(inflater, R.layout.row_community_performace_reward, root, attachToRoot, component);
    }

    @NonNull
    public static RowCommunityPerformaceRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCommunityPerformaceRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so adding the root to a hierarchy is
        // the caller's job.
        return ViewDataBinding.<RowCommunityPerformaceRewardBinding>inflateInternal(inflater, R.layout.row_community_performace_reward, null, false, component);
    }

    public static RowCommunityPerformaceRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCommunityPerformaceRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from row_community_performace_reward.
        return (RowCommunityPerformaceRewardBinding) bind(component, view, R.layout.row_community_performace_reward);
    }

    /**
     * Abstract, so storing the label and any view update happen in the subclass.
     */
    public abstract void setRewardLabel(@Nullable String rewardLabel);

    @Nullable
    public String getRewardLabel() {
        return mRewardLabel;
    }
}
