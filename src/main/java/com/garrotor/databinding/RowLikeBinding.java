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
 * Abstract binding for the row_like layout. It holds non-null references to 0 views and 2 bindable
 * variables.
 */
public abstract class RowLikeBinding extends ViewDataBinding {
    @Bindable
    protected Boolean mIsSubscribed;
    @Bindable
    protected Object mUser;
    @Bindable
    protected View.OnClickListener mClick;

    protected RowLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowLikeBinding>inflateInternal(inflater, R.layout.row_like, root, attachToRoot, component);
    }

    @NonNull
    public static RowLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowLikeBinding>inflateInternal(inflater, R.layout.row_like, null, false, component);
    }

    public static RowLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowLikeBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowLikeBinding) bind(component, view, R.layout.row_like);
    }

    public abstract void setIsSubscribed(@Nullable Boolean isSubscribed);

    @Nullable
    public Boolean getIsSubscribed() {
        return mIsSubscribed;
    }

    public abstract void setUser(@Nullable Object user);

    @Nullable
    public Object getUser() {
        return mUser;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
