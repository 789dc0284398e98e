/*
 * Declares the history row's amount, date and status text views as fields, and the static ways to
 * inflate item_history or bind a view already inflated from it. No variables are declared. The
 * overloads without a component take DataBindingUtil's default component and pass it to the
 * deprecated overloads, which give the layout id to ViewDataBinding.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the item_history layout. It holds non-null references to 3 views.
 */
public abstract class ItemHistoryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvAmount;
    @NonNull
    public final AppCompatTextView tvDate;
    @NonNull
    public final AppCompatTextView tvStatus;

    /**
     * Subclasses pass the views in this order: amount, date, status.
     */
    protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView tvAmount
            , AppCompatTextView tvDate
            , AppCompatTextView tvStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent may return null, and that null is then passed on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects what ViewDataBinding inflates and which binding it builds.
        return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is inflated detached and is not attached anywhere.
        return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, component);
    }

    /**
     * For a view already inflated from item_history.
     */
    public static ItemHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHistoryBinding) bind(component, view, R.layout.item_history);
    }
}
