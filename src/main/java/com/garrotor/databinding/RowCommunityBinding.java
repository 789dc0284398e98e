/*
 * Declares the generated binding type for row_community. It exposes the picture, action and name
 * views and holds three bindable inputs: a click listener, a Community model and a joined flag. A
 * subclass setter stores each input in a protected field, and its getter returns it unchanged.
 * Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.row_community and returns the result as this type.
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
 * Abstract binding for the row_community layout. It holds non-null references to 3 views and 3
 * bindable variables.
 */
public abstract class RowCommunityBinding extends ViewDataBinding {
    @NonNull
    public final com.garrotor.helper.custom.CircularImageView ivCommunity;
    @NonNull
    public final android.widget.TextView tvAction;
    @NonNull
    public final android.widget.TextView tvName;
    @Bindable
    protected android.view.View.OnClickListener mClick;
    @Bindable
    protected com.garrotor.data.model.response.Community mCommunity;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false, and the getter hands
     * back that null unchanged.
     */
    @Bindable
    protected Boolean mIsJoined;

    /**
     * The three views arrive already cast by the subclass, which picks each one by its slot index
     * in the mapped view tree.
     */
    protected RowCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.garrotor.helper.custom.CircularImageView ivCommunity
            , android.widget.TextView tvAction
            , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCommunity = ivCommunity;
        this.tvAction = tvAction;
        this.tvName = tvName;
    }

    @NonNull
    public static RowCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit component is the only difference from the three-argument overload, which
        // passes DataBindingUtil's default.
        return ViewDataBinding.<RowCommunityBinding>inflateInternal(inflater, R.layout.row_community, root, attachToRoot, component);
    }

    @NonNull
    public static RowCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching, so the caller adds the root to a
        // hierarchy itself.
        return ViewDataBinding.<RowCommunityBinding>inflateInternal(inflater, R.layout.row_community, null, false, component);
    }

    public static RowCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCommunityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from row_community.
        return (RowCommunityBinding) bind(component, view, R.layout.row_community);
    }

    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setCommunity(@Nullable com.garrotor.data.model.response.Community community);

    @Nullable
    public com.garrotor.data.model.response.Community getCommunity() {
        return mCommunity;
    }

    public abstract void setIsJoined(@Nullable Boolean isJoined);

    @Nullable
    public Boolean getIsJoined() {
        return mIsJoined;
    }
}
