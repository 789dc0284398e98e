/*
 * Declares typed handles for the views of the leaderboard event details screen and one event
 * variable. It also offers static factories that either inflate the layout or wrap a view that is
 * already inflated. Callers get an instance through inflate or bind, which route to
 * ViewDataBinding and return the concrete subclass. setEvent is abstract, so that subclass decides
 * how a new value is stored and scheduled for rebinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Abstract binding for the frag_leaderboard_event_details layout. It holds non-null references to
 * 6 views and 1 bindable variable.
 */
public abstract class FragLeaderboardEventDetailsBinding extends ViewDataBinding {
    @NonNull
    public final View designBottomSheet;
    @NonNull
    public final AppCompatImageView ivBanner;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView rvLeaderboardRanks;
    @NonNull
    public final RecyclerView rvLeaderboardTopRanks;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * Holds whatever was last passed to setEvent, or to setVariable with BR.event. It is null
     * until one of them runs, and getEvent returns it unchanged.
     */
    @Bindable
    protected Object mEvent;

    /**
     * Receives views the subclass has already located. The argument order must match the order in
     * which the subclass casts its bindings array, or a view lands in the wrong field or a cast
     * fails.
     */
    protected FragLeaderboardEventDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View designBottomSheet
            , AppCompatImageView ivBanner
            , ProgressBar progress
            , RecyclerView rvLeaderboardRanks
            , RecyclerView rvLeaderboardTopRanks
            , AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.designBottomSheet = designBottomSheet;
        this.ivBanner = ivBanner;
        this.progress = progress;
        this.rvLeaderboardRanks = rvLeaderboardRanks;
        this.rvLeaderboardTopRanks = rvLeaderboardTopRanks;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the default binding component, which is null unless the app registered one through
     * DataBindingUtil.
     */
    @NonNull
    public static FragLeaderboardEventDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragLeaderboardEventDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragLeaderboardEventDetailsBinding>inflateInternal(inflater, R.layout.frag_leaderboard_event_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragLeaderboardEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragLeaderboardEventDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<FragLeaderboardEventDetailsBinding>inflateInternal(inflater, R.layout.frag_leaderboard_event_details, null, false, component);
    }

    public static FragLeaderboardEventDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragLeaderboardEventDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout id, which finds the generated
        // subclass for that layout; the result is cast to this base type.
        return (FragLeaderboardEventDetailsBinding) bind(component, view, R.layout.frag_leaderboard_event_details);
    }

    /**
     * The implementation in FragLeaderboardEventDetailsBindingImpl stores the value in mEvent,
     * sets its dirty bit, notifies property callbacks and requests a rebind.
     */
    public abstract void setEvent(@Nullable Object event);

    @Nullable
    public Object getEvent() {
        return mEvent;
    }
}
