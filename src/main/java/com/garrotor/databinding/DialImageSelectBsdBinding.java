/*
 * Exposes the camera and gallery text views of dial_image_select_bsd and one bindable click
 * listener. Callers create the binding with an inflate overload or attach it with bind, then hand
 * a listener to setClick. The concrete subclass implements that setter, and getClick reads mClick
 * back. Every overload without a component argument forwards DataBindingUtil.getDefaultComponent()
 * to its deprecated form, ending in inflateInternal or the inherited bind with
 * R.layout.dial_image_select_bsd.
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
 * Abstract binding for the dial_image_select_bsd layout. It holds non-null references to 2 views
 * and 1 bindable variable.
 */
public abstract class DialImageSelectBsdBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvCamera;
    @NonNull
    public final AppCompatTextView tvGallery;
    /**
     * Null until setClick runs; getClick returns it as it is.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * tvCamera comes before tvGallery; both share a type, so a swapped call would compile and
     * mislabel them.
     */
    protected DialImageSelectBsdBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView tvCamera
            , AppCompatTextView tvGallery
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCamera = tvCamera;
        this.tvGallery = tvGallery;
    }

    /**
     * With attachToRoot true the view is added to root now; with false, a non-null root is used
     * only for layout parameters.
     */
    @NonNull
    public static DialImageSelectBsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialImageSelectBsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialImageSelectBsdBinding>inflateInternal(inflater, R.layout.dial_image_select_bsd, root, attachToRoot, component);
    }

    /**
     * Returns a detached view with no parent layout parameters.
     */
    @NonNull
    public static DialImageSelectBsdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialImageSelectBsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialImageSelectBsdBinding>inflateInternal(inflater, R.layout.dial_image_select_bsd, null, false, component);
    }

    /**
     * For a view already inflated from this layout; it wraps the view instead of creating one.
     */
    public static DialImageSelectBsdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialImageSelectBsdBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialImageSelectBsdBinding) bind(component, view, R.layout.dial_image_select_bsd);
    }

    /**
     * Implementations must store the listener in mClick for getClick to see it; null is accepted.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
