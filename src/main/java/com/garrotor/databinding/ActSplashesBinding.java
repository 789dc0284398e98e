/*
 * Exposes the act_splashes layout's card, frame, image, progress bar and text views plus one
 * click-listener variable. A binding is built by inflating the layout or by wrapping an existing
 * view. Every inflate and bind overload ends in the ViewDataBinding helpers with the act_splashes
 * id, using the default DataBindingComponent unless one is passed in. getClick reads the listener
 * back, while storing it is left to the abstract setClick so a subclass can mark the change dirty
 * and schedule the views' update.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the act_splashes layout. It holds non-null references to 8 views and 1
 * bindable variable.
 */
public abstract class ActSplashesBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final FrameLayout flFrontImage;
    /**
     * The root frame is one of the views a subclass can hand the click listener to, together with
     * ivSplashClose and tvSplashCta.
     */
    @NonNull
    public final FrameLayout flRoot;
    @NonNull
    public final AppCompatImageView ivSplashBack;
    @NonNull
    public final AppCompatImageView ivSplashClose;
    @NonNull
    public final AppCompatImageView ivSplashFront;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView tvSplashCta;
    /**
     * Backing field for the click variable, null until a setClick call stores a value; getClick
     * returns this same reference.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ActSplashesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , FrameLayout flFrontImage
            , FrameLayout flRoot
            , AppCompatImageView ivSplashBack
            , AppCompatImageView ivSplashClose
            , AppCompatImageView ivSplashFront
            , ProgressBar progressBar
            , AppCompatTextView tvSplashCta
    ) {
        // The views arrive in field order, and callers must keep that order: two FrameLayouts and
        // three AppCompatImageViews share types, so a swapped pair would still compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.flFrontImage = flFrontImage;
        this.flRoot = flRoot;
        this.ivSplashBack = ivSplashBack;
        this.ivSplashClose = ivSplashClose;
        this.ivSplashFront = ivSplashFront;
        this.progressBar = progressBar;
        this.tvSplashCta = tvSplashCta;
    }

    @NonNull
    public static ActSplashesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and the view is added to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSplashesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActSplashesBinding>inflateInternal(inflater, R.layout.act_splashes, root, attachToRoot, component);
    }

    @NonNull
    public static ActSplashesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSplashesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is inflated detached and has no parent-derived layout params.
        return ViewDataBinding.<ActSplashesBinding>inflateInternal(inflater, R.layout.act_splashes, null, false, component);
    }

    public static ActSplashesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSplashesBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up a binding for an already inflated act_splashes view and casts it to this type.
        return (ActSplashesBinding) bind(component, view, R.layout.act_splashes);
    }

    /**
     * Implementations store the listener, which may be null, and request a rebind so the views
     * pick it up.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
