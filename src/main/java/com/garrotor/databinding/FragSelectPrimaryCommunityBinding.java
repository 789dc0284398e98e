/*
 * Declares the frag_select_primary_community views that a subclass fills in, plus the entry points
 * that create or attach such a binding. Every inflate overload ends in inflateInternal with this
 * layout id. The two-argument forms pass a null parent and no attachment, and the forms without a
 * component use DataBindingUtil's default one. The button text and click listener are written only
 * through the abstract setters, so each getter returns whatever the last setter call left, or null
 * before any call.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;
import com.garrotor.helper.custom.CustomEditText;
import com.garrotor.helper.widgets.CustomToolbarNew;

/**
 * Abstract binding for the frag_select_primary_community layout. It holds non-null references to 8
 * views and 2 bindable variables.
 */
public abstract class FragSelectPrimaryCommunityBinding extends ViewDataBinding {
    /**
     * Final and filled once by the constructor, in the order the subclass passes its slots 1 to 8.
     */
    @NonNull
    public final CustomEditText etSearch;
    @NonNull
    public final AppCompatImageView ivBtnCreateCommunity;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView rvCommunities;
    @NonNull
    public final CustomToolbarNew toolbar;
    @NonNull
    public final AppCompatTextView tvDone;
    @NonNull
    public final AppCompatTextView tvSkip;
    @Bindable
    protected String mButtonText;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
     * 0.
     */
    protected FragSelectPrimaryCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomEditText etSearch
            , AppCompatImageView ivBtnCreateCommunity
            , AppCompatImageView ivClose
            , ProgressBar progress
            , RecyclerView rvCommunities
            , CustomToolbarNew toolbar
            , AppCompatTextView tvDone
            , AppCompatTextView tvSkip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivBtnCreateCommunity = ivBtnCreateCommunity;
        this.ivClose = ivClose;
        this.progress = progress;
        this.rvCommunities = rvCommunities;
        this.toolbar = toolbar;
        this.tvDone = tvDone;
        this.tvSkip = tvSkip;
    }

    @NonNull
    public static FragSelectPrimaryCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so callers need not use the deprecated four-argument
        // form directly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragSelectPrimaryCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragSelectPrimaryCommunityBinding>inflateInternal(inflater, R.layout.frag_select_primary_community, root, attachToRoot, component);
    }

    @NonNull
    public static FragSelectPrimaryCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragSelectPrimaryCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because the parent is null and attachToRoot is false, the returned root is detached and
        // the caller must add it to a parent.
        return ViewDataBinding.<FragSelectPrimaryCommunityBinding>inflateInternal(inflater, R.layout.frag_select_primary_community, null, false, component);
    }

    public static FragSelectPrimaryCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragSelectPrimaryCommunityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding created for the view, so the cast needs the root of a
        // frag_select_primary_community layout.
        return (FragSelectPrimaryCommunityBinding) bind(component, view, R.layout.frag_select_primary_community);
    }

    /**
     * The subclass stores the value, sets its dirty bit and schedules a pass that writes it to the
     * Done view.
     */
    public abstract void setButtonText(@Nullable String buttonText);

    @Nullable
    public String getButtonText() {
        return mButtonText;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
