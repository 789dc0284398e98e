/*
 * Holds final references to the four named views of dial_info: a close image, a button text, a
 * description and a title. It declares no bindable variables, so callers set text and listeners on
 * these fields directly. The inflate and bind overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). All overloads end in inflateInternal or the inherited
 * bind with R.layout.dial_info.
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
 * Abstract binding for the dial_info layout. It holds non-null references to 4 views.
 */
public abstract class DialInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatTextView tvButton;
    @NonNull
    public final AppCompatTextView tvDescription;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Three of the four views are AppCompatTextView, so callers must keep the order tvButton,
     * tvDescription, tvTitle or the fields swap without error.
     */
    protected DialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivClose
            , AppCompatTextView tvButton
            , AppCompatTextView tvDescription
            , AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvButton = tvButton;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot true the view is added to root at once; otherwise a non-null root only
     * lends layout parameters.
     */
    @NonNull
    public static DialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes a caller-chosen component; the explicit type argument gives the result this binding
     * type without a cast.
     */
    @NonNull
    @Deprecated
    public static DialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialInfoBinding>inflateInternal(inflater, R.layout.dial_info, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, returning a detached view.
     */
    @NonNull
    public static DialInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialInfoBinding>inflateInternal(inflater, R.layout.dial_info, null, false, component);
    }

    /**
     * Wraps a view already inflated from dial_info.
     */
    public static DialInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is sound because the lookup uses this layout's id.
     */
    @Deprecated
    public static DialInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialInfoBinding) bind(component, view, R.layout.dial_info);
    }
}
