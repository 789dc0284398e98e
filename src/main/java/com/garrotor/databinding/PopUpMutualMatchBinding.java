/*
 * Gives typed access to the views of the pop_up_mutual_match layout plus one click listener. The
 * static inflate and bind methods hand the work to ViewDataBinding, which builds the concrete
 * subclass, and that subclass passes the resolved views into the constructor. The listener lives
 * in mClick here, but only the subclass's setClick writes it and schedules the views to pick it
 * up. Because of that, getClick returns the last value setClick stored, or null before any call.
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

import android.widget.ImageView;
import android.widget.TextView;

import com.garrotor.R;

/**
 * Abstract binding for the pop_up_mutual_match layout. It holds non-null references to 5 views and 1 bindable variable.
 */
public abstract class PopUpMutualMatchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCurrentUser;
    @NonNull
    public final ImageView ivTargetUser;
    /**
     * This is the binding of an included layout, not a plain view, so the toolbar's own variables
     * are set through this object.
     */
    @NonNull
    public final ToolbarPopupBinding toolbar;
    @NonNull
    public final TextView tvMessage1;
    @NonNull
    public final TextView tvMessage2;
    /**
     * Marked bindable so a change can be announced under BR.click.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The view arguments arrive in the order the subclass reads them from its binding slots, so
     * reordering them here means reordering the casts there. _localFieldCount is the number of
     * observable fields the base class must watch.
     */
    protected PopUpMutualMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivCurrentUser
            , ImageView ivTargetUser
            , ToolbarPopupBinding toolbar
            , TextView tvMessage1
            , TextView tvMessage2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCurrentUser = ivCurrentUser;
        this.ivTargetUser = ivTargetUser;
        this.toolbar = toolbar;
        this.tvMessage1 = tvMessage1;
        this.tvMessage2 = tvMessage2;
    }

    @NonNull
    public static PopUpMutualMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which supplies any custom
        // binding adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopUpMutualMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopUpMutualMatchBinding>inflateInternal(inflater, R.layout.pop_up_mutual_match, root, attachToRoot, component);
    }

    @NonNull
    public static PopUpMutualMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopUpMutualMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root's layout parameters are not resolved
        // against any container until the view is added somewhere.
        return ViewDataBinding.<PopUpMutualMatchBinding>inflateInternal(inflater, R.layout.pop_up_mutual_match, null, false, component);
    }

    public static PopUpMutualMatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopUpMutualMatchBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from pop_up_mutual_match; the base method returns its binding
        // and the cast narrows it to this type.
        return (PopUpMutualMatchBinding) bind(component, view, R.layout.pop_up_mutual_match);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
