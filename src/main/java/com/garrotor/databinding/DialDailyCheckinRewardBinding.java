/*
 * Declares the typed fields of the dial_daily_checkin_reward layout: a diamonds row, the title,
 * description, count and OK text views, and a confetti view. It also declares three bindable
 * variables and the inflate and bind factories. The title and description are driven by string
 * keys rather than finished text, and the generated subclass resolves those keys when it binds.
 * Overloads without a component use DataBindingUtil's default and forward to the deprecated forms,
 * which pass the fixed layout id to ViewDataBinding.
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
 * Abstract binding for the dial_daily_checkin_reward layout. It holds non-null references to 6
 * views and 3 bindable variables.
 */
public abstract class DialDailyCheckinRewardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llDiamonds;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDiamondCount;
    @NonNull
    public final android.widget.TextView tvOk;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final nl.dionsegijn.konfetti.KonfettiView viewConfetti;
    @Bindable
    protected android.view.View.OnClickListener mClick;
    /**
     * A text key, not display text; a null key leaves the description empty after the next rebind.
     */
    @Bindable
    protected String mDescriptionKey;
    /**
     * Follows the same rule as the description key, but for the title view.
     */
    @Bindable
    protected String mTitleKey;

    /**
     * Stores the six views handed in by the subclass; the local field count goes to
     * ViewDataBinding.
     */
    protected DialDailyCheckinRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout llDiamonds
            , android.widget.TextView tvDescription
            , androidx.appcompat.widget.AppCompatTextView tvDiamondCount
            , android.widget.TextView tvOk
            , android.widget.TextView tvTitle
            , nl.dionsegijn.konfetti.KonfettiView viewConfetti
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDiamonds = llDiamonds;
        this.tvDescription = tvDescription;
        this.tvDiamondCount = tvDiamondCount;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
        this.viewConfetti = viewConfetti;
    }

    @NonNull
    public static DialDailyCheckinRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialDailyCheckinRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialDailyCheckinRewardBinding>inflateInternal(inflater, R.layout.dial_daily_checkin_reward, root, attachToRoot, component);
    }

    @NonNull
    public static DialDailyCheckinRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place the root view.
     */
    @NonNull
    @Deprecated
    public static DialDailyCheckinRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialDailyCheckinRewardBinding>inflateInternal(inflater, R.layout.dial_daily_checkin_reward, null, false, component);
    }

    public static DialDailyCheckinRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so view should be the root of a dial_daily_checkin_reward
     * layout.
     */
    @Deprecated
    public static DialDailyCheckinRewardBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialDailyCheckinRewardBinding) bind(component, view, R.layout.dial_daily_checkin_reward);
    }

    /**
     * Null is accepted and leaves the OK view without a listener after the next rebind.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Abstract so the implementation can mark the key as changed and request a rebind.
     */
    public abstract void setDescriptionKey(@Nullable String descriptionKey);

    @Nullable
    public String getDescriptionKey() {
        return mDescriptionKey;
    }

    public abstract void setTitleKey(@Nullable String titleKey);

    /**
     * Returns the raw key last set, not the text resolved from it.
     */
    @Nullable
    public String getTitleKey() {
        return mTitleKey;
    }
}
