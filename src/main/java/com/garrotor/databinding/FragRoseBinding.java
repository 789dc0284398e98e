/*
 * Declares the typed view holder for the frag_rose layout, together with the static methods that
 * create it, either by inflating that layout or by attaching to a view already inflated from it.
 * Each overload without a component argument looks up the default binding component and passes it
 * on to the deprecated overload that takes one. That overload hands R.layout.frag_rose to the
 * ViewDataBinding helpers. A concrete subclass locates the tab strip and the pager and supplies
 * them through the protected constructor, so both fields are set once and never change.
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
 * Abstract binding for the frag_rose layout. It holds non-null references to 2 views.
 */
public abstract class FragRoseBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tlDuration;
    @NonNull
    public final ViewPager2 vpDuration;

    /**
     * Receives views the subclass has already found in the inflated tree. The local field count is
     * passed unchanged to ViewDataBinding, which sizes its observer bookkeeping from it.
     */
    protected FragRoseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout tlDuration
            , ViewPager2 vpDuration
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tlDuration = tlDuration;
        this.vpDuration = vpDuration;
    }

    @NonNull
    public static FragRoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragRoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation is keyed only on R.layout.frag_rose, so the result has this type only while
        // that layout stays bound to this class.
        return ViewDataBinding.<FragRoseBinding>inflateInternal(inflater, R.layout.frag_rose, root, attachToRoot, component);
    }

    @NonNull
    public static FragRoseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragRoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated tree comes back detached, and
        // the caller must add the root view itself.
        return ViewDataBinding.<FragRoseBinding>inflateInternal(inflater, R.layout.frag_rose, null, false, component);
    }

    public static FragRoseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragRoseBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragRoseBinding) bind(component, view, R.layout.frag_rose);
    }
}
