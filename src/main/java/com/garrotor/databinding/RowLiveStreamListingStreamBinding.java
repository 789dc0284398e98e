/*
 * Declares the abstract binding for the row_live_stream_listing_stream layout: public final
 * references to its views and included level badge, the two bindable variables, and static inflate
 * and bind factories. A concrete subclass implements setItem and setClick and passes the views in
 * through the protected constructor. Callers inflate or bind through the factories and then set
 * item and click. The getters return whatever was last stored in the protected fields.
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
import com.garrotor.data.model.local.NestedStreamLocalModel;

public abstract class RowLiveStreamListingStreamBinding extends ViewDataBinding {

    @Bindable
    protected NestedStreamLocalModel mItem;

    @Bindable
    protected View.OnClickListener mClick;

    /**
     * View references are assigned once in the constructor and are final for the life of the
     * binding.
     */
    public final androidx.constraintlayout.widget.Barrier barrier;

    public final android.widget.FrameLayout flVideo;

    public final android.widget.ImageView ivBattlemode;

    public final androidx.appcompat.widget.AppCompatImageView ivLeaderboard;

    public final androidx.appcompat.widget.AppCompatImageView ivProPic;

    public final android.widget.ImageView ivStreamRecognition;

    public final androidx.appcompat.widget.AppCompatImageView ivViewer;

    /**
     * The included level badge is exposed as its own binding rather than as a plain view.
     */
    public final com.garrotor.databinding.LayStreamerLevelSmallBinding layStreamerLevel;

    public final androidx.appcompat.widget.AppCompatTextView tvCommunity;

    public final com.google.android.material.textview.MaterialTextView tvCommunityRank;

    public final androidx.appcompat.widget.AppCompatTextView tvLeaderboardAchievementCount;

    public final androidx.appcompat.widget.AppCompatTextView tvName;

    public final androidx.appcompat.widget.AppCompatTextView tvViewerCount;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected RowLiveStreamListingStreamBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.constraintlayout.widget.Barrier barrier, android.widget.FrameLayout flVideo,
        android.widget.ImageView ivBattlemode, androidx.appcompat.widget.AppCompatImageView ivLeaderboard,
        androidx.appcompat.widget.AppCompatImageView ivProPic, android.widget.ImageView ivStreamRecognition,
        androidx.appcompat.widget.AppCompatImageView ivViewer,
        com.garrotor.databinding.LayStreamerLevelSmallBinding layStreamerLevel,
        androidx.appcompat.widget.AppCompatTextView tvCommunity,
        com.google.android.material.textview.MaterialTextView tvCommunityRank,
        androidx.appcompat.widget.AppCompatTextView tvLeaderboardAchievementCount,
        androidx.appcompat.widget.AppCompatTextView tvName,
        androidx.appcompat.widget.AppCompatTextView tvViewerCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.flVideo = flVideo;
        this.ivBattlemode = ivBattlemode;
        this.ivLeaderboard = ivLeaderboard;
        this.ivProPic = ivProPic;
        this.ivStreamRecognition = ivStreamRecognition;
        this.ivViewer = ivViewer;
        this.layStreamerLevel = layStreamerLevel;
        this.tvCommunity = tvCommunity;
        this.tvCommunityRank = tvCommunityRank;
        this.tvLeaderboardAchievementCount = tvLeaderboardAchievementCount;
        this.tvName = tvName;
        this.tvViewerCount = tvViewerCount;
    }

    /**
     * Abstract so the subclass can store the item, mark its dirty bit and request a rebind.
     */
    public abstract void setItem(@Nullable NestedStreamLocalModel Item);
    @Nullable
    public NestedStreamLocalModel getItem() {
        return mItem;
    }

    public abstract void setClick(@Nullable View.OnClickListener Click);
    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Uses the default DataBindingComponent. attachToRoot has the usual LayoutInflater meaning.
     */
    @NonNull
    public static RowLiveStreamListingStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This variant takes an explicit component. The cast relies on the layout id mapping to a
     * binding of this type.
     */
    @NonNull
    @Deprecated
    public static RowLiveStreamListingStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowLiveStreamListingStreamBinding)inflateInternal(inflater, R.layout.row_live_stream_listing_stream, root, attachToRoot, component);
    }
    @NonNull
    public static RowLiveStreamListingStreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowLiveStreamListingStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (RowLiveStreamListingStreamBinding)inflateInternal(inflater, R.layout.row_live_stream_listing_stream, null, false, component);
    }
    /**
     * Binds a view that is already inflated, using the default component.
     */
    @NonNull
    public static RowLiveStreamListingStreamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowLiveStreamListingStreamBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout, since the cast assumes bind returns a binding of
        // this type.
        return (RowLiveStreamListingStreamBinding)bind(component, view, R.layout.row_live_stream_listing_stream);
    }
}
