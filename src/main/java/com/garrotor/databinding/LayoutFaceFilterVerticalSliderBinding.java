/*
 * Gives typed access to the two views of layout_face_filter_vertical_slider. Both are kept only as
 * plain View references assigned once by the protected constructor. The inflate overloads build
 * the tree from that layout and the bind overloads wrap an existing one, all passing
 * R.layout.layout_face_filter_vertical_slider to ViewDataBinding. The overloads without a
 * component supply the library's default.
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

/**
 * Abstract binding for the layout_face_filter_vertical_slider layout. It holds non-null references
 * to 2 views.
 */
public abstract class LayoutFaceFilterVerticalSliderBinding extends ViewDataBinding {
    /**
     * Declared as View rather than a seek bar type, so any seek bar methods need a cast by the
     * caller.
     */
    @NonNull
    public final View seekbarFaceFilter;
    /**
     * Also declared as View, so text methods need a cast.
     */
    @NonNull
    public final View tvFaceFilter;

    /**
     * Both views share the type View. Passing them in the wrong order would compile but swap the
     * fields.
     */
    protected LayoutFaceFilterVerticalSliderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View seekbarFaceFilter
            , View tvFaceFilter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekbarFaceFilter = seekbarFaceFilter;
        this.tvFaceFilter = tvFaceFilter;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters.
     */
    @NonNull
    public static LayoutFaceFilterVerticalSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFaceFilterVerticalSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflate overload reaches this call or the one below with the vertical slider layout
        // id.
        return ViewDataBinding.<LayoutFaceFilterVerticalSliderBinding>inflateInternal(inflater, R.layout.layout_face_filter_vertical_slider, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFaceFilterVerticalSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFaceFilterVerticalSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<LayoutFaceFilterVerticalSliderBinding>inflateInternal(inflater, R.layout.layout_face_filter_vertical_slider, null, false, component);
    }

    public static LayoutFaceFilterVerticalSliderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFaceFilterVerticalSliderBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutFaceFilterVerticalSliderBinding) bind(component, view, R.layout.layout_face_filter_vertical_slider);
    }
}
