/*
 * Gives typed access to the two views of the frag_stream_sub_list layout, a HybridStreamListView
 * and a progress bar; the layout has no bindable variables. Instances come from the inflate and
 * bind factories, which pass this layout's id to the library. The concrete subclass supplies the
 * views it finds in the inflated tree.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import com.garrotor.main.livestreaming.view.custom.HybridStreamListView;

/**
 * Abstract binding for the frag_stream_sub_list layout. It holds non-null references to 2 views.
 */
public abstract class FragStreamSubListBinding extends ViewDataBinding {
    @NonNull
    public final HybridStreamListView hybridRv;
    @NonNull
    public final ProgressBar progress;

    /**
     * Stores the views the subclass found. The fields are final and are set only here.
     */
    protected FragStreamSubListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , HybridStreamListView hybridRv
            , ProgressBar progress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hybridRv = hybridRv;
        this.progress = progress;
    }

    @NonNull
    public static FragStreamSubListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the overload that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragStreamSubListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragStreamSubListBinding>inflateInternal(inflater, R.layout.frag_stream_sub_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragStreamSubListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragStreamSubListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root is returned detached and its
        // layout params are not resolved against a parent.
        return ViewDataBinding.<FragStreamSubListBinding>inflateInternal(inflater, R.layout.frag_stream_sub_list, null, false, component);
    }

    public static FragStreamSubListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragStreamSubListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view. The cast holds only for a root inflated from
        // frag_stream_sub_list.
        return (FragStreamSubListBinding) bind(component, view, R.layout.frag_stream_sub_list);
    }
}
