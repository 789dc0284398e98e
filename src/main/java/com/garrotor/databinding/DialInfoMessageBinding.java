/*
 * Exposes the four named views of dial_info_message, a close image and three texts for the button,
 * message and title, plus one bindable click listener. A caller creates the binding with inflate
 * or attaches it with bind, then passes a listener to setClick. A concrete subclass implements
 * setClick, and getClick returns mClick. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated form. All overloads reach
 * inflateInternal or the inherited bind with R.layout.dial_info_message.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the dial_info_message layout. It holds non-null references to 4 views and 1
 * bindable variable.
 */
public abstract class DialInfoMessageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatTextView tvButton;
    @NonNull
    public final AppCompatTextView tvMessage;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * Null until the setter stores a listener; getClick returns it unchanged.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The three texts share a type, so callers must keep their order: tvButton, tvMessage,
     * tvTitle.
     */
    protected DialInfoMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivClose
            , AppCompatTextView tvButton
            , AppCompatTextView tvMessage
            , AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvButton = tvButton;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot true the view is added to root; otherwise a non-null root only supplies
     * layout parameters.
     */
    @NonNull
    public static DialInfoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialInfoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialInfoMessageBinding>inflateInternal(inflater, R.layout.dial_info_message, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and returns a detached view.
     */
    @NonNull
    public static DialInfoMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialInfoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialInfoMessageBinding>inflateInternal(inflater, R.layout.dial_info_message, null, false, component);
    }

    /**
     * For a view already inflated from this layout; nothing new is inflated.
     */
    public static DialInfoMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialInfoMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialInfoMessageBinding) bind(component, view, R.layout.dial_info_message);
    }

    /**
     * The implementation must write mClick for getClick to reflect the change; null is accepted.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
