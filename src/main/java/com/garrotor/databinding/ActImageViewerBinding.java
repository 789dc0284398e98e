/*
 * Exposes the single ImageView of act_image_viewer as a typed field, created either by inflating
 * the layout or by wrapping a view already inflated from it. The overloads without a component
 * argument supply DataBindingUtil's default component and forward to the deprecated ones. Those
 * pass the layout id to ViewDataBinding and cast the binding it returns to this type.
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
import android.widget.ImageView;

/**
 * Abstract binding for the act_image_viewer layout: non-null references to the views the screen reads.
 */
public abstract class ActImageViewerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;

    /**
     * Sets ivImage once. The concrete subclass supplies it after mapping the view tree, and
     * _localFieldCount is the number of observable fields ViewDataBinding watches for this
     * binding.
     */
    protected ActImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }

    public static ActImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActImageViewerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_image_viewer, root, attachToRoot, component);
    }

    public static ActImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a detached tree, whose root the caller must
        // add to a container.
        return (ActImageViewerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_image_viewer, null, false, component);
    }

    public static ActImageViewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActImageViewerBinding) bind(component, view, R.layout.act_image_viewer);
    }
}
