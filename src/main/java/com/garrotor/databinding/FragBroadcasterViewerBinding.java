/*
 * Declares typed access to the frag_broadcaster_viewer layout as three final, non-null fields: a
 * progress bar, a RecyclerView and an empty-state text view. The static inflate and bind methods
 * differ only in where the view tree comes from. Each one ends in a ViewDataBinding call keyed by
 * R.layout.frag_broadcaster_viewer, which returns the concrete subclass that filled these fields.
 * The class declares no variables or setters, so callers only read views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Abstract binding for the frag_broadcaster_viewer layout. It holds non-null references to 3
 * views.
 */
public abstract class FragBroadcasterViewerBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final AppCompatTextView tvNoData;

    /**
     * Subclasses pass the views in the same order as the fields. The super call must come first.
     * _localFieldCount tells the base class how many observable fields it watches; the shown
     * subclass passes 0.
     */
    protected FragBroadcasterViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progressBar
            , RecyclerView rv
            , AppCompatTextView tvNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.rv = rv;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static FragBroadcasterViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragBroadcasterViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new tree is added to root. With false, root only supplies
        // layout params for the inflated root view. The generic type argument does the cast.
        return ViewDataBinding.<FragBroadcasterViewerBinding>inflateInternal(inflater, R.layout.frag_broadcaster_viewer, root, attachToRoot, component);
    }

    @NonNull
    public static FragBroadcasterViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragBroadcasterViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attach false leaves the tree detached, and its root's XML layout params
        // are not resolved against a parent. The caller must add the returned root to a container
        // itself.
        return ViewDataBinding.<FragBroadcasterViewerBinding>inflateInternal(inflater, R.layout.frag_broadcaster_viewer, null, false, component);
    }

    public static FragBroadcasterViewerBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragBroadcasterViewerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a frag_broadcaster_viewer inflation; the library's lookup
        // by layout id decides which concrete class comes back before the cast.
        return (FragBroadcasterViewerBinding) bind(component, view, R.layout.frag_broadcaster_viewer);
    }
}
