/*
 * Holds typed references to the six views of item_dex_gift, set once by the protected constructor.
 * bgGift is kept as a plain View, ivLock as a plain ImageView and flBlur as a FrameLayout, while
 * the other image and both texts use AppCompat types. Every inflate and bind overload resolves
 * R.layout.item_dex_gift through ViewDataBinding, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the item_dex_gift layout. It holds non-null references to 6 views.
 */
public abstract class ItemDexGiftBinding extends ViewDataBinding {
    /**
     * Typed only as View, so callers get no subclass methods without a cast.
     */
    @NonNull
    public final View bgGift;
    @NonNull
    public final FrameLayout flBlur;
    @NonNull
    public final AppCompatImageView ivGift;
    @NonNull
    public final ImageView ivLock;
    @NonNull
    public final AppCompatTextView tvGifterName;
    @NonNull
    public final AppCompatTextView tvName;

    /**
     * The subclass passes the views in the declared order; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ItemDexGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View bgGift
            , FrameLayout flBlur
            , AppCompatImageView ivGift
            , ImageView ivLock
            , AppCompatTextView tvGifterName
            , AppCompatTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgGift = bgGift;
        this.flBlur = flBlur;
        this.ivGift = ivGift;
        this.ivLock = ivLock;
        this.tvGifterName = tvGifterName;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemDexGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the same path as the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDexGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout params; when attachToRoot is true, the inflated root is also
        // added to it.
        return ViewDataBinding.<ItemDexGiftBinding>inflateInternal(inflater, R.layout.item_dex_gift, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDexGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDexGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches binding.getRoot() wherever it is needed.
        return ViewDataBinding.<ItemDexGiftBinding>inflateInternal(inflater, R.layout.item_dex_gift, null, false, component);
    }

    public static ItemDexGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDexGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from item_dex_gift; the binding found by layout id is
        // cast to this type.
        return (ItemDexGiftBinding) bind(component, view, R.layout.item_dex_gift);
    }
}
