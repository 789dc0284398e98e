/*
 * Exposes the highlight-player screen's views as typed, non-null fields: a player view, a share
 * group, five image views, a progress bar, a video list and a save label. It also holds one
 * click-listener variable. inflate and bind both route through the data binding library, which
 * builds the concrete subclass for act_video_highlights_play and passes the views to the protected
 * constructor in slot order. Listener changes go through the abstract setClick, whose
 * implementation stores the value and schedules a rebind.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Abstract binding for the act_video_highlights_play layout. It holds non-null references to 10
 * views and 1 bindable variable.
 */
public abstract class ActVideoHighlightsPlayBinding extends ViewDataBinding {
    @NonNull
    public final PlayerView exoPlayer;
    @NonNull
    public final Group grShare;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivNext;
    @NonNull
    public final AppCompatImageView ivPlayPause;
    @NonNull
    public final AppCompatImageView ivPrev;
    @NonNull
    public final AppCompatImageView ivPrivacySetting;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView rvVideo;
    @NonNull
    public final AppCompatTextView tvSave;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Parameter order must follow the subclass's slot indices 1 to 10, since each view is cast
     * from bindings[n] in that order. Swapping two of the five image views would still compile but
     * wire the wrong view.
     */
    protected ActVideoHighlightsPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PlayerView exoPlayer
            , Group grShare
            , AppCompatImageView ivClose
            , AppCompatImageView ivNext
            , AppCompatImageView ivPlayPause
            , AppCompatImageView ivPrev
            , AppCompatImageView ivPrivacySetting
            , ProgressBar progress
            , RecyclerView rvVideo
            , AppCompatTextView tvSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exoPlayer = exoPlayer;
        this.grShare = grShare;
        this.ivClose = ivClose;
        this.ivNext = ivNext;
        this.ivPlayPause = ivPlayPause;
        this.ivPrev = ivPrev;
        this.ivPrivacySetting = ivPrivacySetting;
        this.progress = progress;
        this.rvVideo = rvVideo;
        this.tvSave = tvSave;
    }

    @NonNull
    public static ActVideoHighlightsPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads without a component pass DataBindingUtil.getDefaultComponent() into this one.
     * attachToRoot follows LayoutInflater: when true, the inflated tree is added to root.
     */
    @NonNull
    @Deprecated
    public static ActVideoHighlightsPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActVideoHighlightsPlayBinding>inflateInternal(inflater, R.layout.act_video_highlights_play, root, attachToRoot, component);
    }

    @NonNull
    public static ActVideoHighlightsPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActVideoHighlightsPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActVideoHighlightsPlayBinding>inflateInternal(inflater, R.layout.act_video_highlights_play, null, false, component);
    }

    public static ActVideoHighlightsPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view tree already inflated from act_video_highlights_play; the layout id tells the
     * library which binding class to build.
     */
    @Deprecated
    public static ActVideoHighlightsPlayBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActVideoHighlightsPlayBinding) bind(component, view, R.layout.act_video_highlights_play);
    }

    /**
     * Setting the listener through here, not through mClick, is what marks the click dirty and
     * requests a rebind so the views receive it.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
