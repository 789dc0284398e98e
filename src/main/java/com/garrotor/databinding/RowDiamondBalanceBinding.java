/*
 * Declares the diamond-balance row's three typed views and its bindable inputs: a click listener,
 * the SkuRowData shown, a selected position and this row's own position. It also offers static
 * entry points that inflate row_diamond_balance or attach to an inflated view. The setters are
 * abstract, so the concrete binding decides how each input reaches the views. Getters are declared
 * only for click and model.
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
 * Abstract binding for the row_diamond_balance layout. It holds non-null references to 3 views and
 * 2 bindable variables.
 */
public abstract class RowDiamondBalanceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout linDiamond;
    @NonNull
    public final android.widget.TextView tvDiamond;
    @NonNull
    public final android.widget.TextView tvPrice;
    @Bindable
    protected android.view.View.OnClickListener mClick;
    @Bindable
    protected com.welrovo.inapputils.SkuRowData mModel;
    /**
     * Both positions are boxed Integers, so either may be null.
     */
    @Bindable
    protected java.lang.Integer mIsSelectPos;
    @Bindable
    protected java.lang.Integer mPosition;

    /**
     * Views arrive as the container, the diamond text and the price text, and are stored in final
     * fields.
     */
    protected RowDiamondBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout linDiamond
            , android.widget.TextView tvDiamond
            , android.widget.TextView tvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linDiamond = linDiamond;
        this.tvDiamond = tvDiamond;
        this.tvPrice = tvPrice;
    }

    /**
     * Supplies the default component. With attachToRoot false, the parent only lends its layout
     * parameters.
     */
    @NonNull
    public static RowDiamondBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowDiamondBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowDiamondBalanceBinding>inflateInternal(inflater, R.layout.row_diamond_balance, root, attachToRoot, component);
    }

    @NonNull
    public static RowDiamondBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, so the caller adds the root.
     */
    @NonNull
    @Deprecated
    public static RowDiamondBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowDiamondBalanceBinding>inflateInternal(inflater, R.layout.row_diamond_balance, null, false, component);
    }

    /**
     * Attaches to a view already inflated from row_diamond_balance instead of inflating a new one.
     */
    public static RowDiamondBalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowDiamondBalanceBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowDiamondBalanceBinding) bind(component, view, R.layout.row_diamond_balance);
    }

    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setModel(@Nullable com.welrovo.inapputils.SkuRowData model);

    /**
     * Both position setters take boxed values and have no getter here, so the stored values are
     * reachable only through the protected fields.
     */
    public abstract void setIsSelectPos(@Nullable java.lang.Integer isSelectPos);

    public abstract void setPosition(@Nullable java.lang.Integer position);

    @Nullable
    public com.welrovo.inapputils.SkuRowData getModel() {
        return mModel;
    }
}
