/*
 * Gives typed access to the five views of the row_gift_broadcaster layout and the static ways to
 * get a binding for it. The inflate overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal
 * with this layout's id, and bind wraps a view that is already inflated. A concrete subclass finds
 * the views and hands them to the protected constructor, which stores each one once.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the row_gift_broadcaster layout. It holds non-null references to 5 views.
 */
public abstract class RowGiftBroadcasterBinding extends ViewDataBinding {
    /**
     * Each view field is final and set only in the constructor, so it keeps pointing at the same
     * inflated view for the binding's whole life.
     */
    @NonNull
    public final AppCompatImageView ivCpLeavesRowGifter;
    @NonNull
    public final ImageView ivProPic;
    @NonNull
    public final AppCompatTextView tvEthnicity;
    @NonNull
    public final AppCompatTextView tvGiftCount;
    @NonNull
    public final AppCompatTextView tvName;

    /**
     * _localFieldCount is the number of observable fields the binding tracks;
     * RowGiftBroadcasterBindingImpl passes 0.
     */
    protected RowGiftBroadcasterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivCpLeavesRowGifter
            , ImageView ivProPic
            , AppCompatTextView tvEthnicity
            , AppCompatTextView tvGiftCount
            , AppCompatTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCpLeavesRowGifter = ivCpLeavesRowGifter;
        this.ivProPic = ivProPic;
        this.tvEthnicity = tvEthnicity;
        this.tvGiftCount = tvGiftCount;
        this.tvName = tvName;
    }

    /**
     * Follows LayoutInflater rules: with attachToRoot false, root only supplies layout params;
     * with true, the new row is added to root.
     */
    @NonNull
    public static RowGiftBroadcasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowGiftBroadcasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks which layout is inflated; the type argument only fixes the declared
        // return type.
        return ViewDataBinding.<RowGiftBroadcasterBinding>inflateInternal(inflater, R.layout.row_gift_broadcaster, root, attachToRoot, component);
    }

    @NonNull
    public static RowGiftBroadcasterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with attach false gives a detached row that has no parent layout params.
     */
    @NonNull
    @Deprecated
    public static RowGiftBroadcasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowGiftBroadcasterBinding>inflateInternal(inflater, R.layout.row_gift_broadcaster, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static RowGiftBroadcasterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowGiftBroadcasterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view came from row_gift_broadcaster, because the base class
        // builds its binding from the layout id given here.
        return (RowGiftBroadcasterBinding) bind(component, view, R.layout.row_gift_broadcaster);
    }
}
