/*
 * Typed base for the act_profile_qa_edit layout, exposing the progress bar and the question list
 * as final view fields and one click listener as a bindable variable. Inflate overloads create the
 * tree from R.layout.act_profile_qa_edit and bind overloads wrap an existing tree; overloads
 * without a component fetch the default component and forward. setClick is abstract, so the
 * subclass decides how a new listener is stored and pushed to views, while getClick returns
 * whatever mClick holds.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Abstract binding for the act_profile_qa_edit layout. It holds non-null references to 2 views and
 * 1 bindable variable.
 */
public abstract class ActProfileQaEditBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvQuestions;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * View arguments arrive already cast by the subclass from the mapped view array, in the order
     * progressBar then rvQuestions.
     */
    protected ActProfileQaEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progressBar
            , RecyclerView rvQuestions
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.rvQuestions = rvQuestions;
    }

    @NonNull
    public static ActProfileQaEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActProfileQaEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActProfileQaEditBinding>inflateInternal(inflater, R.layout.act_profile_qa_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ActProfileQaEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActProfileQaEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, leaving it to the caller to place the root.
        return ViewDataBinding.<ActProfileQaEditBinding>inflateInternal(inflater, R.layout.act_profile_qa_edit, null, false, component);
    }

    public static ActProfileQaEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActProfileQaEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActProfileQaEditBinding) bind(component, view, R.layout.act_profile_qa_edit);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
