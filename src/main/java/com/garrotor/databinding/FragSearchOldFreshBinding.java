/*
 * Declares the typed holder for the frag_search_old_fresh layout. It exposes eleven views, among
 * them grid and list toggles, two lists, a refresh container and a toolbar, plus one bindable user
 * variable. The static inflate and bind methods all pass this layout's id to ViewDataBinding.
 * Storing the profile is left to a subclass through the abstract setter, and the getter reads the
 * same field.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrotor.R;
import com.garrotor.helper.widgets.Toolbar;

/**
 * Abstract binding for the frag_search_old_fresh layout. It holds non-null references to 11 views
 * and 1 bindable variable.
 */
public abstract class FragSearchOldFreshBinding extends ViewDataBinding {
    /**
     * Typed only as View; cast it before using anything more specific.
     */
    @NonNull
    public final View isInitialized;
    @NonNull
    public final AppCompatImageView ivGrid;
    @NonNull
    public final AppCompatImageView ivList;
    @NonNull
    public final LinearLayout llLiveStreams;
    @NonNull
    public final LinearLayout llNoData;
    /**
     * This holder names its progress bar progress, while the other search layouts use progressBar.
     */
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView rvSearch;
    @NonNull
    public final RecyclerView rvStream;
    @NonNull
    public final SwipeRefreshLayout srl;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView tvNoDataStream;
    /**
     * Holds the bound user. It stays null until setProfile is called, and subclasses write it
     * directly.
     */
    @Bindable
    protected com.garrotor.main.profile.pojo.User mProfile;

    /**
     * The parameter order is the contract with the subclass's slot order. rvSearch and rvStream
     * share a type, so swapping them would go unnoticed.
     */
    protected FragSearchOldFreshBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View isInitialized
            , AppCompatImageView ivGrid
            , AppCompatImageView ivList
            , LinearLayout llLiveStreams
            , LinearLayout llNoData
            , ProgressBar progress
            , RecyclerView rvSearch
            , RecyclerView rvStream
            , SwipeRefreshLayout srl
            , Toolbar toolbar
            , AppCompatTextView tvNoDataStream
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.isInitialized = isInitialized;
        this.ivGrid = ivGrid;
        this.ivList = ivList;
        this.llLiveStreams = llLiveStreams;
        this.llNoData = llNoData;
        this.progress = progress;
        this.rvSearch = rvSearch;
        this.rvStream = rvStream;
        this.srl = srl;
        this.toolbar = toolbar;
        this.tvNoDataStream = tvNoDataStream;
    }

    @NonNull
    public static FragSearchOldFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragSearchOldFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to the given parent only when attachToRoot is true.
        return ViewDataBinding.<FragSearchOldFreshBinding>inflateInternal(inflater, R.layout.frag_search_old_fresh, root, attachToRoot, component);
    }

    @NonNull
    public static FragSearchOldFreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragSearchOldFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach.
        return ViewDataBinding.<FragSearchOldFreshBinding>inflateInternal(inflater, R.layout.frag_search_old_fresh, null, false, component);
    }

    public static FragSearchOldFreshBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragSearchOldFreshBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from frag_search_old_fresh.
        return (FragSearchOldFreshBinding) bind(component, view, R.layout.frag_search_old_fresh);
    }

    /**
     * Subclasses must store the user in mProfile, because getProfile reads that field and nothing
     * else.
     */
    public abstract void setProfile(@Nullable com.garrotor.main.profile.pojo.User profile);

    @Nullable
    public com.garrotor.main.profile.pojo.User getProfile() {
        // Returns the field as it stands, so the result is null before any profile is set.
        return mProfile;
    }
}
