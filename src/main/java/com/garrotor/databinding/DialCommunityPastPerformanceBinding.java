/*
 * Declares the view fields and two bindable variables of the dial_community_past_performance
 * layout, and leaves the setters for those variables to a subclass. Static inflate and bind
 * methods create or attach an instance for that layout. The shorter overloads supply
 * DataBindingUtil's default component. The constructor passes the root and local field count up to
 * ViewDataBinding, then stores each view it is given.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;
import com.garrotor.main.communities.pojo.CommunityPastPerformanceNotification;

public abstract class DialCommunityPastPerformanceBinding extends ViewDataBinding {
    /**
     * Notification data bound into the layout; it is read through getPojo and written only through
     * the subclass's setPojo.
     */
    @Bindable
    protected CommunityPastPerformanceNotification mPojo;

    /**
     * Click listener bound into the layout; it is null until a subclass setter stores one.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Each view reference is final and set once by the constructor, so callers can reach the views
     * directly without looking them up by id.
     */
    public final ConstraintLayout clCommunityNames;

    public final ImageView dividerTopped;
    public final FrameLayout flHowToRank;
    public final FrameLayout flNotTopped;
    public final FrameLayout flRoot;
    public final FrameLayout flTopped;
    public final AppCompatImageView ivBtnClose;
    public final ImageView ivCongratulations;
    public final ImageView ivDivider1;
    public final ImageView ivDividerLeft;
    public final ImageView ivDividerRight;
    public final ImageView ivTrophyBronze3;
    public final ImageView ivTrophyGold;
    public final ImageView ivTrophyGold1;
    public final ImageView ivTrophySilver2;
    public final LinearLayoutCompat llCpMessage;
    public final LinearLayoutCompat llCpSendGifts;
    public final LinearLayoutCompat llCpStream;
    public final LinearLayoutCompat llHowToRankHigher;
    public final LinearLayoutCompat llToppedRewards;
    /**
     * Declared as a plain View, so callers get only View methods on it.
     */
    public final View progress;
    public final RecyclerView rvToppedRewards;
    public final TextView tvBtnDone1;
    public final TextView tvBtnDoneBottom;
    public final AppCompatTextView tvCommunityName;
    public final TextView tvToppedButton;
    public final TextView tvToppedButtonBottom;
    public final AppCompatTextView tvToppedMessage;
    public final AppCompatTextView tvTrophyBronze3;
    public final AppCompatTextView tvTrophyGold1;
    public final AppCompatTextView tvTrophySilver2;

    /**
     * Takes the binding component as Object, plus the local field count so each subclass can say
     * how many fields it observes. Every view argument is stored unchanged in the field of the
     * same name.
     */
    protected DialCommunityPastPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCommunityNames, ImageView dividerTopped, FrameLayout flHowToRank, FrameLayout flNotTopped, FrameLayout flRoot, FrameLayout flTopped, AppCompatImageView ivBtnClose, ImageView ivCongratulations, ImageView ivDivider1, ImageView ivDividerLeft, ImageView ivDividerRight, ImageView ivTrophyBronze3, ImageView ivTrophyGold, ImageView ivTrophyGold1, ImageView ivTrophySilver2, LinearLayoutCompat llCpMessage, LinearLayoutCompat llCpSendGifts, LinearLayoutCompat llCpStream, LinearLayoutCompat llHowToRankHigher, LinearLayoutCompat llToppedRewards, View progress, RecyclerView rvToppedRewards, TextView tvBtnDone1, TextView tvBtnDoneBottom, AppCompatTextView tvCommunityName, TextView tvToppedButton, TextView tvToppedButtonBottom, AppCompatTextView tvToppedMessage, AppCompatTextView tvTrophyBronze3, AppCompatTextView tvTrophyGold1, AppCompatTextView tvTrophySilver2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCommunityNames = clCommunityNames;
        this.dividerTopped = dividerTopped;
        this.flHowToRank = flHowToRank;
        this.flNotTopped = flNotTopped;
        this.flRoot = flRoot;
        this.flTopped = flTopped;
        this.ivBtnClose = ivBtnClose;
        this.ivCongratulations = ivCongratulations;
        this.ivDivider1 = ivDivider1;
        this.ivDividerLeft = ivDividerLeft;
        this.ivDividerRight = ivDividerRight;
        this.ivTrophyBronze3 = ivTrophyBronze3;
        this.ivTrophyGold = ivTrophyGold;
        this.ivTrophyGold1 = ivTrophyGold1;
        this.ivTrophySilver2 = ivTrophySilver2;
        this.llCpMessage = llCpMessage;
        this.llCpSendGifts = llCpSendGifts;
        this.llCpStream = llCpStream;
        this.llHowToRankHigher = llHowToRankHigher;
        this.llToppedRewards = llToppedRewards;
        this.progress = progress;
        this.rvToppedRewards = rvToppedRewards;
        this.tvBtnDone1 = tvBtnDone1;
        this.tvBtnDoneBottom = tvBtnDoneBottom;
        this.tvCommunityName = tvCommunityName;
        this.tvToppedButton = tvToppedButton;
        this.tvToppedButtonBottom = tvToppedButtonBottom;
        this.tvToppedMessage = tvToppedMessage;
        this.tvTrophyBronze3 = tvTrophyBronze3;
        this.tvTrophyGold1 = tvTrophyGold1;
        this.tvTrophySilver2 = tvTrophySilver2;
    }

    /**
     * Abstract: storing mPojo and any rebind that follows are left to the subclass.
     */
    public abstract void setPojo(@Nullable CommunityPastPerformanceNotification Pojo);

    @Nullable
    public CommunityPastPerformanceNotification getPojo() {
        return mPojo;
    }

    /**
     * Same split as setPojo, applied to mClick.
     */
    public abstract void setClick(@Nullable View.OnClickListener Click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static DialCommunityPastPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialCommunityPastPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialCommunityPastPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads take the component explicitly; every inflate path ends in
        // inflateInternal with this layout id.
        return ViewDataBinding.<DialCommunityPastPerformanceBinding>inflateInternal(inflater, R.layout.dial_community_past_performance, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialCommunityPastPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above, with no parent and attachToRoot false.
        return ViewDataBinding.<DialCommunityPastPerformanceBinding>inflateInternal(inflater, R.layout.dial_community_past_performance, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout, using the default component.
     */
    public static DialCommunityPastPerformanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialCommunityPastPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding.bind with this layout id and casts the result to this type.
        return (DialCommunityPastPerformanceBinding)bind(component, view, R.layout.dial_community_past_performance);
    }
}
