/*
 * Gives typed access to a ProgressBar and a WebView of the act_instagram layout, obtained by
 * inflating the layout or by wrapping a view already inflated from it. Overloads without a
 * component argument supply DataBindingUtil's default component and forward to their deprecated
 * twins, which hand the layout id to ViewDataBinding. The concrete binding built there fills both
 * final fields through the protected constructor.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the act_instagram layout. It holds non-null references to 2 views.
 */
public abstract class ActInstagramBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final WebView wv;

    /**
     * The two views have different types. If a slot in the subclass held the wrong kind of view,
     * its cast would throw before this constructor runs.
     */
    protected ActInstagramBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progress
            , WebView wv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.wv = wv;
    }

    @NonNull
    public static ActInstagramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActInstagramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic type argument types the returned binding, so no explicit cast is needed
        // here.
        return ViewDataBinding.<ActInstagramBinding>inflateInternal(inflater, R.layout.act_instagram, root, attachToRoot, component);
    }

    @NonNull
    public static ActInstagramBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActInstagramBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActInstagramBinding>inflateInternal(inflater, R.layout.act_instagram, null, false, component);
    }

    public static ActInstagramBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActInstagramBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActInstagramBinding) bind(component, view, R.layout.act_instagram);
    }
}
