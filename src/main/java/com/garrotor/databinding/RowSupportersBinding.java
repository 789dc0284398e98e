/*
 * Gives typed access to the seven views of the row_supporters layout and the static ways to create
 * a binding for it. Each inflate overload either passes on the default binding component or calls
 * inflateInternal with the layout id, so attached and detached inflation end in the same place.
 * bind wraps a view that is already inflated. The concrete subclass supplies the views through the
 * protected constructor, which stores each one once in a final field.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the row_supporters layout. It holds non-null references to 7 views.
 */
public abstract class RowSupportersBinding extends ViewDataBinding {
    /**
     * Views are handed in by the subclass constructor and never reassigned, so callers can keep
     * them for the life of the binding.
     */
    @NonNull
    public final View btnFaq;
    @NonNull
    public final View btnHistory;
    @NonNull
    public final ImageView ivUserPic;
    @NonNull
    public final AppCompatTextView tvDiamondCount;
    @NonNull
    public final AppCompatTextView tvLocation;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvRowNum;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks, and the views must
     * arrive in the same order as the fields they fill.
     */
    protected RowSupportersBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View btnFaq
            , View btnHistory
            , ImageView ivUserPic
            , AppCompatTextView tvDiamondCount
            , AppCompatTextView tvLocation
            , AppCompatTextView tvName
            , AppCompatTextView tvRowNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFaq = btnFaq;
        this.btnHistory = btnHistory;
        this.ivUserPic = ivUserPic;
        this.tvDiamondCount = tvDiamondCount;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvRowNum = tvRowNum;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned view is not
     * added to it.
     */
    @NonNull
    public static RowSupportersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSupportersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowSupportersBinding>inflateInternal(inflater, R.layout.row_supporters, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no container layout parameters until it is
     * added somewhere.
     */
    @NonNull
    public static RowSupportersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSupportersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowSupportersBinding>inflateInternal(inflater, R.layout.row_supporters, null, false, component);
    }

    public static RowSupportersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view inflated from row_supporters, because the layout id tells the
     * base class which binding to build.
     */
    @Deprecated
    public static RowSupportersBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowSupportersBinding) bind(component, view, R.layout.row_supporters);
    }
}
