package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Abstract binding for the dial_daily_checkin_reward layout. It holds non-null references to 3
 * views and 2 bindable variables.
 */
public abstract class DialDailyCheckinRewardBinding extends ViewDataBinding {
    protected View.OnClickListener mClick;
    @NonNull
    public final LinearLayout llDiamonds;
    @NonNull
    public final AppCompatTextView tvDiamondCount;
    @NonNull
    public final KonfettiView viewConfetti;
    @Bindable
    protected Object mDescriptionKey;
    @Bindable
    protected String mTitleKey;

    protected DialDailyCheckinRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llDiamonds
            , AppCompatTextView tvDiamondCount
            , KonfettiView viewConfetti
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDiamonds = llDiamonds;
        this.tvDiamondCount = tvDiamondCount;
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

    @NonNull
    @Deprecated
    public static DialDailyCheckinRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialDailyCheckinRewardBinding>inflateInternal(inflater, R.layout.dial_daily_checkin_reward, null, false, component);
    }

    public static DialDailyCheckinRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialDailyCheckinRewardBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialDailyCheckinRewardBinding) bind(component, view, R.layout.dial_daily_checkin_reward);
    }

    public abstract void setDescriptionKey(@Nullable Object descriptionKey);

    @Nullable
    public Object getDescriptionKey() {
        return mDescriptionKey;
    }

    public abstract void setTitleKey(@Nullable String titleKey);

    @Nullable
    public String getTitleKey() {
        return mTitleKey;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
