/*
 * Exposes six child views of frag_diamond_new as public final fields, alongside the usual inflate
 * and bind factories. The concrete subclass passes the views to the constructor in field order.
 * Every factory ends in a ViewDataBinding call keyed by R.layout.frag_diamond_new. The overloads
 * that take no component use DataBindingUtil.getDefaultComponent().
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
 * Abstract binding for the frag_diamond_new layout. It holds non-null references to 6 views.
 */
public abstract class FragDiamondNewBinding extends ViewDataBinding {
    /**
     * includeLoader and isInitialized are typed as plain View, so only View methods are available
     * on them without a cast.
     */
    @NonNull
    public final View includeLoader;
    @NonNull
    public final View isInitialized;
    @NonNull
    public final RecyclerView rvPurchaseList;
    /**
     * The concrete binding writes this view's text on each full rebind; the other fields are only
     * looked up.
     */
    @NonNull
    public final AppCompatTextView tvContinue;
    @NonNull
    public final AppCompatTextView tvDiamonds;
    @NonNull
    public final AppCompatTextView tvTermsPolicy;

    /**
     * Argument order must match slots 1 to 6 that the subclass reads from its bindings array;
     * swapping the three AppCompatTextView arguments would still compile but would point the
     * fields at the wrong views.
     */
    protected FragDiamondNewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View includeLoader
            , View isInitialized
            , RecyclerView rvPurchaseList
            , AppCompatTextView tvContinue
            , AppCompatTextView tvDiamonds
            , AppCompatTextView tvTermsPolicy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeLoader = includeLoader;
        this.isInitialized = isInitialized;
        this.rvPurchaseList = rvPurchaseList;
        this.tvContinue = tvContinue;
        this.tvDiamonds = tvDiamonds;
        this.tvTermsPolicy = tvTermsPolicy;
    }

    @NonNull
    public static FragDiamondNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragDiamondNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the tree is added to root; otherwise
        // root only supplies layout params.
        return ViewDataBinding.<FragDiamondNewBinding>inflateInternal(inflater, R.layout.frag_diamond_new, root, attachToRoot, component);
    }

    @NonNull
    public static FragDiamondNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragDiamondNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<FragDiamondNewBinding>inflateInternal(inflater, R.layout.frag_diamond_new, null, false, component);
    }

    public static FragDiamondNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragDiamondNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which concrete binding is built; the result is returned as this
        // abstract type.
        return (FragDiamondNewBinding) bind(component, view, R.layout.frag_diamond_new);
    }
}
