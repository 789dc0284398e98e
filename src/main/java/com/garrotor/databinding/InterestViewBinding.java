/*
 * Holds typed references to the six views of the interest_view layout: a card, three images and
 * two texts. The protected constructor sets them once and exposes them as final fields. Each
 * static factory ends in a ViewDataBinding helper keyed by R.layout.interest_view, which inflates
 * or looks up that layout and returns its concrete binding. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts, so both
 * paths reach the same helper.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the interest_view layout. It holds non-null references to 6 views.
 */
public abstract class InterestViewBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvLike;
    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final AppCompatImageView ivLike;
    @NonNull
    public final AppCompatImageView ivLogo;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvValue;

    /**
     * Receives views the subclass has already found; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected InterestViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cvLike
            , AppCompatImageView ivArrow
            , AppCompatImageView ivLike
            , AppCompatImageView ivLogo
            , AppCompatTextView tvTitle
            , AppCompatTextView tvValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvLike = cvLike;
        this.ivArrow = ivArrow;
        this.ivLike = ivLike;
        this.ivLogo = ivLogo;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @NonNull
    public static InterestViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last set, and null
        // if it was never set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InterestViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the caller adds the
        // returned root view to a parent itself.
        return ViewDataBinding.<InterestViewBinding>inflateInternal(inflater, R.layout.interest_view, root, attachToRoot, component);
    }

    @NonNull
    public static InterestViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InterestViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout_ attributes on the layout's root are not turned into layout
        // params.
        return ViewDataBinding.<InterestViewBinding>inflateInternal(inflater, R.layout.interest_view, null, false, component);
    }

    public static InterestViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InterestViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from interest_view; the binding found for that layout
        // id is cast to this type.
        return (InterestViewBinding) bind(component, view, R.layout.interest_view);
    }
}
