/*
 * Gives typed access to the five views of the frag_smiles_recommended layout and to one User
 * variable, the profile. Callers get an instance from an inflate or bind factory, and each factory
 * ends in a library call that carries this layout's id. The concrete subclass fills the view
 * fields from the inflated tree. The profile is written only through the abstract setProfile, so
 * the subclass can mark it dirty and schedule a rebind, while getProfile just reads the stored
 * field.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garrotor.R;
import com.garrotor.helper.widgets.Toolbar;
import com.garrotor.main.profile.pojo.User;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract binding for the frag_smiles_recommended layout. It holds non-null references to 5 views
 * and 1 bindable variable.
 */
public abstract class FragSmilesRecommendedBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TabLayout tl;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final ViewPager2 vp;
    /**
     * Set only through setProfile in the subclass and null until then. getProfile returns it as it
     * is.
     */
    @Bindable
    protected User mProfile;

    /**
     * Receives views the subclass already found in the inflated tree and stores each one once.
     * _localFieldCount is the number of observable fields the subclass watches.
     */
    protected FragSmilesRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progressBar
            , TabLayout tl
            , Toolbar toolbar
            , View viewDivider
            , ViewPager2 vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.tl = tl;
        this.toolbar = toolbar;
        this.viewDivider = viewDivider;
        this.vp = vp;
    }

    @NonNull
    public static FragSmilesRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, and the four-argument overload does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragSmilesRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragSmilesRecommendedBinding>inflateInternal(inflater, R.layout.frag_smiles_recommended, root, attachToRoot, component);
    }

    @NonNull
    public static FragSmilesRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragSmilesRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view comes back detached.
        return ViewDataBinding.<FragSmilesRecommendedBinding>inflateInternal(inflater, R.layout.frag_smiles_recommended, null, false, component);
    }

    public static FragSmilesRecommendedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragSmilesRecommendedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from frag_smiles_recommended.
        return (FragSmilesRecommendedBinding) bind(component, view, R.layout.frag_smiles_recommended);
    }

    /**
     * Left abstract so the implementation can flag the change and request a rebind, not only store
     * the value.
     */
    public abstract void setProfile(@Nullable User profile);

    @Nullable
    public User getProfile() {
        return mProfile;
    }
}
