/*
 * Gives typed entry points for the page_dex_gift_leaderboard layout. Each inflate overload ends in
 * the library's inflateInternal with R.layout.page_dex_gift_leaderboard, and bind wraps a view
 * that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The layout exposes no views or variables here, so the
 * constructor only forwards to ViewDataBinding.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the page_dex_gift_leaderboard layout. It holds non-null references to 0
 * views.
 */
public abstract class PageDexGiftLeaderboardBinding extends ViewDataBinding {

    protected PageDexGiftLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PageDexGiftLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageDexGiftLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root. Otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<PageDexGiftLeaderboardBinding>inflateInternal(inflater, R.layout.page_dex_gift_leaderboard, root, attachToRoot, component);
    }

    @NonNull
    public static PageDexGiftLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageDexGiftLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root is detached and uses no parent layout parameters.
        return ViewDataBinding.<PageDexGiftLeaderboardBinding>inflateInternal(inflater, R.layout.page_dex_gift_leaderboard, null, false, component);
    }

    public static PageDexGiftLeaderboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PageDexGiftLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns the binding for this view and this layout id. The cast
        // narrows it to this type.
        return (PageDexGiftLeaderboardBinding) bind(component, view, R.layout.page_dex_gift_leaderboard);
    }
}
