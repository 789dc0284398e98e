/*
 * Declares the public binding type for an invite layout. It exposes image views, text views and
 * three included snooze bindings of the same type as fields, plus one click listener variable. The
 * constructor only stores the references the subclass hands it. The static inflate and bind
 * methods all resolve to the dial_meetup_stream_invite_new layout resource, and use
 * DataBindingUtil's default component when none is given. The listener sits in a protected field
 * that the subclass setter writes and getClick returns.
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
 * Abstract binding for the dial_meetup_stream_invite_new layout. It holds non-null references to
 * 11 views and 1 bindable variable.
 */
public abstract class DialMeetupStreamInviteNewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivProPic;
    @NonNull
    public final AppCompatImageView ivProfile;
    @NonNull
    public final AppCompatTextView tvBtnAccept;
    @NonNull
    public final AppCompatTextView tvBtnReject;
    /**
     * The three snooze fields are child bindings of one included layout, not views; the subclass
     * gives each of them the same click listener.
     */
    @NonNull
    public final LayBattleModeSnoozeBinding tvBtnSnooze1;
    @NonNull
    public final LayBattleModeSnoozeBinding tvBtnSnooze2;
    @NonNull
    public final LayBattleModeSnoozeBinding tvBtnSnooze3;
    @NonNull
    public final AppCompatTextView tvDescription;
    @NonNull
    public final AppCompatTextView tvEthnicity;
    @NonNull
    public final AppCompatTextView tvLocationOccupation;
    @NonNull
    public final AppCompatTextView tvName;
    @Bindable
    protected View.OnClickListener mClick;

    protected DialMeetupStreamInviteNewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivProPic
            , AppCompatImageView ivProfile
            , AppCompatTextView tvBtnAccept
            , AppCompatTextView tvBtnReject
            , LayBattleModeSnoozeBinding tvBtnSnooze1
            , LayBattleModeSnoozeBinding tvBtnSnooze2
            , LayBattleModeSnoozeBinding tvBtnSnooze3
            , AppCompatTextView tvDescription
            , AppCompatTextView tvEthnicity
            , AppCompatTextView tvLocationOccupation
            , AppCompatTextView tvName
    ) {
        // The local field count reserves observer slots; the subclass passes 3, one for each
        // snooze child.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProPic = ivProPic;
        this.ivProfile = ivProfile;
        this.tvBtnAccept = tvBtnAccept;
        this.tvBtnReject = tvBtnReject;
        this.tvBtnSnooze1 = tvBtnSnooze1;
        this.tvBtnSnooze2 = tvBtnSnooze2;
        this.tvBtnSnooze3 = tvBtnSnooze3;
        this.tvDescription = tvDescription;
        this.tvEthnicity = tvEthnicity;
        this.tvLocationOccupation = tvLocationOccupation;
        this.tvName = tvName;
    }

    @NonNull
    public static DialMeetupStreamInviteNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialMeetupStreamInviteNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into the given parent, attaching it only when attachToRoot is true.
        return ViewDataBinding.<DialMeetupStreamInviteNewBinding>inflateInternal(inflater, R.layout.dial_meetup_stream_invite_new, root, attachToRoot, component);
    }

    @NonNull
    public static DialMeetupStreamInviteNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialMeetupStreamInviteNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root's layout parameters are not resolved against a
        // container.
        return ViewDataBinding.<DialMeetupStreamInviteNewBinding>inflateInternal(inflater, R.layout.dial_meetup_stream_invite_new, null, false, component);
    }

    public static DialMeetupStreamInviteNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialMeetupStreamInviteNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout for the cast to hold.
        return (DialMeetupStreamInviteNewBinding) bind(component, view, R.layout.dial_meetup_stream_invite_new);
    }

    /**
     * Implementations store the listener, mark it dirty and request a rebind.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
