/*
 * Holds the two id-bearing views of dial_co_stream_request_list, the request list and the no-data
 * text, plus a click listener whose setter the subclass implements. getClick returns the stored
 * listener, null until set. The static inflate and bind overloads all resolve to
 * R.layout.dial_co_stream_request_list.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the dial_co_stream_request_list layout. It holds non-null references to 0
 * views.
 */
public abstract class DialCoStreamRequestListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvNoData;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRequests;

    /**
     * The list comes before the text, the reverse of the field order; the subclass passes slots 1
     * and 2 to match this order.
     */
    protected DialCoStreamRequestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView rvRequests,
        android.widget.TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNoData = tvNoData;
        this.rvRequests = rvRequests;
    }

    @NonNull
    public static DialCoStreamRequestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialCoStreamRequestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Parent and attach flag go straight to inflateInternal, together with this layout's id.
        return ViewDataBinding.<DialCoStreamRequestListBinding>inflateInternal(inflater, R.layout.dial_co_stream_request_list, root, attachToRoot, component);
    }

    @NonNull
    public static DialCoStreamRequestListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialCoStreamRequestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is never attached.
        return ViewDataBinding.<DialCoStreamRequestListBinding>inflateInternal(inflater, R.layout.dial_co_stream_request_list, null, false, component);
    }

    public static DialCoStreamRequestListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialCoStreamRequestListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dial_co_stream_request_list.
        return (DialCoStreamRequestListBinding) bind(component, view, R.layout.dial_co_stream_request_list);
    }

    /**
     * Written only by the subclass setter.
     */
    @Nullable
    protected android.view.View.OnClickListener mClick;

    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
}
