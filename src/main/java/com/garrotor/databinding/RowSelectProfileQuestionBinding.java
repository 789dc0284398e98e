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
 * Abstract binding for the row_select_profile_question layout. It holds non-null references to 0
 * views and 1 bindable variable.
 */
public abstract class RowSelectProfileQuestionBinding extends ViewDataBinding {
    @Bindable
    protected Object mProfileQuestion;

    protected RowSelectProfileQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowSelectProfileQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSelectProfileQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowSelectProfileQuestionBinding>inflateInternal(inflater, R.layout.row_select_profile_question, root, attachToRoot, component);
    }

    @NonNull
    public static RowSelectProfileQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSelectProfileQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowSelectProfileQuestionBinding>inflateInternal(inflater, R.layout.row_select_profile_question, null, false, component);
    }

    public static RowSelectProfileQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowSelectProfileQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowSelectProfileQuestionBinding) bind(component, view, R.layout.row_select_profile_question);
    }

    public abstract void setProfileQuestion(@Nullable Object profileQuestion);

    @Nullable
    public Object getProfileQuestion() {
        return mProfileQuestion;
    }
}
