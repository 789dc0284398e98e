/*
 * Declares the views and variables of the pinned comment row, together with the factories that
 * create its binding. The click listener and the PinnedComment are held in protected fields, and
 * their setters are left to the implementing class. The inflate methods inflate
 * row_ln_pinned_comment through the data binding library, and the bind methods attach to a view
 * already inflated from that layout.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

public abstract class RowLnPinnedCommentBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final android.widget.ImageView ivDiamond;
    @NonNull
    public final com.garrotor.helper.custom.CircularImageView ivUserPic;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    // variables
    @Nullable
    @Bindable
    protected android.view.View.OnClickListener mClick;
    @Nullable
    @Bindable
    protected com.garrotor.data.model.local.PinnedComment mPinnedComment;

    /**
     * localFieldCount tells the base class how many observable fields the subclass tracks; the
     * three views are kept as public fields for callers.
     */
    protected RowLnPinnedCommentBinding(@Nullable Object bindingComponent, @NonNull View _root,
                                        int localFieldCount, android.widget.ImageView ivDiamond, com.garrotor.helper.custom.CircularImageView ivUserPic,
                                        androidx.constraintlayout.widget.ConstraintLayout root) {
        super(bindingComponent, _root, localFieldCount);
        this.ivDiamond = ivDiamond;
        this.ivUserPic = ivUserPic;
        this.root = root;
    }

    /**
     * Implementations must store the listener and schedule a rebind so the views pick it up.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setPinnedComment(@Nullable com.garrotor.data.model.local.PinnedComment PinnedComment);

    @Nullable
    public com.garrotor.data.model.local.PinnedComment getPinnedComment() {
        return mPinnedComment;
    }

    @NonNull
    public static RowLnPinnedCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowLnPinnedCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.row_ln_pinned_comment, root, attachToRoot, component);
    }

    @NonNull
    public static RowLnPinnedCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowLnPinnedCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RowLnPinnedCommentBinding>inflateInternal(inflater, R.layout.row_ln_pinned_comment, null, false, component);
    }

    /**
     * The view must come from row_ln_pinned_comment; the cast relies on the binding created for
     * that layout.
     */
    public static RowLnPinnedCommentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowLnPinnedCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowLnPinnedCommentBinding) bind(component, view, R.layout.row_ln_pinned_comment);
    }
}
