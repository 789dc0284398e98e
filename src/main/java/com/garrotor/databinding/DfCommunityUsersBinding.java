/*
 * Declares the typed view references and the click variable for the df_community_users layout,
 * together with the static ways to get a binding for it. The inflate overloads build that layout
 * through ViewDataBinding.inflateInternal, with or without a parent. bind wraps a view that is
 * already inflated. A subclass such as DfCommunityUsersBindingImpl fills the nine final view
 * fields through the constructor and implements setClick. That subclass writes the listener into
 * mClick, and getClick reads it back.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;
import com.garrotor.helper.widgets.CustomToolbarNew;

/**
 * Abstract binding for the df_community_users layout. It holds non-null references to 9 views and
 * 1 bindable variable.
 */
public abstract class DfCommunityUsersBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor; the subclass fills it with the
     * view mapped from the matching id.
     */
    @NonNull
    public final View divDescription;
    @NonNull
    public final Group grJoin;
    @NonNull
    public final AppCompatImageView ivJoin;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView rvUsers;
    @NonNull
    public final CustomToolbarNew toolbar;
    @NonNull
    public final AppCompatTextView tvDescription;
    @NonNull
    public final AppCompatTextView tvMemberCount;
    @NonNull
    public final AppCompatTextView tvNoData;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * _localFieldCount is the number of observable fields the subclass watches;
     * DfCommunityUsersBindingImpl passes 0.
     */
    protected DfCommunityUsersBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View divDescription
            , Group grJoin
            , AppCompatImageView ivJoin
            , ProgressBar progress
            , RecyclerView rvUsers
            , CustomToolbarNew toolbar
            , AppCompatTextView tvDescription
            , AppCompatTextView tvMemberCount
            , AppCompatTextView tvNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divDescription = divDescription;
        this.grJoin = grJoin;
        this.ivJoin = ivJoin;
        this.progress = progress;
        this.rvUsers = rvUsers;
        this.toolbar = toolbar;
        this.tvDescription = tvDescription;
        this.tvMemberCount = tvMemberCount;
        this.tvNoData = tvNoData;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static DfCommunityUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed through unchanged; the non-deprecated overloads use
     * DataBindingUtil's default component here.
     */
    @NonNull
    @Deprecated
    public static DfCommunityUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DfCommunityUsersBinding>inflateInternal(inflater, R.layout.df_community_users, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * itself.
     */
    @NonNull
    public static DfCommunityUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DfCommunityUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DfCommunityUsersBinding>inflateInternal(inflater, R.layout.df_community_users, null, false, component);
    }

    /**
     * Wraps a view already inflated from df_community_users instead of inflating a new one.
     */
    public static DfCommunityUsersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DfCommunityUsersBinding bind(@NonNull View view, @Nullable Object component) {
        // The ViewDataBinding helper looks up the binding for this layout id; the cast expects
        // this class or a subclass.
        return (DfCommunityUsersBinding) bind(component, view, R.layout.df_community_users);
    }

    /**
     * The subclass stores the listener in mClick, marks it dirty and schedules a rebind.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
