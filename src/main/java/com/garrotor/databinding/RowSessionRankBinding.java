/*
 * Declares the typed binding for a session-rank row. It holds three final TextView fields,
 * sessionRankCount, sessionRankName and tvRankOut, plus five bindable variables, four typed as
 * Object and isBroadcaster as Boolean. Every inflate and bind overload resolves
 * R.layout.row_session_rank through ViewDataBinding, and the forms without a component argument
 * supply DataBindingUtil.getDefaultComponent(). Each variable pairs a getter that returns its
 * stored field with an abstract setter that the implementation supplies.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the row_session_rank layout. It holds non-null references to 3 views and 5
 * bindable variables.
 */
public abstract class RowSessionRankBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor; no binding expression writes to these text views, so their
     * text has to be set directly by whoever holds the binding.
     */
    @NonNull
    public final TextView sessionRankCount;
    @NonNull
    public final TextView sessionRankName;
    @NonNull
    public final TextView tvRankOut;
    /**
     * Typed Object, so setVariable's cast accepts any value, including null.
     */
    @Bindable
    protected Object mBroadcasterColor;
    /**
     * Boxed Boolean, so null is allowed, but a value of any other type passed through setVariable
     * throws ClassCastException.
     */
    @Bindable
    protected Boolean mIsBroadcaster;
    @Bindable
    protected Object mItem;
    @Bindable
    protected Object mRank;
    @Bindable
    protected Object mRankImage;

    protected RowSessionRankBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView sessionRankCount
            , TextView sessionRankName
            , TextView tvRankOut
    ) {
        // The local field count comes from the implementation, which passes 0 because no
        // observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.sessionRankCount = sessionRankCount;
        this.sessionRankName = sessionRankName;
        this.tvRankOut = tvRankOut;
    }

    @NonNull
    public static RowSessionRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSessionRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding inflateInternal builds, which keeps the type
        // parameter consistent.
        return ViewDataBinding.<RowSessionRankBinding>inflateInternal(inflater, R.layout.row_session_rank, root, attachToRoot, component);
    }

    @NonNull
    public static RowSessionRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSessionRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: a null parent and attachToRoot false.
        return ViewDataBinding.<RowSessionRankBinding>inflateInternal(inflater, R.layout.row_session_rank, null, false, component);
    }

    public static RowSessionRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowSessionRankBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of row_session_rank for the cast to hold.
        return (RowSessionRankBinding) bind(component, view, R.layout.row_session_rank);
    }

    /**
     * Implementations store the value, set its own dirty bit and request a rebind.
     */
    public abstract void setBroadcasterColor(@Nullable Object broadcasterColor);

    @Nullable
    public Object getBroadcasterColor() {
        return mBroadcasterColor;
    }

    public abstract void setIsBroadcaster(@Nullable Boolean isBroadcaster);

    @Nullable
    public Boolean getIsBroadcaster() {
        return mIsBroadcaster;
    }

    public abstract void setItem(@Nullable Object item);

    @Nullable
    public Object getItem() {
        return mItem;
    }

    public abstract void setRank(@Nullable Object rank);

    @Nullable
    public Object getRank() {
        return mRank;
    }

    public abstract void setRankImage(@Nullable Object rankImage);

    @Nullable
    public Object getRankImage() {
        return mRankImage;
    }
}
