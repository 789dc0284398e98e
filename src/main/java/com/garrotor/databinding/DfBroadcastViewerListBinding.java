/*
 * Declares the binding for df_broadcast_viewer_list: a TabLayout and a ViewPager as final fields,
 * a click variable, and static inflate and bind factories for that layout. A subclass passes both
 * views to the constructor and implements setClick. The factories fetch DataBindingUtil's default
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
import androidx.viewpager.widget.ViewPager;

import com.garrotor.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract binding for the df_broadcast_viewer_list layout. It holds non-null references to 2
 * views and 1 bindable variable.
 */
public abstract class DfBroadcastViewerListBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tlViewerGift;
    @NonNull
    public final ViewPager vpViewer;
    /**
     * Written only by a subclass's setClick; getClick returns it.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The tab layout comes before the pager, and each is stored once in a final field.
     */
    protected DfBroadcastViewerListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout tlViewerGift
            , ViewPager vpViewer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tlViewerGift = tlViewerGift;
        this.vpViewer = vpViewer;
    }

    @NonNull
    public static DfBroadcastViewerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DfBroadcastViewerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot decides whether the new root is added to root.
        return ViewDataBinding.<DfBroadcastViewerListBinding>inflateInternal(inflater, R.layout.df_broadcast_viewer_list, root, attachToRoot, component);
    }

    @NonNull
    public static DfBroadcastViewerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DfBroadcastViewerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the caller adds the returned root view itself.
        return ViewDataBinding.<DfBroadcastViewerListBinding>inflateInternal(inflater, R.layout.df_broadcast_viewer_list, null, false, component);
    }

    public static DfBroadcastViewerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DfBroadcastViewerListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to carry a df_broadcast_viewer_list binding.
        return (DfBroadcastViewerListBinding) bind(component, view, R.layout.df_broadcast_viewer_list);
    }

    /**
     * Implemented by the concrete subclass, which supplies the storage and the rebinding.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
