/*
 * Base binding for the lay_combo_gift_comment layout, holding three views and two bindable
 * variables: a gift image String and a LiveRoomUser. The variable setters are abstract, so a
 * subclass decides how a new value reaches the views. The getters return the protected fields,
 * which only a subclass can assign. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.lay_combo_gift_comment, and the bind overloads go
 * through ViewDataBinding.bind with the same id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the lay_combo_gift_comment layout. It holds non-null references to 3 views
 * and 2 bindable variables.
 */
public abstract class ComboGiftChatRow extends ViewDataBinding {
    /**
     * A bare View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View commentContainer;
    @NonNull
    public final AppCompatTextView tvGifterAndGift;
    @NonNull
    public final AppCompatTextView tvTimes;
    @Bindable
    protected String mGiftImg;
    /**
     * The user shown in this row; getUser returns null until a subclass stores a value.
     */
    @Bindable
    protected com.garrotor.data.model.local.LiveRoomUser mUser;

    /**
     * tvGifterAndGift and tvTimes share a type, so swapping them would compile but bind each to
     * the wrong view.
     */
    protected ComboGiftChatRow(Object _bindingComponent, View _root, int _localFieldCount
            , View commentContainer
            , AppCompatTextView tvGifterAndGift
            , AppCompatTextView tvTimes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentContainer = commentContainer;
        this.tvGifterAndGift = tvGifterAndGift;
        this.tvTimes = tvTimes;
    }

    @NonNull
    public static ComboGiftChatRow inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses root for layout params and attaches only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComboGiftChatRow inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated because of the explicit component; the other overloads reach it with the
        // default.
        return ViewDataBinding.<ComboGiftChatRow>inflateInternal(inflater, R.layout.lay_combo_gift_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ComboGiftChatRow inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComboGiftChatRow inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller places the returned root.
        return ViewDataBinding.<ComboGiftChatRow>inflateInternal(inflater, R.layout.lay_combo_gift_comment, null, false, component);
    }

    public static ComboGiftChatRow bind(@NonNull View view) {
        // Wraps an existing view that should be the root of a lay_combo_gift_comment layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComboGiftChatRow bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes binding under this layout id yields this class.
        return (ComboGiftChatRow) bind(component, view, R.layout.lay_combo_gift_comment);
    }

    /**
     * Null is allowed, and the subclass decides what the views show in that case.
     */
    public abstract void setGiftImg(@Nullable String giftImg);

    @Nullable
    public String getGiftImg() {
        // Returns the stored field directly, without running a binding pass.
        return mGiftImg;
    }

    /**
     * Abstract; storing the value into mUser is left to the subclass.
     */
    public abstract void setUser(@Nullable com.garrotor.data.model.local.LiveRoomUser user);

    @Nullable
    public com.garrotor.data.model.local.LiveRoomUser getUser() {
        // Returns mUser as last assigned, or null if it was never set.
        return mUser;
    }
}
