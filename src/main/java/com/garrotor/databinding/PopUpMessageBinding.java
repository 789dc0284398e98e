/*
 * Declares the binding type for the pop_up_message layout, holding five views by id: a close
 * image, two text views, a message EditText and a send text view. The subclass constructor
 * supplies them. All inflate and bind entry points end in the data binding library with
 * R.layout.pop_up_message, using DataBindingUtil.getDefaultComponent() when no component is given.
 * No bindable variable is declared, so reading the message and handling taps fall to the code that
 * holds these fields.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Abstract binding for the pop_up_message layout: non-null references to the views the screen reads.
 */
public abstract class PopUpMessageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvCommonThings;
    @NonNull
    public final EditText etMessage;
    @NonNull
    public final TextView tvSend;

    /**
     * The arguments arrive in the order of the subclass's id entries 1 to 5. The three
     * TextView-typed slots would accept each other's views, so both orders must change together.
     */
    protected PopUpMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivClose
            , TextView tvName
            , TextView tvCommonThings
            , EditText etMessage
            , TextView tvSend
    ) {
        // The count goes to ViewDataBinding for tracking observed fields. The subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvName = tvName;
        this.tvCommonThings = tvCommonThings;
        this.etMessage = etMessage;
        this.tvSend = tvSend;
    }

    public static PopUpMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopUpMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the layout is added to root. Otherwise root only supplies
        // layout parameters. The cast gives the library's result this type.
        return (PopUpMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_up_message, root, attachToRoot, component);
    }

    public static PopUpMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopUpMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root.
        return (PopUpMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_up_message, null, false, component);
    }

    public static PopUpMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopUpMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns the binding for this view and layout id. The cast narrows it
        // to this type.
        return (PopUpMessageBinding) bind(component, view, R.layout.pop_up_message);
    }
}
