/*
 * Exposes the act_subscription_details layout's purchase control, progress bar, toolbar and four
 * text views, with no bindable variables. A binding is built by inflating the layout or by
 * wrapping an existing view. Every inflate and bind overload ends in the ViewDataBinding helpers
 * with the act_subscription_details id. The overloads without a component fill in
 * DataBindingUtil's default component.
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

import com.garrotor.R;
import com.garrotor.helper.widgets.Toolbar;

/**
 * Abstract binding for the act_subscription_details layout. It holds non-null references to 7
 * views.
 */
public abstract class ActSubscriptionDetailsBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so callers get only View methods, such as click listeners and
     * visibility, without a cast.
     */
    @NonNull
    public final View btPurchase;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The four text views from here on are AppCompatTextViews, which the subclass casts from the
     * bindings array.
     */
    @NonNull
    public final AppCompatTextView txtBillingPeriod;
    @NonNull
    public final AppCompatTextView txtDesc;
    @NonNull
    public final AppCompatTextView txtPrice;
    @NonNull
    public final AppCompatTextView txtTitles;

    protected ActSubscriptionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View btPurchase
            , ProgressBar progress
            , Toolbar toolbar
            , AppCompatTextView txtBillingPeriod
            , AppCompatTextView txtDesc
            , AppCompatTextView txtPrice
            , AppCompatTextView txtTitles
    ) {
        // The views arrive in field order; the four AppCompatTextViews share a type, so a swapped
        // pair would compile and misassign text fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btPurchase = btPurchase;
        this.progress = progress;
        this.toolbar = toolbar;
        this.txtBillingPeriod = txtBillingPeriod;
        this.txtDesc = txtDesc;
        this.txtPrice = txtPrice;
        this.txtTitles = txtTitles;
    }

    @NonNull
    public static ActSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and the view is added to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActSubscriptionDetailsBinding>inflateInternal(inflater, R.layout.act_subscription_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false inflates the view detached, without parent-derived
        // layout params.
        return ViewDataBinding.<ActSubscriptionDetailsBinding>inflateInternal(inflater, R.layout.act_subscription_details, null, false, component);
    }

    public static ActSubscriptionDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSubscriptionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up a binding for an already inflated act_subscription_details view and casts it to
        // this type.
        return (ActSubscriptionDetailsBinding) bind(component, view, R.layout.act_subscription_details);
    }
}
