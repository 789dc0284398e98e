/*
 * Typed handle for row_live_stream_listing_horizontal_old_fresh: an ImageView and a TextView as
 * final fields, plus static inflate and bind entry points bound to that layout id. The short
 * overloads delegate to the deprecated ones with DataBindingUtil.getDefaultComponent(). Those in
 * turn call ViewDataBinding.inflateInternal or ViewDataBinding.bind. Instances come from
 * RowLiveStreamListingHorizontalOldFreshBindingImpl, which passes in the views it found.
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

import com.garrotor.R;

/**
 * Abstract binding for the row_live_stream_listing_horizontal_old_fresh layout. It holds non-null
 * references to 2 views.
 */
public abstract class RowLiveStreamListingHorizontalOldFreshBinding extends ViewDataBinding {
    /**
     * Comes from bindings[1] in the subclass.
     */
    @NonNull
    public final ImageView ivProPic;
    /**
     * Comes from bindings[2] in the subclass.
     */
    @NonNull
    public final TextView tvViewerCount;

    /**
     * Views are stored exactly as passed; the subclass supplies them from its mapBindings result
     * and passes 0 local fields.
     */
    protected RowLiveStreamListingHorizontalOldFreshBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivProPic
            , TextView tvViewerCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProPic = ivProPic;
        this.tvViewerCount = tvViewerCount;
    }

    @NonNull
    public static RowLiveStreamListingHorizontalOldFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowLiveStreamListingHorizontalOldFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. attachToRoot decides whether the row is added to root or only takes
        // root's layout params.
        return ViewDataBinding.<RowLiveStreamListingHorizontalOldFreshBinding>inflateInternal(inflater, R.layout.row_live_stream_listing_horizontal_old_fresh, root, attachToRoot, component);
    }

    @NonNull
    public static RowLiveStreamListingHorizontalOldFreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowLiveStreamListingHorizontalOldFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation with no parent, so the row gets no parent layout params.
        return ViewDataBinding.<RowLiveStreamListingHorizontalOldFreshBinding>inflateInternal(inflater, R.layout.row_live_stream_listing_horizontal_old_fresh, null, false, component);
    }

    public static RowLiveStreamListingHorizontalOldFreshBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowLiveStreamListingHorizontalOldFreshBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of row_live_stream_listing_horizontal_old_fresh.
        return (RowLiveStreamListingHorizontalOldFreshBinding) bind(component, view, R.layout.row_live_stream_listing_horizontal_old_fresh);
    }
}
