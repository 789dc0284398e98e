/*
 * Defines the typed handle for the toolbar_popup layout: the close icon view plus a click listener
 * and a title key string. The setters are left to the concrete binding so that it can record dirty
 * state and schedule a rebind. The static inflate overloads create a new view tree from the layout
 * and bind it, while the bind overloads attach to a view already inflated from it. The getters
 * return whatever was last stored, or null before any set.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the toolbar_popup layout. It holds non-null references to 1 view and 2
 * bindable variables.
 */
public abstract class ToolbarPopupBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivClose;
    @Bindable
    protected View.OnClickListener mClick;
    @Bindable
    protected String mTitleKey;

    protected ToolbarPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
    }

    @NonNull
    public static ToolbarPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil; attachToRoot decides whether the
        // new tree is added to root or only takes layout params from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarPopupBinding>inflateInternal(inflater, R.layout.toolbar_popup, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ToolbarPopupBinding>inflateInternal(inflater, R.layout.toolbar_popup, null, false, component);
    }

    public static ToolbarPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarPopupBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class for the view; the cast assumes the view was
        // inflated from toolbar_popup.
        return (ToolbarPopupBinding) bind(component, view, R.layout.toolbar_popup);
    }

    /**
     * Implementations must store the value in mClick, since getClick reads only that field.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Implementations must store the value in mTitleKey for getTitleKey to return it.
     */
    public abstract void setTitleKey(@Nullable String titleKey);

    @Nullable
    public String getTitleKey() {
        return mTitleKey;
    }
}
