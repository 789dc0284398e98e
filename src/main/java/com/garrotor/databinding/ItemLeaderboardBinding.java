/*
 * Declares the public face of the item_leaderboard binding: two text views held as fields, one
 * Achievement variable, and static factories that inflate the layout or bind an existing view.
 * Each factory without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component. Those twins call ViewDataBinding's inflateInternal or bind with
 * R.layout.item_leaderboard. A subclass supplies the views through the protected constructor and
 * implements setAchievement, while getAchievement only returns the stored field.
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
 * Abstract binding for the item_leaderboard layout. It holds non-null references to 2 views and 1 bindable
 * variable.
 */
public abstract class ItemLeaderboardBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvDate;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvKind;
    @Bindable
    protected com.garrotor.main.leaderboard.user.pojo.Achievement mAchievement;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The views must
     * already be found and cast before this constructor runs.
     */
    protected ItemLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.textview.MaterialTextView tvDate
            , com.google.android.material.textview.MaterialTextView tvKind
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvKind = tvKind;
    }

    @NonNull
    public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_leaderboard and returns the binding the library creates for it;
        // root and attachToRoot are passed straight through.
        return ViewDataBinding.<ItemLeaderboardBinding>inflateInternal(inflater, R.layout.item_leaderboard, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and nothing is attached, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ItemLeaderboardBinding>inflateInternal(inflater, R.layout.item_leaderboard, null, false, component);
    }

    public static ItemLeaderboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must have been inflated from
        // item_leaderboard.
        return (ItemLeaderboardBinding) bind(component, view, R.layout.item_leaderboard);
    }

    /**
     * The shown implementation stores the value, sets its dirty bit, notifies listeners and
     * schedules a rebind.
     */
    public abstract void setAchievement(@Nullable com.garrotor.main.leaderboard.user.pojo.Achievement achievement);

    @Nullable
    public com.garrotor.main.leaderboard.user.pojo.Achievement getAchievement() {
        return mAchievement;
    }
}
