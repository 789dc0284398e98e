/*
 * Declares the typed handle for the community details screen. It has a tab strip, a toolbar and a
 * pager, plus a Community variable. A subclass implements setCommunity to store the value and
 * schedule a rebind. getCommunity here reads the stored field. Callers get an instance through
 * inflate or bind, then assign the community.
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
import androidx.viewpager2.widget.ViewPager2;

import com.garrotor.R;
import com.garrotor.helper.widgets.Toolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract binding for the act_community_details layout. It holds non-null references to 3 views
 * and 1 bindable variable.
 */
public abstract class ActCommunityDetailsBinding extends ViewDataBinding {
    /**
     * The tab strip and the pager are exposed separately, and nothing in the binding links them,
     * so the caller must connect them.
     */
    @NonNull
    public final TabLayout tlCommunityDetails;
    /**
     * The toolbar's title is driven by the community variable, so text set on it directly is
     * replaced on the next bind pass.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager2 vpCommunityDetails;
    /**
     * Backing field for the community variable. It stays null until setCommunity is called.
     */
    @Bindable
    protected com.garrotor.data.model.response.Community mCommunity;

    /**
     * Only subclasses call this, passing the views in parameter order.
     */
    protected ActCommunityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout tlCommunityDetails
            , Toolbar toolbar
            , ViewPager2 vpCommunityDetails
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tlCommunityDetails = tlCommunityDetails;
        this.toolbar = toolbar;
        this.vpCommunityDetails = vpCommunityDetails;
    }

    @NonNull
    public static ActCommunityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActCommunityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates act_community_details into the parent, and attaches it only if attachToRoot is
        // true.
        return ViewDataBinding.<ActCommunityDetailsBinding>inflateInternal(inflater, R.layout.act_community_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActCommunityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActCommunityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false.
        return ViewDataBinding.<ActCommunityDetailsBinding>inflateInternal(inflater, R.layout.act_community_details, null, false, component);
    }

    public static ActCommunityDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActCommunityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for a view already inflated from act_community_details.
        return (ActCommunityDetailsBinding) bind(component, view, R.layout.act_community_details);
    }

    public abstract void setCommunity(@Nullable com.garrotor.data.model.response.Community community);

    @Nullable
    public com.garrotor.data.model.response.Community getCommunity() {
        // Returns the last community set, which may be null.
        return mCommunity;
    }
}
