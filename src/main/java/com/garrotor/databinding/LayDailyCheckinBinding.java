/*
 * Exposes the reward image, day label and footer views of lay_daily_checkin, and holds one
 * bindable DailyCheckin item that the concrete subclass turns into their content. setRewardItem is
 * abstract so the subclass can mark its dirty bit and schedule a rebind. getRewardItem returns the
 * stored item, which is null until set. Static factories inflate the layout or bind an existing
 * view of it, with the shorter overloads passing the default component to the deprecated ones.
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
 * Abstract binding for the lay_daily_checkin layout. It holds non-null references to 3 views and 1
 * bindable variables.
 */
public abstract class LayDailyCheckinBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivReward;
    @NonNull
    public final android.widget.TextView tvDay;
    @NonNull
    public final android.widget.TextView tvFooter;
    /**
     * The one bindable value. Every view's content is derived from it, and a null item leaves the
     * texts and the image url null.
     */
    @Bindable
    protected com.garrotor.data.model.response.DailyCheckin mRewardItem;

    /**
     * The parameters follow the field order, not the layout's slot order; the subclass passes
     * slots 2, 1 and 3.
     */
    protected LayDailyCheckinBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivReward
            , android.widget.TextView tvDay
            , android.widget.TextView tvFooter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivReward = ivReward;
        this.tvDay = tvDay;
        this.tvFooter = tvFooter;
    }

    @NonNull
    public static LayDailyCheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayDailyCheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayDailyCheckinBinding>inflateInternal(inflater, R.layout.lay_daily_checkin, root, attachToRoot, component);
    }

    @NonNull
    public static LayDailyCheckinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayDailyCheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false inflate the view on its own, for the caller to add
        // to a parent.
        return ViewDataBinding.<LayDailyCheckinBinding>inflateInternal(inflater, R.layout.lay_daily_checkin, null, false, component);
    }

    public static LayDailyCheckinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayDailyCheckinBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayDailyCheckinBinding) bind(component, view, R.layout.lay_daily_checkin);
    }

    /**
     * Setting a new item, even null, marks every view of the row for the next pass.
     */
    public abstract void setRewardItem(@Nullable com.garrotor.data.model.response.DailyCheckin rewardItem);

    @Nullable
    public com.garrotor.data.model.response.DailyCheckin getRewardItem() {
        return mRewardItem;
    }
}
