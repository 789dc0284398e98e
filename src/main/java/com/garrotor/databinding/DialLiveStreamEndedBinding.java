/*
 * Declares the stream-ended dialog's typed view handles and its two variables, a click listener
 * and a user value typed as Object, with the static inflate and bind entry points. All inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.dial_live_stream_ended. bind
 * wraps an already inflated view of that layout. Views are stored once by the constructor. The
 * getters return the stored variables, while the setters are abstract for a subclass to implement.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Abstract binding for the dial_live_stream_ended layout. It holds non-null references to 6 views
 * and 2 bindable variables.
 */
public abstract class DialLiveStreamEndedBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group: the visibility set on it applies to each view it references, so
     * one call can show or hide several views.
     */
    @NonNull
    public final Group grStream;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivFollow;
    @NonNull
    public final LinearLayout llProfile;
    @NonNull
    public final RecyclerView rvStream;
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * Typed as Object, so any user value is accepted; nothing here limits what it holds.
     */
    @Bindable
    protected Object mUser;

    /**
     * Parameter order must match whatever slots a subclass casts; a swap of the three
     * AppCompatImageView arguments would still compile.
     */
    protected DialLiveStreamEndedBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Group grStream
            , AppCompatImageView imageView
            , AppCompatImageView ivClose
            , AppCompatImageView ivFollow
            , LinearLayout llProfile
            , RecyclerView rvStream
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grStream = grStream;
        this.imageView = imageView;
        this.ivClose = ivClose;
        this.ivFollow = ivFollow;
        this.llProfile = llProfile;
        this.rvStream = rvStream;
    }

    @NonNull
    public static DialLiveStreamEndedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialLiveStreamEndedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated tree to root only when attachToRoot is true; with a null root the top
        // view's layout parameters are not resolved.
        return ViewDataBinding.<DialLiveStreamEndedBinding>inflateInternal(inflater, R.layout.dial_live_stream_ended, root, attachToRoot, component);
    }

    @NonNull
    public static DialLiveStreamEndedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default component, no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialLiveStreamEndedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the caller must add the returned root view itself.
        return ViewDataBinding.<DialLiveStreamEndedBinding>inflateInternal(inflater, R.layout.dial_live_stream_ended, null, false, component);
    }

    public static DialLiveStreamEndedBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialLiveStreamEndedBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a dial_live_stream_ended layout; the generic result is cast to
        // this type.
        return (DialLiveStreamEndedBinding) bind(component, view, R.layout.dial_live_stream_ended);
    }

    /**
     * Abstract: a subclass stores the listener and decides which views receive it.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Abstract, taking any Object; how the value is shown is up to the subclass.
     */
    public abstract void setUser(@Nullable Object user);

    @Nullable
    public Object getUser() {
        return mUser;
    }
}
