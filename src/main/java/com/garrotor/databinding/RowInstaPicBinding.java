/*
 * Declares a binding whose only input is an image string, with no views exposed as fields; a
 * subclass shows the image, and callers reach the binding through the static inflate and bind
 * methods. setImage is abstract so the subclass can flag the change, while getImage returns the
 * last stored value.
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
 * Abstract binding for the row_insta_pic layout. It holds non-null references to 0 views and 1
 * bindable variable.
 */
public abstract class RowInstaPicBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter and read on its binding pass; null until setImage runs.
     */
    @Bindable
    protected String mImage;

    /**
     * No view arguments: the layout's only view is its root, reached through getRoot.
     */
    protected RowInstaPicBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowInstaPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowInstaPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates row_insta_pic; attachToRoot false keeps the row out of root while root still
        // supplies layout params.
        return ViewDataBinding.<RowInstaPicBinding>inflateInternal(inflater, R.layout.row_insta_pic, root, attachToRoot, component);
    }

    @NonNull
    public static RowInstaPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowInstaPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowInstaPicBinding>inflateInternal(inflater, R.layout.row_insta_pic, null, false, component);
    }

    public static RowInstaPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowInstaPicBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast matches the class built for row_insta_pic.
        return (RowInstaPicBinding) bind(component, view, R.layout.row_insta_pic);
    }

    /**
     * A null image is accepted and passed on unchanged to the image loader.
     */
    public abstract void setImage(@Nullable String image);

    @Nullable
    public String getImage() {
        return mImage;
    }
}
