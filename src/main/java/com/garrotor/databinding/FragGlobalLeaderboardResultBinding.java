/*
 * Gives typed access to the frag_global_leaderboard_result layout. It holds seven named views in
 * final fields and two bindable variables: a click listener and a current user of type Object.
 * Callers inflate or bind through the static factories, which forward to the data binding library
 * with DataBindingUtil's default component when none is given. Writes to the variables go through
 * the abstract setters, so the concrete subclass can mark them dirty and schedule a rebind. The
 * getters only read the protected fields.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Abstract binding for the frag_global_leaderboard_result layout. It holds non-null references to
 * 7 views and 2 bindable variables.
 */
public abstract class FragGlobalLeaderboardResultBinding extends ViewDataBinding {
    /**
     * Card view; the subclass attaches the click listener to it during binding.
     */
    @NonNull
    public final CardView cvGetInTop;
    /**
     * Container view for the timer, assigned once from mapped slot 2.
     */
    @NonNull
    public final LinearLayout llTimer;
    /**
     * Progress indicator, assigned once from mapped slot 3.
     */
    @NonNull
    public final ProgressBar progress;
    /**
     * List of leaderboard users, assigned once from mapped slot 4.
     */
    @NonNull
    public final RecyclerView rvGlobalLeaderboardUsers;
    /**
     * Text view that receives the same click listener as the card.
     */
    @NonNull
    public final AppCompatTextView tvGetInTop;
    /**
     * Text view for the empty state, assigned once from mapped slot 6.
     */
    @NonNull
    public final AppCompatTextView tvNoData;
    /**
     * Text view inside the timer container, assigned once from mapped slot 7.
     */
    @NonNull
    public final AppCompatTextView tvTimer;
    /**
     * Written only by the subclass setter; reading it through getClick does not trigger a rebind.
     */
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * Held as a plain Object, so any value type is accepted and no view reads it here.
     */
    @Bindable
    protected Object mCurrentUser;

    protected FragGlobalLeaderboardResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cvGetInTop
            , LinearLayout llTimer
            , ProgressBar progress
            , RecyclerView rvGlobalLeaderboardUsers
            , AppCompatTextView tvGetInTop
            , AppCompatTextView tvNoData
            , AppCompatTextView tvTimer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvGetInTop = cvGetInTop;
        this.llTimer = llTimer;
        this.progress = progress;
        this.rvGlobalLeaderboardUsers = rvGlobalLeaderboardUsers;
        this.tvGetInTop = tvGetInTop;
        this.tvNoData = tvNoData;
        this.tvTimer = tvTimer;
    }

    @NonNull
    public static FragGlobalLeaderboardResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragGlobalLeaderboardResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragGlobalLeaderboardResultBinding>inflateInternal(inflater, R.layout.frag_global_leaderboard_result, root, attachToRoot, component);
    }

    @NonNull
    public static FragGlobalLeaderboardResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragGlobalLeaderboardResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragGlobalLeaderboardResultBinding>inflateInternal(inflater, R.layout.frag_global_leaderboard_result, null, false, component);
    }

    public static FragGlobalLeaderboardResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragGlobalLeaderboardResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragGlobalLeaderboardResultBinding) bind(component, view, R.layout.frag_global_leaderboard_result);
    }

    /**
     * Implementations must store the listener, mark it dirty and schedule a rebind; assigning
     * mClick directly would skip all three.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        // Returns the last value given to setClick, or null before the first call.
        return mClick;
    }

    /**
     * Implementations store the value and notify observers of the property, so callers should use
     * this setter and not the field.
     */
    public abstract void setCurrentUser(@Nullable Object currentUser);

    @Nullable
    public Object getCurrentUser() {
        return mCurrentUser;
    }
}
