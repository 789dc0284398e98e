/*
 * Declares the data side of the row_wristband_bidder layout. It holds four bindable variables: a
 * bidder, whether that bidder is the current user, a position, and whether to show a profile
 * border. Getters are defined here and setters are left abstract for
 * RowWristbandBidderBindingImpl. That subclass stores each value, marks it dirty and schedules a
 * rebind. No views are exposed; the subclass keeps its own private references. The inflate and
 * bind overloads use R.layout.row_wristband_bidder.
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
import com.garrotor.data.model.local.LiveRoomUser;

/**
 * Abstract binding for the row_wristband_bidder layout. It holds non-null references to 0 views
 * and 4 bindable variables.
 */
public abstract class RowWristbandBidderBinding extends ViewDataBinding {
    /**
     * Null until setBidder is called. The subclass then reads the name, picture URL, placeholder
     * and bidding amount from it.
     */
    @Bindable
    protected LiveRoomUser mBidder;
    @Bindable
    protected Boolean mIsCurrentUser;
    /**
     * Typed as Object, so any value is accepted. The subclass turns it into text by appending a
     * period, so 3 becomes "3.".
     */
    @Bindable
    protected Object mPosition;
    @Bindable
    protected Boolean mShowProfileBorder;

    /**
     * Passes no views, because none of this layout's views are public fields.
     */
    protected RowWristbandBidderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowWristbandBidderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowWristbandBidderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowWristbandBidderBinding>inflateInternal(inflater, R.layout.row_wristband_bidder, root, attachToRoot, component);
    }

    @NonNull
    public static RowWristbandBidderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowWristbandBidderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the row itself.
        return ViewDataBinding.<RowWristbandBidderBinding>inflateInternal(inflater, R.layout.row_wristband_bidder, null, false, component);
    }

    public static RowWristbandBidderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowWristbandBidderBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowWristbandBidderBinding) bind(component, view, R.layout.row_wristband_bidder);
    }

    /**
     * Abstract; RowWristbandBidderBindingImpl stores the value, sets a dirty bit and requests a
     * rebind.
     */
    public abstract void setBidder(@Nullable LiveRoomUser bidder);

    @Nullable
    public LiveRoomUser getBidder() {
        // Returns the last stored value, or null before any set, whether or not a binding pass has
        // run since.
        return mBidder;
    }

    public abstract void setIsCurrentUser(@Nullable Boolean isCurrentUser);

    @Nullable
    public Boolean getIsCurrentUser() {
        return mIsCurrentUser;
    }

    /**
     * Any Object is accepted, including a number or a String.
     */
    public abstract void setPosition(@Nullable Object position);

    @Nullable
    public Object getPosition() {
        return mPosition;
    }

    /**
     * A null value is treated as false when the row is bound.
     */
    public abstract void setShowProfileBorder(@Nullable Boolean showProfileBorder);

    @Nullable
    public Boolean getShowProfileBorder() {
        return mShowProfileBorder;
    }
}
