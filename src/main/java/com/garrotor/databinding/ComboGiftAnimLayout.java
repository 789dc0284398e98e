/*
 * Gives typed access to the six views of the lay_combo_gift layout: three AppCompatImageView and
 * three AppCompatTextView. Its static factories create or attach the binding. The inflate
 * overloads go through ViewDataBinding.inflateInternal with R.layout.lay_combo_gift, and the bind
 * overloads go through ViewDataBinding.bind with the same id. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). The subclass passes the views once at
 * construction, and each field stays fixed afterwards.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the lay_combo_gift layout. It holds non-null references to 6 views.
 */
public abstract class ComboGiftAnimLayout extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivComboTimesX;
    @NonNull
    public final AppCompatImageView ivGiftAnimate;
    @NonNull
    public final AppCompatImageView ivGiftSenderImage;
    @NonNull
    public final AppCompatTextView tvGiftName;
    @NonNull
    public final AppCompatTextView tvTimes;
    @NonNull
    public final AppCompatTextView tvUserName;

    /**
     * The first three and the last three arguments share a type. Swapping, say, tvGiftName and
     * tvTimes would compile but put the text in the wrong view, so the order must match the
     * fields.
     */
    protected ComboGiftAnimLayout(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivComboTimesX
            , AppCompatImageView ivGiftAnimate
            , AppCompatImageView ivGiftSenderImage
            , AppCompatTextView tvGiftName
            , AppCompatTextView tvTimes
            , AppCompatTextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivComboTimesX = ivComboTimesX;
        this.ivGiftAnimate = ivGiftAnimate;
        this.ivGiftSenderImage = ivGiftSenderImage;
        this.tvGiftName = tvGiftName;
        this.tvTimes = tvTimes;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static ComboGiftAnimLayout inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses root for layout params and attaches only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComboGiftAnimLayout inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated because it takes an explicit component; the plain overloads reach it with the
        // default one.
        return ViewDataBinding.<ComboGiftAnimLayout>inflateInternal(inflater, R.layout.lay_combo_gift, root, attachToRoot, component);
    }

    @NonNull
    public static ComboGiftAnimLayout inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComboGiftAnimLayout inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached.
        return ViewDataBinding.<ComboGiftAnimLayout>inflateInternal(inflater, R.layout.lay_combo_gift, null, false, component);
    }

    public static ComboGiftAnimLayout bind(@NonNull View view) {
        // Wraps an already inflated view that should be the root of a lay_combo_gift layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComboGiftAnimLayout bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes binding under R.layout.lay_combo_gift yields this class.
        return (ComboGiftAnimLayout) bind(component, view, R.layout.lay_combo_gift);
    }
}
