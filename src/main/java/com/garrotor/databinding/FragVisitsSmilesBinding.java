/*
 * Exposes the views of the frag_visits_smiles layout by type, with no bindable variables, so
 * callers drive every view directly. Instances come from inflate, which builds a new tree, or from
 * bind, which wraps a tree already inflated. The concrete subclass hands over the six views in its
 * constructor.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garrotor.R;
import com.garrotor.helper.widgets.Toolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract binding for the frag_visits_smiles layout. It holds non-null references to 6 views.
 */
public abstract class FragVisitsSmilesBinding extends ViewDataBinding {
    /**
     * Typed only as View, so the layout element behind it can be any view class.
     */
    @NonNull
    public final View isInitialized;
    @NonNull
    public final TextView notificationsBadge;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * A tab strip. Nothing in this binding links it to the pager vp; that pairing is done
     * elsewhere.
     */
    @NonNull
    public final TabLayout tl;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager2 vp;

    /**
     * Stores the six views as given. The subclass passes 0 local fields because nothing here is
     * observed.
     */
    protected FragVisitsSmilesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View isInitialized
            , TextView notificationsBadge
            , ProgressBar progressBar
            , TabLayout tl
            , Toolbar toolbar
            , ViewPager2 vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.isInitialized = isInitialized;
        this.notificationsBadge = notificationsBadge;
        this.progressBar = progressBar;
        this.tl = tl;
        this.toolbar = toolbar;
        this.vp = vp;
    }

    /**
     * If attachToRoot is true the tree is added to root; otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragVisitsSmilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragVisitsSmilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragVisitsSmilesBinding>inflateInternal(inflater, R.layout.frag_visits_smiles, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and leaves the tree unattached.
     */
    @NonNull
    public static FragVisitsSmilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragVisitsSmilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragVisitsSmilesBinding>inflateInternal(inflater, R.layout.frag_visits_smiles, null, false, component);
    }

    /**
     * The view must come from frag_visits_smiles, and the returned binding is cast to this type.
     */
    public static FragVisitsSmilesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragVisitsSmilesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragVisitsSmilesBinding) bind(component, view, R.layout.frag_visits_smiles);
    }
}
