/*
 * Declares the typed binding for a read-only question and answer row. It exposes the two text
 * views as final fields and carries the data in one Question variable. Factories inflate
 * row_profile_qa or bind a view already inflated from it. setQuestions is abstract, and the
 * subclass copies the title and answer into the text views.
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
 * Abstract binding for the row_profile_qa layout. It holds non-null references to 2 views and 1
 * bindable variable.
 */
public abstract class RowProfileQaBinding extends ViewDataBinding {
    /**
     * Slot 1 of the mapped views; receives the question's title on each rebind.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvQuestion;
    /**
     * Slot 2; receives the answer body, or null when the question or its answer is null.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAnswer;
    @Bindable
    protected com.garrotor.data.model.response.Question mQuestions;

    /**
     * The view arguments arrive already cast from the subclass's mapped array, in slot order.
     */
    protected RowProfileQaBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView tvQuestion
            , androidx.appcompat.widget.AppCompatTextView tvAnswer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvQuestion = tvQuestion;
        this.tvAnswer = tvAnswer;
    }

    @NonNull
    public static RowProfileQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowProfileQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads take an explicit component; the non-deprecated ones pass the
        // default instead.
        return ViewDataBinding.<RowProfileQaBinding>inflateInternal(inflater, R.layout.row_profile_qa, root, attachToRoot, component);
    }

    @NonNull
    public static RowProfileQaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowProfileQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowProfileQaBinding>inflateInternal(inflater, R.layout.row_profile_qa, null, false, component);
    }

    public static RowProfileQaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowProfileQaBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for view treated as the root of row_profile_qa.
        return (RowProfileQaBinding) bind(component, view, R.layout.row_profile_qa);
    }

    public abstract void setQuestions(@Nullable com.garrotor.data.model.response.Question questions);

    @Nullable
    public com.garrotor.data.model.response.Question getQuestions() {
        // Returns the last value passed to setQuestions, null until one is set.
        return mQuestions;
    }
}
