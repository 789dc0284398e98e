/*
 * Declares the generated binding type for row_community_level_point. It exposes no views and holds
 * a single untyped bindable input, mLevel_point, which a subclass setter stores and the getter
 * reads back. Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.row_community_level_point, and the shorter overloads use DataBindingUtil's default
 * component.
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
 * Abstract binding for the row_community_level_point layout. It holds non-null references to 0
 * views and 1 bindable variable.
 */
public abstract class RowCommunityLevelPointBinding extends ViewDataBinding {
    /**
     * Typed as Object, so the setter accepts any value and returns it unchanged through the
     * getter; callers must cast what they get back.
     */
    @Bindable
    protected Object mLevel_point;

    /**
     * Takes no view arguments because no view of this layout is exposed.
     */
    protected RowCommunityLevelPointBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowCommunityLevelPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCommunityLevelPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowCommunityLevelPointBinding>inflateInternal(inflater, R.layout.row_community_level_point, root, attachToRoot, component);
    }

    @NonNull
    public static RowCommunityLevelPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCommunityLevelPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching, so the caller places the root itself.
        return ViewDataBinding.<RowCommunityLevelPointBinding>inflateInternal(inflater, R.layout.row_community_level_point, null, false, component);
    }

    public static RowCommunityLevelPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCommunityLevelPointBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from row_community_level_point.
        return (RowCommunityLevelPointBinding) bind(component, view, R.layout.row_community_level_point);
    }

    public abstract void setLevel_point(@Nullable Object level_point);

    @Nullable
    public Object getLevel_point() {
        return mLevel_point;
    }
}
