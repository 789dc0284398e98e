/*
 * Declares the typed handle for the row_picture layout: an image view, a ViewPager2 and a plain
 * View, all fixed at construction. It has no bindable variables, so callers work with the views
 * directly after inflate or bind. Each helper passes R.layout.row_picture to the data binding
 * library.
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
import androidx.viewpager2.widget.ViewPager2;

import com.garrotor.R;

/**
 * Abstract binding for the row_picture layout. It holds non-null references to 3 views.
 */
public abstract class RowPictureBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPicture;
    /**
     * Typed only as View, so callers must cast it to reach any methods of a more specific view
     * type.
     */
    @NonNull
    public final View llLikeDislike;
    @NonNull
    public final ViewPager2 vpPicture;

    /**
     * Subclasses pass the views already mapped from the layout, in the order picture, like-dislike
     * view, pager.
     */
    protected RowPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivPicture
            , View llLikeDislike
            , ViewPager2 vpPicture
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPicture = ivPicture;
        this.llLikeDislike = llLikeDislike;
        this.vpPicture = vpPicture;
    }

    @NonNull
    public static RowPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument picks the DataBindingComponent for binding adapters; the
     * non-deprecated overloads pass the default.
     */
    @NonNull
    @Deprecated
    public static RowPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowPictureBinding>inflateInternal(inflater, R.layout.row_picture, root, attachToRoot, component);
    }

    @NonNull
    public static RowPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowPictureBinding>inflateInternal(inflater, R.layout.row_picture, null, false, component);
    }

    /**
     * Wraps a view already inflated from row_picture, using the default component.
     */
    public static RowPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowPictureBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowPictureBinding) bind(component, view, R.layout.row_picture);
    }
}
