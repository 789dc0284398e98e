/*
 * Base binding for the lay_live_stream_listing_nested layout. It exposes no view fields, only one
 * bindable item slot with a getter and an abstract setter the concrete class fills in. Static
 * factories inflate the layout or wrap an existing view, routing to
 * ViewDataBinding.inflateInternal or the library's bind with the same layout id and the default
 * component when none is given.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the lay_live_stream_listing_nested layout. It holds non-null references to
 * 0 views and 1 bindable variable.
 */
public abstract class LayLiveStreamListingNestedBinding extends ViewDataBinding {
    /**
     * Typed as Object here, but the concrete class casts it to its model type when binding. An
     * item of another type fails at that cast during the pass, not when it is set.
     */
    @Bindable
    protected Object mItem;

    protected LayLiveStreamListingNestedBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayLiveStreamListingNestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayLiveStreamListingNestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayLiveStreamListingNestedBinding>inflateInternal(inflater, R.layout.lay_live_stream_listing_nested, root, attachToRoot, component);
    }

    @NonNull
    public static LayLiveStreamListingNestedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayLiveStreamListingNestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns an unattached root with no parent layout params, so the caller adds it to a
        // container.
        return ViewDataBinding.<LayLiveStreamListingNestedBinding>inflateInternal(inflater, R.layout.lay_live_stream_listing_nested, null, false, component);
    }

    public static LayLiveStreamListingNestedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayLiveStreamListingNestedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from lay_live_stream_listing_nested.
        return (LayLiveStreamListingNestedBinding) bind(component, view, R.layout.lay_live_stream_listing_nested);
    }

    /**
     * The concrete class stores the value, marks the item flag dirty, notifies property observers
     * and schedules a rebind.
     */
    public abstract void setItem(@Nullable Object item);

    @Nullable
    public Object getItem() {
        return mItem;
    }
}
