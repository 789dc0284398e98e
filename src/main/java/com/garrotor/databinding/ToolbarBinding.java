/*
 * Declares the sixteen views of the toolbar layout as public final fields, plus the factories that
 * inflate or bind that layout; it has no bindable variables. The constructor stores the views in
 * parameter order, so a subclass must pass them in that same order. Inflate and bind calls all end
 * in inflateInternal or bind with R.layout.toolbar, and use DataBindingUtil's default component
 * when none is given.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import android.widget.Toolbar;

/**
 * Abstract binding for the toolbar layout. It holds non-null references to 16 views.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    /**
     * Typed only as View, like includeDivider, llLikeCount and profileComposeView, so callers need
     * a cast for anything beyond View methods.
     */
    @NonNull
    public final View flPrivateStream;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgDiamond;
    @NonNull
    public final ImageView imgSetting;
    @NonNull
    public final View includeDivider;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final LinearLayout llChat;
    @NonNull
    public final View llLikeCount;
    /**
     * The type is android.widget.Toolbar from the import, not an AppCompat toolbar. The view with
     * this id must be that class or a subclass, or the cast that fills this field throws.
     */
    @NonNull
    public final Toolbar myToolbar;
    @NonNull
    public final View profileComposeView;
    @NonNull
    public final TextView tvFreePrivateStreamCount;
    @NonNull
    public final TextView tvLikeCount;
    @NonNull
    public final TextView tvPeopleLikedYou;
    @NonNull
    public final TextView tvRightText;
    @NonNull
    public final TextView tvTitleCenter;
    @NonNull
    public final TextView txtTitle;

    /**
     * _localFieldCount is passed on unchanged, and the view parameters are matched to fields
     * purely by position.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View flPrivateStream
            , ImageView imgBack
            , ImageView imgDiamond
            , ImageView imgSetting
            , View includeDivider
            , ImageView ivLogo
            , LinearLayout llChat
            , View llLikeCount
            , Toolbar myToolbar
            , View profileComposeView
            , TextView tvFreePrivateStreamCount
            , TextView tvLikeCount
            , TextView tvPeopleLikedYou
            , TextView tvRightText
            , TextView tvTitleCenter
            , TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flPrivateStream = flPrivateStream;
        this.imgBack = imgBack;
        this.imgDiamond = imgDiamond;
        this.imgSetting = imgSetting;
        this.includeDivider = includeDivider;
        this.ivLogo = ivLogo;
        this.llChat = llChat;
        this.llLikeCount = llLikeCount;
        this.myToolbar = myToolbar;
        this.profileComposeView = profileComposeView;
        this.tvFreePrivateStreamCount = tvFreePrivateStreamCount;
        this.tvLikeCount = tvLikeCount;
        this.tvPeopleLikedYou = tvPeopleLikedYou;
        this.tvRightText = tvRightText;
        this.tvTitleCenter = tvTitleCenter;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters; with attachToRoot true, the new view is also added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
    }

    public static ToolbarBinding bind(@NonNull View view) {
        // The view must be the root of an inflated toolbar layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToolbarBinding) bind(component, view, R.layout.toolbar);
    }
}
