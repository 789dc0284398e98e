/*
 * Gives a binding for the row_chat_highlight_series layout, which exposes no views by field. Only
 * the static factories and the base constructor are here. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.row_chat_highlight_series. The bind overloads hand
 * an existing view to the base bind with the same layout id, and the shorter overloads supply
 * DataBindingUtil's default component.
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
 * Abstract binding for the row_chat_highlight_series layout. It holds non-null references to 0
 * views.
 */
public abstract class RowChatHighlightSeriesBinding extends ViewDataBinding {

    /**
     * It takes only the base arguments, since there are no view fields to fill; the local field
     * count goes to ViewDataBinding.
     */
    protected RowChatHighlightSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowChatHighlightSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowChatHighlightSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowChatHighlightSeriesBinding>inflateInternal(inflater, R.layout.row_chat_highlight_series, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attach, so no parent layout params are made, and the caller
     * adds the root.
     */
    @NonNull
    public static RowChatHighlightSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowChatHighlightSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowChatHighlightSeriesBinding>inflateInternal(inflater, R.layout.row_chat_highlight_series, null, false, component);
    }

    /**
     * The view must be the root of a row_chat_highlight_series layout, and the result of the base
     * bind is cast to this class.
     */
    public static RowChatHighlightSeriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowChatHighlightSeriesBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowChatHighlightSeriesBinding) bind(component, view, R.layout.row_chat_highlight_series);
    }
}
