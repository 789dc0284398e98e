/*
 * Declares the typed handle for the row_ot_subs_feature layout: an icon, two text views and one
 * kotlin.Triple that describes the feature. Callers hand the triple to setFeatureData, which
 * subclasses implement, and getFeatureData reads the same protected field back. The static inflate
 * and bind helpers differ only in the parent they attach to and the DataBindingComponent they use.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the row_ot_subs_feature layout. It holds non-null references to 3 views and
 * 1 bindable variable: the feature's icon and the string keys of its two lines.
 */
public abstract class RowOtSubsFeatureBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubTitle;

    /**
     * The first part is an Integer passed on as the icon source, and the second and third are the
     * keys for the title and subtitle texts. Any part may be null, since the Triple holds object
     * references.
     */
    @Bindable
    protected kotlin.Triple<java.lang.Integer, java.lang.String, java.lang.String> mFeatureData;

    /**
     * Views arrive already cast by the subclass, in the order icon, title, subtitle.
     */
    protected RowOtSubsFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivIcon
            , TextView tvTitle
            , TextView tvSubTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvSubTitle = tvSubTitle;
    }

    @NonNull
    public static RowOtSubsFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowOtSubsFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowOtSubsFeatureBinding>inflateInternal(inflater, R.layout.row_ot_subs_feature, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller adds getRoot() where it is
     * needed.
     */
    @NonNull
    public static RowOtSubsFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowOtSubsFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowOtSubsFeatureBinding>inflateInternal(inflater, R.layout.row_ot_subs_feature, null, false, component);
    }

    /**
     * Wraps a view already inflated from row_ot_subs_feature, using the default component.
     */
    public static RowOtSubsFeatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowOtSubsFeatureBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowOtSubsFeatureBinding) bind(component, view, R.layout.row_ot_subs_feature);
    }

    /**
     * Implementations store the triple in mFeatureData so that getFeatureData returns it.
     */
    public abstract void setFeatureData(@Nullable kotlin.Triple<java.lang.Integer, java.lang.String, java.lang.String> featureData);

    @Nullable
    public kotlin.Triple<java.lang.Integer, java.lang.String, java.lang.String> getFeatureData() {
        return mFeatureData;
    }
}
