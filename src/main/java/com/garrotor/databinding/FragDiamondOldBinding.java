/*
 * Exposes six child views of frag_diamond_old as public final fields and provides inflate and bind
 * factories keyed by R.layout.frag_diamond_old. The concrete subclass builds the parent through
 * the constructor, passing views in field order. The factories that take no component fall back to
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated overloads.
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
 * Abstract binding for the frag_diamond_old layout. It holds non-null references to 6 views.
 */
public abstract class FragDiamondOldBinding extends ViewDataBinding {
    /**
     * includeLoader and isInitialized are plain View fields, so using anything beyond View methods
     * on them needs a cast.
     */
    @NonNull
    public final View includeLoader;
    @NonNull
    public final View isInitialized;
    @NonNull
    public final RecyclerView rvPurchaseList;
    /**
     * The concrete binding sets this view's text on each full rebind.
     */
    @NonNull
    public final AppCompatTextView tvContinue;
    @NonNull
    public final AppCompatTextView tvTermsPolicy;
    /**
     * This is the sixth field, at slot 6 after tvTermsPolicy, whereas frag_diamond_new puts
     * tvDiamonds before tvTermsPolicy.
     */
    @NonNull
    public final AppCompatTextView txtDiamond;

    /**
     * The order must match slots 1 to 6 that the subclass reads; the three AppCompatTextView
     * arguments can be swapped without a compile error, which would misassign the fields.
     */
    protected FragDiamondOldBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View includeLoader
            , View isInitialized
            , RecyclerView rvPurchaseList
            , AppCompatTextView tvContinue
            , AppCompatTextView tvTermsPolicy
            , AppCompatTextView txtDiamond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeLoader = includeLoader;
        this.isInitialized = isInitialized;
        this.rvPurchaseList = rvPurchaseList;
        this.tvContinue = tvContinue;
        this.tvTermsPolicy = tvTermsPolicy;
        this.txtDiamond = txtDiamond;
    }

    @NonNull
    public static FragDiamondOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragDiamondOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the tree joins root; otherwise root only
        // lends layout params.
        return ViewDataBinding.<FragDiamondOldBinding>inflateInternal(inflater, R.layout.frag_diamond_old, root, attachToRoot, component);
    }

    @NonNull
    public static FragDiamondOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragDiamondOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is detached.
        return ViewDataBinding.<FragDiamondOldBinding>inflateInternal(inflater, R.layout.frag_diamond_old, null, false, component);
    }

    public static FragDiamondOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragDiamondOldBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the concrete binding, which is returned as this abstract type.
        return (FragDiamondOldBinding) bind(component, view, R.layout.frag_diamond_old);
    }
}
