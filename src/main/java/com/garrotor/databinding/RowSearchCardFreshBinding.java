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
 * Abstract binding for the row_search_card_fresh layout. It holds non-null references to 0 views
 * and 3 bindable variables.
 */
public abstract class RowSearchCardFreshBinding extends ViewDataBinding {
    @Bindable
    protected Boolean mIsTestUser;
    @Bindable
    protected Object mStreamClick;
    @Bindable
    protected Object mUser;

    protected RowSearchCardFreshBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowSearchCardFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSearchCardFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowSearchCardFreshBinding>inflateInternal(inflater, R.layout.row_search_card_fresh, root, attachToRoot, component);
    }

    @NonNull
    public static RowSearchCardFreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSearchCardFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowSearchCardFreshBinding>inflateInternal(inflater, R.layout.row_search_card_fresh, null, false, component);
    }

    public static RowSearchCardFreshBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowSearchCardFreshBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowSearchCardFreshBinding) bind(component, view, R.layout.row_search_card_fresh);
    }

    public abstract void setIsTestUser(@Nullable Boolean isTestUser);

    @Nullable
    public Boolean getIsTestUser() {
        return mIsTestUser;
    }

    public abstract void setStreamClick(@Nullable Object streamClick);

    @Nullable
    public Object getStreamClick() {
        return mStreamClick;
    }

    public abstract void setUser(@Nullable Object user);

    @Nullable
    public Object getUser() {
        return mUser;
    }
}
