/*
 * Wires up the phone-verification screen's views: a code field, a progress bar, a toolbar, three
 * text views, and one click-listener variable. Callers get an instance through inflate or bind.
 * Each path ends in the data binding library, which builds the concrete subclass for
 * act_verify_phone_new and passes the views to the protected constructor. The listener is written
 * only through the abstract setClick, whose implementation stores it and schedules a rebind.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import com.garrotor.helper.custom.CustomEditText;
import com.garrotor.helper.widgets.CustomToolbarNew;

/**
 * Abstract binding for the act_verify_phone_new layout. It holds non-null references to 6 views
 * and 1 bindable variable.
 */
public abstract class ActVerifyPhoneNewBinding extends ViewDataBinding {
    @NonNull
    public final CustomEditText etCode;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final CustomToolbarNew toolbar;
    @NonNull
    public final AppCompatTextView tvContinue;
    @NonNull
    public final AppCompatTextView tvDescription;
    @NonNull
    public final AppCompatTextView tvResend;
    @Bindable
    protected View.OnClickListener mClick;

    protected ActVerifyPhoneNewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomEditText etCode
            , ProgressBar progress
            , CustomToolbarNew toolbar
            , AppCompatTextView tvContinue
            , AppCompatTextView tvDescription
            , AppCompatTextView tvResend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.progress = progress;
        this.toolbar = toolbar;
        this.tvContinue = tvContinue;
        this.tvDescription = tvDescription;
        this.tvResend = tvResend;
    }

    @NonNull
    public static ActVerifyPhoneNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil.getDefaultComponent(), so callers need not pass a component;
        // attachToRoot behaves as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActVerifyPhoneNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActVerifyPhoneNewBinding>inflateInternal(inflater, R.layout.act_verify_phone_new, root, attachToRoot, component);
    }

    @NonNull
    public static ActVerifyPhoneNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActVerifyPhoneNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActVerifyPhoneNewBinding>inflateInternal(inflater, R.layout.act_verify_phone_new, null, false, component);
    }

    /**
     * For a view tree already inflated from act_verify_phone_new; the layout id is what lets the
     * library pick this binding class.
     */
    public static ActVerifyPhoneNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActVerifyPhoneNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActVerifyPhoneNewBinding) bind(component, view, R.layout.act_verify_phone_new);
    }

    /**
     * Implemented by the subclass. Setting the listener here, rather than writing mClick, is what
     * marks it dirty and requests a rebind, so the views pick it up on the next binding pass.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
