/*
 * Declares the compact streamer level view: one FrameLayout handle and four values, a click
 * listener plus color, level and name strings. Callers write through the abstract setters and read
 * back through getters that return the protected fields. The class keeps no other state. Instances
 * come from the inflate and bind factories, which go through ViewDataBinding with
 * R.layout.lay_streamer_level_small, using DataBindingUtil's default component when none is
 * passed.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the lay_streamer_level_small layout. It holds non-null references to 1 view
 * and 4 bindable variables.
 */
public abstract class LayStreamerLevelSmallBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flRootStreamerLevel;
    /**
     * The listener and the three strings are null until set, and the getters return them as
     * stored.
     */
    @Bindable
    protected View.OnClickListener mClick;
    @Bindable
    protected String mColor;
    @Bindable
    protected String mLevel;
    @Bindable
    protected String mName;

    protected LayStreamerLevelSmallBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flRootStreamerLevel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The FrameLayout reference is kept as passed; it is the only view this class exposes.
        this.flRootStreamerLevel = flRootStreamerLevel;
    }

    @NonNull
    public static LayStreamerLevelSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayStreamerLevelSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayStreamerLevelSmallBinding>inflateInternal(inflater, R.layout.lay_streamer_level_small, root, attachToRoot, component);
    }

    @NonNull
    public static LayStreamerLevelSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayStreamerLevelSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the returned root is not in any container yet.
        return ViewDataBinding.<LayStreamerLevelSmallBinding>inflateInternal(inflater, R.layout.lay_streamer_level_small, null, false, component);
    }

    public static LayStreamerLevelSmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayStreamerLevelSmallBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a lay_streamer_level_small layout.
        return (LayStreamerLevelSmallBinding) bind(component, view, R.layout.lay_streamer_level_small);
    }

    /**
     * Unlike the colour, level and name strings, this value is an OnClickListener, and null is
     * accepted.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setColor(@Nullable String color);

    @Nullable
    public String getColor() {
        return mColor;
    }

    public abstract void setLevel(@Nullable String level);

    @Nullable
    public String getLevel() {
        return mLevel;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }
}
