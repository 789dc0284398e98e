/*
 * Declares a typed handle to the recommended-user screen layout. It has six view fields, set once
 * by a subclass constructor, and two bindable variables that are read through getters. Static
 * factories either inflate the layout or attach to a view that is already inflated. Every factory
 * hands off to the data binding runtime with R.layout.frag_recommended_user, and the runtime
 * supplies the concrete subclass. The setters are abstract, so that subclass decides how a new
 * value leads to a rebind.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrotor.R;
import com.garrotor.helper.custom.NoDataView;
import com.garrotor.helper.widgets.Toolbar;

/**
 * Abstract binding for the frag_recommended_user layout. It holds non-null references to 6 views
 * and 2 bindable variables.
 */
public abstract class FragRecommendedUserBinding extends ViewDataBinding {
    @NonNull
    public final View isInitialized;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvUsers;
    @NonNull
    public final SwipeRefreshLayout srl;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final NoDataView viewNoData;
    @Bindable
    protected View.OnClickListener mClick;
    @Bindable
    protected Object mProfile;

    /**
     * Receives views the subclass has already resolved from the layout's id map. _localFieldCount
     * is the number of observable fields the runtime watches for this binding.
     */
    protected FragRecommendedUserBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View isInitialized
            , ProgressBar progressBar
            , RecyclerView rvUsers
            , SwipeRefreshLayout srl
            , Toolbar toolbar
            , NoDataView viewNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.isInitialized = isInitialized;
        this.progressBar = progressBar;
        this.rvUsers = rvUsers;
        this.srl = srl;
        this.toolbar = toolbar;
        this.viewNoData = viewNoData;
    }

    @NonNull
    public static FragRecommendedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so this overload behaves like the deprecated four-argument
        // one called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragRecommendedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragRecommendedUserBinding>inflateInternal(inflater, R.layout.frag_recommended_user, root, attachToRoot, component);
    }

    @NonNull
    public static FragRecommendedUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Same delegation as the three-argument overload, but it goes to a variant that inflates
        // without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragRecommendedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot as false, so the inflated view is returned
        // detached from any hierarchy.
        return ViewDataBinding.<FragRecommendedUserBinding>inflateInternal(inflater, R.layout.frag_recommended_user, null, false, component);
    }

    public static FragRecommendedUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragRecommendedUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for a view already inflated from this layout. The cast relies on the
        // runtime returning this layout's binding class.
        return (FragRecommendedUserBinding) bind(component, view, R.layout.frag_recommended_user);
    }

    /**
     * Implementations store the listener and request a rebind so that it reaches the views.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Implementations store the value and announce the change; whether any view shows it is up to
     * the subclass.
     */
    public abstract void setProfile(@Nullable Object profile);

    @Nullable
    public Object getProfile() {
        return mProfile;
    }
}
