package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the dial_profile_like layout. It holds non-null references to 3 views.
 */
public abstract class DialProfileLikeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etComment;
    @NonNull
    public final AppCompatTextView tvCancel;
    @NonNull
    public final AppCompatTextView tvSend;

    @Bindable
    protected String mTitle;
    @Bindable
    protected String mContent;
    @Bindable
    protected View.OnClickListener mClick;

    protected DialProfileLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatEditText etComment
            , AppCompatTextView tvCancel
            , AppCompatTextView tvSend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etComment = etComment;
        this.tvCancel = tvCancel;
        this.tvSend = tvSend;
    }

    @NonNull
    public static DialProfileLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialProfileLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialProfileLikeBinding>inflateInternal(inflater, R.layout.dial_profile_like, root, attachToRoot, component);
    }

    @NonNull
    public static DialProfileLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialProfileLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialProfileLikeBinding>inflateInternal(inflater, R.layout.dial_profile_like, null, false, component);
    }

    public static DialProfileLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialProfileLikeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialProfileLikeBinding) bind(component, view, R.layout.dial_profile_like);
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setContent(@Nullable String content);

    @Nullable
    public String getContent() {
        return mContent;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
