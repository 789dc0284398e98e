/*
 * Exposes the three named views of dial_heart_gift_acknowledgement as final fields set once in the
 * constructor: a close image, a description text and a KonfettiView. The layout declares no
 * bindable variables, so a caller fills and wires these views directly rather than through
 * setters. Every factory overload ends in inflateInternal or the inherited bind with
 * R.layout.dial_heart_gift_acknowledgement. The short forms supply
 * DataBindingUtil.getDefaultComponent().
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
 * Abstract binding for the dial_heart_gift_acknowledgement layout. It holds non-null references to
 * 3 views.
 */
public abstract class DialHeartGiftAcknowledgementBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatTextView tvDescription;
    @NonNull
    public final KonfettiView viewConfetti;

    /**
     * Called by the concrete binding after it has found the views; the arguments are stored
     * without checks, so they must arrive in the order ivClose, tvDescription, viewConfetti.
     */
    protected DialHeartGiftAcknowledgementBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivClose
            , AppCompatTextView tvDescription
            , KonfettiView viewConfetti
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvDescription = tvDescription;
        this.viewConfetti = viewConfetti;
    }

    /**
     * With attachToRoot true the inflated view is added to root immediately; otherwise root, if
     * non-null, only lends layout parameters.
     */
    @NonNull
    public static DialHeartGiftAcknowledgementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialHeartGiftAcknowledgementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialHeartGiftAcknowledgementBinding>inflateInternal(inflater, R.layout.dial_heart_gift_acknowledgement, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and false, so the root view comes back with no parent and no parent
     * layout parameters.
     */
    @NonNull
    public static DialHeartGiftAcknowledgementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialHeartGiftAcknowledgementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialHeartGiftAcknowledgementBinding>inflateInternal(inflater, R.layout.dial_heart_gift_acknowledgement, null, false, component);
    }

    /**
     * Use this when the layout was inflated elsewhere; the view must be this layout's root.
     */
    public static DialHeartGiftAcknowledgementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast succeeds because the lookup uses this layout's id.
     */
    @Deprecated
    public static DialHeartGiftAcknowledgementBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialHeartGiftAcknowledgementBinding) bind(component, view, R.layout.dial_heart_gift_acknowledgement);
    }
}
