/*
 * Declares the typed binding for the profile photo grid cell. It holds four variables (picture,
 * placeholder, position and click listener) in protected fields, and static factories that inflate
 * row_profile_photo or attach to a view already inflated from it. The setters are abstract, and a
 * concrete subclass supplies them. The getters here just hand back whatever was last stored, which
 * is null until a setter runs.
 */
package com.garrotor.databinding;

import com.garrotor.main.profile.pojo.Picture;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
/**
 * Abstract binding for the row_profile_photo layout. It holds non-null references to 0 views.
 */
public abstract class RowProfilePhotoBinding extends ViewDataBinding {
    /**
     * Read by the subclass when it rebinds, to pick which overlay controls show and which image
     * URL loads; a null picture hides all three controls and loads nothing.
     */
    protected Picture mPicture;
    protected Drawable mPlaceholder;
    protected Integer mPosition;
    protected View.OnClickListener mClick;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the concrete
     * binding passes 0.
     */
    protected RowProfilePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowProfilePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, so callers without a custom component
        // need only this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowProfilePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the given layout id and returns its generated binding; root and
        // attachToRoot have the usual LayoutInflater meaning.
        return ViewDataBinding.<RowProfilePhotoBinding>inflateInternal(inflater, R.layout.row_profile_photo, root, attachToRoot, component);
    }

    @NonNull
    public static RowProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowProfilePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root's layout params are not resolved against
        // any container.
        return ViewDataBinding.<RowProfilePhotoBinding>inflateInternal(inflater, R.layout.row_profile_photo, null, false, component);
    }

    public static RowProfilePhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowProfilePhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a row_profile_photo layout.
        return (RowProfilePhotoBinding) bind(component, view, R.layout.row_profile_photo);
    }

    public abstract void setPicture(@Nullable Picture picture);

    @Nullable
    public Picture getPicture() {
        return mPicture;
    }

    public abstract void setPlaceholder(@Nullable Drawable placeholder);

    @Nullable
    public Drawable getPlaceholder() {
        return mPlaceholder;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
