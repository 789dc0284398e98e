/*
 * Declares the generated binding type for the row_common_things layout. The static inflate and
 * bind entry points build a concrete binding or attach one to an existing view, and every one of
 * them ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.row_common_things. The constructor stores the one exposed text view. The similarity
 * string sits in a protected field that a subclass setter fills and the getter reads back.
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

import com.garrotor.R;

/**
 * Abstract binding for the row_common_things layout. It holds non-null references to 1 views and 1
 * bindable variable.
 */
public abstract class RowCommonThingsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSimilarity;
    @Bindable
    protected java.lang.String mSimilarity;

    /**
     * Receives the text view already resolved by the subclass; the local field count goes on to
     * ViewDataBinding unchanged.
     */
    protected RowCommonThingsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView tvSimilarity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSimilarity = tvSimilarity;
    }

    @NonNull
    public static RowCommonThingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers need no component of their
        // own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCommonThingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowCommonThingsBinding>inflateInternal(inflater, R.layout.row_common_things, root, attachToRoot, component);
    }

    @NonNull
    public static RowCommonThingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCommonThingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowCommonThingsBinding>inflateInternal(inflater, R.layout.row_common_things, null, false, component);
    }

    public static RowCommonThingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCommonThingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from row_common_things.
        return (RowCommonThingsBinding) bind(component, view, R.layout.row_common_things);
    }

    public abstract void setSimilarity(@Nullable java.lang.String similarity);

    /**
     * Returns whatever the last setSimilarity stored, or null before any call.
     */
    @Nullable
    public java.lang.String getSimilarity() {
        return mSimilarity;
    }
}
