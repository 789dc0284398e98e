/*
 * Declares the binding for the up-arrow info popup layout: one info text view as a public final
 * field, no bindable values, and static inflate and bind factories that pass the
 * lay_info_popup_arrow_up id to the data binding library. With nothing bound, the text has to be
 * set by whatever code holds tvInfo.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the lay_info_popup_arrow_up layout. It holds non-null references to 1 view.
 */
public abstract class LayInfoPopupArrowUpBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the implementation maps by id.
     */
    @NonNull
    public final AppCompatTextView tvInfo;

    protected LayInfoPopupArrowUpBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView tvInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInfo = tvInfo;
    }

    @NonNull
    public static LayInfoPopupArrowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component from DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayInfoPopupArrowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayInfoPopupArrowUpBinding>inflateInternal(inflater, R.layout.lay_info_popup_arrow_up, root, attachToRoot, component);
    }

    @NonNull
    public static LayInfoPopupArrowUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayInfoPopupArrowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the root's XML layout params are not applied until the view is added
        // somewhere.
        return ViewDataBinding.<LayInfoPopupArrowUpBinding>inflateInternal(inflater, R.layout.lay_info_popup_arrow_up, null, false, component);
    }

    public static LayInfoPopupArrowUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayInfoPopupArrowUpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from lay_info_popup_arrow_up.
        return (LayInfoPopupArrowUpBinding) bind(component, view, R.layout.lay_info_popup_arrow_up);
    }
}
