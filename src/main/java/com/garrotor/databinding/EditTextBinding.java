/*
 * Gives typed access to the edit_text layout, whose one exposed view is the AppCompatEditText et.
 * The static inflate and bind methods create or attach a binding through the data binding library.
 * The subclass finds the view and passes it to the constructor.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the edit_text layout. It holds non-null references to 1 view.
 */
public abstract class EditTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText et;

    protected EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatEditText et
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The same instance the subclass took from slot 1 of its bindings array.
        this.et = et;
    }

    @NonNull
    public static EditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and builds its binding in one call; root gives layout parameters,
        // and attachToRoot decides whether the result is added to it.
        return ViewDataBinding.<EditTextBinding>inflateInternal(inflater, R.layout.edit_text, root, attachToRoot, component);
    }

    @NonNull
    public static EditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EditTextBinding>inflateInternal(inflater, R.layout.edit_text, null, false, component);
    }

    public static EditTextBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (EditTextBinding) bind(component, view, R.layout.edit_text);
    }
}
