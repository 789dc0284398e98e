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
 * Abstract binding for the row_community_level layout. It holds non-null references to 0 views and
 * 1 bindable variable.
 */
public abstract class RowCommunityLevelBinding extends ViewDataBinding {
    @Bindable
    protected Object mLevel;

    protected RowCommunityLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowCommunityLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCommunityLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowCommunityLevelBinding>inflateInternal(inflater, R.layout.row_community_level, root, attachToRoot, component);
    }

    @NonNull
    public static RowCommunityLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCommunityLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowCommunityLevelBinding>inflateInternal(inflater, R.layout.row_community_level, null, false, component);
    }

    public static RowCommunityLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCommunityLevelBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowCommunityLevelBinding) bind(component, view, R.layout.row_community_level);
    }

    public abstract void setLevel(@Nullable Object level);

    @Nullable
    public Object getLevel() {
        return mLevel;
    }
}
