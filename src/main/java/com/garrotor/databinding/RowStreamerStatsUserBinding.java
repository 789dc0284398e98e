/*
 * Declares the binding type for a two-text row, a title and a value, fed by a single kotlin Pair
 * of strings. Callers get an instance from inflate or bind and pass the Pair to setItemData.
 * RowStreamerStatsUserBindingImpl implements that setter and, on its binding pass, uses the first
 * string for tvTitle and the second for tvValue.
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

import com.garrotor.R;

/**
 * Abstract binding for the row_streamer_stats_user layout. It holds non-null references to 2 views
 * and 1 bindable variables.
 */
public abstract class RowStreamerStatsUserBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvValue;
    /**
     * Java does not stop either component of the Pair from being null, and the field itself is
     * null until setItemData runs.
     */
    @Bindable
    protected kotlin.Pair<java.lang.String, java.lang.String> mItemData;

    /**
     * The subclass passes the title view first and the value view second; both are TextView, so a
     * swap would compile and exchange the texts.
     */
    protected RowStreamerStatsUserBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvTitle
            , android.widget.TextView tvValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    /**
     * Inflates against the given parent with the default component.
     */
    @NonNull
    public static RowStreamerStatsUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as above with an explicit component in place of the default one.
     */
    @NonNull
    @Deprecated
    public static RowStreamerStatsUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowStreamerStatsUserBinding>inflateInternal(inflater, R.layout.row_streamer_stats_user, root, attachToRoot, component);
    }

    /**
     * Detached inflation with no parent and attachToRoot false.
     */
    @NonNull
    public static RowStreamerStatsUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowStreamerStatsUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowStreamerStatsUserBinding>inflateInternal(inflater, R.layout.row_streamer_stats_user, null, false, component);
    }

    public static RowStreamerStatsUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Narrows the result of ViewDataBinding.bind for this layout id to this type.
     */
    @Deprecated
    public static RowStreamerStatsUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowStreamerStatsUserBinding) bind(component, view, R.layout.row_streamer_stats_user);
    }

    /**
     * Implemented in RowStreamerStatsUserBindingImpl, which stores the Pair, sets dirty bit 0x1
     * and requests a rebind.
     */
    public abstract void setItemData(@Nullable kotlin.Pair<java.lang.String, java.lang.String> itemData);

    @Nullable
    public kotlin.Pair<java.lang.String, java.lang.String> getItemData() {
        return mItemData;
    }
}
