/*
 * Declares the typed handle for the lay_fan_rank layout. Inflating or binding yields an instance
 * that carries the rank text view. The two variables are written through abstract setters that a
 * subclass implements, and they are read back through plain getters. Every inflate path ends in
 * inflateInternal with this layout's id, and every bind path ends in the base bind with that same
 * id.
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
 * Abstract binding for the lay_fan_rank layout. It holds non-null references to 1 view and 2 bindable
 * variables.
 */
public abstract class LayFanRankBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRank;
    @Bindable
    protected java.lang.Integer mColor;
    @Bindable
    protected java.lang.String mRank;

    /**
     * Receives the rank view from the subclass once layout mapping is done. The local field count
     * goes straight to ViewDataBinding.
     */
    protected LayFanRankBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView tvRank
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRank = tvRank;
    }

    @NonNull
    public static LayFanRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component so callers need not supply one. The four-argument
        // overload does the actual work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayFanRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayFanRankBinding>inflateInternal(inflater, R.layout.lay_fan_rank, root, attachToRoot, component);
    }

    @NonNull
    public static LayFanRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayFanRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // hierarchy.
        return ViewDataBinding.<LayFanRankBinding>inflateInternal(inflater, R.layout.lay_fan_rank, null, false, component);
    }

    public static LayFanRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayFanRankBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view with this layout's id and casts the result to this type.
        return (LayFanRankBinding) bind(component, view, R.layout.lay_fan_rank);
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind. getColor then reads
     * back whatever the last call stored, null included.
     */
    public abstract void setColor(@Nullable java.lang.Integer color);

    @Nullable
    public java.lang.Integer getColor() {
        return mColor;
    }

    public abstract void setRank(@Nullable java.lang.String rank);

    @Nullable
    public java.lang.String getRank() {
        return mRank;
    }
}
