/*
 * Gives a typed handle for the view_hybrid_stream layout, which exposes a RecyclerView and a
 * no-data text view, both assigned once at construction. The inflate overloads create a new tree
 * from the layout and bind it, and the bind overloads attach to a view already inflated from it.
 * The overloads without a component argument pass the default component from DataBindingUtil.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Abstract binding for the view_hybrid_stream layout. It holds non-null references to 2 views.
 */
public abstract class ViewHybridStreamBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final AppCompatTextView tvNoData;

    /**
     * Subclasses pass the two views looked up from the inflated tree, and they are stored as
     * given.
     */
    protected ViewHybridStreamBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rv
            , AppCompatTextView tvNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static ViewHybridStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root; false only uses root for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHybridStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHybridStreamBinding>inflateInternal(inflater, R.layout.view_hybrid_stream, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHybridStreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHybridStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the returned view detached.
        return ViewDataBinding.<ViewHybridStreamBinding>inflateInternal(inflater, R.layout.view_hybrid_stream, null, false, component);
    }

    public static ViewHybridStreamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHybridStreamBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class; the cast assumes the view was inflated from
        // view_hybrid_stream.
        return (ViewHybridStreamBinding) bind(component, view, R.layout.view_hybrid_stream);
    }
}
