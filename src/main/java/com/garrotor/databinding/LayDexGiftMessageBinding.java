/*
 * Exposes nine views of the lay_dex_gift_message layout: four image views, two linear layouts, one
 * plain View and two text views. It declares no bindable variables, so callers fill these views
 * themselves. Static factories inflate the layout or bind an existing view of it, with the shorter
 * overloads passing the default component to the deprecated ones. The concrete subclass supplies
 * the views through the protected constructor.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the lay_dex_gift_message layout. It holds non-null references to 9 views.
 */
public abstract class LayDexGiftMessageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivCpLeaves;
    @NonNull
    public final AppCompatImageView ivGift;
    @NonNull
    public final AppCompatImageView ivGifterLevelSecondaryBg;
    @NonNull
    public final AppCompatImageView ivUserPic;
    @NonNull
    public final LinearLayout llGifterLevelPrimaryBg;
    @NonNull
    public final LinearLayout llMessageRoot;
    /**
     * Typed as a plain View, so only View methods are reachable without a cast, whatever view
     * class the layout uses there.
     */
    @NonNull
    public final View llUserName;
    @NonNull
    public final AppCompatTextView tvGifterLevelLabel;
    @NonNull
    public final AppCompatTextView tvMessage;

    /**
     * The parameters come in field order, and the subclass passes slots 1 to 9 in that same order.
     */
    protected LayDexGiftMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivCpLeaves
            , AppCompatImageView ivGift
            , AppCompatImageView ivGifterLevelSecondaryBg
            , AppCompatImageView ivUserPic
            , LinearLayout llGifterLevelPrimaryBg
            , LinearLayout llMessageRoot
            , View llUserName
            , AppCompatTextView tvGifterLevelLabel
            , AppCompatTextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCpLeaves = ivCpLeaves;
        this.ivGift = ivGift;
        this.ivGifterLevelSecondaryBg = ivGifterLevelSecondaryBg;
        this.ivUserPic = ivUserPic;
        this.llGifterLevelPrimaryBg = llGifterLevelPrimaryBg;
        this.llMessageRoot = llMessageRoot;
        this.llUserName = llUserName;
        this.tvGifterLevelLabel = tvGifterLevelLabel;
        // All nine fields are final, so they are fixed for the binding's life.
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static LayDexGiftMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayDexGiftMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayDexGiftMessageBinding>inflateInternal(inflater, R.layout.lay_dex_gift_message, root, attachToRoot, component);
    }

    @NonNull
    public static LayDexGiftMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayDexGiftMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false inflate the view on its own, for the caller to
        // attach.
        return ViewDataBinding.<LayDexGiftMessageBinding>inflateInternal(inflater, R.layout.lay_dex_gift_message, null, false, component);
    }

    public static LayDexGiftMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayDexGiftMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class the library builds; the cast assumes it extends
        // this one.
        return (LayDexGiftMessageBinding) bind(component, view, R.layout.lay_dex_gift_message);
    }
}
