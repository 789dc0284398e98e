/*
 * Declares the bindable state of the row_video_highlights_list layout: whether the video can play,
 * and an untyped video data object. Each has a getter here and an abstract setter that the
 * concrete binding implements. The inflate overloads build the row from its layout id through the
 * base class, with or without a parent, and bind wraps a row that is already inflated.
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
 * Abstract binding for the row_video_highlights_list layout. It holds non-null references to 0
 * views and 2 bindable variables.
 */
public abstract class RowVideoHighlightsListBinding extends ViewDataBinding {
    /**
     * Getters return exactly what was last set, and the subclass setters write these fields and
     * then request a rebind.
     */
    @Bindable
    protected Boolean mIsPlayable;
    @Bindable
    protected Object mVideoData;

    /**
     * Exposes no views, so callers must reach any view through the root.
     */
    protected RowVideoHighlightsListBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Delegates with the default component, so the deprecated four-argument form does the
     * inflation.
     */
    @NonNull
    public static RowVideoHighlightsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowVideoHighlightsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowVideoHighlightsListBinding>inflateInternal(inflater, R.layout.row_video_highlights_list, root, attachToRoot, component);
    }

    @NonNull
    public static RowVideoHighlightsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowVideoHighlightsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowVideoHighlightsListBinding>inflateInternal(inflater, R.layout.row_video_highlights_list, null, false, component);
    }

    public static RowVideoHighlightsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowVideoHighlightsListBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowVideoHighlightsListBinding) bind(component, view, R.layout.row_video_highlights_list);
    }

    /**
     * Boxed, so null is a possible value distinct from false.
     */
    public abstract void setIsPlayable(@Nullable Boolean isPlayable);

    @Nullable
    public Boolean getIsPlayable() {
        return mIsPlayable;
    }

    /**
     * Typed as Object here, so this class enforces no type.
     */
    public abstract void setVideoData(@Nullable Object videoData);

    @Nullable
    public Object getVideoData() {
        return mVideoData;
    }
}
