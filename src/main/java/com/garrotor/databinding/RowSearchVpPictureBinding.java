/*
 * Gives typed access to the row_search_vp_picture layout, which exposes one ImageView and declares
 * no variables. Because no variable drives it, any picture shown in ivPicture must be set on the
 * view directly.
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
 * Abstract binding for the row_search_vp_picture layout. It holds non-null references to 1 view.
 */
public abstract class RowSearchVpPictureBinding extends ViewDataBinding {
    /**
     * This is the only view kept; the layout's root is reached through getRoot().
     */
    @NonNull
    public final ImageView ivPicture;

    /**
     * _localFieldCount is passed straight up; the subclass passes 0 because nothing is observed.
     */
    protected RowSearchVpPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivPicture
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPicture = ivPicture;
    }

    /**
     * Parent-aware inflation; in a ViewPager2 or RecyclerView adapter pass false, because the
     * adapter adds the view itself.
     */
    @NonNull
    public static RowSearchVpPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSearchVpPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowSearchVpPictureBinding>inflateInternal(inflater, R.layout.row_search_vp_picture, root, attachToRoot, component);
    }

    /**
     * Parentless form: the root's size attributes are not applied as LayoutParams, which matters
     * in ViewPager2, whose pages must match its size.
     */
    @NonNull
    public static RowSearchVpPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSearchVpPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowSearchVpPictureBinding>inflateInternal(inflater, R.layout.row_search_vp_picture, null, false, component);
    }

    public static RowSearchVpPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit binding component; bind(View) supplies the
     * default one.
     */
    @Deprecated
    public static RowSearchVpPictureBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowSearchVpPictureBinding) bind(component, view, R.layout.row_search_vp_picture);
    }
}
