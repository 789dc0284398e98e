/*
 * Declares the block and report text views of the dial_rvc_bsd layout and a click listener
 * variable. It also provides static inflate and bind entry points that all hand this layout id to
 * the data binding library. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). A subclass fills in the views through the constructor and
 * implements setClick.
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
 * Abstract binding for the dial_rvc_bsd layout. It holds non-null references to 2 views and 1
 * bindable variable.
 */
public abstract class DialRvcBsdBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvBlock;
    @NonNull
    public final AppCompatTextView tvReport;
    /**
     * Holds the last listener given to setClick; it is null before that.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected DialRvcBsdBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView tvBlock
            , AppCompatTextView tvReport
    ) {
        // The views are final and set once, so they cannot be swapped after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBlock = tvBlock;
        this.tvReport = tvReport;
    }

    @NonNull
    public static DialRvcBsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root is attached to root only when root is non-null and attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialRvcBsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialRvcBsdBinding>inflateInternal(inflater, R.layout.dial_rvc_bsd, root, attachToRoot, component);
    }

    @NonNull
    public static DialRvcBsdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialRvcBsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached anywhere.
        return ViewDataBinding.<DialRvcBsdBinding>inflateInternal(inflater, R.layout.dial_rvc_bsd, null, false, component);
    }

    public static DialRvcBsdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialRvcBsdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from dial_rvc_bsd.
        return (DialRvcBsdBinding) bind(component, view, R.layout.dial_rvc_bsd);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
