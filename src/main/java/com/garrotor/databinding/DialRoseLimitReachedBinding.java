/*
 * Declares the dial_rose_limit_reached binding. It holds four public view references, an image
 * view and three text views, each set once by the constructor, plus a click listener variable with
 * a getter and an abstract setter. The static inflate and bind overloads all pass
 * R.layout.dial_rose_limit_reached to ViewDataBinding. Those that take no component use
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the dial_rose_limit_reached layout. It holds non-null references to 4 views
 * and 1 bindable variable.
 */
public abstract class DialRoseLimitReachedBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatTextView tvMessage;
    @NonNull
    public final AppCompatTextView tvOk;
    @NonNull
    public final AppCompatTextView tvTimer;
    /**
     * Read by getClick, written by a subclass's setClick, and null until then.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The view arguments are stored in the order they are declared. _localFieldCount is the number
     * of observable fields the subclass tracks.
     */
    protected DialRoseLimitReachedBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivClose
            , AppCompatTextView tvMessage
            , AppCompatTextView tvOk
            , AppCompatTextView tvTimer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvMessage = tvMessage;
        this.tvOk = tvOk;
        this.tvTimer = tvTimer;
    }

    @NonNull
    public static DialRoseLimitReachedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialRoseLimitReachedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and the root is not
        // added to it.
        return ViewDataBinding.<DialRoseLimitReachedBinding>inflateInternal(inflater, R.layout.dial_rose_limit_reached, root, attachToRoot, component);
    }

    @NonNull
    public static DialRoseLimitReachedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialRoseLimitReachedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return ViewDataBinding.<DialRoseLimitReachedBinding>inflateInternal(inflater, R.layout.dial_rose_limit_reached, null, false, component);
    }

    public static DialRoseLimitReachedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialRoseLimitReachedBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated dial_rose_limit_reached layout for this cast to
        // hold.
        return (DialRoseLimitReachedBinding) bind(component, view, R.layout.dial_rose_limit_reached);
    }

    /**
     * Left to the implementation; in the sibling bindings here, the setter stores the value, sets
     * a dirty bit and requests a rebind.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
