/*
 * Base binding for row_event_banner: it keeps a logo image view and a rank text view and declares
 * no bindable variables, so nothing in the layout is driven by data and any content must be
 * written to these views directly. The static inflate and bind methods build the concrete binding
 * for R.layout.row_event_banner through ViewDataBinding.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the row_event_banner layout. It holds non-null references to 2 views.
 */
public abstract class RowEventBannerBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor.
     */
    @NonNull
    public final AppCompatImageView ivRankingEventBannerLogo;
    @NonNull
    public final AppCompatTextView tvRankingEventBannerRank;

    /**
     * The subclass passes the views in slot order: the image first, then the text.
     */
    protected RowEventBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivRankingEventBannerLogo
            , AppCompatTextView tvRankingEventBannerRank
    ) {
        // ViewDataBinding is set up before the fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRankingEventBannerLogo = ivRankingEventBannerLogo;
        this.tvRankingEventBannerRank = tvRankingEventBannerRank;
    }

    @NonNull
    public static RowEventBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component; attachToRoot controls whether the inflated row is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowEventBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The shared endpoint for the overloads that take a parent.
        return ViewDataBinding.<RowEventBannerBinding>inflateInternal(inflater, R.layout.row_event_banner, root, attachToRoot, component);
    }

    @NonNull
    public static RowEventBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowEventBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowEventBannerBinding>inflateInternal(inflater, R.layout.row_event_banner, null, false, component);
    }

    public static RowEventBannerBinding bind(@NonNull View view) {
        // Binds an existing view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowEventBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view comes from row_event_banner.
        return (RowEventBannerBinding) bind(component, view, R.layout.row_event_banner);
    }
}
