/*
 * Provides the typed handle for frag_profile_image: a single image view, plus an image string and
 * a placeholder drawable for a subclass to apply to it. Instances come from the inflate overloads,
 * which build a new tree, or from bind, which wraps an existing one. Overloads without a component
 * delegate using DataBindingUtil's default component. The setters are abstract, and each getter
 * returns the matching protected field.
 */
package com.garrotor.databinding;

import android.graphics.drawable.Drawable;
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
 * Abstract binding for the frag_profile_image layout. It holds non-null references to 1 views and
 * 2 bindable variables.
 */
public abstract class FragProfileImageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivImage;
    /**
     * Null until setImage is called; it is held as a String, not parsed here.
     */
    @Bindable
    protected String mImage;
    /**
     * Null until setPlaceHolder is called; getPlaceHolder returns it unchanged.
     */
    @Bindable
    protected Drawable mPlaceHolder;

    protected FragProfileImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView ivImage
    ) {
        // The base class gets the component, root and local field count before the image view is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }

    @NonNull
    public static FragProfileImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragProfileImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation ends here, using the frag_profile_image layout id.
        return ViewDataBinding.<FragProfileImageBinding>inflateInternal(inflater, R.layout.frag_profile_image, root, attachToRoot, component);
    }

    @NonNull
    public static FragProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragProfileImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached tree.
        return ViewDataBinding.<FragProfileImageBinding>inflateInternal(inflater, R.layout.frag_profile_image, null, false, component);
    }

    public static FragProfileImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragProfileImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from frag_profile_image, or the layout-id lookup and
        // cast will not match this type.
        return (FragProfileImageBinding) bind(component, view, R.layout.frag_profile_image);
    }

    /**
     * Abstract, so the subclass decides how a new image value causes the view to refresh.
     */
    public abstract void setImage(@Nullable String image);

    @Nullable
    public String getImage() {
        return mImage;
    }

    public abstract void setPlaceHolder(@Nullable Drawable placeHolder);

    @Nullable
    public Drawable getPlaceHolder() {
        return mPlaceHolder;
    }
}
