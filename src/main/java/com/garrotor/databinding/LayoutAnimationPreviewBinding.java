/*
 * Exposes fourteen views of layout_animation_preview as public final fields, assigned once by the
 * protected constructor after a subclass has located the views. The inflate overloads create the
 * view tree from the layout resource, and the bind overloads wrap an existing tree. The overloads
 * without a component argument pass the library's default component on to the deprecated forms,
 * which call ViewDataBinding with R.layout.layout_animation_preview. No bindable variables are
 * declared, so this type only gives typed access to views.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrotor.R;

/**
 * Abstract binding for the layout_animation_preview layout. It holds non-null references to 14
 * views.
 */
public abstract class LayoutAnimationPreviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final AppCompatImageView ivGift;
    @NonNull
    public final ImageView ivLock;
    @NonNull
    public final LinearLayout llAmount;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View llComboTimerContainer;
    /**
     * A LottieAnimationView, so animation playback for this preview is driven through this field.
     */
    @NonNull
    public final LottieAnimationView lottieAnim;
    @NonNull
    public final ProgressBar pbComboTimer;
    @NonNull
    public final AppCompatTextView tvAmount;
    @NonNull
    public final TextView tvEventName;
    @NonNull
    public final TextView tvEventTitle;
    @NonNull
    public final TextView tvFree;
    @NonNull
    public final AppCompatTextView tvLabel;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final TextView tvSendGiftCount;

    /**
     * Arguments arrive in field order. Several share a type, such as the TextView and
     * AppCompatTextView ones, so swapping two of them would still compile but store the wrong
     * view.
     */
    protected LayoutAnimationPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivBanner
            , AppCompatImageView ivGift
            , ImageView ivLock
            , LinearLayout llAmount
            , View llComboTimerContainer
            , LottieAnimationView lottieAnim
            , ProgressBar pbComboTimer
            , AppCompatTextView tvAmount
            , TextView tvEventName
            , TextView tvEventTitle
            , TextView tvFree
            , AppCompatTextView tvLabel
            , AppCompatTextView tvName
            , TextView tvSendGiftCount
    ) {
        // The local field count goes to the superclass before any view is stored. The fields are
        // final and must each be assigned exactly once in this constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
        this.ivGift = ivGift;
        this.ivLock = ivLock;
        this.llAmount = llAmount;
        this.llComboTimerContainer = llComboTimerContainer;
        this.lottieAnim = lottieAnim;
        this.pbComboTimer = pbComboTimer;
        this.tvAmount = tvAmount;
        this.tvEventName = tvEventName;
        this.tvEventTitle = tvEventTitle;
        this.tvFree = tvFree;
        this.tvLabel = tvLabel;
        this.tvName = tvName;
        this.tvSendGiftCount = tvSendGiftCount;
    }

    /**
     * Uses the library's default component. When attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static LayoutAnimationPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAnimationPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutAnimationPreviewBinding>inflateInternal(inflater, R.layout.layout_animation_preview, root, attachToRoot, component);
    }

    /**
     * With no parent, the tree is built unattached, and the layout parameters of the root element
     * are not resolved against a container.
     */
    @NonNull
    public static LayoutAnimationPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAnimationPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutAnimationPreviewBinding>inflateInternal(inflater, R.layout.layout_animation_preview, null, false, component);
    }

    public static LayoutAnimationPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAnimationPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the ViewDataBinding found for R.layout.layout_animation_preview to this type.
        return (LayoutAnimationPreviewBinding) bind(component, view, R.layout.layout_animation_preview);
    }
}
