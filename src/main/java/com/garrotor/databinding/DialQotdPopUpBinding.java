/*
 * Declares the dial_qotd_pop_up binding. It has public references to an included LayQotdBinding,
 * an input view and a close view, plus three string variables with getters and abstract setters.
 * The implementation stores each string and schedules a rebind, and the getters return the last
 * stored value or null. The inflate and bind overloads all reach ViewDataBinding with
 * R.layout.dial_qotd_pop_up, and those that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the dial_qotd_pop_up layout. It holds non-null references to 2 views.
 */
public abstract class DialQotdPopUpBinding extends ViewDataBinding {
    @NonNull
    public final LayQotdBinding layQotd;
    /**
     * Typed as plain View; the implementation casts it to EditText to set the hint.
     */
    @NonNull
    public final View etInput;
    @NonNull
    public final View ivClose;

    /**
     * Arguments come in the order etInput, ivClose, layQotd, not the field order, and a subclass
     * must pass them that way.
     */
    protected DialQotdPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View etInput
            , View ivClose,
        LayQotdBinding layQotd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layQotd = layQotd;
        this.etInput = etInput;
        this.ivClose = ivClose;
    }

    @NonNull
    public static DialQotdPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialQotdPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters.
        return ViewDataBinding.<DialQotdPopUpBinding>inflateInternal(inflater, R.layout.dial_qotd_pop_up, root, attachToRoot, component);
    }

    @NonNull
    public static DialQotdPopUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialQotdPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<DialQotdPopUpBinding>inflateInternal(inflater, R.layout.dial_qotd_pop_up, null, false, component);
    }

    public static DialQotdPopUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialQotdPopUpBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated dial_qotd_pop_up layout for this cast to hold.
        return (DialQotdPopUpBinding) bind(component, view, R.layout.dial_qotd_pop_up);
    }

    @Nullable
    protected java.lang.String mHint;

    public abstract void setHint(@Nullable java.lang.String hint);

    @Nullable
    public java.lang.String getHint() {
        return mHint;
    }

    @Nullable
    protected java.lang.String mDescription;

    public abstract void setDescription(@Nullable java.lang.String description);

    @Nullable
    public java.lang.String getDescription() {
        return mDescription;
    }

    @Nullable
    protected java.lang.String mTitle;

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
}
