/*
 * Declares the typed handle for the row_new_qotd_viewer layout. Its three public view fields are
 * filled once by the constructor, and its static inflate and bind helpers all pass this layout's
 * id to the data binding library. It declares no bindable variables; RowNewQotdViewerImpl supplies
 * the concrete behavior.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the row_new_qotd_viewer layout. It holds non-null references to 3 views.
 */
public abstract class RowNewQotdViewer extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivQotd;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final AppCompatTextView tvQotd;

    /**
     * Subclasses pass the views already mapped from the layout. _localFieldCount is the number of
     * observable fields the binding watches, which RowNewQotdViewerImpl passes as 0.
     */
    protected RowNewQotdViewer(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivQotd
            , LinearLayout llRoot
            , AppCompatTextView tvQotd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQotd = ivQotd;
        this.llRoot = llRoot;
        this.tvQotd = tvQotd;
    }

    /**
     * Uses the default component. With attachToRoot true the new row is added to root; otherwise
     * root only supplies layout parameters.
     */
    @NonNull
    public static RowNewQotdViewer inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowNewQotdViewer inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowNewQotdViewer>inflateInternal(inflater, R.layout.row_new_qotd_viewer, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static RowNewQotdViewer inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowNewQotdViewer inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowNewQotdViewer>inflateInternal(inflater, R.layout.row_new_qotd_viewer, null, false, component);
    }

    /**
     * Wraps a view already inflated from row_new_qotd_viewer, using the default component.
     */
    public static RowNewQotdViewer bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowNewQotdViewer bind(@NonNull View view, @Nullable Object component) {
        return (RowNewQotdViewer) bind(component, view, R.layout.row_new_qotd_viewer);
    }
}
