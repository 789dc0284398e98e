/*
 * Declares the public shape of the battle-mode dialog binding: three view fields, a click listener
 * and an untyped user value. Its static factories either inflate the dial_start_battle_mode layout
 * or bind a view already inflated from it. The subclass supplies setClick and setUser. The getters
 * here only read the protected fields those setters write.
 */
package com.garrotor.databinding;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.appcompat.widget.AppCompatImageView;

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
 * Abstract binding for the dial_start_battle_mode layout. It holds non-null references to 0 views
 * and 2 bindable variables.
 */
public abstract class DialStartBattleModeBinding extends ViewDataBinding {

    /**
     * The three views are final and set once in the constructor, so a binding keeps the views it
     * was created with.
     */
    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivInfo;

    @NonNull
    public final AppCompatTextView tvPickOpponent;
    /**
     * Marked bindable so that observers can be told through BR.click when the setter changes it.
     */
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * Typed as Object, so the setter accepts any value, including null.
     */
    @Bindable
    protected Object mUser;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks. The
     * subclass passes 0.
     */
    protected DialStartBattleModeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivClose
            , AppCompatImageView ivInfo
            , AppCompatTextView tvPickOpponent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPickOpponent = tvPickOpponent;
        this.ivInfo = ivInfo;
        this.ivClose = ivClose;
    }

    @NonNull
    public static DialStartBattleModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialStartBattleModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates the layout by id; with attachToRoot true the new view is added to
        // root.
        return ViewDataBinding.<DialStartBattleModeBinding>inflateInternal(inflater, R.layout.dial_start_battle_mode, root, attachToRoot, component);
    }

    @NonNull
    public static DialStartBattleModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialStartBattleModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root view to a parent
        // itself.
        return ViewDataBinding.<DialStartBattleModeBinding>inflateInternal(inflater, R.layout.dial_start_battle_mode, null, false, component);
    }

    public static DialStartBattleModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialStartBattleModeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (DialStartBattleModeBinding) bind(component, view, R.layout.dial_start_battle_mode);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setUser(@Nullable Object user);

    @Nullable
    public Object getUser() {
        return mUser;
    }
}
