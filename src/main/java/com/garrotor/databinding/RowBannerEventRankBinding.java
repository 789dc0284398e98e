/*
 * Declares the views and variables of one banner-event ranking row and the static entry points
 * that inflate it or attach it to a view. The concrete subclass supplies the setters, which write
 * the protected fields that the getters read back. Each overload without a component passes
 * DataBindingUtil's default component. Each inflate path reaches inflateInternal with the
 * row_banner_event_rank layout id.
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
 * Abstract binding for the row_banner_event_rank layout. It holds non-null references to 5 views and 3 bindable
 * variables.
 */
public abstract class RowBannerEventRankBinding extends ViewDataBinding {
    /**
     * A text view, not an image. The subclass writes the follow key's text into it and gives it
     * the same listener as the picture.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView ivFollow;
    @NonNull
    public final com.garrotor.helper.custom.CircularImageView ivProPic;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvAmount;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvName;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvPosition;
    @Bindable
    protected com.garrotor.data.model.response.Rankers mRank;
    /**
     * Zero-based. The subclass shows it plus one, and it reads 0 until setPosition runs.
     */
    @Bindable
    protected int mPosition;
    /**
     * The subclass wraps it and installs the wrapper on both the picture and the follow view.
     */
    @Bindable
    protected android.view.View.OnClickListener mClick;

    protected RowBannerEventRankBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.textview.MaterialTextView ivFollow
            , com.garrotor.helper.custom.CircularImageView ivProPic
            , com.google.android.material.textview.MaterialTextView tvAmount
            , com.google.android.material.textview.MaterialTextView tvName
            , com.google.android.material.textview.MaterialTextView tvPosition
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFollow = ivFollow;
        this.ivProPic = ivProPic;
        this.tvAmount = tvAmount;
        this.tvName = tvName;
        this.tvPosition = tvPosition;
    }

    @NonNull
    public static RowBannerEventRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowBannerEventRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root. With false, root only supplies the
        // parent for layout parameters.
        return ViewDataBinding.<RowBannerEventRankBinding>inflateInternal(inflater, R.layout.row_banner_event_rank, root, attachToRoot, component);
    }

    @NonNull
    public static RowBannerEventRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowBannerEventRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching. The caller adds the root view wherever it
        // is needed.
        return ViewDataBinding.<RowBannerEventRankBinding>inflateInternal(inflater, R.layout.row_banner_event_rank, null, false, component);
    }

    public static RowBannerEventRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowBannerEventRankBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from row_banner_event_rank, using the layout id to pick
        // the binding class.
        return (RowBannerEventRankBinding) bind(component, view, R.layout.row_banner_event_rank);
    }

    /**
     * Implementations store the ranker and schedule a rebind. A null ranker is accepted and
     * empties the bound texts on the next pass.
     */
    public abstract void setRank(@Nullable com.garrotor.data.model.response.Rankers rank);

    @Nullable
    public com.garrotor.data.model.response.Rankers getRank() {
        return mRank;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
}
