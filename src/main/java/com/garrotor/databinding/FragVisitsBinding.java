/*
 * Gives typed access to the visits screen's Compose host, progress bar and toolbar, plus one
 * bindable user profile. Static inflate methods create a new tree from frag_visits, and bind
 * methods wrap an existing one. The concrete subclass supplies the three views and implements
 * setProfile, which writes the field that getProfile reads.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import com.garrotor.helper.widgets.Toolbar;

/**
 * Abstract binding for the frag_visits layout. It holds non-null references to 3 views and 1
 * bindable variable.
 */
public abstract class FragVisitsBinding extends ViewDataBinding {
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Set only through setProfile. It can hold a user the toolbar has not been updated for until
     * the pending rebind runs.
     */
    @Bindable
    protected com.garrotor.main.profile.pojo.User mProfile;

    /**
     * Stores the three views as passed; the subclass casts them from its mapped slots.
     */
    protected FragVisitsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ComposeView composeView
            , ProgressBar progressBar
            , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters for the inflated tree.
     */
    @NonNull
    public static FragVisitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragVisitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragVisitsBinding>inflateInternal(inflater, R.layout.frag_visits, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and leaves the tree detached.
     */
    @NonNull
    public static FragVisitsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragVisitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragVisitsBinding>inflateInternal(inflater, R.layout.frag_visits, null, false, component);
    }

    /**
     * Expects a view inflated from frag_visits, and the binding found for it is cast to this type.
     */
    public static FragVisitsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragVisitsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragVisitsBinding) bind(component, view, R.layout.frag_visits);
    }

    /**
     * A null profile is stored, but the subclass then leaves the toolbar as it was.
     */
    public abstract void setProfile(@Nullable com.garrotor.main.profile.pojo.User profile);

    @Nullable
    public com.garrotor.main.profile.pojo.User getProfile() {
        return mProfile;
    }
}
