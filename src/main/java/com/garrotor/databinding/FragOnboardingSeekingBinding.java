/*
 * Holds typed references to the views of the frag_onboarding_seeking layout, plus static factories
 * that inflate or attach that layout and return it as this type. A subclass passes the located
 * views to the protected constructor and implements setClick. This class only exposes the views
 * and the stored listener.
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
 * Abstract binding for the frag_onboarding_seeking layout. It holds non-null references to 3 views
 * and 1 bindable variable.
 */
public abstract class FragOnboardingSeekingBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvError;
    @NonNull
    public final AppCompatTextView tvFemale;
    @NonNull
    public final AppCompatTextView tvMale;
    /**
     * Shared with the subclass, which writes it in setClick and reads it while binding. It stays
     * null until a listener is set.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The three views arrive in the same order as the fields they fill. The base constructor runs
     * first, so the fields are set only after it returns.
     */
    protected FragOnboardingSeekingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView tvError
            , AppCompatTextView tvFemale
            , AppCompatTextView tvMale
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvError = tvError;
        this.tvFemale = tvFemale;
        this.tvMale = tvMale;
    }

    @NonNull
    public static FragOnboardingSeekingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default component, so a caller needs none of its own. With
        // attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragOnboardingSeekingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragOnboardingSeekingBinding>inflateInternal(inflater, R.layout.frag_onboarding_seeking, root, attachToRoot, component);
    }

    @NonNull
    public static FragOnboardingSeekingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragOnboardingSeekingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the new view belongs to no hierarchy until
        // the caller adds it.
        return ViewDataBinding.<FragOnboardingSeekingBinding>inflateInternal(inflater, R.layout.frag_onboarding_seeking, null, false, component);
    }

    public static FragOnboardingSeekingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragOnboardingSeekingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from frag_onboarding_seeking. A binding for another
        // layout would fail it with ClassCastException.
        return (FragOnboardingSeekingBinding) bind(component, view, R.layout.frag_onboarding_seeking);
    }

    /**
     * Abstract so that the implementation can both store the listener and mark it for the next
     * rebind.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
