/*
 * Wraps the one-line header of the recommended-users list: a single text view and the string to
 * show in it. Callers get an instance by inflating header_recommended_user or by binding an
 * existing view, then call setText, which the concrete subclass implements. getText returns the
 * stored string, not what the view currently displays.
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
 * Abstract binding for the header_recommended_user layout. It holds non-null references to 1 views
 * and 1 bindable variables.
 */
public abstract class HeaderRecommendedUserBinding extends ViewDataBinding {
    /**
     * The single view whose text follows mText after each rebind.
     */
    @NonNull
    public final android.widget.TextView tvHeader;
    /**
     * Written only by setText. Null is allowed and is passed to the text adapter as it is.
     */
    @Bindable
    protected String mText;

    /**
     * Receives the header view from the subclass's slot 1.
     */
    protected HeaderRecommendedUserBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHeader = tvHeader;
    }

    /**
     * attachToRoot true adds the tree to root; false uses root only for layout parameters.
     */
    @NonNull
    public static HeaderRecommendedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderRecommendedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeaderRecommendedUserBinding>inflateInternal(inflater, R.layout.header_recommended_user, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, leaving the header detached.
     */
    @NonNull
    public static HeaderRecommendedUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderRecommendedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HeaderRecommendedUserBinding>inflateInternal(inflater, R.layout.header_recommended_user, null, false, component);
    }

    /**
     * Expects a view from header_recommended_user, and the binding found for it is cast to this
     * type.
     */
    public static HeaderRecommendedUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderRecommendedUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (HeaderRecommendedUserBinding) bind(component, view, R.layout.header_recommended_user);
    }

    /**
     * The subclass stores the string, sets bit 0x1 and schedules a rebind.
     */
    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }
}
