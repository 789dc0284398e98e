/*
 * Gives typed access to the single AppCompatSeekBar of layout_face_filter_slider, stored once by
 * the protected constructor. The inflate overloads build the view tree from that layout and the
 * bind overloads wrap an existing one, all passing R.layout.layout_face_filter_slider to
 * ViewDataBinding. The overloads without a component supply the library's default.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the layout_face_filter_slider layout. It holds non-null references to 1
 * view.
 */
public abstract class LayoutFaceFilterSliderBinding extends ViewDataBinding {
    /**
     * An AppCompatSeekBar, so progress and range are read and set through SeekBar methods on this
     * field.
     */
    @NonNull
    public final AppCompatSeekBar seekbarFaceFilter;

    /**
     * The subclass supplies the seek bar it located. The final field takes that reference
     * unchanged.
     */
    protected LayoutFaceFilterSliderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatSeekBar seekbarFaceFilter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekbarFaceFilter = seekbarFaceFilter;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the slider is not
     * added to it.
     */
    @NonNull
    public static LayoutFaceFilterSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFaceFilterSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This call and its sibling below are where each inflate overload ends, and both name
        // layout_face_filter_slider.
        return ViewDataBinding.<LayoutFaceFilterSliderBinding>inflateInternal(inflater, R.layout.layout_face_filter_slider, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFaceFilterSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFaceFilterSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<LayoutFaceFilterSliderBinding>inflateInternal(inflater, R.layout.layout_face_filter_slider, null, false, component);
    }

    public static LayoutFaceFilterSliderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFaceFilterSliderBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutFaceFilterSliderBinding) bind(component, view, R.layout.layout_face_filter_slider);
    }
}
