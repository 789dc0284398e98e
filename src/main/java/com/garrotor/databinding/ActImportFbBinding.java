/*
 * Gives typed access to two RecyclerViews and a text view of the act_import_fb layout, created by
 * inflating the layout or by wrapping a view already inflated from it. Each overload without a
 * component argument supplies DataBindingUtil's default component and forwards to its deprecated
 * twin, which passes the layout id to ViewDataBinding. The concrete binding it builds fills the
 * three final fields through the protected constructor.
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
 * Abstract binding for the act_import_fb layout. It holds non-null references to 3 views.
 */
public abstract class ActImportFbBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvAlbumPhotos;
    @NonNull
    public final RecyclerView rvAlbums;
    @NonNull
    public final AppCompatTextView tvNoData;

    /**
     * Both list parameters are RecyclerViews, so passing rvAlbums and rvAlbumPhotos in swapped
     * order would compile yet bind each field to the other list. The caller must keep the declared
     * order.
     */
    protected ActImportFbBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvAlbumPhotos
            , RecyclerView rvAlbums
            , AppCompatTextView tvNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAlbumPhotos = rvAlbumPhotos;
        this.rvAlbums = rvAlbums;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static ActImportFbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActImportFbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActImportFbBinding>inflateInternal(inflater, R.layout.act_import_fb, root, attachToRoot, component);
    }

    @NonNull
    public static ActImportFbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActImportFbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated tree stays detached, and the caller
        // attaches getRoot() itself.
        return ViewDataBinding.<ActImportFbBinding>inflateInternal(inflater, R.layout.act_import_fb, null, false, component);
    }

    public static ActImportFbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActImportFbBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActImportFbBinding) bind(component, view, R.layout.act_import_fb);
    }
}
