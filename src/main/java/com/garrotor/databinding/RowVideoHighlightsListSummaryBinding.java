/*
 * Declares the bindable state of the row_video_highlights_list_summary layout: a video data object
 * and a click listener, kept in protected fields with getters. Abstract setters, implemented by
 * the concrete binding, trigger a rebind. The static inflate overloads create the row from its
 * layout id, and bind attaches to a row that is already inflated. The non-deprecated forms pass
 * the default binding component.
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
 * Abstract binding for the row_video_highlights_list_summary layout. It holds non-null references
 * to 0 views and 2 bindable variables.
 */
public abstract class RowVideoHighlightsListSummaryBinding extends ViewDataBinding {
    /**
     * Written by the subclass setters before a rebind, and the getters return the last value,
     * including null.
     */
    @Bindable
    protected Object mVideoData;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * No views are exposed, because the subclass keeps private references.
     */
    protected RowVideoHighlightsListSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowVideoHighlightsListSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowVideoHighlightsListSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowVideoHighlightsListSummaryBinding>inflateInternal(inflater, R.layout.row_video_highlights_list_summary, root, attachToRoot, component);
    }

    @NonNull
    public static RowVideoHighlightsListSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowVideoHighlightsListSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowVideoHighlightsListSummaryBinding>inflateInternal(inflater, R.layout.row_video_highlights_list_summary, null, false, component);
    }

    public static RowVideoHighlightsListSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view inflated from this layout.
     */
    @Deprecated
    public static RowVideoHighlightsListSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowVideoHighlightsListSummaryBinding) bind(component, view, R.layout.row_video_highlights_list_summary);
    }

    /**
     * The concrete binding casts this value to VideoHighlightModel when bindings run, so any other
     * type fails then.
     */
    public abstract void setVideoData(@Nullable Object videoData);

    @Nullable
    public Object getVideoData() {
        return mVideoData;
    }

    /**
     * One listener serves both the play icon and the more icon.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
