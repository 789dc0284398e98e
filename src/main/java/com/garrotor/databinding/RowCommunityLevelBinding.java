/*
 * Declares the generated binding type for row_community_level. It exposes the header and
 * points-range text views and holds a click listener and a CommunityLevelMerged model. A subclass
 * setter stores each input in a protected field, and its getter returns it unchanged. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.row_community_level, and the shorter overloads fill in DataBindingUtil's default
 * component.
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
 * Abstract binding for the row_community_level layout. It holds non-null references to 2 views and
 * 2 bindable variables.
 */
public abstract class RowCommunityLevelBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvLevelHeader;
    @NonNull
    public final android.widget.TextView tvPointsRange;
    @Bindable
    protected android.view.View.OnClickListener mClick;
    /**
     * The subclass reads the header, the expanded state and the points list from this model.
     */
    @Bindable
    protected com.garrotor.main.profile.pojo.User.CommunityLevelMerged mLevel;

    /**
     * Both views come already cast from the subclass's mapped slots 1 and 2.
     */
    protected RowCommunityLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvLevelHeader
            , android.widget.TextView tvPointsRange
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLevelHeader = tvLevelHeader;
        this.tvPointsRange = tvPointsRange;
    }

    @NonNull
    public static RowCommunityLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCommunityLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowCommunityLevelBinding>inflateInternal(inflater, R.layout.row_community_level, root, attachToRoot, component);
    }

    @NonNull
    public static RowCommunityLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCommunityLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching, so the caller must add the returned
        // root to a hierarchy.
        return ViewDataBinding.<RowCommunityLevelBinding>inflateInternal(inflater, R.layout.row_community_level, null, false, component);
    }

    public static RowCommunityLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCommunityLevelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from row_community_level.
        return (RowCommunityLevelBinding) bind(component, view, R.layout.row_community_level);
    }

    /**
     * Declared abstract so that the subclass, when storing the listener, can mark the click bit
     * dirty and schedule a rebind.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setLevel(@Nullable com.garrotor.main.profile.pojo.User.CommunityLevelMerged level);

    /**
     * Null until setLevel has been called.
     */
    @Nullable
    public com.garrotor.main.profile.pojo.User.CommunityLevelMerged getLevel() {
        return mLevel;
    }
}
