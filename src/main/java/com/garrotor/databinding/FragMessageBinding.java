/*
 * Declares the view fields and factory methods for the frag_message layout, leaving all binding
 * logic to a concrete subclass. The inflate overloads inflate R.layout.frag_message with or
 * without a parent, and bind wraps a view that was already inflated. Both use DataBindingUtil's
 * default component unless one is passed in. Each view is handed to the constructor once and kept
 * in a final field, so code holding the binding reaches views through these fields. The only bound
 * variable is the click listener in mClick, whose setter the subclass supplies so it can schedule
 * a rebind.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrotor.R;
import com.garrotor.helper.custom.CircularImageView;
import com.garrotor.helper.widgets.Toolbar;
import com.google.android.material.textview.MaterialTextView;
import com.skyfishjy.library.RippleBackground;

public abstract class FragMessageBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ConstraintLayout clMessageInput;
    @NonNull
    public final AppCompatEditText etMessage;
    @NonNull
    public final FrameLayout flFreeMessageLabel;
    @NonNull
    public final Group grCommonThings;
    /**
     * Typed as a plain View, so only View methods are available through this field.
     */
    @NonNull
    public final View includeDivider;
    @NonNull
    public final CircularImageView ivCurrentUser;
    @NonNull
    public final AppCompatImageView ivGiftAnimate;
    @NonNull
    public final CircularImageView ivPartnerPic;
    @NonNull
    public final CircularImageView ivTargetUser;
    @NonNull
    public final LinearLayout llTypingLottie;
    /**
     * This ProgressBar is a different view from progressBar below, which is typed only as a View.
     */
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final View progressBar;
    @NonNull
    public final RippleBackground rippleGiftAnimate;
    @NonNull
    public final LinearLayout rootMessageWindowAct;
    @NonNull
    public final RecyclerView rvCommonThings;
    @NonNull
    public final RecyclerView rvMessages;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvCommonInterestTip;
    @NonNull
    public final MaterialTextView tvCommonThingsTitle;
    @NonNull
    public final MaterialTextView tvFreeMessageText;
    @NonNull
    public final AppCompatTextView tvLblDisclaimer;
    @NonNull
    public final AppCompatTextView tvNoData;
    @NonNull
    public final ImageView tvSend;
    @NonNull
    public final View viewCommonThingsBg;
    @NonNull
    public final View viewCommonThingsBottom;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The argument order must match the casts in the subclass constructor, which reads each view
     * from its slot in the array that mapBindings builds. _localFieldCount is the number of
     * observed fields and is passed straight to the superclass.
     */
    protected FragMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView animationView, ConstraintLayout clMessageInput,
        AppCompatEditText etMessage, FrameLayout flFreeMessageLabel, Group grCommonThings,
        View includeDivider, CircularImageView ivCurrentUser, AppCompatImageView ivGiftAnimate,
        CircularImageView ivPartnerPic, CircularImageView ivTargetUser, LinearLayout llTypingLottie,
        ProgressBar progress, View progressBar, RippleBackground rippleGiftAnimate,
        LinearLayout rootMessageWindowAct, RecyclerView rvCommonThings, RecyclerView rvMessages,
        Toolbar toolbar, TextView tvCommonInterestTip, MaterialTextView tvCommonThingsTitle,
        MaterialTextView tvFreeMessageText, AppCompatTextView tvLblDisclaimer,
        AppCompatTextView tvNoData, ImageView tvSend, View viewCommonThingsBg,
        View viewCommonThingsBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.clMessageInput = clMessageInput;
        this.etMessage = etMessage;
        this.flFreeMessageLabel = flFreeMessageLabel;
        this.grCommonThings = grCommonThings;
        this.includeDivider = includeDivider;
        this.ivCurrentUser = ivCurrentUser;
        this.ivGiftAnimate = ivGiftAnimate;
        this.ivPartnerPic = ivPartnerPic;
        this.ivTargetUser = ivTargetUser;
        this.llTypingLottie = llTypingLottie;
        this.progress = progress;
        this.progressBar = progressBar;
        this.rippleGiftAnimate = rippleGiftAnimate;
        this.rootMessageWindowAct = rootMessageWindowAct;
        this.rvCommonThings = rvCommonThings;
        this.rvMessages = rvMessages;
        this.toolbar = toolbar;
        this.tvCommonInterestTip = tvCommonInterestTip;
        this.tvCommonThingsTitle = tvCommonThingsTitle;
        this.tvFreeMessageText = tvFreeMessageText;
        this.tvLblDisclaimer = tvLblDisclaimer;
        this.tvNoData = tvNoData;
        this.tvSend = tvSend;
        this.viewCommonThingsBg = viewCommonThingsBg;
        this.viewCommonThingsBottom = viewCommonThingsBottom;
    }

    /**
     * Abstract so the subclass can store the listener, mark its own dirty bit and request a rebind
     * in one place.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static FragMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, when attachToRoot is false the parent only supplies layout
        // parameters and the root view is not added to it.
        return ViewDataBinding.<FragMessageBinding>inflateInternal(inflater, R.layout.frag_message, root, attachToRoot, component);
    }

    @NonNull
    public static FragMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false attach flag are passed explicitly, which is what the parent-less
        // overload above relies on.
        return ViewDataBinding.<FragMessageBinding>inflateInternal(inflater, R.layout.frag_message, null, false, component);
    }

    public static FragMessageBinding bind(@NonNull View view) {
        // For a view already inflated from frag_message elsewhere. It uses the default component,
        // like inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds against the frag_message layout id and casts the result to this type.
        return (FragMessageBinding)bind(component, view, R.layout.frag_message);
    }
}
