/*
 * Exposes the five views of the heart gift contender row as final fields and keeps the row's two
 * inputs, a contender and a click listener, for a subclass that turns them into view state.
 * Callers get an instance from one of the static inflate or bind methods, then call setContender
 * and setClick. The setters are abstract so the subclass can flag the change and schedule a
 * rebind, while the getters hand back the last stored value.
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
 * Abstract binding for the row_heart_gift_contenders layout. It holds non-null references to 5 views and 2 bindable
 * variables.
 */
public abstract class RowHeartGiftContendersBinding extends ViewDataBinding {
    @NonNull
    public final com.garrotor.helper.custom.CircularImageView ivProPic;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvDiamonds;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvName;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvRank;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvRoses;
    /**
     * Written by the subclass setter and read on its binding pass and by getContender; null until
     * setContender runs.
     */
    @Bindable
    protected com.garrotor.data.model.local.HeartContender mContender;
    @Bindable
    protected android.view.View.OnClickListener mClick;

    /**
     * Stores the views handed in by the subclass, each assigned once; the local field count goes
     * to the base class, which sizes its observed-field tracking from it.
     */
    protected RowHeartGiftContendersBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.garrotor.helper.custom.CircularImageView ivProPic
            , com.google.android.material.textview.MaterialTextView tvDiamonds
            , com.google.android.material.textview.MaterialTextView tvName
            , com.google.android.material.textview.MaterialTextView tvRank
            , com.google.android.material.textview.MaterialTextView tvRoses
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProPic = ivProPic;
        this.tvDiamonds = tvDiamonds;
        this.tvName = tvName;
        this.tvRank = tvRank;
        this.tvRoses = tvRoses;
    }

    @NonNull
    public static RowHeartGiftContendersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so this form acts like the four-argument one when no
        // component is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowHeartGiftContendersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates row_heart_gift_contenders; with attachToRoot false, root only supplies layout
        // params and the row is not added to it.
        return ViewDataBinding.<RowHeartGiftContendersBinding>inflateInternal(inflater, R.layout.row_heart_gift_contenders, root, attachToRoot, component);
    }

    @NonNull
    public static RowHeartGiftContendersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowHeartGiftContendersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row root's layout attributes that need a parent are not resolved.
        return ViewDataBinding.<RowHeartGiftContendersBinding>inflateInternal(inflater, R.layout.row_heart_gift_contenders, null, false, component);
    }

    public static RowHeartGiftContendersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowHeartGiftContendersBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is built, so this cast matches it only when
        // the view is the root of a row_heart_gift_contenders inflation.
        return (RowHeartGiftContendersBinding) bind(component, view, R.layout.row_heart_gift_contenders);
    }

    /**
     * A null contender is accepted; the next pass then leaves the texts and the picture url null.
     */
    public abstract void setContender(@Nullable com.garrotor.data.model.local.HeartContender contender);

    @Nullable
    public com.garrotor.data.model.local.HeartContender getContender() {
        return mContender;
    }

    /**
     * A null listener is accepted and detaches the click from the row on the next pass.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
}
