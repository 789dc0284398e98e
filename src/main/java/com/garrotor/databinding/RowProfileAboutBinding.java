/*
 * Declares the row_profile_about binding: a title and a value text view and one bindable
 * ProfileAboutData, with static entry points to inflate the layout or attach to an existing root.
 * setData is abstract, and RowProfileAboutBindingImpl implements it to store the data and request
 * a rebind. getData returns the last data stored.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the row_profile_about layout. It holds non-null references to 2 views and 1
 * bindable variable.
 */
public abstract class RowProfileAboutBinding extends ViewDataBinding {
    /**
     * Both views are final and filled from the slot array by the subclass constructor.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvValue;
    /**
     * Protected so the subclass setter can write it; it is null until setData runs.
     */
    @Bindable
    protected com.garrotor.data.model.local.ProfileAboutData mData;

    protected RowProfileAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView tvTitle
            , androidx.appcompat.widget.AppCompatTextView tvValue
    ) {
        // The subclass gives 0 local fields, so changes inside a data object are not observed;
        // only a new setData call updates the row.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @NonNull
    public static RowProfileAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowProfileAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false: root only lends layout params and the new view is not added to it.
        return ViewDataBinding.<RowProfileAboutBinding>inflateInternal(inflater, R.layout.row_profile_about, root, attachToRoot, component);
    }

    @NonNull
    public static RowProfileAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowProfileAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the caller must attach the returned root view.
        return ViewDataBinding.<RowProfileAboutBinding>inflateInternal(inflater, R.layout.row_profile_about, null, false, component);
    }

    public static RowProfileAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowProfileAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding stored on view or makes one for this layout id; the cast holds only
        // for a row_profile_about root.
        return (RowProfileAboutBinding) bind(component, view, R.layout.row_profile_about);
    }

    /**
     * Abstract so the implementation can set its dirty bit and request a rebind.
     */
    public abstract void setData(@Nullable com.garrotor.data.model.local.ProfileAboutData data);

    @Nullable
    public com.garrotor.data.model.local.ProfileAboutData getData() {
        return mData;
    }
}
