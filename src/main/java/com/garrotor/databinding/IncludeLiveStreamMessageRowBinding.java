/*
 * Gives the live-stream message row layout a binding with no named views and two untyped
 * variables, item and profile. Instances come from inflating include_live_stream_message_row or
 * from binding a view already inflated from it. The concrete subclass implements both setters, and
 * the getters return whatever was last stored, of any type.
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
 * Abstract binding for the include_live_stream_message_row layout. It holds non-null references to
 * 0 views and 2 bindable variables.
 */
public abstract class IncludeLiveStreamMessageRowBinding extends ViewDataBinding {
    /**
     * Typed as Object, so any value is accepted and a caller must cast what getItem returns.
     */
    @Bindable
    protected Object mItem;
    /**
     * Also untyped; nothing here checks what kind of profile object it holds.
     */
    @Bindable
    protected Object mProfile;

    /**
     * No views are passed because the layout exposes none by id.
     */
    protected IncludeLiveStreamMessageRowBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot false, root supplies only layout parameters.
     */
    @NonNull
    public static IncludeLiveStreamMessageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeLiveStreamMessageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeLiveStreamMessageRowBinding>inflateInternal(inflater, R.layout.include_live_stream_message_row, root, attachToRoot, component);
    }

    /**
     * Inflates detached from any parent.
     */
    @NonNull
    public static IncludeLiveStreamMessageRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeLiveStreamMessageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeLiveStreamMessageRowBinding>inflateInternal(inflater, R.layout.include_live_stream_message_row, null, false, component);
    }

    /**
     * The view must come from include_live_stream_message_row, and the binding found for it is
     * cast to this type.
     */
    public static IncludeLiveStreamMessageRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeLiveStreamMessageRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeLiveStreamMessageRowBinding) bind(component, view, R.layout.include_live_stream_message_row);
    }

    /**
     * The subclass stores the value, sets bit 0x1 and requests a rebind.
     */
    public abstract void setItem(@Nullable Object item);

    @Nullable
    public Object getItem() {
        return mItem;
    }

    /**
     * The subclass stores the value, sets bit 0x2 and requests a rebind.
     */
    public abstract void setProfile(@Nullable Object profile);

    @Nullable
    public Object getProfile() {
        return mProfile;
    }
}
