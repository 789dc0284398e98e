/*
 * Holds handles to the fourteen named views of the live stream listing screen, covering the
 * banners, stream list, refresh container, toolbar and empty-state text, plus one click listener
 * variable. inflate and bind create the binding through ViewDataBinding for
 * frag_live_stream_listing. setClick is abstract, and getClick returns whatever the subclass last
 * stored.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.garrotor.R;
import com.garrotor.helper.widgets.CircleIndicator;
import com.garrotor.helper.widgets.Toolbar;

/**
 * Abstract binding for the frag_live_stream_listing layout. It holds non-null references to 14
 * views and 1 bindable variable.
 */
public abstract class FragLiveStreamListingBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flBanner;
    @NonNull
    public final FrameLayout flLeaderboardBanner;
    @NonNull
    public final FrameLayout frame;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View isInitialized;
    @NonNull
    public final AppCompatImageView ivBanner;
    @NonNull
    public final AppCompatImageView ivBannerClose;
    @NonNull
    public final AppCompatImageView ivStartStream;
    /**
     * CircleIndicator comes from com.garrotor.helper.widgets, not from a platform or AndroidX
     * package.
     */
    @NonNull
    public final CircleIndicator pageIndicator;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * This Toolbar is the app's own class from com.garrotor.helper.widgets, not a platform or
     * AppCompat Toolbar.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView tvNoData;
    @NonNull
    public final ViewPager vpBanner;
    /**
     * Last listener given to setClick. The subclass sets it on the root layout, not on any of the
     * view fields above.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Parameters follow slots 1 to 14 of the subclass's bindings array. Swapping two of the same
     * type, such as the three FrameLayouts, would still compile but would put the views in the
     * wrong fields.
     */
    protected FragLiveStreamListingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flBanner
            , FrameLayout flLeaderboardBanner
            , FrameLayout frame
            , View isInitialized
            , AppCompatImageView ivBanner
            , AppCompatImageView ivBannerClose
            , AppCompatImageView ivStartStream
            , CircleIndicator pageIndicator
            , ProgressBar progressBar
            , RecyclerView rv
            , SwipeRefreshLayout swipeRefresh
            , Toolbar toolbar
            , AppCompatTextView tvNoData
            , ViewPager vpBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBanner = flBanner;
        this.flLeaderboardBanner = flLeaderboardBanner;
        this.frame = frame;
        this.isInitialized = isInitialized;
        this.ivBanner = ivBanner;
        this.ivBannerClose = ivBannerClose;
        this.ivStartStream = ivStartStream;
        this.pageIndicator = pageIndicator;
        this.progressBar = progressBar;
        this.rv = rv;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.tvNoData = tvNoData;
        this.vpBanner = vpBanner;
    }

    @NonNull
    public static FragLiveStreamListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragLiveStreamListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragLiveStreamListingBinding>inflateInternal(inflater, R.layout.frag_live_stream_listing, root, attachToRoot, component);
    }

    @NonNull
    public static FragLiveStreamListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragLiveStreamListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller places the returned root.
        return ViewDataBinding.<FragLiveStreamListingBinding>inflateInternal(inflater, R.layout.frag_live_stream_listing, null, false, component);
    }

    public static FragLiveStreamListingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragLiveStreamListingBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from frag_live_stream_listing by delegating to
        // ViewDataBinding.bind with that layout id.
        return (FragLiveStreamListingBinding) bind(component, view, R.layout.frag_live_stream_listing);
    }

    /**
     * The subclass stores the listener, sets bit 0x1 and queues a rebind that applies it to the
     * root layout.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
