/*
 * Gives typed access to the row_select_interest layout through final fields for two ImageViews, a
 * RecyclerView and a TextView, with no data variables. Instances come from inflate or bind.
 * rvSubList is a full RecyclerView inside the row, so anything it lists needs its own adapter and
 * LayoutManager.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Abstract binding for the row_select_interest layout. It holds non-null references to 4 views.
 */
public abstract class RowSelectInterestBinding extends ViewDataBinding {
    /**
     * Fields are final and set once by the constructor, so code holding the binding reaches the
     * same views without findViewById.
     */
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivTick;
    @NonNull
    public final RecyclerView rvSubList;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order is the order in which the subclass must pass the located views.
     */
    protected RowSelectInterestBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivArrow
            , ImageView ivTick
            , RecyclerView rvSubList
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivTick = ivTick;
        this.rvSubList = rvSubList;
        this.tvTitle = tvTitle;
    }

    /**
     * Parent-aware inflation; pass false inside adapters, because they add the row themselves.
     */
    @NonNull
    public static RowSelectInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSelectInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowSelectInterestBinding>inflateInternal(inflater, R.layout.row_select_interest, root, attachToRoot, component);
    }

    /**
     * Without a parent, the root's size attributes are not applied as LayoutParams.
     */
    @NonNull
    public static RowSelectInterestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSelectInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowSelectInterestBinding>inflateInternal(inflater, R.layout.row_select_interest, null, false, component);
    }

    /**
     * The view must be the root of an inflated row_select_interest layout; the cast assumes that.
     */
    public static RowSelectInterestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit binding component; bind(View) forwards here with
     * DataBindingUtil's default.
     */
    @Deprecated
    public static RowSelectInterestBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowSelectInterestBinding) bind(component, view, R.layout.row_select_interest);
    }
}
