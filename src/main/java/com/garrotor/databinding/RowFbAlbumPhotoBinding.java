/*
 * Gives typed access to the single image view of the row_fb_album_photo layout. It declares no
 * bindable variables, so callers set the image on ivRoot themselves. inflate and bind pass
 * R.layout.row_fb_album_photo to ViewDataBinding to get the concrete binding.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the row_fb_album_photo layout. It holds non-null references to 1 view.
 */
public abstract class RowFbAlbumPhotoBinding extends ViewDataBinding {
    /**
     * This field is final and set once in the constructor. Despite its name it is not the layout
     * root, which the concrete binding keeps separately in slot 0.
     */
    @NonNull
    public final ImageView ivRoot;

    /**
     * The constructor only forwards the component, root and field count to ViewDataBinding and
     * stores the image view it is given.
     */
    protected RowFbAlbumPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRoot = ivRoot;
    }

    /**
     * This uses DataBindingUtil's default component, which is null unless the app set one.
     */
    @NonNull
    public static RowFbAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowFbAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowFbAlbumPhotoBinding>inflateInternal(inflater, R.layout.row_fb_album_photo, root, attachToRoot, component);
    }

    /**
     * No parent is passed, so the root element's layout params are ignored.
     */
    @NonNull
    public static RowFbAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowFbAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowFbAlbumPhotoBinding>inflateInternal(inflater, R.layout.row_fb_album_photo, null, false, component);
    }

    /**
     * The view must come from row_fb_album_photo, whose layout id picks the binding type.
     */
    public static RowFbAlbumPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowFbAlbumPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowFbAlbumPhotoBinding) bind(component, view, R.layout.row_fb_album_photo);
    }
}
