package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Abstract binding for the row_gift_dex_leaderboard layout. It holds non-null references to 6
 * views and 1 bindable variable.
 */
public abstract class RowGiftDexLeaderboardBinding extends ViewDataBinding {
    @NonNull
    public final Group grDataView;
    @NonNull
    public final View progressBar;
    @NonNull
    public final RecyclerView rvLeaderboard;
    @NonNull
    public final TextView tvDex;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvNoData;
    @Bindable
    protected Object mUser;

    protected RowGiftDexLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Group grDataView
            , View progressBar
            , RecyclerView rvLeaderboard
            , TextView tvDex
            , TextView tvFollow
            , TextView tvNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grDataView = grDataView;
        this.progressBar = progressBar;
        this.rvLeaderboard = rvLeaderboard;
        this.tvDex = tvDex;
        this.tvFollow = tvFollow;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static RowGiftDexLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowGiftDexLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowGiftDexLeaderboardBinding>inflateInternal(inflater, R.layout.row_gift_dex_leaderboard, root, attachToRoot, component);
    }

    @NonNull
    public static RowGiftDexLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowGiftDexLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowGiftDexLeaderboardBinding>inflateInternal(inflater, R.layout.row_gift_dex_leaderboard, null, false, component);
    }

    public static RowGiftDexLeaderboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowGiftDexLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowGiftDexLeaderboardBinding) bind(component, view, R.layout.row_gift_dex_leaderboard);
    }

    public abstract void setUser(@Nullable Object user);

    @Nullable
    public Object getUser() {
        return mUser;
    }
}
