/*
 * Declares the binding for df_broadcast_summary_new_updated: four view fields, a click variable,
 * an untyped summary variable, and static factories for that layout. Its subclass fills three of
 * the view fields from the included summary binding, so the list, the no-data group and the
 * all-time value here are the same objects as that binding's. The factories resolve a component
 * and end in inflateInternal or the library bind.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Abstract binding for the df_broadcast_summary_new_updated layout. It holds non-null references
 * to 4 views and 2 bindable variables.
 */
public abstract class DfBroadcastSummaryNewUpdatedBinding extends ViewDataBinding {
    @NonNull
    public final Group grDataView;
    @NonNull
    public final Group grNoDataView;
    @NonNull
    public final RecyclerView rvMoments;
    @NonNull
    public final AppCompatTextView tvAllTimeBroadcastValue;
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * Declared as Object, but the subclass casts it to BroadcastSummary when it binds, so a
     * non-null value of any other type throws ClassCastException at that point.
     */
    @Bindable
    protected Object mSummary;

    /**
     * Views must arrive in this order. The subclass passes one group of its own and three views
     * taken from the included binding.
     */
    protected DfBroadcastSummaryNewUpdatedBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Group grDataView
            , Group grNoDataView
            , RecyclerView rvMoments
            , AppCompatTextView tvAllTimeBroadcastValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grDataView = grDataView;
        this.grNoDataView = grNoDataView;
        this.rvMoments = rvMoments;
        this.tvAllTimeBroadcastValue = tvAllTimeBroadcastValue;
    }

    @NonNull
    public static DfBroadcastSummaryNewUpdatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DfBroadcastSummaryNewUpdatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here with df_broadcast_summary_new_updated fixed.
        return ViewDataBinding.<DfBroadcastSummaryNewUpdatedBinding>inflateInternal(inflater, R.layout.df_broadcast_summary_new_updated, root, attachToRoot, component);
    }

    @NonNull
    public static DfBroadcastSummaryNewUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DfBroadcastSummaryNewUpdatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the caller attaches the returned root view.
        return ViewDataBinding.<DfBroadcastSummaryNewUpdatedBinding>inflateInternal(inflater, R.layout.df_broadcast_summary_new_updated, null, false, component);
    }

    public static DfBroadcastSummaryNewUpdatedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DfBroadcastSummaryNewUpdatedBinding bind(@NonNull View view, @Nullable Object component) {
        return (DfBroadcastSummaryNewUpdatedBinding) bind(component, view, R.layout.df_broadcast_summary_new_updated);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Accepts any object, but the binding pass requires either null or a BroadcastSummary.
     */
    public abstract void setSummary(@Nullable Object summary);

    @Nullable
    public Object getSummary() {
        return mSummary;
    }
}
