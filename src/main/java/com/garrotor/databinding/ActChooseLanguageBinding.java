/*
 * Declares the typed handle for the language chooser layout: three view references fixed at
 * construction, plus a click listener variable whose setter a subclass supplies. Callers get an
 * instance from inflate or bind. Both pass the layout resource to ViewDataBinding's factory
 * methods and cast the result. After that, callers assign the listener with setClick.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the act_choose_language layout. It holds non-null references to 3 views and
 * 1 bindable variable.
 */
public abstract class ActChooseLanguageBinding extends ViewDataBinding {
    /**
     * The Apply control is typed as a plain View, so without a cast only View methods such as
     * setOnClickListener can be called on it.
     */
    @NonNull
    public final View btApply;
    @NonNull
    public final AppCompatRadioButton rbChinese;
    @NonNull
    public final AppCompatRadioButton rbEnglish;
    /**
     * Backing field for the click variable. The subclass writes it before flagging and scheduling
     * a rebind, and getClick reads it.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Only subclasses call this. Each argument goes to the field of the same name, so the subclass
     * must pass the views in this order.
     */
    protected ActChooseLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View btApply
            , AppCompatRadioButton rbChinese
            , AppCompatRadioButton rbEnglish
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btApply = btApply;
        this.rbChinese = rbChinese;
        this.rbEnglish = rbEnglish;
    }

    @NonNull
    public static ActChooseLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, so any adapters registered there
        // apply to this binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActChooseLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is only forwarded. The layout resource decides which binding
        // class inflateInternal builds.
        return ViewDataBinding.<ActChooseLanguageBinding>inflateInternal(inflater, R.layout.act_choose_language, root, attachToRoot, component);
    }

    @NonNull
    public static ActChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActChooseLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the inflated root comes back detached and
        // sized without parent layout parameters.
        return ViewDataBinding.<ActChooseLanguageBinding>inflateInternal(inflater, R.layout.act_choose_language, null, false, component);
    }

    public static ActChooseLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActChooseLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for a view that was already inflated from act_choose_language, using
        // the same layout id the inflate methods use.
        return (ActChooseLanguageBinding) bind(component, view, R.layout.act_choose_language);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        // Returns the listener last passed to setClick, or null if setClick was never called.
        return mClick;
    }
}
