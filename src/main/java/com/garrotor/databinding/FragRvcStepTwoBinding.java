/*
 * Declares the typed holder for the frag_rvc_step_two layout, which exposes its loader image. It
 * also declares the static inflate and bind entry points, which all pass this layout's id to
 * ViewDataBinding.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the frag_rvc_step_two layout. It holds non-null references to 1 view.
 */
public abstract class FragRvcStepTwoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLoader;

    protected FragRvcStepTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivLoader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The loader is fixed at construction and never reassigned.
        this.ivLoader = ivLoader;
    }

    @NonNull
    public static FragRvcStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragRvcStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into the given parent and attaches it only when attachToRoot is
        // true.
        return ViewDataBinding.<FragRvcStepTwoBinding>inflateInternal(inflater, R.layout.frag_rvc_step_two, root, attachToRoot, component);
    }

    @NonNull
    public static FragRvcStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragRvcStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the root view itself.
        return ViewDataBinding.<FragRvcStepTwoBinding>inflateInternal(inflater, R.layout.frag_rvc_step_two, null, false, component);
    }

    public static FragRvcStepTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragRvcStepTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast assumes the view came from this layout.
        return (FragRvcStepTwoBinding) bind(component, view, R.layout.frag_rvc_step_two);
    }
}
