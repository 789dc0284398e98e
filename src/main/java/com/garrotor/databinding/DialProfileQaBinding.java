/*
 * Declares the dial_profile_qa binding that the implementation class completes: two public view
 * references set once by the constructor, and two variables, a click listener and a Question,
 * whose setters are abstract. The static inflate and bind methods all end in ViewDataBinding's
 * inflateInternal or bind with R.layout.dial_profile_qa. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the dial_profile_qa layout. It holds non-null references to 2 views and 2
 * bindable variables.
 */
public abstract class DialProfileQaBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatTextView tvUpdate;
    /**
     * Read by getClick and written by the subclass's setClick, which also marks it dirty; it is
     * null until set.
     */
    @Bindable
    protected View.OnClickListener mClick;
    @Bindable
    protected com.garrotor.data.model.response.Question mQuestion;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the implementation shown
     * passes 0.
     */
    protected DialProfileQaBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivClose
            , AppCompatTextView tvUpdate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvUpdate = tvUpdate;
    }

    @NonNull
    public static DialProfileQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialProfileQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and the returned
        // root is not added to it.
        return ViewDataBinding.<DialProfileQaBinding>inflateInternal(inflater, R.layout.dial_profile_qa, root, attachToRoot, component);
    }

    @NonNull
    public static DialProfileQaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialProfileQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return ViewDataBinding.<DialProfileQaBinding>inflateInternal(inflater, R.layout.dial_profile_qa, null, false, component);
    }

    public static DialProfileQaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialProfileQaBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated dial_profile_qa layout for this cast to hold.
        return (DialProfileQaBinding) bind(component, view, R.layout.dial_profile_qa);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Implementations store the question and schedule a rebind. getQuestion returns whatever was
     * last stored, which may be null.
     */
    public abstract void setQuestion(@Nullable com.garrotor.data.model.response.Question question);

    @Nullable
    public com.garrotor.data.model.response.Question getQuestion() {
        return mQuestion;
    }
}
