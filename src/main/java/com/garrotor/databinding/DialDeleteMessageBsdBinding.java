/*
 * Declares the typed handle for the dial_delete_message_bsd layout. The static inflate and bind
 * entries each hand the layout id to the ViewDataBinding helpers, which build the concrete
 * subclass and return it as this type. Callers then read tvDelete directly and pass a click
 * listener through setClick, whose body is in the subclass.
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

import com.garrotor.R;

/**
 * Abstract binding for the dial_delete_message_bsd layout. It holds non-null references to 1 view
 * and 1 bindable variable.
 */
public abstract class DialDeleteMessageBsdBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view the subclass found, and never reassigned.
     */
    @NonNull
    public final AppCompatTextView tvDelete;
    /**
     * Written only by the subclass setter; getClick returns the last value set, or null before any
     * call.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected DialDeleteMessageBsdBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView tvDelete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDelete = tvDelete;
    }

    @NonNull
    public static DialDeleteMessageBsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false, the parent only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialDeleteMessageBsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialDeleteMessageBsdBinding>inflateInternal(inflater, R.layout.dial_delete_message_bsd, root, attachToRoot, component);
    }

    @NonNull
    public static DialDeleteMessageBsdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialDeleteMessageBsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialDeleteMessageBsdBinding>inflateInternal(inflater, R.layout.dial_delete_message_bsd, null, false, component);
    }

    public static DialDeleteMessageBsdBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialDeleteMessageBsdBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialDeleteMessageBsdBinding) bind(component, view, R.layout.dial_delete_message_bsd);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
