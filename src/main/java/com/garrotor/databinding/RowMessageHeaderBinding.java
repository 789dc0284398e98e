/*
 * Typed handle for row_message_header, exposing thirteen views: two ConstraintLayout containers,
 * four AppCompatImageViews, a LinearLayout, and six text views of two classes. The protected
 * constructor stores each argument in the like-named final field, in the order given.
 * RowMessageHeaderBindingImpl passes them from slots 1 to 13 of its lookup. The static inflate and
 * bind overloads all resolve through ViewDataBinding with the row_message_header layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the row_message_header layout. It holds non-null references to 13 views.
 */
public abstract class RowMessageHeaderBinding extends ViewDataBinding {
    /**
     * Slot 1 of the Impl lookup; clMessageContent below it is slot 2.
     */
    @NonNull
    public final ConstraintLayout clDeleteMessageContent;
    @NonNull
    public final ConstraintLayout clMessageContent;
    /**
     * The four image views take slots 3 to 6, in field order.
     */
    @NonNull
    public final AppCompatImageView ivGiftIcon;
    @NonNull
    public final AppCompatImageView ivLikedPicture;
    @NonNull
    public final AppCompatImageView ivMessageFailed;
    @NonNull
    public final AppCompatImageView ivProPic;
    /**
     * Comes from slot 7.
     */
    @NonNull
    public final LinearLayout llLikedContent;
    /**
     * Comes from slot 8; the text fields after it run on through slot 13.
     */
    @NonNull
    public final AppCompatTextView tvConvDate;
    /**
     * A plain TextView rather than an AppCompatTextView, matching the Impl's casts for slots 9 and
     * 10.
     */
    @NonNull
    public final TextView tvLikedContent;
    @NonNull
    public final TextView tvLikedTitle;
    @NonNull
    public final AppCompatTextView tvMessageStatus;
    @NonNull
    public final AppCompatTextView txtMessage;
    @NonNull
    public final AppCompatTextView txtMessageDelete;

    /**
     * Argument order must match the Impl's super call, because the views are passed by position
     * rather than by name.
     */
    protected RowMessageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clDeleteMessageContent
            , ConstraintLayout clMessageContent
            , AppCompatImageView ivGiftIcon
            , AppCompatImageView ivLikedPicture
            , AppCompatImageView ivMessageFailed
            , AppCompatImageView ivProPic
            , LinearLayout llLikedContent
            , AppCompatTextView tvConvDate
            , TextView tvLikedContent
            , TextView tvLikedTitle
            , AppCompatTextView tvMessageStatus
            , AppCompatTextView txtMessage
            , AppCompatTextView txtMessageDelete
    ) {
        // The Impl passes 0 local fields, so no observable is watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.clDeleteMessageContent = clDeleteMessageContent;
        this.clMessageContent = clMessageContent;
        this.ivGiftIcon = ivGiftIcon;
        this.ivLikedPicture = ivLikedPicture;
        this.ivMessageFailed = ivMessageFailed;
        this.ivProPic = ivProPic;
        this.llLikedContent = llLikedContent;
        this.tvConvDate = tvConvDate;
        this.tvLikedContent = tvLikedContent;
        this.tvLikedTitle = tvLikedTitle;
        this.tvMessageStatus = tvMessageStatus;
        this.txtMessage = txtMessage;
        this.txtMessageDelete = txtMessageDelete;
    }

    @NonNull
    public static RowMessageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowMessageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the row to root; false returns it detached but with root's layout
        // params.
        return ViewDataBinding.<RowMessageHeaderBinding>inflateInternal(inflater, R.layout.row_message_header, root, attachToRoot, component);
    }

    @NonNull
    public static RowMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowMessageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, no parent layout params are applied.
        return ViewDataBinding.<RowMessageHeaderBinding>inflateInternal(inflater, R.layout.row_message_header, null, false, component);
    }

    public static RowMessageHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowMessageHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of row_message_header.
        return (RowMessageHeaderBinding) bind(component, view, R.layout.row_message_header);
    }
}
