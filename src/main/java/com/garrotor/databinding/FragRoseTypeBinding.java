/*
 * Declares the typed view holder for the frag_rose_type layout, holding one TabLayout and one
 * ViewPager2. Its static methods either inflate that layout or attach to a view already inflated
 * from it. The overloads without a component argument fetch DataBindingUtil's default component
 * and delegate to the deprecated overloads that take one, which pass R.layout.frag_rose_type to
 * ViewDataBinding. A concrete subclass supplies both views through the protected constructor, and
 * the final fields keep them for the life of the binding.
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
 * Abstract binding for the frag_rose_type layout. It holds non-null references to 2 views.
 */
public abstract class FragRoseTypeBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tlType;
    @NonNull
    public final ViewPager2 vpType;

    /**
     * The views come from the subclass's scan of the inflated tree. The local field count goes
     * straight to the ViewDataBinding constructor.
     */
    protected FragRoseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout tlType
            , ViewPager2 vpType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tlType = tlType;
        this.vpType = vpType;
    }

    @NonNull
    public static FragRoseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragRoseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id R.layout.frag_rose_type ties inflation to this binding type. The view tree
        // and the binding come back together.
        return ViewDataBinding.<FragRoseTypeBinding>inflateInternal(inflater, R.layout.frag_rose_type, root, attachToRoot, component);
    }

    @NonNull
    public static FragRoseTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragRoseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and attachToRoot false leaves the root unattached, so the caller
        // places it in a container.
        return ViewDataBinding.<FragRoseTypeBinding>inflateInternal(inflater, R.layout.frag_rose_type, null, false, component);
    }

    public static FragRoseTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragRoseTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragRoseTypeBinding) bind(component, view, R.layout.frag_rose_type);
    }
}
