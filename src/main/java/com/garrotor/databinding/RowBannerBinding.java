/*
 * Gives typed access to the banner image of the row_banner layout together with a bindable image
 * string. The static inflate and bind methods delegate to ViewDataBinding, which builds the
 * concrete subclass and passes the resolved image view into the constructor. setImage is left to
 * that subclass, which stores the value in mImage. getImage then returns the last stored value, or
 * null before any call.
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
 * Abstract binding for the row_banner layout. It holds non-null references to 1 view and 1 bindable
 * variable.
 */
public abstract class RowBannerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBanner;
    /**
     * Bindable so a change can be announced under its BR id; only setImage in the subclass writes
     * it.
     */
    @Bindable
    protected java.lang.String mImage;

    /**
     * _localFieldCount tells the base class how many observable fields it must watch.
     */
    protected RowBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView ivBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
    }

    @NonNull
    public static RowBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the component registered with DataBindingUtil as the default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The tree joins root only when attachToRoot is true; otherwise root supplies just layout
        // parameters.
        return ViewDataBinding.<RowBannerBinding>inflateInternal(inflater, R.layout.row_banner, root, attachToRoot, component);
    }

    @NonNull
    public static RowBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout parameters apply only once it is added to
        // a container, such as a list row's parent.
        return ViewDataBinding.<RowBannerBinding>inflateInternal(inflater, R.layout.row_banner, null, false, component);
    }

    public static RowBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from row_banner; the base result is cast to this type.
        return (RowBannerBinding) bind(component, view, R.layout.row_banner);
    }

    /**
     * Accepts null, so the subclass must handle a missing image string.
     */
    public abstract void setImage(@Nullable java.lang.String image);

    @Nullable
    public java.lang.String getImage() {
        return mImage;
    }
}
