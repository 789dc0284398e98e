/*
 * Gives typed access to the frag_banner_ranker layout and its RecyclerView rvRanks. The static
 * inflate and bind methods create or attach a binding through the data binding library, while the
 * subclass finds the view and passes it in. With no variables declared, callers set up the list
 * themselves.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Abstract binding for the frag_banner_ranker layout. It holds non-null references to 1 view.
 */
public abstract class FragBannerRankerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvRanks;

    protected FragBannerRankerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvRanks
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Kept as a public final field so callers reach the list without looking it up by id.
        this.rvRanks = rvRanks;
    }

    @NonNull
    public static FragBannerRankerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root is only used for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragBannerRankerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragBannerRankerBinding>inflateInternal(inflater, R.layout.frag_banner_ranker, root, attachToRoot, component);
    }

    @NonNull
    public static FragBannerRankerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false to the deprecated overload, leaving the view detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragBannerRankerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragBannerRankerBinding>inflateInternal(inflater, R.layout.frag_banner_ranker, null, false, component);
    }

    public static FragBannerRankerBinding bind(@NonNull View view) {
        // For a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragBannerRankerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragBannerRankerBinding) bind(component, view, R.layout.frag_banner_ranker);
    }
}
