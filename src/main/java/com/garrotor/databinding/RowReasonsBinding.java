/*
 * Declares the typed binding for the reasons row. It exposes the single RecyclerView as a final
 * field and offers the standard inflate and bind factories for row_reasons. The layout declares no
 * variables, so there are no setters, and callers configure rvReasons directly, for example by
 * giving it an adapter.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Abstract binding for the row_reasons layout. It holds non-null references to 1 view.
 */
public abstract class RowReasonsBinding extends ViewDataBinding {
    /**
     * Located by its id through the subclass's id map into slot 1, and set once in the
     * constructor.
     */
    @NonNull
    public final RecyclerView rvReasons;

    /**
     * rvReasons arrives already cast by the subclass from the mapped array.
     */
    protected RowReasonsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvReasons
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvReasons = rvReasons;
    }

    @NonNull
    public static RowReasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowReasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates row_reasons under root and returns its generated binding.
        return ViewDataBinding.<RowReasonsBinding>inflateInternal(inflater, R.layout.row_reasons, root, attachToRoot, component);
    }

    @NonNull
    public static RowReasonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowReasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is detached and its layout params are
        // unresolved.
        return ViewDataBinding.<RowReasonsBinding>inflateInternal(inflater, R.layout.row_reasons, null, false, component);
    }

    public static RowReasonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowReasonsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view, which has to be the root of row_reasons.
        return (RowReasonsBinding) bind(component, view, R.layout.row_reasons);
    }
}
