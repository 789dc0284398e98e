/*
 * Declares the typed holder for the frag_search layout. It exposes eight views: a progress bar,
 * two lists, a refresh container, a toolbar, two empty-state texts and the view named
 * isInitialized. The static inflate and bind methods all resolve to ViewDataBinding with this
 * layout's id. The subclass hands the views to the constructor in the same order as its slot
 * table.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrotor.R;
import com.garrotor.helper.widgets.Toolbar;

/**
 * Abstract binding for the frag_search layout. It holds non-null references to 8 views.
 */
public abstract class FragSearchBinding extends ViewDataBinding {
    /**
     * Typed only as View, so callers must cast it before using any subtype behaviour.
     */
    @NonNull
    public final View isInitialized;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvSearch;
    @NonNull
    public final RecyclerView rvStream;
    @NonNull
    public final SwipeRefreshLayout srl;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView tvNoData;
    @NonNull
    public final AppCompatTextView tvNoDataStream;

    /**
     * The parameter order must match the subclass's slot order. If two views of the same type were
     * swapped, they would be assigned to the wrong fields without any error.
     */
    protected FragSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View isInitialized
            , ProgressBar progressBar
            , RecyclerView rvSearch
            , RecyclerView rvStream
            , SwipeRefreshLayout srl
            , Toolbar toolbar
            , AppCompatTextView tvNoData
            , AppCompatTextView tvNoDataStream
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.isInitialized = isInitialized;
        this.progressBar = progressBar;
        this.rvSearch = rvSearch;
        this.rvStream = rvStream;
        this.srl = srl;
        this.toolbar = toolbar;
        this.tvNoData = tvNoData;
        this.tvNoDataStream = tvNoDataStream;
    }

    @NonNull
    public static FragSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is attached to the given parent only when attachToRoot is true.
        return ViewDataBinding.<FragSearchBinding>inflateInternal(inflater, R.layout.frag_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attach, so the caller must place the root view itself.
        return ViewDataBinding.<FragSearchBinding>inflateInternal(inflater, R.layout.frag_search, null, false, component);
    }

    public static FragSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from frag_search.
        return (FragSearchBinding) bind(component, view, R.layout.frag_search);
    }
}
