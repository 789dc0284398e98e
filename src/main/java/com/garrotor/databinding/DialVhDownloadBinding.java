/*
 * Gives typed access to the dial_vh_download layout. The static inflate and bind methods create or
 * attach a binding through the data binding library, and the concrete subclass supplies the view
 * reference and the click setter. Callers inflate or bind first, then set the listener; it is kept
 * in mClick, which the subclass reads when it rebinds.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the dial_vh_download layout. It holds non-null references to 1 view and 1
 * bindable variable.
 */
public abstract class DialVhDownloadBinding extends ViewDataBinding {
    @NonNull
    public final View viewShare;
    @Bindable
    protected View.OnClickListener mClick;

    protected DialVhDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View viewShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewShare = viewShare;
    }

    @NonNull
    public static DialVhDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialVhDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialVhDownloadBinding>inflateInternal(inflater, R.layout.dial_vh_download, root, attachToRoot, component);
    }

    @NonNull
    public static DialVhDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialVhDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialVhDownloadBinding>inflateInternal(inflater, R.layout.dial_vh_download, null, false, component);
    }

    public static DialVhDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialVhDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialVhDownloadBinding) bind(component, view, R.layout.dial_vh_download);
    }

    /**
     * The implementation stores the listener, marks it dirty and requests a rebind.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
