/*
 * Declares the two text views of the dial_rvc_block layout and its click listener variable. It
 * also offers static inflate and bind entry points, which all pass this layout id to the data
 * binding library and fill in DataBindingUtil.getDefaultComponent() where no component is given. A
 * subclass supplies the views and implements setClick, and getClick reads back the stored
 * listener.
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
 * Abstract binding for the dial_rvc_block layout. It holds non-null references to 2 views and 1
 * bindable variable.
 */
public abstract class DialRvcBlockBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvBlock;
    @NonNull
    public final AppCompatTextView tvReport;
    /**
     * Null until setClick stores a listener; getClick returns it as is.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected DialRvcBlockBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView tvBlock
            , AppCompatTextView tvReport
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBlock = tvBlock;
        this.tvReport = tvReport;
    }

    @NonNull
    public static DialRvcBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflated root is added to root only when root is non-null and attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialRvcBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialRvcBlockBinding>inflateInternal(inflater, R.layout.dial_rvc_block, root, attachToRoot, component);
    }

    @NonNull
    public static DialRvcBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialRvcBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the layout detached, so the caller must add getRoot() to a parent.
        return ViewDataBinding.<DialRvcBlockBinding>inflateInternal(inflater, R.layout.dial_rvc_block, null, false, component);
    }

    public static DialRvcBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialRvcBlockBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result, so view must have been inflated from dial_rvc_block.
        return (DialRvcBlockBinding) bind(component, view, R.layout.dial_rvc_block);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
