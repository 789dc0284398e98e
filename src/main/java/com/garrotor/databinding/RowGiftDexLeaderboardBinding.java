/*
 * Declares the typed view references and the three bindable variables (user, position and click)
 * of the row_gift_dex_leaderboard layout, with static helpers that inflate or bind it. The getters
 * return the fields as they were last assigned. The setters are abstract, so the concrete binding
 * decides how a new value marks the row dirty and when the views are refreshed. Each inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with this layout's id, and uses
 * DataBindingUtil's default component when the caller gives none.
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
 * Abstract binding for the row_gift_dex_leaderboard layout. It holds non-null references to 4 views and 3 bindable
 * variables.
 */
public abstract class RowGiftDexLeaderboardBinding extends ViewDataBinding {
    /**
     * Set once through the constructor; RowGiftDexLeaderboardBindingImpl fills this from slot 2
     * and puts the click listener on it.
     */
    @NonNull
    public final com.garrotor.helper.custom.CircularImageView ivProPic;
    /**
     * Shows the follow key text and, like the picture, receives the click listener.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvFollow;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvName;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvPosition;
    /**
     * Written only by setUser in the subclass; null until it is first set.
     */
    @Bindable
    protected com.garrotor.main.profile.pojo.User mUser;
    /**
     * Zero-based place in the list; the concrete binding shows it plus one.
     */
    @Bindable
    protected int mPosition;
    /**
     * May be null, and then the picture and follow views are left without a listener.
     */
    @Bindable
    protected android.view.View.OnClickListener mClick;

    /**
     * The subclass passes 0 here, so none of the variables are watched for changes inside their
     * objects.
     */
    protected RowGiftDexLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.garrotor.helper.custom.CircularImageView ivProPic
            , com.google.android.material.textview.MaterialTextView tvFollow
            , com.google.android.material.textview.MaterialTextView tvName
            , com.google.android.material.textview.MaterialTextView tvPosition
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProPic = ivProPic;
        this.tvFollow = tvFollow;
        this.tvName = tvName;
        this.tvPosition = tvPosition;
    }

    @NonNull
    public static RowGiftDexLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowGiftDexLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks which layout is inflated; the cast to this type rests on it.
        return ViewDataBinding.<RowGiftDexLeaderboardBinding>inflateInternal(inflater, R.layout.row_gift_dex_leaderboard, root, attachToRoot, component);
    }

    @NonNull
    public static RowGiftDexLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowGiftDexLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false gives a detached row that has no parent layout params.
        return ViewDataBinding.<RowGiftDexLeaderboardBinding>inflateInternal(inflater, R.layout.row_gift_dex_leaderboard, null, false, component);
    }

    public static RowGiftDexLeaderboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowGiftDexLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from row_gift_dex_leaderboard.
        return (RowGiftDexLeaderboardBinding) bind(component, view, R.layout.row_gift_dex_leaderboard);
    }

    /**
     * Implementations store the user, set its dirty bit and request a rebind; the views change
     * only once executeBindings runs.
     */
    public abstract void setUser(@Nullable com.garrotor.main.profile.pojo.User user);

    @Nullable
    public com.garrotor.main.profile.pojo.User getUser() {
        return mUser;
    }

    public abstract void setPosition(int position);

    /**
     * Returns the stored value even before a rebind has put it on screen.
     */
    public int getPosition() {
        return mPosition;
    }

    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    /**
     * Returns the caller's own listener, not the wrapper that the subclass puts on the views.
     */
    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
}
