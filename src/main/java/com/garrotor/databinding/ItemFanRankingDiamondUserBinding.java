/*
 * Declares the row binding for item_fan_ranking_diamond_user: five view fields plus three
 * @Bindable variables, user, position and click. The setters are abstract, so the subclass decides
 * how each value reaches the views. The getters here return the protected fields that the subclass
 * writes. The static inflate and bind overloads resolve R.layout.item_fan_ranking_diamond_user
 * through ViewDataBinding, taking the component from DataBindingUtil.getDefaultComponent() when
 * none is given.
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
 * Abstract binding for the item_fan_ranking_diamond_user layout. It holds non-null references to 5
 * views and 3 bindable variables.
 */
public abstract class ItemFanRankingDiamondUserBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivFollow;
    @NonNull
    public final com.garrotor.helper.custom.CircularImageView ivProPic;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvDiamondCount;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvName;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvPosition;
    /**
     * Null until setUser is called; the subclass reads it once per executeBindings pass.
     */
    @Bindable
    protected com.garrotor.data.model.response.GiftedUser mUser;
    /**
     * Zero-based and 0 until set; the subclass shows it plus one, so 0 reads as "1".
     */
    @Bindable
    protected int mPosition;
    /**
     * While null, the subclass leaves the star and the picture without a listener.
     */
    @Bindable
    protected android.view.View.OnClickListener mClick;

    /**
     * Only the five views come in; the three variables start at null, 0 and null.
     */
    protected ItemFanRankingDiamondUserBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivFollow
            , com.garrotor.helper.custom.CircularImageView ivProPic
            , com.google.android.material.textview.MaterialTextView tvDiamondCount
            , com.google.android.material.textview.MaterialTextView tvName
            , com.google.android.material.textview.MaterialTextView tvPosition
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFollow = ivFollow;
        this.ivProPic = ivProPic;
        this.tvDiamondCount = tvDiamondCount;
        this.tvName = tvName;
        this.tvPosition = tvPosition;
    }

    @NonNull
    public static ItemFanRankingDiamondUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFanRankingDiamondUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends its layout params, which suits rows a list
        // adapter attaches later.
        return ViewDataBinding.<ItemFanRankingDiamondUserBinding>inflateInternal(inflater, R.layout.item_fan_ranking_diamond_user, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFanRankingDiamondUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFanRankingDiamondUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root's layout_ attributes are not turned into layout
        // params.
        return ViewDataBinding.<ItemFanRankingDiamondUserBinding>inflateInternal(inflater, R.layout.item_fan_ranking_diamond_user, null, false, component);
    }

    public static ItemFanRankingDiamondUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFanRankingDiamondUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_fan_ranking_diamond_user for the cast to
        // hold.
        return (ItemFanRankingDiamondUserBinding) bind(component, view, R.layout.item_fan_ranking_diamond_user);
    }

    /**
     * The subclass stores the value, marks its bit dirty and schedules a rebind, so the views
     * change on a later frame, not within this call.
     */
    public abstract void setUser(@Nullable com.garrotor.data.model.response.GiftedUser user);

    @Nullable
    public com.garrotor.data.model.response.GiftedUser getUser() {
        // Returns the stored field, not anything read back from the views.
        return mUser;
    }

    /**
     * For example, setPosition(4) makes the place text read "5" after the next rebind.
     */
    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    /**
     * The listener is not attached directly; the subclass wraps it and sets the wrapper on the
     * star and the picture.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
}
