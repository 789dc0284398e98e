/*
 * Declares the five typed view references and the click variable for the df_gifted_users layout.
 * It offers static inflate overloads that create the layout through
 * ViewDataBinding.inflateInternal, and bind overloads that wrap a view already inflated.
 * DfGiftedUsersBindingImpl fills the final fields from its mapped views and implements setClick,
 * storing the listener in mClick for getClick.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrotor.R;

/**
 * Abstract binding for the df_gifted_users layout. It holds non-null references to 5 views and 1
 * bindable variable.
 */
public abstract class DfGiftedUsersBinding extends ViewDataBinding {
    /**
     * The fields are final and set once in the constructor from the subclass's slots 1 to 5.
     */
    @NonNull
    public final Group grHeader;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvUsers;
    @NonNull
    public final SwipeRefreshLayout srl;
    @NonNull
    public final AppCompatTextView tvNoData;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The subclass passes 0 as _localFieldCount, since it watches no observable fields.
     */
    protected DfGiftedUsersBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Group grHeader
            , ProgressBar progressBar
            , RecyclerView rvUsers
            , SwipeRefreshLayout srl
            , AppCompatTextView tvNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grHeader = grHeader;
        this.progressBar = progressBar;
        this.rvUsers = rvUsers;
        this.srl = srl;
        this.tvNoData = tvNoData;
    }

    /**
     * With attachToRoot true the layout is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static DfGiftedUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DfGiftedUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DfGiftedUsersBinding>inflateInternal(inflater, R.layout.df_gifted_users, root, attachToRoot, component);
    }

    @NonNull
    public static DfGiftedUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and with attachToRoot false, passing the component through as
     * given.
     */
    @NonNull
    @Deprecated
    public static DfGiftedUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DfGiftedUsersBinding>inflateInternal(inflater, R.layout.df_gifted_users, null, false, component);
    }

    /**
     * Wraps a view already inflated from df_gifted_users using DataBindingUtil's default
     * component.
     */
    public static DfGiftedUsersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DfGiftedUsersBinding bind(@NonNull View view, @Nullable Object component) {
        return (DfGiftedUsersBinding) bind(component, view, R.layout.df_gifted_users);
    }

    /**
     * The subclass stores the listener, raises dirty bit 0x1 and schedules a rebind.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    /**
     * Returns whatever setClick last stored, or null if it was never called.
     */
    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
