/*
 * Exposes the ProgressBar, the questions RecyclerView and the no-data text view of
 * act_select_profile_questions as typed fields. It also offers inflate and bind entry points that
 * end in ViewDataBinding for R.layout.act_select_profile_questions. Overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent(), and the ones that take a component are
 * deprecated.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Abstract binding for the act_select_profile_questions layout. It holds non-null references to 3
 * views.
 */
public abstract class ActSelectProfileQuestionsBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView rvProfileQuestions;
    @NonNull
    public final AppCompatTextView tvNoData;

    protected ActSelectProfileQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progress
            , RecyclerView rvProfileQuestions
            , AppCompatTextView tvNoData
    ) {
        // Java requires the super call first. The final view fields are then assigned once and
        // never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.rvProfileQuestions = rvProfileQuestions;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static ActSelectProfileQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSelectProfileQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the tree is added to root. Otherwise root, if it is non-null,
        // only supplies layout params.
        return ViewDataBinding.<ActSelectProfileQuestionsBinding>inflateInternal(inflater, R.layout.act_select_profile_questions, root, attachToRoot, component);
    }

    @NonNull
    public static ActSelectProfileQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSelectProfileQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so layout params from the root's attributes are not applied
        // until the view is added to a container.
        return ViewDataBinding.<ActSelectProfileQuestionsBinding>inflateInternal(inflater, R.layout.act_select_profile_questions, null, false, component);
    }

    public static ActSelectProfileQuestionsBinding bind(@NonNull View view) {
        // Wraps an existing act_select_profile_questions view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSelectProfileQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind method returns a plain ViewDataBinding.
        return (ActSelectProfileQuestionsBinding) bind(component, view, R.layout.act_select_profile_questions);
    }
}
