package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
/**
 * Abstract binding for the row_wristband_bidder layout. It holds non-null references to 1 view.
 */
public abstract class RowWristbandBidderBinding extends ViewDataBinding {
    @NonNull
    public final View bidder;

    protected RowWristbandBidderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View bidder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bidder = bidder;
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
        return ViewDataBinding.<RowWristbandBidderBinding>inflateInternal(inflater, R.layout.row_wristband_bidder, null, false, component);
    }

    public static RowWristbandBidderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowWristbandBidderBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowWristbandBidderBinding) bind(component, view, R.layout.row_wristband_bidder);
    }
}
