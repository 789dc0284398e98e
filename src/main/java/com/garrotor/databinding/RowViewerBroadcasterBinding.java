/*
 * Gives typed access to the eleven views of the row_viewer_broadcaster layout. The inflate
 * overloads create the tree from R.layout.row_viewer_broadcaster, and the bind overloads wrap a
 * tree that is already inflated. All paths run through ViewDataBinding, which returns the concrete
 * RowViewerBroadcasterBindingImpl. The binding has the same picture, leaves, name and location
 * views as the row_viewer binding, plus the rose, hug and invite views. Each field is final once
 * the constructor has assigned it.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the row_viewer_broadcaster layout. It holds non-null references to 11
 * views.
 */
public abstract class RowViewerBroadcasterBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flRose;
    @NonNull
    public final AppCompatImageView ivCpLeavesRowViewer;
    @NonNull
    public final ImageView ivProPic;
    @NonNull
    public final LinearLayout llInvite;
    /**
     * Unlike llInvite, this field is typed as a plain View, so only View methods are available
     * without a cast.
     */
    @NonNull
    public final View llRose;
    @NonNull
    public final AppCompatTextView tvHugLabel;
    @NonNull
    public final AppCompatTextView tvInviteLabel;
    @NonNull
    public final AppCompatTextView tvLocation;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvRoseCount;
    @NonNull
    public final AppCompatTextView tvRoseLabel;

    /**
     * The parameter order must match the order in which the subclass passes its bindings slots.
     * The types alone do not catch two AppCompatTextView arguments swapped with each other, which
     * would silently put the rose count text into the rose label field, for example.
     */
    protected RowViewerBroadcasterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flRose
            , AppCompatImageView ivCpLeavesRowViewer
            , ImageView ivProPic
            , LinearLayout llInvite
            , View llRose
            , AppCompatTextView tvHugLabel
            , AppCompatTextView tvInviteLabel
            , AppCompatTextView tvLocation
            , AppCompatTextView tvName
            , AppCompatTextView tvRoseCount
            , AppCompatTextView tvRoseLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRose = flRose;
        this.ivCpLeavesRowViewer = ivCpLeavesRowViewer;
        this.ivProPic = ivProPic;
        this.llInvite = llInvite;
        this.llRose = llRose;
        this.tvHugLabel = tvHugLabel;
        this.tvInviteLabel = tvInviteLabel;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvRoseCount = tvRoseCount;
        this.tvRoseLabel = tvRoseLabel;
    }

    @NonNull
    public static RowViewerBroadcasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one has been set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowViewerBroadcasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the row is added to root, but the binding for the added row is
        // still returned, not one for the parent.
        return ViewDataBinding.<RowViewerBroadcasterBinding>inflateInternal(inflater, R.layout.row_viewer_broadcaster, root, attachToRoot, component);
    }

    @NonNull
    public static RowViewerBroadcasterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the XML layout params of the row's root are not resolved, and the caller
        // adds the row to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowViewerBroadcasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowViewerBroadcasterBinding>inflateInternal(inflater, R.layout.row_viewer_broadcaster, null, false, component);
    }

    public static RowViewerBroadcasterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowViewerBroadcasterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated row_viewer_broadcaster tree.
        return (RowViewerBroadcasterBinding) bind(component, view, R.layout.row_viewer_broadcaster);
    }
}
