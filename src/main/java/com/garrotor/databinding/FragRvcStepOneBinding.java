/*
 * Declares the typed view holder for the frag_rvc_step_one layout. It holds three TextViews and
 * two bindable variables: a click listener and a Boolean named mEnableMatching. The static inflate
 * and bind overloads without a component use the default one and forward to the deprecated
 * versions, which pass R.layout.frag_rvc_step_one to ViewDataBinding. Callers set the variables
 * through the abstract setters. The subclass implements these so that each one stores its value in
 * the protected field and then schedules a rebind. The getters return whatever value was stored
 * last, or null before any set.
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
 * Abstract binding for the frag_rvc_step_one layout. It holds non-null references to 3 views and 2
 * bindable variables.
 */
public abstract class FragRvcStepOneBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvStart;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Written only by the subclass setter. It is read during each binding pass, so changing it
     * directly skips the rebind.
     */
    @Bindable
    protected android.view.View.OnClickListener mClick;
    /**
     * This is a nullable Boolean, so it has three states: true, false and null. The subclass
     * treats null like true when it computes the button alpha.
     */
    @Bindable
    protected Boolean mEnableMatching;

    /**
     * The three TextViews arrive in the order of the parameters, not in their slot order. The
     * subclass maps slot 2, then 3, then 1 onto these parameters.
     */
    protected FragRvcStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvDescription
            , android.widget.TextView tvStart
            , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDescription = tvDescription;
        this.tvStart = tvStart;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragRvcStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragRvcStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view tree and this binding are created together from R.layout.frag_rvc_step_one. The
        // variables stay null until they are set.
        return ViewDataBinding.<FragRvcStepOneBinding>inflateInternal(inflater, R.layout.frag_rvc_step_one, root, attachToRoot, component);
    }

    @NonNull
    public static FragRvcStepOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragRvcStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return the root detached, for the caller to attach.
        return ViewDataBinding.<FragRvcStepOneBinding>inflateInternal(inflater, R.layout.frag_rvc_step_one, null, false, component);
    }

    public static FragRvcStepOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragRvcStepOneBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragRvcStepOneBinding) bind(component, view, R.layout.frag_rvc_step_one);
    }

    /**
     * The implementation stores the listener, marks its flag dirty, notifies BR.click observers
     * and requests a rebind. The new listener therefore reaches the views only on the next binding
     * pass.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Passing null leaves the button at full opacity, the same as passing true. Only Boolean.FALSE
     * dims it.
     */
    public abstract void setEnableMatching(@Nullable Boolean enableMatching);

    @Nullable
    public Boolean getEnableMatching() {
        return mEnableMatching;
    }
}
