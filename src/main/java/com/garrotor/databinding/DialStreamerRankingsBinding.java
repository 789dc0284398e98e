/*
 * Declares the public shape of the streamer rankings dialog binding: a help icon, a progress bar,
 * a tab layout, a ViewPager2 and a click listener. Static factories inflate the
 * dial_streamer_rankings layout or bind an existing view of it. The subclass implements setClick,
 * and getClick returns the field that setter writes. The tab layout and pager are only exposed
 * here; connecting them is left to callers.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garrotor.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract binding for the dial_streamer_rankings layout. It holds non-null references to 4 views
 * and 1 bindable variable.
 */
public abstract class DialStreamerRankingsBinding extends ViewDataBinding {
    /**
     * The four views are final and assigned once in the constructor from the slots the subclass
     * maps.
     */
    @NonNull
    public final AppCompatImageView ivTopRankingsHelp;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TabLayout tlLeaderboardCategories;
    @NonNull
    public final ViewPager2 vpLeaderboardCategories;
    /**
     * Bindable, so the subclass setter can announce changes through BR.click.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. Here it passes 0.
     */
    protected DialStreamerRankingsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivTopRankingsHelp
            , ProgressBar progress
            , TabLayout tlLeaderboardCategories
            , ViewPager2 vpLeaderboardCategories
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTopRankingsHelp = ivTopRankingsHelp;
        this.progress = progress;
        this.tlLeaderboardCategories = tlLeaderboardCategories;
        this.vpLeaderboardCategories = vpLeaderboardCategories;
    }

    @NonNull
    public static DialStreamerRankingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialStreamerRankingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates the layout by id; with attachToRoot true the new view is added to
        // root.
        return ViewDataBinding.<DialStreamerRankingsBinding>inflateInternal(inflater, R.layout.dial_streamer_rankings, root, attachToRoot, component);
    }

    @NonNull
    public static DialStreamerRankingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialStreamerRankingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root view to a parent.
        return ViewDataBinding.<DialStreamerRankingsBinding>inflateInternal(inflater, R.layout.dial_streamer_rankings, null, false, component);
    }

    public static DialStreamerRankingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialStreamerRankingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (DialStreamerRankingsBinding) bind(component, view, R.layout.dial_streamer_rankings);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
