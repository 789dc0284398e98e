/*
 * Exposes the act_ot_subs layout as four typed views (a button container, a features list and two
 * text views) plus one bindable click listener. The static inflate and bind methods resolve to
 * ViewDataBinding with R.layout.act_ot_subs. The default-component overloads forward to the
 * deprecated ones that take a component. ActOtSubsBindingImpl implements setClick, which stores
 * the listener in mClick and schedules a rebind that attaches it to views.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Abstract binding for the act_ot_subs layout. It holds non-null references to 4 views and 1
 * bindable variable.
 */
public abstract class ActOtSubsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clButton;
    @NonNull
    public final RecyclerView rvFeatures;
    @NonNull
    public final AppCompatTextView tvBtText1;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * Read by getClick and by the subclass's executeBindings. It is null until setClick is called.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * tvBtText1 and tvTitle share one type, so their argument order must follow binding slots 3
     * and 4; otherwise the fields swap without a compile error.
     */
    protected ActOtSubsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clButton
            , RecyclerView rvFeatures
            , AppCompatTextView tvBtText1
            , AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clButton = clButton;
        this.rvFeatures = rvFeatures;
        this.tvBtText1 = tvBtText1;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActOtSubsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActOtSubsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActOtSubsBinding>inflateInternal(inflater, R.layout.act_ot_subs, root, attachToRoot, component);
    }

    /**
     * Parentless form: the caller must add the returned root view to a container.
     */
    @NonNull
    public static ActOtSubsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActOtSubsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActOtSubsBinding>inflateInternal(inflater, R.layout.act_ot_subs, null, false, component);
    }

    public static ActOtSubsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActOtSubsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActOtSubsBinding) bind(component, view, R.layout.act_ot_subs);
    }

    /**
     * Declared here so that code holding only the base type can set the listener. The Impl also
     * reaches it through setVariable with BR.click.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
