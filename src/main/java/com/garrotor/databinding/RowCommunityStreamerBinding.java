/*
 * Gives callers typed access to the streamer row's profile picture view, along with static entry
 * points that either inflate the row_community_streamer layout or attach to a view already
 * inflated from it. Both paths hand the layout id to the ViewDataBinding base, which builds the
 * concrete binding. The constructor only stores the view it is given.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the row_community_streamer layout. It holds non-null references to 1 view.
 */
public abstract class RowCommunityStreamerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivStreamerProfilePic;

    /**
     * _localFieldCount goes straight to the base. The image view must be the one found in the
     * inflated layout, because the field is final and is never reassigned.
     */
    protected RowCommunityStreamerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivStreamerProfilePic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStreamerProfilePic = ivStreamerProfilePic;
    }

    /**
     * Supplies the default component so callers need not pass one. With attachToRoot false, the
     * parent only lends its layout parameters.
     */
    @NonNull
    public static RowCommunityStreamerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCommunityStreamerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowCommunityStreamerBinding>inflateInternal(inflater, R.layout.row_community_streamer, root, attachToRoot, component);
    }

    @NonNull
    public static RowCommunityStreamerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root
     * itself.
     */
    @NonNull
    @Deprecated
    public static RowCommunityStreamerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowCommunityStreamerBinding>inflateInternal(inflater, R.layout.row_community_streamer, null, false, component);
    }

    /**
     * Reuses a row that is already inflated instead of inflating a new one, using the default
     * component.
     */
    public static RowCommunityStreamerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever binding the base returns for this layout id to this type.
     */
    @Deprecated
    public static RowCommunityStreamerBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowCommunityStreamerBinding) bind(component, view, R.layout.row_community_streamer);
    }
}
