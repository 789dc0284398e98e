/*
 * Holds typed references to the five id'd views of the frag_phone_no layout and one click listener
 * slot. Its static factories either inflate that layout or wrap an inflated view, and return it as
 * this type. A subclass finds the views, passes them to the protected constructor and implements
 * setClick.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import com.garrotor.helper.custom.CustomEditText;

/**
 * Abstract binding for the frag_phone_no layout. It holds non-null references to 5 views and 1
 * bindable variable.
 */
public abstract class FragPhoneNoBinding extends ViewDataBinding {
    /**
     * Receives the click listener during binding, like ivBack and tvContinue.
     */
    @NonNull
    public final CustomEditText etCode;
    /**
     * Gets no listener from the binding, only the "phone" key on a full rebind.
     */
    @NonNull
    public final CustomEditText etPhone;
    @NonNull
    public final AppCompatImageView ivBack;
    /**
     * Exposed for callers. Binding never sets it.
     */
    @NonNull
    public final ProgressBar progress;
    /**
     * Gets both the click listener and the "continue" key.
     */
    @NonNull
    public final AppCompatTextView tvContinue;
    /**
     * Set by the subclass's setClick and read during binding. Null until set.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The views come in the slot order 1 to 5 used by the subclass.
     */
    protected FragPhoneNoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomEditText etCode
            , CustomEditText etPhone
            , AppCompatImageView ivBack
            , ProgressBar progress
            , AppCompatTextView tvContinue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.progress = progress;
        this.tvContinue = tvContinue;
    }

    @NonNull
    public static FragPhoneNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so callers need not have one. With attachToRoot true,
        // the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragPhoneNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragPhoneNoBinding>inflateInternal(inflater, R.layout.frag_phone_no, root, attachToRoot, component);
    }

    @NonNull
    public static FragPhoneNoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragPhoneNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view that the caller must add
        // to a hierarchy.
        return ViewDataBinding.<FragPhoneNoBinding>inflateInternal(inflater, R.layout.frag_phone_no, null, false, component);
    }

    public static FragPhoneNoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragPhoneNoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes frag_phone_no. A binding of another layout type fails with
        // ClassCastException.
        return (FragPhoneNoBinding) bind(component, view, R.layout.frag_phone_no);
    }

    /**
     * Left abstract so the implementation can mark its dirty bit and schedule a rebind.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        // Null until setClick stores a listener.
        return mClick;
    }
}
