/*
 * Declares the typed holder for the frag_search_new layout. It exposes fourteen views: a card
 * stack, loading and no-data containers, images, a progress bar, a ripple background, a stream
 * list, a refresh container and live texts. The static inflate and bind methods all pass this
 * layout's id to ViewDataBinding. The subclass builds the instance by handing over views in the
 * same order as the constructor parameters. No variables are declared, so the views can only be
 * driven directly through these fields.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrotor.R;
import com.garrotor.helper.custom.cardstackview.CardStackView;
import com.skyfishjy.library.RippleBackground;

/**
 * Abstract binding for the frag_search_new layout. It holds non-null references to 14 views.
 */
public abstract class FragSearchNewBinding extends ViewDataBinding {
    /**
     * The card stack and the ripple background come from libraries outside the platform. Their
     * types are fixed here, so changing a view type in the layout means changing the matching
     * field, parameter and cast.
     */
    @NonNull
    public final CardStackView cardStackSearch;
    @NonNull
    public final ConstraintLayout clLoadingCards;
    @NonNull
    public final ConstraintLayout clNoData;
    /**
     * Typed only as View; cast it before using anything more specific.
     */
    @NonNull
    public final View isInitialized;
    /**
     * ivFilter, ivPic and ivUserPic share a type, so swapping them in the constructor would not
     * fail to compile.
     */
    @NonNull
    public final AppCompatImageView ivFilter;
    @NonNull
    public final AppCompatImageView ivPic;
    @NonNull
    public final AppCompatImageView ivUserPic;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RippleBackground rippleBackground;
    @NonNull
    public final RecyclerView rvStream;
    @NonNull
    public final SwipeRefreshLayout srl;
    @NonNull
    public final AppCompatTextView tvGoLive;
    @NonNull
    public final AppCompatTextView tvLive;
    @NonNull
    public final AppCompatTextView tvNoDataStream;

    /**
     * The order of these fourteen parameters is the contract with the subclass's slots 1 to 14.
     */
    protected FragSearchNewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardStackView cardStackSearch
            , ConstraintLayout clLoadingCards
            , ConstraintLayout clNoData
            , View isInitialized
            , AppCompatImageView ivFilter
            , AppCompatImageView ivPic
            , AppCompatImageView ivUserPic
            , ProgressBar progressBar
            , RippleBackground rippleBackground
            , RecyclerView rvStream
            , SwipeRefreshLayout srl
            , AppCompatTextView tvGoLive
            , AppCompatTextView tvLive
            , AppCompatTextView tvNoDataStream
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardStackSearch = cardStackSearch;
        this.clLoadingCards = clLoadingCards;
        this.clNoData = clNoData;
        this.isInitialized = isInitialized;
        this.ivFilter = ivFilter;
        this.ivPic = ivPic;
        this.ivUserPic = ivUserPic;
        this.progressBar = progressBar;
        this.rippleBackground = rippleBackground;
        this.rvStream = rvStream;
        this.srl = srl;
        this.tvGoLive = tvGoLive;
        this.tvLive = tvLive;
        this.tvNoDataStream = tvNoDataStream;
    }

    @NonNull
    public static FragSearchNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragSearchNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to the parent only when attachToRoot is true.
        return ViewDataBinding.<FragSearchNewBinding>inflateInternal(inflater, R.layout.frag_search_new, root, attachToRoot, component);
    }

    @NonNull
    public static FragSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragSearchNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout parameters that a parent would supply are not
        // applied.
        return ViewDataBinding.<FragSearchNewBinding>inflateInternal(inflater, R.layout.frag_search_new, null, false, component);
    }

    public static FragSearchNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragSearchNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from frag_search_new.
        return (FragSearchNewBinding) bind(component, view, R.layout.frag_search_new);
    }
}
