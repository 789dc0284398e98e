/*
 * Gives typed access to the four views of the row_viewer layout and the ways to obtain them. The
 * inflate overloads build a new view tree from R.layout.row_viewer, and the bind overloads wrap a
 * tree that is already inflated. Every path ends in ViewDataBinding, which returns the concrete
 * RowViewerBindingImpl. The view fields are final, so a binding keeps referring to the same views
 * for its whole life.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the row_viewer layout. It holds non-null references to 4 views.
 */
public abstract class RowViewerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivCpLeavesRowViewer;
    @NonNull
    public final ImageView ivProPic;
    @NonNull
    public final AppCompatTextView tvLocation;
    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Called only by a subclass, which passes in the views it found in the layout.
     * _localFieldCount is the number of observable fields the binding watches.
     */
    protected RowViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivCpLeavesRowViewer
            , ImageView ivProPic
            , AppCompatTextView tvLocation
            , AppCompatTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCpLeavesRowViewer = ivCpLeavesRowViewer;
        this.ivProPic = ivProPic;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
    }

    @NonNull
    public static RowViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the registered default component, which is null unless the app has set one through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowViewerBinding>inflateInternal(inflater, R.layout.row_viewer, root, attachToRoot, component);
    }

    @NonNull
    public static RowViewerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false for attachToRoot, so the row is not added anywhere.
        // Layout params on the row's root in the XML are not resolved against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowViewerBinding>inflateInternal(inflater, R.layout.row_viewer, null, false, component);
    }

    public static RowViewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowViewerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated row_viewer tree, because the layout id decides
        // which binding class is built for it.
        return (RowViewerBinding) bind(component, view, R.layout.row_viewer);
    }
}
