/*
 * Base binding type for dial_profile_like, holding final references to a comment edit text, cancel
 * and send text views, and content and title text views, plus three bindable variables: a click
 * listener, a content string and a title string. The concrete subclass passes the five views to
 * the constructor and implements the three setters, while each getter returns its protected field.
 * Static inflate and bind overloads fill in the default component and defer to ViewDataBinding
 * with the layout id.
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

/**
 * Abstract binding for the dial_profile_like layout. It holds non-null references to 5 views and 3
 * bindable variables.
 */
public abstract class DialProfileLikeBinding extends ViewDataBinding {
    /**
     * An editable AppCompatEditText; callers read the typed comment through this reference.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etComment;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCancel;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSend;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected android.view.View.OnClickListener mClick;
    @Bindable
    protected String mContent;
    @Bindable
    protected String mTitle;

    /**
     * The subclass must pass views in this order: etComment, tvCancel, tvContent, tvSend, tvTitle.
     */
    protected DialProfileLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatEditText etComment
            , androidx.appcompat.widget.AppCompatTextView tvCancel
            , android.widget.TextView tvContent
            , androidx.appcompat.widget.AppCompatTextView tvSend
            , android.widget.TextView tvTitle
    ) {
        // The base class gets the root and local field count before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.etComment = etComment;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvSend = tvSend;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialProfileLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and calls the deprecated overload below.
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
        // No parent: the tree comes back detached.
        return ViewDataBinding.<DialProfileLikeBinding>inflateInternal(inflater, R.layout.dial_profile_like, null, false, component);
    }

    public static DialProfileLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialProfileLikeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a dial_profile_like tree.
        return (DialProfileLikeBinding) bind(component, view, R.layout.dial_profile_like);
    }

    /**
     * Abstract, like setContent and setTitle; the concrete binding stores each value and handles
     * the rebind.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        // Null until a listener has been set.
        return mClick;
    }

    public abstract void setContent(@Nullable String content);

    @Nullable
    public String getContent() {
        // Null until setContent has been called.
        return mContent;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        // Null until setTitle has been called.
        return mTitle;
    }
}
