/*
 * Gives typed access to the five views of the row_beamed_in layout and holds one bindable
 * variable, a FrameBeamInUser. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with this layout's id, and bind wraps an existing view. Both return the generated subclass,
 * which fills the view fields through the protected constructor and implements setFrameData. The
 * getter reads the protected field that the setter writes, so a value set either by id through
 * setVariable or directly reads back the same way.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import com.garrotor.data.model.local.FrameBeamInUser;

/**
 * Abstract binding for the row_beamed_in layout: a co-streamer's tile. It holds non-null references
 * to 5 views and 1 bindable variable.
 */
public abstract class RowBeamedInBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvCardRoot;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView flMute;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatTextView tvName;
    @Bindable
    protected FrameBeamInUser mFrameData;

    /**
     * Only the generated subclass calls this, with views it has already cast. The fields are final
     * and fixed from then on.
     */
    protected RowBeamedInBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cvCardRoot
            , FrameLayout flContainer
            , ImageView flMute
            , AppCompatImageView ivClose
            , AppCompatTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvCardRoot = cvCardRoot;
        this.flContainer = flContainer;
        this.flMute = flMute;
        this.ivClose = ivClose;
        this.tvName = tvName;
    }

    @NonNull
    public static RowBeamedInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowBeamedInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowBeamedInBinding>inflateInternal(inflater, R.layout.row_beamed_in, root, attachToRoot, component);
    }

    @NonNull
    public static RowBeamedInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowBeamedInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowBeamedInBinding>inflateInternal(inflater, R.layout.row_beamed_in, null, false, component);
    }

    public static RowBeamedInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowBeamedInBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowBeamedInBinding) bind(component, view, R.layout.row_beamed_in);
    }

    /**
     * Implemented by the subclass, which also flags the frame image for redraw on the next rebind.
     */
    public abstract void setFrameData(@Nullable FrameBeamInUser frameData);

    @Nullable
    public FrameBeamInUser getFrameData() {
        return mFrameData;
    }
}
