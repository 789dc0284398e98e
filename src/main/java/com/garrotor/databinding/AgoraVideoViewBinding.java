/*
 * Holds typed references to the eight id-bearing views of the agora_video_view layout and provides
 * static factories that create or attach the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.agora_video_view. Every bind overload ends in
 * ViewDataBinding.bind with that same layout id. The overloads without a component argument only
 * add DataBindingUtil.getDefaultComponent() and delegate. A concrete subclass passes the found
 * views into the protected constructor, so each field is fixed once the binding exists.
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

/**
 * Abstract binding for the agora_video_view layout. It holds non-null references to 8 views.
 */
public abstract class AgoraVideoViewBinding extends ViewDataBinding {
    @NonNull
    public final View flRootView;
    @NonNull
    public final View ivBmSeparator;
    @NonNull
    public final View ivFaceFilterFrameBattlemode;
    @NonNull
    public final View ivFaceFilterFrameBraodcaster;
    @NonNull
    public final View viewBattleMode;
    @NonNull
    public final View viewBraodcaster;
    @NonNull
    public final View viewBraodcasterOne;
    @NonNull
    public final View viewBraodcasterTwo;

    /**
     * The eight views are assigned in parameter order, so a subclass must pass them in exactly
     * this order. All parameters are typed View, so a swapped argument would still compile and
     * land in the wrong field.
     */
    protected AgoraVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View flRootView
            , View ivBmSeparator
            , View ivFaceFilterFrameBattlemode
            , View ivFaceFilterFrameBraodcaster
            , View viewBattleMode
            , View viewBraodcaster
            , View viewBraodcasterOne
            , View viewBraodcasterTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRootView = flRootView;
        this.ivBmSeparator = ivBmSeparator;
        this.ivFaceFilterFrameBattlemode = ivFaceFilterFrameBattlemode;
        this.ivFaceFilterFrameBraodcaster = ivFaceFilterFrameBraodcaster;
        this.viewBattleMode = viewBattleMode;
        this.viewBraodcaster = viewBraodcaster;
        this.viewBraodcasterOne = viewBraodcasterOne;
        this.viewBraodcasterTwo = viewBraodcasterTwo;
    }

    @NonNull
    public static AgoraVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The new view tree gets its layout params from root when root is given. It is added to
        // root only when attachToRoot is true. With a null root it is inflated detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AgoraVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated because it takes an explicit component; the non-deprecated overloads
        // reach this method with the default component.
        return ViewDataBinding.<AgoraVideoViewBinding>inflateInternal(inflater, R.layout.agora_video_view, root, attachToRoot, component);
    }

    @NonNull
    public static AgoraVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AgoraVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means the returned root has no parent, and the caller must add it
        // to a container itself.
        return ViewDataBinding.<AgoraVideoViewBinding>inflateInternal(inflater, R.layout.agora_video_view, null, false, component);
    }

    public static AgoraVideoViewBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one; the view should be
        // the root of an agora_video_view layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AgoraVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that binding a view under R.layout.agora_video_view yields an instance
        // of this class.
        return (AgoraVideoViewBinding) bind(component, view, R.layout.agora_video_view);
    }
}
