/*
 * Gives typed access to the ten views of the row_gift layout. They form a top set and a bottom
 * set, each with an image, amount, label and name, plus a container for the bottom set and a
 * no-data text view. The class declares no bindable variables, so callers write to these views
 * directly. inflate and bind pass R.layout.row_gift to ViewDataBinding to get the concrete
 * binding.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the row_gift layout. It holds non-null references to 10 views.
 */
public abstract class RowGiftBinding extends ViewDataBinding {
    /**
     * These fields are final and set once in the constructor, so a reused row keeps the same views
     * and only their content changes.
     */
    @NonNull
    public final AppCompatImageView ivGiftBottom;
    @NonNull
    public final AppCompatImageView ivGiftTop;
    /**
     * This field is typed as plain View, so only View methods such as setVisibility are available
     * without a cast.
     */
    @NonNull
    public final View llRootBottom;
    @NonNull
    public final AppCompatTextView tvAmountBottom;
    @NonNull
    public final AppCompatTextView tvAmountTop;
    @NonNull
    public final AppCompatTextView tvLabelBottom;
    @NonNull
    public final AppCompatTextView tvLabelTop;
    @NonNull
    public final AppCompatTextView tvNameBottom;
    @NonNull
    public final AppCompatTextView tvNameTop;
    @NonNull
    public final TextView tvNoData;

    /**
     * The parameters are in alphabetical order by field name and must match the call in the
     * concrete binding. Each view is stored as given after ViewDataBinding records the component,
     * root and field count.
     */
    protected RowGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivGiftBottom
            , AppCompatImageView ivGiftTop
            , View llRootBottom
            , AppCompatTextView tvAmountBottom
            , AppCompatTextView tvAmountTop
            , AppCompatTextView tvLabelBottom
            , AppCompatTextView tvLabelTop
            , AppCompatTextView tvNameBottom
            , AppCompatTextView tvNameTop
            , TextView tvNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGiftBottom = ivGiftBottom;
        this.ivGiftTop = ivGiftTop;
        this.llRootBottom = llRootBottom;
        this.tvAmountBottom = tvAmountBottom;
        this.tvAmountTop = tvAmountTop;
        this.tvLabelBottom = tvLabelBottom;
        this.tvLabelTop = tvLabelTop;
        this.tvNameBottom = tvNameBottom;
        this.tvNameTop = tvNameTop;
        this.tvNoData = tvNoData;
    }

    /**
     * This uses DataBindingUtil's default component, which is null unless the app set one.
     */
    @NonNull
    public static RowGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowGiftBinding>inflateInternal(inflater, R.layout.row_gift, root, attachToRoot, component);
    }

    /**
     * This inflate has no parent, so the root element's layout params are ignored until the view
     * is attached.
     */
    @NonNull
    public static RowGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowGiftBinding>inflateInternal(inflater, R.layout.row_gift, null, false, component);
    }

    /**
     * The view must come from row_gift, and that layout id picks the binding type.
     */
    public static RowGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowGiftBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowGiftBinding) bind(component, view, R.layout.row_gift);
    }
}
