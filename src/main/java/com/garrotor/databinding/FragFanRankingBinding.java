/*
 * Exposes the tab strip and the ViewPager2 of the frag_fan_ranking layout, with no bindable
 * variables. inflate creates the layout and bind wraps an existing view. Both return the subclass
 * that ViewDataBinding creates for this layout id, and callers use the two fields directly.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garrotor.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract binding for the frag_fan_ranking layout. It holds non-null references to 2 views.
 */
public abstract class FragFanRankingBinding extends ViewDataBinding {
    /**
     * Non-null once constructed, because the subclass fills it from the slot mapped to
     * tl_ranking_type.
     */
    @NonNull
    public final TabLayout tlRankingType;
    @NonNull
    public final ViewPager2 vpRankingType;

    /**
     * The subclass passes the views it cast from its mapped slots. The super call stores the root
     * and field count first.
     */
    protected FragFanRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout tlRankingType
            , ViewPager2 vpRankingType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tlRankingType = tlRankingType;
        this.vpRankingType = vpRankingType;
    }

    /**
     * Uses the default component. The root becomes the parent only when attachToRoot is true.
     */
    @NonNull
    public static FragFanRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Gives inflateInternal this layout's resource id so that it builds the matching subclass.
     */
    @NonNull
    @Deprecated
    public static FragFanRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragFanRankingBinding>inflateInternal(inflater, R.layout.frag_fan_ranking, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller attaches the returned root.
     */
    @NonNull
    public static FragFanRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragFanRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragFanRankingBinding>inflateInternal(inflater, R.layout.frag_fan_ranking, null, false, component);
    }

    /**
     * Wraps a view already inflated from frag_fan_ranking, using the default component.
     */
    public static FragFanRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragFanRankingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragFanRankingBinding) bind(component, view, R.layout.frag_fan_ranking);
    }
}
