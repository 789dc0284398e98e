/*
 * Gives the recipient form screen typed, non-null handles to its eight views: two linear
 * containers, a progress bar, a currency spinner, a toolbar and three text views. It also holds
 * one click-listener variable. Instances come from inflate or bind, which hand off to the data
 * binding library. The library creates the concrete subclass and passes the views to the protected
 * constructor in slot order. The listener changes only through the abstract setClick, whose
 * implementation also schedules a rebind.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import com.garrotor.helper.widgets.CustomToolbarNew;

/**
 * Abstract binding for the act_wise_recipient layout. It holds non-null references to 8 views and
 * 1 bindable variable.
 */
public abstract class ActWiseRecipientBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBtnSubmit;
    @NonNull
    public final LinearLayout llFormLayout;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Spinner spCurrencies;
    @NonNull
    public final CustomToolbarNew toolbar;
    @NonNull
    public final AppCompatTextView tvBtnSubmit;
    @NonNull
    public final AppCompatTextView tvSelectCountry;
    @NonNull
    public final AppCompatTextView tvWiseSupport;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Parameter order mirrors slot indices 1 to 8 in the subclass. The two LinearLayouts and the
     * three text views share types, so a swap would compile yet wire the wrong view.
     */
    protected ActWiseRecipientBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llBtnSubmit
            , LinearLayout llFormLayout
            , ProgressBar progress
            , Spinner spCurrencies
            , CustomToolbarNew toolbar
            , AppCompatTextView tvBtnSubmit
            , AppCompatTextView tvSelectCountry
            , AppCompatTextView tvWiseSupport
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBtnSubmit = llBtnSubmit;
        this.llFormLayout = llFormLayout;
        this.progress = progress;
        this.spCurrencies = spCurrencies;
        this.toolbar = toolbar;
        this.tvBtnSubmit = tvBtnSubmit;
        this.tvSelectCountry = tvSelectCountry;
        this.tvWiseSupport = tvWiseSupport;
    }

    @NonNull
    public static ActWiseRecipientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads without a component pass DataBindingUtil.getDefaultComponent() through to this
     * one; attachToRoot follows LayoutInflater.
     */
    @NonNull
    @Deprecated
    public static ActWiseRecipientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActWiseRecipientBinding>inflateInternal(inflater, R.layout.act_wise_recipient, root, attachToRoot, component);
    }

    @NonNull
    public static ActWiseRecipientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActWiseRecipientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActWiseRecipientBinding>inflateInternal(inflater, R.layout.act_wise_recipient, null, false, component);
    }

    /**
     * Binds a view tree already inflated from act_wise_recipient; the library uses the layout id
     * to choose the binding class.
     */
    public static ActWiseRecipientBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActWiseRecipientBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActWiseRecipientBinding) bind(component, view, R.layout.act_wise_recipient);
    }

    /**
     * Setting the listener through here, not through mClick, is what marks the click dirty and
     * requests a rebind so the views receive it.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
