/*
 * Typed base for the act_protector_users layout, holding the progress indicator, the user list and
 * the no-data text view as final fields set once in the constructor. It declares no variables.
 * Inflate overloads create the tree from R.layout.act_protector_users and bind overloads wrap an
 * existing one; overloads without a component argument fetch DataBindingUtil.getDefaultComponent()
 * and forward to the overload that takes one.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Abstract binding for the act_protector_users layout. It holds non-null references to 3 views.
 */
public abstract class ActProtectorUsersBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView rvUser;
    @NonNull
    public final AppCompatTextView tvNoData;

    /**
     * The three views must be passed in the order progress, rvUser, tvNoData, matching the casts
     * the subclass makes from its slot array.
     */
    protected ActProtectorUsersBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progress
            , RecyclerView rvUser
            , AppCompatTextView tvNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.rvUser = rvUser;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static ActProtectorUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActProtectorUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActProtectorUsersBinding>inflateInternal(inflater, R.layout.act_protector_users, root, attachToRoot, component);
    }

    @NonNull
    public static ActProtectorUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActProtectorUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActProtectorUsersBinding>inflateInternal(inflater, R.layout.act_protector_users, null, false, component);
    }

    public static ActProtectorUsersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActProtectorUsersBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view tree having been inflated from act_protector_users.
        return (ActProtectorUsersBinding) bind(component, view, R.layout.act_protector_users);
    }
}
