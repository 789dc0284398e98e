/*
 * Exposes the progress bar, the user list and the empty-state text view of the act_hidden_users
 * layout as non-null fields. It creates the binding either by inflating the layout or by binding a
 * view that already exists. Factories without a component use DataBindingUtil's default component
 * and forward to the deprecated overload. That overload hands R.layout.act_hidden_users to
 * ViewDataBinding, which supplies the concrete binding, whose first pass fills the text view.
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
 * Abstract binding for the act_hidden_users layout. It holds non-null references to 3 views.
 */
public abstract class ActHiddenUsersBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView rvUser;
    @NonNull
    public final AppCompatTextView tvNoData;

    /**
     * The base constructor stores the component, the root and the observed-field count; the
     * progress bar, list and text view are then assigned once.
     */
    protected ActHiddenUsersBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static ActHiddenUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the views stay unattached, and root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActHiddenUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActHiddenUsersBinding>inflateInternal(inflater, R.layout.act_hidden_users, root, attachToRoot, component);
    }

    @NonNull
    public static ActHiddenUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActHiddenUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, leaving placement to the caller.
        return ViewDataBinding.<ActHiddenUsersBinding>inflateInternal(inflater, R.layout.act_hidden_users, null, false, component);
    }

    public static ActHiddenUsersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActHiddenUsersBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding ViewDataBinding returns for the view, which the cast
        // narrows to this type.
        return (ActHiddenUsersBinding) bind(component, view, R.layout.act_hidden_users);
    }
}
