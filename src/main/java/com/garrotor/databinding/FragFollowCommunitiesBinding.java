/*
 * Exposes the seven id-bearing views of frag_follow_communities and one bindable click listener,
 * together with static inflate and bind factories. The factories route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. They use
 * DataBindingUtil.getDefaultComponent() when no component is given. The listener lives in the
 * protected field mClick: the subclass implements the abstract setter, storing the listener there
 * and scheduling a rebind, and getClick reads it back.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import com.garrotor.helper.custom.CustomEditText;
import com.garrotor.helper.custom.CommunityFlowView;
import com.garrotor.helper.widgets.CustomToolbarNew;

/**
 * Abstract binding for the frag_follow_communities layout. It holds non-null references to 7 views
 * and 1 bindable variable.
 */
public abstract class FragFollowCommunitiesBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clFlow;
    @NonNull
    public final CustomEditText etSearch;
    @NonNull
    public final CommunityFlowView flowCommunity;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final CustomToolbarNew toolbar;
    @NonNull
    public final AppCompatTextView tvDone;
    @NonNull
    public final AppCompatTextView tvSkip;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The subclass casts each view argument from its bindings array, and the arguments arrive in
     * the order of slots 1 to 7.
     */
    protected FragFollowCommunitiesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clFlow
            , CustomEditText etSearch
            , CommunityFlowView flowCommunity
            , ProgressBar progress
            , CustomToolbarNew toolbar
            , AppCompatTextView tvDone
            , AppCompatTextView tvSkip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFlow = clFlow;
        this.etSearch = etSearch;
        this.flowCommunity = flowCommunity;
        this.progress = progress;
        this.toolbar = toolbar;
        this.tvDone = tvDone;
        this.tvSkip = tvSkip;
    }

    @NonNull
    public static FragFollowCommunitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. A non-null root lends its layout params, and
        // attachToRoot decides whether the inflated tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragFollowCommunitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragFollowCommunitiesBinding>inflateInternal(inflater, R.layout.frag_follow_communities, root, attachToRoot, component);
    }

    @NonNull
    public static FragFollowCommunitiesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the tree is detached and the root's layout_ attributes
        // from the XML are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragFollowCommunitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragFollowCommunitiesBinding>inflateInternal(inflater, R.layout.frag_follow_communities, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from frag_follow_communities; the view is matched
     * against this layout's id.
     */
    public static FragFollowCommunitiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragFollowCommunitiesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragFollowCommunitiesBinding) bind(component, view, R.layout.frag_follow_communities);
    }

    /**
     * The subclass implements this. Passing null clears the listeners on the bound views at the
     * next rebind.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
