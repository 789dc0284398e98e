/*
 * Declares the typed binding for a row that shows one profile question. It exposes the question
 * TextView as a final field and holds two bindable variables, a Question and a click listener.
 * Every inflate and bind overload resolves R.layout.row_select_profile_question through
 * ViewDataBinding. The forms without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The two setters are abstract, so an implementation must
 * store the value and schedule a rebind, while the getters just return the stored fields.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import com.garrotor.data.model.response.Question;

/**
 * Abstract binding for the row_select_profile_question layout. It holds non-null references to 1
 * view and 2 bindable variables.
 */
public abstract class RowSelectProfileQuestionBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the slot the implementation passes in;
     * RowSelectProfileQuestionBindingImpl writes the question's title into it.
     */
    @NonNull
    public final TextView tvQuestion;

    /**
     * Read during a rebind, where only its title is used; a null question leaves the text view
     * empty.
     */
    @Bindable
    protected Question mProfileQuestion;
    /**
     * The implementation attaches this listener to the row's root view, not to tvQuestion.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected RowSelectProfileQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvQuestion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvQuestion = tvQuestion;
    }

    @NonNull
    public static RowSelectProfileQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the app-wide default DataBindingComponent,
        // which is null unless one was installed through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSelectProfileQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the row layout into root, honouring attachToRoot, and returns
        // the binding for that layout, which the type parameter fixes as this class.
        return ViewDataBinding.<RowSelectProfileQuestionBinding>inflateInternal(inflater, R.layout.row_select_profile_question, root, attachToRoot, component);
    }

    @NonNull
    public static RowSelectProfileQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSelectProfileQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the row detached, so LayoutInflater does
        // not resolve the root's layout params against any parent.
        return ViewDataBinding.<RowSelectProfileQuestionBinding>inflateInternal(inflater, R.layout.row_select_profile_question, null, false, component);
    }

    public static RowSelectProfileQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowSelectProfileQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated, which must be the root of
        // row_select_profile_question or the cast to this type fails.
        return (RowSelectProfileQuestionBinding) bind(component, view, R.layout.row_select_profile_question);
    }

    /**
     * Implementations must also set the matching dirty bit and request a rebind, or the new
     * question is not shown.
     */
    public abstract void setProfileQuestion(@Nullable Question profileQuestion);

    @Nullable
    public Question getProfileQuestion() {
        return mProfileQuestion;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
