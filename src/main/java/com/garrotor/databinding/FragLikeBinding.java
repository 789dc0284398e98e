/*
 * Declares view handles for the likes screen and three variables: a click listener, a subscription
 * flag and a likes count. Static inflate and bind methods create or attach the binding through
 * ViewDataBinding for frag_like. The setters are abstract, so the subclass stores each value and
 * schedules a rebind. The getters here return the stored field.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrotor.R;
/**
 * Abstract binding for the frag_like layout. It holds non-null references to 4 views and 3 bindable variables.
 */
public abstract class FragLikeBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final SwipeRefreshLayout srl;
    @NonNull
    public final AppCompatTextView tvFindPeople;
    @NonNull
    public final AppCompatTextView tvUnlock;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLikes;
    @NonNull
    public final View grNoData;
    /**
     * Last listener passed to setClick. The subclass applies it to the find-people and unlock text
     * views on rebind.
     */
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * Boxed so it can be null, which is its value until setIsSubscribed runs.
     */
    @Bindable
    protected Boolean mIsSubscribed;
    /**
     * Typed as Object, so any value is accepted. A null getter result means no count has been set
     * yet.
     */
    @Bindable
    protected Object mLikesCount;

    /**
     * Parameter order must match the cast order in the subclass constructor. The fields are
     * assigned in a different order, which does no harm because each assignment stands alone.
     */
    protected FragLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progress
            , SwipeRefreshLayout srl
            , AppCompatTextView tvFindPeople
            , AppCompatTextView tvUnlock
            , androidx.recyclerview.widget.RecyclerView rvLikes
            , View grNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grNoData = grNoData;
        this.rvLikes = rvLikes;
        this.progress = progress;
        this.srl = srl;
        this.tvFindPeople = tvFindPeople;
        this.tvUnlock = tvUnlock;
    }

    @NonNull
    public static FragLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragLikeBinding>inflateInternal(inflater, R.layout.frag_like, root, attachToRoot, component);
    }

    @NonNull
    public static FragLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached and with no parent, so the caller attaches the returned root.
        return ViewDataBinding.<FragLikeBinding>inflateInternal(inflater, R.layout.frag_like, null, false, component);
    }

    public static FragLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragLikeBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from frag_like by delegating to ViewDataBinding.bind
        // with this layout id.
        return (FragLikeBinding) bind(component, view, R.layout.frag_like);
    }

    /**
     * The subclass implementation also sets the click dirty bit, so both text views get the new
     * listener on the next bind.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setIsSubscribed(@Nullable Boolean isSubscribed);

    @Nullable
    public Boolean getIsSubscribed() {
        return mIsSubscribed;
    }

    public abstract void setLikesCount(@Nullable Object likesCount);

    @Nullable
    public Object getLikesCount() {
        return mLikesCount;
    }
}
