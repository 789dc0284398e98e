/*
 * Typed handle on the act_cash_out_history layout. The static inflate and bind methods ask the
 * data binding library for a binding. A concrete subclass such as ActCashOutHistoryBindingImpl
 * then passes each view it found by id to the protected constructor, which keeps it in a public
 * final field. No bindable variables are declared, so callers set content on the views directly.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Abstract binding for the act_cash_out_history layout. It holds non-null references to 8 views.
 */
public abstract class ActCashOutHistoryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnDone;
    @NonNull
    public final LinearLayout llAllTimeCashOut;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final AppCompatTextView tvAllTimeCashOut;
    @NonNull
    public final AppCompatTextView tvNoData;
    @NonNull
    public final AppCompatTextView tvPendingCashOut;

    /**
     * Stores each view in the field of the same name without checks; the subclass decides which
     * found view goes to which parameter, so its casts must follow this order.
     */
    protected ActCashOutHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView btnDone
            , LinearLayout llAllTimeCashOut
            , LinearLayout llHeader
            , ProgressBar progressBar
            , RecyclerView rvHistory
            , AppCompatTextView tvAllTimeCashOut
            , AppCompatTextView tvNoData
            , AppCompatTextView tvPendingCashOut
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.llAllTimeCashOut = llAllTimeCashOut;
        this.llHeader = llHeader;
        this.progressBar = progressBar;
        this.rvHistory = rvHistory;
        this.tvAllTimeCashOut = tvAllTimeCashOut;
        this.tvNoData = tvNoData;
        this.tvPendingCashOut = tvPendingCashOut;
    }

    /**
     * Uses the default binding component, null unless set through
     * DataBindingUtil.setDefaultComponent; attachToRoot true adds the inflated view to root.
     */
    @NonNull
    public static ActCashOutHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form taking the component as Object; inflateInternal inflates
     * act_cash_out_history and returns its binding.
     */
    @NonNull
    @Deprecated
    public static ActCashOutHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActCashOutHistoryBinding>inflateInternal(inflater, R.layout.act_cash_out_history, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds getRoot() to its container
     * or sets it as the content view.
     */
    @NonNull
    public static ActCashOutHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActCashOutHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActCashOutHistoryBinding>inflateInternal(inflater, R.layout.act_cash_out_history, null, false, component);
    }

    /**
     * Binds a view already inflated from act_cash_out_history, normally its root.
     */
    public static ActCashOutHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActCashOutHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActCashOutHistoryBinding) bind(component, view, R.layout.act_cash_out_history);
    }
}
