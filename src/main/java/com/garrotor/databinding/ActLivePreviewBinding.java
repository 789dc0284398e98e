/*
 * Gives typed access to eight views of the act_live_preview layout: a CameraX PreviewView, two
 * ComposeView hosts for Jetpack Compose content, three ImageViews, a TextView and a ProgressBar.
 * Instances come from inflating the layout or from wrapping a view already inflated from it.
 * Overloads without a component argument supply DataBindingUtil's default component and forward to
 * the deprecated ones, which pass the layout id to ViewDataBinding and cast what it returns. The
 * constructor fills each final field once.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import androidx.compose.ui.platform.ComposeView;

/**
 * Abstract binding for the act_live_preview layout: non-null references to the views the screen reads.
 */
public abstract class ActLivePreviewBinding extends ViewDataBinding {
    /**
     * Shows the camera preview stream. A CameraX Preview use case must be given this view's
     * surface provider before anything appears.
     */
    @NonNull
    public final PreviewView viewFinder;
    @NonNull
    public final ImageView ivFaceFilterFrame;
    /**
     * Hosts Compose content, and nothing renders until setContent is called on it.
     */
    @NonNull
    public final ComposeView composeMenu;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final ImageView ivQotdMenu;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvGoLive;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Three ImageView parameters and two ComposeView parameters share types, so a swapped argument
     * still compiles but binds the wrong view. Callers must keep the declared order.
     */
    protected ActLivePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PreviewView viewFinder
            , ImageView ivFaceFilterFrame
            , ComposeView composeMenu
            , ComposeView composeView
            , ImageView ivQotdMenu
            , ImageView ivClose
            , TextView tvGoLive
            , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewFinder = viewFinder;
        this.ivFaceFilterFrame = ivFaceFilterFrame;
        this.composeMenu = composeMenu;
        this.composeView = composeView;
        this.ivQotdMenu = ivQotdMenu;
        this.ivClose = ivClose;
        this.tvGoLive = tvGoLive;
        this.progressBar = progressBar;
    }

    public static ActLivePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActLivePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActLivePreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_live_preview, root, attachToRoot, component);
    }

    public static ActLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActLivePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, so the caller must add getRoot() to a container.
        return (ActLivePreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_live_preview, null, false, component);
    }

    public static ActLivePreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActLivePreviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActLivePreviewBinding) bind(component, view, R.layout.act_live_preview);
    }
}
