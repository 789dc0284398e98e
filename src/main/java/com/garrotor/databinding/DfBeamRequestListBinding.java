/*
 * Declares the binding for the df_beam_request_list layout: the views a subclass maps, the click
 * variable, and static inflate and bind factories that all resolve to that one layout resource.
 * The overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads, which call inflateInternal or the library bind.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Abstract binding for the df_beam_request_list layout. It holds non-null references to 2 views
 * and 1 bindable variable.
 */
public abstract class DfBeamRequestListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvRequests;
    @NonNull
    public final AppCompatTextView tvNoData;
    /**
     * Written only through a subclass's setClick; getClick just returns it.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Subclasses pass the views they found in the inflated layout; these final fields are set only
     * here.
     */
    protected DfBeamRequestListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvRequests
            , AppCompatTextView tvNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRequests = rvRequests;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static DfBeamRequestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DfBeamRequestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here with the layout resource fixed, so every binding made this
        // way is for df_beam_request_list.
        return ViewDataBinding.<DfBeamRequestListBinding>inflateInternal(inflater, R.layout.df_beam_request_list, root, attachToRoot, component);
    }

    @NonNull
    public static DfBeamRequestListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DfBeamRequestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<DfBeamRequestListBinding>inflateInternal(inflater, R.layout.df_beam_request_list, null, false, component);
    }

    public static DfBeamRequestListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DfBeamRequestListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to carry a df_beam_request_list binding.
        return (DfBeamRequestListBinding) bind(component, view, R.layout.df_beam_request_list);
    }

    /**
     * Implemented by the concrete subclass, which stores the listener and requests a rebind.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
