/*
 * Declares the typed handle for the lay_gifter_level_downgraded_stats_progress layout. It holds
 * two guidelines and a goal-description text view, plus seven variables: a click listener, a
 * current and an original goal and progress pair, points and a title. Instances come from the
 * inflate and bind overloads, each of which ends in inflateInternal or the base bind with this
 * layout's id. The variables are written through abstract setters that a subclass implements, and
 * the getters return only what was last stored, so they are null until the matching setter runs.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the lay_gifter_level_downgraded_stats_progress layout. It holds non-null
 * references to 3 views and 7 bindable variables.
 */
public abstract class LayGifterLevelDowngradedStatsProgressBinding extends ViewDataBinding {
    @NonNull
    public final Guideline indicatorGuideLine;
    @NonNull
    public final Guideline primaryGuideLine;
    @NonNull
    public final AppCompatTextView tvDowngradedLevelGoalDesc;
    @Bindable
    protected View.OnClickListener mClick;
    @Bindable
    protected Integer mCurrentGoal;
    @Bindable
    protected Integer mCurrentProgress;
    @Bindable
    protected Integer mOriginalGoal;
    @Bindable
    protected Integer mOriginalProgress;
    @Bindable
    protected Integer mPoints;
    @Bindable
    protected String mTitle;

    /**
     * Stores the three mapped views. The local field count is passed to ViewDataBinding, which
     * tracks that many observable fields.
     */
    protected LayGifterLevelDowngradedStatsProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline indicatorGuideLine
            , Guideline primaryGuideLine
            , AppCompatTextView tvDowngradedLevelGoalDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorGuideLine = indicatorGuideLine;
        this.primaryGuideLine = primaryGuideLine;
        this.tvDowngradedLevelGoalDesc = tvDowngradedLevelGoalDesc;
    }

    @NonNull
    public static LayGifterLevelDowngradedStatsProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so the common call needs none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayGifterLevelDowngradedStatsProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayGifterLevelDowngradedStatsProgressBinding>inflateInternal(inflater, R.layout.lay_gifter_level_downgraded_stats_progress, root, attachToRoot, component);
    }

    @NonNull
    public static LayGifterLevelDowngradedStatsProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayGifterLevelDowngradedStatsProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned root is detached and the caller must add it
        // to a hierarchy.
        return ViewDataBinding.<LayGifterLevelDowngradedStatsProgressBinding>inflateInternal(inflater, R.layout.lay_gifter_level_downgraded_stats_progress, null, false, component);
    }

    public static LayGifterLevelDowngradedStatsProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayGifterLevelDowngradedStatsProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view with this layout's id and casts the result to this type.
        return (LayGifterLevelDowngradedStatsProgressBinding) bind(component, view, R.layout.lay_gifter_level_downgraded_stats_progress);
    }

    /**
     * Implementations store the listener, flag it dirty and schedule a rebind.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Goal and progress each come as a current and an original value. All are boxed Integers, so
     * null is a possible value.
     */
    public abstract void setCurrentGoal(@Nullable Integer currentGoal);

    @Nullable
    public Integer getCurrentGoal() {
        return mCurrentGoal;
    }

    public abstract void setCurrentProgress(@Nullable Integer currentProgress);

    @Nullable
    public Integer getCurrentProgress() {
        return mCurrentProgress;
    }

    public abstract void setOriginalGoal(@Nullable Integer originalGoal);

    @Nullable
    public Integer getOriginalGoal() {
        return mOriginalGoal;
    }

    public abstract void setOriginalProgress(@Nullable Integer originalProgress);

    @Nullable
    public Integer getOriginalProgress() {
        return mOriginalProgress;
    }

    /**
     * Points is an Integer here, whereas the points-desc binding takes its points as a String.
     */
    public abstract void setPoints(@Nullable Integer points);

    @Nullable
    public Integer getPoints() {
        return mPoints;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
