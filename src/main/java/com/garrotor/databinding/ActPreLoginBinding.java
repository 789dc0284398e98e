/*
 * Gives typed handles on the ten views of the act_pre_login layout: three EditText fields, six
 * TextView fields and one ProgressBar. The layout has no bindable variables. inflate and bind wrap
 * ViewDataBinding's inflateInternal and bind for R.layout.act_pre_login, and the subclass passes
 * the located views to the protected constructor. The results are cast explicitly to this type
 * rather than inferred.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Abstract binding for the act_pre_login layout: non-null references to the views the screen reads.
 */
public abstract class ActPreLoginBinding extends ViewDataBinding {
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvForgotPassword;
    @NonNull
    public final EditText etToken;
    @NonNull
    public final TextView tvTokenLogin;
    @NonNull
    public final TextView tvGoogle;
    @NonNull
    public final TextView tvApple;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final ProgressBar progress;

    /**
     * Three EditText and six TextView parameters are positional. An argument list in the wrong
     * order still compiles and silently binds a field to the wrong view.
     */
    protected ActPreLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etEmail
            , EditText etPassword
            , TextView tvLogin
            , TextView tvForgotPassword
            , EditText etToken
            , TextView tvTokenLogin
            , TextView tvGoogle
            , TextView tvApple
            , TextView tvPhone
            , ProgressBar progress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.tvLogin = tvLogin;
        this.tvForgotPassword = tvForgotPassword;
        this.etToken = etToken;
        this.tvTokenLogin = tvTokenLogin;
        this.tvGoogle = tvGoogle;
        this.tvApple = tvApple;
        this.tvPhone = tvPhone;
        this.progress = progress;
    }

    public static ActPreLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActPreLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The runtime cast throws ClassCastException if the library returns a binding of another
        // class for this layout id.
        return (ActPreLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_pre_login, root, attachToRoot, component);
    }

    public static ActPreLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActPreLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container or set it as content.
        return (ActPreLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_pre_login, null, false, component);
    }

    public static ActPreLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActPreLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated act_pre_login tree, since the layout id decides
        // which binding class wraps it.
        return (ActPreLoginBinding) bind(component, view, R.layout.act_pre_login);
    }
}
