/*
 * Gives a typed handle for the view_nested_search_stream layout that exposes one RecyclerView,
 * assigned once at construction. The inflate overloads create a new view tree from the layout and
 * bind it, and the bind overloads attach to a view already inflated from it. Overloads without a
 * component argument use the default component from DataBindingUtil.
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
 * Abstract binding for the view_nested_search_stream layout. It holds non-null references to 1
 * view.
 */
public abstract class ViewNestedSearchStreamBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvStreams;

    /**
     * The subclass passes the RecyclerView found in the inflated tree, and it is stored as given.
     */
    protected ViewNestedSearchStreamBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvStreams
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvStreams = rvStreams;
    }

    @NonNull
    public static ViewNestedSearchStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root; false only takes layout params from root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNestedSearchStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewNestedSearchStreamBinding>inflateInternal(inflater, R.layout.view_nested_search_stream, root, attachToRoot, component);
    }

    @NonNull
    public static ViewNestedSearchStreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNestedSearchStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view.
        return ViewDataBinding.<ViewNestedSearchStreamBinding>inflateInternal(inflater, R.layout.view_nested_search_stream, null, false, component);
    }

    public static ViewNestedSearchStreamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNestedSearchStreamBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class; the cast assumes the view came from
        // view_nested_search_stream.
        return (ViewNestedSearchStreamBinding) bind(component, view, R.layout.view_nested_search_stream);
    }
}
