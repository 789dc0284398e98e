/*
 * Declares the six views of lay_vh_profile as non-null final fields, set once in the constructor,
 * along with the static methods that inflate the layout or attach to a view of it. The views are a
 * privacy edit frame, a load more row, two lists, a no data text and a divider. No variables are
 * declared, so nothing here binds data to them.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Abstract binding for the lay_vh_profile layout. It holds non-null references to 6 views.
 */
public abstract class LayVhProfileBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flPrivacyEdit;
    @NonNull
    public final LinearLayout llLoadMore;
    @NonNull
    public final RecyclerView rvDate;
    @NonNull
    public final RecyclerView rvMoments;
    @NonNull
    public final AppCompatTextView tvNoData;
    @NonNull
    public final View viewDivider;

    /**
     * The six views must be passed in the same order as the fields; the subclass supplies them
     * from slots 1 through 6.
     */
    protected LayVhProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flPrivacyEdit
            , LinearLayout llLoadMore
            , RecyclerView rvDate
            , RecyclerView rvMoments
            , AppCompatTextView tvNoData
            , View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flPrivacyEdit = flPrivacyEdit;
        this.llLoadMore = llLoadMore;
        this.rvDate = rvDate;
        this.rvMoments = rvMoments;
        this.tvNoData = tvNoData;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static LayVhProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayVhProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.lay_vh_profile into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<LayVhProfileBinding>inflateInternal(inflater, R.layout.lay_vh_profile, root, attachToRoot, component);
    }

    @NonNull
    public static LayVhProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayVhProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means no parent layout params apply to the inflated
        // root.
        return ViewDataBinding.<LayVhProfileBinding>inflateInternal(inflater, R.layout.lay_vh_profile, null, false, component);
    }

    public static LayVhProfileBinding bind(@NonNull View view) {
        // Binds an existing view inflated from lay_vh_profile, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayVhProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayVhProfileBinding) bind(component, view, R.layout.lay_vh_profile);
    }
}
