/*
 * Gives final references to the five named views of dial_heart_gift_winner: a close image, the
 * user picture, a description, the streamer's name and a KonfettiView. No bindable variables are
 * declared, so callers set text, images and listeners on these views themselves. Each factory
 * overload ends in inflateInternal or the inherited bind with R.layout.dial_heart_gift_winner. The
 * short forms fill in DataBindingUtil.getDefaultComponent().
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
import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Abstract binding for the dial_heart_gift_winner layout. It holds non-null references to 5 views.
 */
public abstract class DialHeartGiftWinnerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivUserPic;
    @NonNull
    public final AppCompatTextView tvDescription;
    @NonNull
    public final AppCompatTextView tvStreamerName;
    @NonNull
    public final KonfettiView viewConfetti;

    /**
     * Both image views arrive as AppCompatImageView and both texts as AppCompatTextView. The
     * concrete binding must therefore pass them in the order ivClose, ivUserPic, tvDescription,
     * tvStreamerName, or the fields swap without any error.
     */
    protected DialHeartGiftWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivClose
            , AppCompatImageView ivUserPic
            , AppCompatTextView tvDescription
            , AppCompatTextView tvStreamerName
            , KonfettiView viewConfetti
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivUserPic = ivUserPic;
        this.tvDescription = tvDescription;
        this.tvStreamerName = tvStreamerName;
        this.viewConfetti = viewConfetti;
    }

    /**
     * With attachToRoot true the view is added to root immediately; otherwise a non-null root only
     * provides layout parameters.
     */
    @NonNull
    public static DialHeartGiftWinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialHeartGiftWinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialHeartGiftWinnerBinding>inflateInternal(inflater, R.layout.dial_heart_gift_winner, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, returning a detached view with no parent layout parameters.
     */
    @NonNull
    public static DialHeartGiftWinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialHeartGiftWinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialHeartGiftWinnerBinding>inflateInternal(inflater, R.layout.dial_heart_gift_winner, null, false, component);
    }

    /**
     * Wraps a view already inflated from dial_heart_gift_winner instead of inflating again.
     */
    public static DialHeartGiftWinnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because the inherited bind is asked for this layout's id.
     */
    @Deprecated
    public static DialHeartGiftWinnerBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialHeartGiftWinnerBinding) bind(component, view, R.layout.dial_heart_gift_winner);
    }
}
