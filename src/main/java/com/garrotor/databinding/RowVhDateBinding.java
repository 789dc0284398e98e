/*
 * Gives typed access to the row_vh_date layout: the static inflate and bind methods create or
 * attach a binding through ViewDataBinding for that layout id, the getters read the protected
 * fields, and the setters are left abstract for a subclass to implement.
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
 * Abstract binding for the row_vh_date layout. It holds non-null references to 0 views and 4
 * bindable variables: the date, the row's position and the selected one, and the click.
 */
public abstract class RowVhDateBinding extends ViewDataBinding {
    @Bindable
    protected Object mDate;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected Integer mIsSelectPos;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
     * tracks.
     */
    protected RowVhDateBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowVhDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component, which stays null
        // unless the app sets one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowVhDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<RowVhDateBinding>inflateInternal(inflater, R.layout.row_vh_date, root, attachToRoot, component);
    }

    @NonNull
    public static RowVhDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowVhDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent here, so no layout parameters are applied and the caller must attach the root
        // itself.
        return ViewDataBinding.<RowVhDateBinding>inflateInternal(inflater, R.layout.row_vh_date, null, false, component);
    }

    public static RowVhDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowVhDateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of a row_vh_date layout.
        return (RowVhDateBinding) bind(component, view, R.layout.row_vh_date);
    }

    public abstract void setDate(@Nullable Object date);

    /**
     * Returns the field as last stored; null until a value is set.
     */
    @Nullable
    public Object getDate() {
        return mDate;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setIsSelectPos(@Nullable Integer isSelectPos);

    @Nullable
    public Integer getIsSelectPos() {
        return mIsSelectPos;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
