/*
 * Gives typed access to the count and title text views of the row_fb_album layout. It declares no
 * bindable variables, so callers fill the views directly. inflate and bind pass
 * R.layout.row_fb_album to ViewDataBinding to get the concrete binding.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the row_fb_album layout. It holds non-null references to 2 views.
 */
public abstract class RowFbAlbumBinding extends ViewDataBinding {
    /**
     * These views are final and set once in the constructor, and callers write text to them
     * directly since no variables are bound.
     */
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvTitle;

    /**
     * The views come in already found, so this constructor only forwards the component, root and
     * field count and stores the two views.
     */
    protected RowFbAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvCount
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

    /**
     * This uses the default component from DataBindingUtil, which is null unless the app set one.
     */
    @NonNull
    public static RowFbAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowFbAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowFbAlbumBinding>inflateInternal(inflater, R.layout.row_fb_album, root, attachToRoot, component);
    }

    /**
     * This inflates without a parent, so no parent layout params apply.
     */
    @NonNull
    public static RowFbAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowFbAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowFbAlbumBinding>inflateInternal(inflater, R.layout.row_fb_album, null, false, component);
    }

    /**
     * The view must come from row_fb_album, whose layout id picks the binding type.
     */
    public static RowFbAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowFbAlbumBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowFbAlbumBinding) bind(component, view, R.layout.row_fb_album);
    }
}
