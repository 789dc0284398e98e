/*
 * Declares the typed view holder for the frag_rvc_step_three layout. It holds five views: a
 * CircularImageView, a TextView and three AppCompatTextViews. It also has three bindable
 * variables: a click listener, a Boolean named mIsWaitingForOther and a User. The static inflate
 * and bind overloads without a component use the default component and delegate to the deprecated
 * ones, which pass R.layout.frag_rvc_step_three to ViewDataBinding. A concrete subclass provides
 * the views through the constructor and implements the three abstract setters. Each getter returns
 * the value stored in its protected field, which stays null until something sets it.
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
 * Abstract binding for the frag_rvc_step_three layout. It holds non-null references to 5 views and
 * 3 bindable variables.
 */
public abstract class FragRvcStepThreeBinding extends ViewDataBinding {
    @NonNull
    public final com.garrotor.helper.custom.CircularImageView ivProPic;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSkip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTimer;
    /**
     * These protected fields are meant to be written through the setters. Assigning one of them
     * directly does not mark the binding dirty, so the views keep their old state.
     */
    @Bindable
    protected android.view.View.OnClickListener mClick;
    /**
     * This is a nullable Boolean, so null is a third state that is separate from true and false.
     * How null is rendered depends on the subclass's binding expressions.
     */
    @Bindable
    protected Boolean mIsWaitingForOther;
    /**
     * Holds the profile object whose data the layout reads. The binding keeps only this reference,
     * and the views are refreshed only after a setter call.
     */
    @Bindable
    protected com.garrotor.main.profile.pojo.User mUser;

    /**
     * The five views arrive in the order of the parameters, and the subclass must pass them in
     * this same order. The local field count is forwarded to ViewDataBinding.
     */
    protected FragRvcStepThreeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.garrotor.helper.custom.CircularImageView ivProPic
            , android.widget.TextView tvName
            , androidx.appcompat.widget.AppCompatTextView tvSkip
            , androidx.appcompat.widget.AppCompatTextView tvStart
            , androidx.appcompat.widget.AppCompatTextView tvTimer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProPic = ivProPic;
        this.tvName = tvName;
        this.tvSkip = tvSkip;
        this.tvStart = tvStart;
        this.tvTimer = tvTimer;
    }

    @NonNull
    public static FragRvcStepThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragRvcStepThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation is keyed on R.layout.frag_rvc_step_three, which yields this binding type. All
        // three variables start as null.
        return ViewDataBinding.<FragRvcStepThreeBinding>inflateInternal(inflater, R.layout.frag_rvc_step_three, root, attachToRoot, component);
    }

    @NonNull
    public static FragRvcStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragRvcStepThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root is returned detached for the caller to
        // add.
        return ViewDataBinding.<FragRvcStepThreeBinding>inflateInternal(inflater, R.layout.frag_rvc_step_three, null, false, component);
    }

    public static FragRvcStepThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragRvcStepThreeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the binding created for the view's layout is of this type.
        return (FragRvcStepThreeBinding) bind(component, view, R.layout.frag_rvc_step_three);
    }

    /**
     * Each abstract setter is implemented by the subclass. A value passed here is applied to the
     * views on a later binding pass, not immediately.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setIsWaitingForOther(@Nullable Boolean isWaitingForOther);

    @Nullable
    public Boolean getIsWaitingForOther() {
        return mIsWaitingForOther;
    }

    /**
     * The binding holds the User by reference, so changes to the object's contents made after this
     * call are not picked up until the binding is invalidated or the setter is called again.
     */
    public abstract void setUser(@Nullable com.garrotor.main.profile.pojo.User user);

    @Nullable
    public com.garrotor.main.profile.pojo.User getUser() {
        return mUser;
    }
}
