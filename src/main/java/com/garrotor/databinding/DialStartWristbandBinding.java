/*
 * Declares the public shape of the start-wristband dialog binding: a close icon, a summary text, a
 * start-bid text, a click listener and a nullable Boolean broadcaster flag. Static factories
 * inflate the dial_start_wristband layout or bind an existing view of it. The subclass implements
 * both setters, and the getters return the fields those setters write.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the dial_start_wristband layout. It holds non-null references to 3 views
 * and 2 bindable variables.
 */
public abstract class DialStartWristbandBinding extends ViewDataBinding {
    /**
     * The three views are final and assigned once in the constructor from the slots the subclass
     * maps.
     */
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatTextView tvWbSummary;
    @NonNull
    public final AppCompatTextView tvbtnStartBid;
    /**
     * Bindable, so the subclass setter can announce changes through BR.click.
     */
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    @Bindable
    protected Boolean mIsBroadcaster;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. Here it passes 0.
     */
    protected DialStartWristbandBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivClose
            , AppCompatTextView tvWbSummary
            , AppCompatTextView tvbtnStartBid
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvWbSummary = tvWbSummary;
        this.tvbtnStartBid = tvbtnStartBid;
    }

    @NonNull
    public static DialStartWristbandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialStartWristbandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates the layout by id; with attachToRoot true the new view is added to
        // root.
        return ViewDataBinding.<DialStartWristbandBinding>inflateInternal(inflater, R.layout.dial_start_wristband, root, attachToRoot, component);
    }

    @NonNull
    public static DialStartWristbandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialStartWristbandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root view to a parent.
        return ViewDataBinding.<DialStartWristbandBinding>inflateInternal(inflater, R.layout.dial_start_wristband, null, false, component);
    }

    public static DialStartWristbandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialStartWristbandBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (DialStartWristbandBinding) bind(component, view, R.layout.dial_start_wristband);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setIsBroadcaster(@Nullable Boolean isBroadcaster);

    @Nullable
    public Boolean getIsBroadcaster() {
        return mIsBroadcaster;
    }
}
