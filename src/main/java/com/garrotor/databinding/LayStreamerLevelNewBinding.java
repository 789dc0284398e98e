/*
 * Declares the typed face of the streamer level layout: status, level and name text views, and
 * four string values, color, level, name and statusKey. The getters return the protected fields as
 * last written. The setters are abstract and left to the subclass, which stores the value, marks
 * it dirty and rebinds. Inflate and bind factories create instances through ViewDataBinding for
 * R.layout.lay_streamer_level_new, using DataBindingUtil's default component when none is given.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the lay_streamer_level_new layout. It holds non-null references to 3 views
 * and 4 bindable variables.
 */
public abstract class LayStreamerLevelNewBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStatus;

    /**
     * All four values are strings, colour included, and each is null until its setter runs.
     */
    @Bindable
    protected String mColor;
    @Bindable
    protected String mLevel;
    @Bindable
    protected String mName;
    @Bindable
    protected String mStatusKey;

    protected LayStreamerLevelNewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvLevel
            , TextView tvName
            , TextView tvStatus
    ) {
        // The views are stored as passed; the subclass chooses which slot of its array fills each
        // one.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLevel = tvLevel;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static LayStreamerLevelNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayStreamerLevelNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root may be null.
        return ViewDataBinding.<LayStreamerLevelNewBinding>inflateInternal(inflater, R.layout.lay_streamer_level_new, root, attachToRoot, component);
    }

    @NonNull
    public static LayStreamerLevelNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayStreamerLevelNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayStreamerLevelNewBinding>inflateInternal(inflater, R.layout.lay_streamer_level_new, null, false, component);
    }

    public static LayStreamerLevelNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayStreamerLevelNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a lay_streamer_level_new layout.
        return (LayStreamerLevelNewBinding) bind(component, view, R.layout.lay_streamer_level_new);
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

    /**
     * statusKey is a key, not display text; the subclass turns it into the status text.
     */
    public abstract void setStatusKey(@Nullable String statusKey);

    @Nullable
    public String getStatusKey() {
        return mStatusKey;
    }
}
