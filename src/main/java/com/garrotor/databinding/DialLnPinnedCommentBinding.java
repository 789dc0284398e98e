/*
 * Declares the public binding type for a layout whose only exposed member is an included
 * pinned-comment binding. It also holds two variables, a pinned comment and a click listener, in
 * protected fields that the subclass setters write and the getters return. The static inflate and
 * bind methods all resolve to the dial_ln_pinned_comment layout resource. The overloads that take
 * no component use DataBindingUtil's default component.
 */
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
 * Abstract binding for the dial_ln_pinned_comment layout. It holds non-null references to 0 views.
 */
public abstract class DialLnPinnedCommentBinding extends ViewDataBinding {
    /**
     * The child binding of the included pinned-comment layout, which does the view work for this
     * layout.
     */
    @NonNull
    public final LayLnPinnedCommentBinding layLnPinnedComment;

    protected DialLnPinnedCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayLnPinnedCommentBinding layLnPinnedComment) {
        // The local field count tells the base class how many observer slots to reserve; the
        // subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.layLnPinnedComment = layLnPinnedComment;
    }

    @NonNull
    public static DialLnPinnedCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialLnPinnedCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, root supplies layout parameters and attachToRoot decides whether
        // the inflated view is added to it.
        return ViewDataBinding.<DialLnPinnedCommentBinding>inflateInternal(inflater, R.layout.dial_ln_pinned_comment, root, attachToRoot, component);
    }

    @NonNull
    public static DialLnPinnedCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialLnPinnedCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the root's layout parameters are not
        // resolved against a container.
        return ViewDataBinding.<DialLnPinnedCommentBinding>inflateInternal(inflater, R.layout.dial_ln_pinned_comment, null, false, component);
    }

    public static DialLnPinnedCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialLnPinnedCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of this layout for the cast to the binding type to
        // hold.
        return (DialLnPinnedCommentBinding) bind(component, view, R.layout.dial_ln_pinned_comment);
    }

    @Nullable
    protected com.garrotor.data.model.local.PinnedComment mLoveNoteComment;

    public abstract void setLoveNoteComment(@Nullable com.garrotor.data.model.local.PinnedComment loveNoteComment);

    @Nullable
    public com.garrotor.data.model.local.PinnedComment getLoveNoteComment() {
        return mLoveNoteComment;
    }

    /**
     * Same pattern as the pinned comment: set it through setClick so that a rebind follows.
     */
    @Nullable
    protected android.view.View.OnClickListener mClick;

    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
}
