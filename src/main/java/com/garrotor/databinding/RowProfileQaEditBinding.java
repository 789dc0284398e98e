/*
 * Declares the typed binding for the editable question row. It holds one loosely typed questions
 * variable and the usual factories for row_profile_qa_edit. The value is typed as Object, so the
 * subclass checks for a Question before it reads the value or writes edits back.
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
 * Abstract binding for the row_profile_qa_edit layout. It holds non-null references to 0 views and
 * 1 bindable variable.
 */
public abstract class RowProfileQaEditBinding extends ViewDataBinding {
    /**
     * Any object can be stored here, but the subclass displays and edits only a Question instance.
     */
    @Bindable
    protected Object mQuestions;

    /**
     * No views are passed up; the subclass finds its views by id instead.
     */
    protected RowProfileQaEditBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowProfileQaEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowProfileQaEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root and returns its generated binding, using the given
        // component.
        return ViewDataBinding.<RowProfileQaEditBinding>inflateInternal(inflater, R.layout.row_profile_qa_edit, root, attachToRoot, component);
    }

    @NonNull
    public static RowProfileQaEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowProfileQaEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving placement to the caller.
        return ViewDataBinding.<RowProfileQaEditBinding>inflateInternal(inflater, R.layout.row_profile_qa_edit, null, false, component);
    }

    public static RowProfileQaEditBinding bind(@NonNull View view) {
        // Default-component overload for a root already inflated from row_profile_qa_edit.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowProfileQaEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowProfileQaEditBinding) bind(component, view, R.layout.row_profile_qa_edit);
    }

    public abstract void setQuestions(@Nullable Object questions);

    @Nullable
    public Object getQuestions() {
        // Returns the last value handed to setQuestions, null until one is set.
        return mQuestions;
    }
}
