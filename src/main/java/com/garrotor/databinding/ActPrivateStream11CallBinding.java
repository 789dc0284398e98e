/*
 * Gives the act_private_stream_1_1_call layout typed access to eight views plus a bindable click
 * listener. The views are three image views, a progress bar, three text views and a CameraX
 * PreviewView. inflate and bind delegate to ViewDataBinding with
 * R.layout.act_private_stream_1_1_call. The concrete class passes the views into the protected
 * constructor and implements setClick.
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
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the act_private_stream_1_1_call layout. It holds non-null references to 8
 * views and 1 bindable variable.
 */
public abstract class ActPrivateStream11CallBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivAccept;
    @NonNull
    public final AppCompatImageView ivOpponentPic;
    @NonNull
    public final AppCompatImageView ivReject;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView tvOpponentEthnicity;
    @NonNull
    public final AppCompatTextView tvOpponentName;
    @NonNull
    public final AppCompatTextView tvStatus;
    /**
     * PreviewView comes from the CameraX camera-view library, which must be on the classpath for
     * this type and its layout to load.
     */
    @NonNull
    public final PreviewView viewFinder;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The image views and the text views each come as three parameters of one type, so a wrong
     * argument order within a group compiles silently.
     */
    protected ActPrivateStream11CallBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivAccept
            , AppCompatImageView ivOpponentPic
            , AppCompatImageView ivReject
            , ProgressBar progressBar
            , AppCompatTextView tvOpponentEthnicity
            , AppCompatTextView tvOpponentName
            , AppCompatTextView tvStatus
            , PreviewView viewFinder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAccept = ivAccept;
        this.ivOpponentPic = ivOpponentPic;
        this.ivReject = ivReject;
        this.progressBar = progressBar;
        this.tvOpponentEthnicity = tvOpponentEthnicity;
        this.tvOpponentName = tvOpponentName;
        this.tvStatus = tvStatus;
        this.viewFinder = viewFinder;
    }

    @NonNull
    public static ActPrivateStream11CallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one has been installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActPrivateStream11CallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActPrivateStream11CallBinding>inflateInternal(inflater, R.layout.act_private_stream_1_1_call, root, attachToRoot, component);
    }

    @NonNull
    public static ActPrivateStream11CallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActPrivateStream11CallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and has
        // no parent layout params.
        return ViewDataBinding.<ActPrivateStream11CallBinding>inflateInternal(inflater, R.layout.act_private_stream_1_1_call, null, false, component);
    }

    public static ActPrivateStream11CallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActPrivateStream11CallBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActPrivateStream11CallBinding) bind(component, view, R.layout.act_private_stream_1_1_call);
    }

    /**
     * The implementation stores the listener, flags it dirty and schedules a rebind that attaches
     * it to ivAccept and ivReject. Null detaches it from both.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
