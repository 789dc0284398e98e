/*
 * Declares the row_predefined_message binding: its message text view, four bindable values (two
 * colour strings, a MessageSuggestion and a click listener) and static entry points that inflate
 * the layout or attach to an existing view. The setters are abstract.
 * RowPredefinedMessageBindingImpl implements them to store a value, mark it dirty and ask for a
 * rebind, while the getters here only return the last stored value.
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
 * Abstract binding for the row_predefined_message layout. It holds non-null references to 1 view and 4 bindable
 * variables.
 */
public abstract class RowPredefinedMessageBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor from the slot array built by the subclass.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvMessage;
    /**
     * Protected so the subclass setters can write it; every getter returns null until its setter
     * has run.
     */
    @Bindable
    protected java.lang.String mBackgroundColor;
    @Bindable
    protected com.garrotor.data.model.response.MessageSuggestion mMessage;
    @Bindable
    protected java.lang.String mStrokeColor;
    @Bindable
    protected android.view.View.OnClickListener mClick;

    protected RowPredefinedMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.textview.MaterialTextView tvMessage
    ) {
        // The local field count is passed straight up; the subclass gives 0 because none of these
        // values is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static RowPredefinedMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app's default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowPredefinedMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding of its root; with
        // attachToRoot false, root only supplies layout params and the view is not added to it.
        return ViewDataBinding.<RowPredefinedMessageBinding>inflateInternal(inflater, R.layout.row_predefined_message, root, attachToRoot, component);
    }

    @NonNull
    public static RowPredefinedMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowPredefinedMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the view gets no parent layout params and the caller must
        // add it somewhere.
        return ViewDataBinding.<RowPredefinedMessageBinding>inflateInternal(inflater, R.layout.row_predefined_message, null, false, component);
    }

    public static RowPredefinedMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowPredefinedMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already stored on view or builds one for this layout id; the cast
        // holds only if view is the root of row_predefined_message.
        return (RowPredefinedMessageBinding) bind(component, view, R.layout.row_predefined_message);
    }

    /**
     * Abstract so each implementation can set its own dirty bit and trigger a rebind when the
     * value changes.
     */
    public abstract void setBackgroundColor(@Nullable java.lang.String backgroundColor);

    @Nullable
    public java.lang.String getBackgroundColor() {
        return mBackgroundColor;
    }

    public abstract void setMessage(@Nullable com.garrotor.data.model.response.MessageSuggestion message);

    @Nullable
    public com.garrotor.data.model.response.MessageSuggestion getMessage() {
        return mMessage;
    }

    public abstract void setStrokeColor(@Nullable java.lang.String strokeColor);

    @Nullable
    public java.lang.String getStrokeColor() {
        return mStrokeColor;
    }

    /**
     * The listener is not set on a view directly; the subclass wraps it before it reaches the row.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
}
