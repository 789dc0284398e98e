/*
 * Declares the typed view holder for the frag_rvc layout, holding a container FrameLayout, a close
 * ImageView and a ProgressBar. Its static methods inflate that layout or attach to a view already
 * inflated from it. The overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated overloads, which call ViewDataBinding with R.layout.frag_rvc and cast
 * the result to this type. A concrete subclass provides the three views through the protected
 * constructor.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * Abstract binding for the frag_rvc layout: non-null references to the views the screen reads.
 */
public abstract class FragRvcBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ProgressBar progress;

    /**
     * The views come from the subclass's mapping pass. The field count is handed to
     * ViewDataBinding without change.
     */
    protected FragRvcBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flContainer
            , ImageView ivClose
            , ProgressBar progress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.ivClose = ivClose;
        this.progress = progress;
    }

    public static FragRvcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragRvcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit cast throws ClassCastException if the binding created for R.layout.frag_rvc
        // is not of this type.
        return (FragRvcBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_rvc, root, attachToRoot, component);
    }

    public static FragRvcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragRvcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller receives a detached root view to add
        // to a container itself.
        return (FragRvcBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_rvc, null, false, component);
    }

    public static FragRvcBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragRvcBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragRvcBinding) bind(component, view, R.layout.frag_rvc);
    }
}
