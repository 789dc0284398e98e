/*
 * Gives typed access to the four views of the row_beam_request layout and offers the static ways
 * to create that binding. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id, and bind wraps a view already inflated from it. Both hand back the generated
 * subclass, whose constructor fills the final view fields through the protected constructor here.
 * The layout declares no variables, so after creation the caller works with the views directly.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the row_beam_request layout. It holds non-null references to 4 views.
 */
public abstract class RowBeamRequestBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivProPic;
    @NonNull
    public final AppCompatTextView tvAccept;
    @NonNull
    public final AppCompatTextView tvEthnicity;
    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Only the generated subclass calls this, passing views it has already cast to these types.
     * The fields are final, so they stay fixed for the life of the binding.
     */
    protected RowBeamRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivProPic
            , AppCompatTextView tvAccept
            , AppCompatTextView tvEthnicity
            , AppCompatTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProPic = ivProPic;
        this.tvAccept = tvAccept;
        this.tvEthnicity = tvEthnicity;
        this.tvName = tvName;
    }

    @NonNull
    public static RowBeamRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowBeamRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowBeamRequestBinding>inflateInternal(inflater, R.layout.row_beam_request, root, attachToRoot, component);
    }

    @NonNull
    public static RowBeamRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowBeamRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowBeamRequestBinding>inflateInternal(inflater, R.layout.row_beam_request, null, false, component);
    }

    /**
     * The view must have been inflated from row_beam_request, since the result is cast to this
     * class.
     */
    public static RowBeamRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowBeamRequestBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowBeamRequestBinding) bind(component, view, R.layout.row_beam_request);
    }
}
