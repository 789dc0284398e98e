/*
 * Holds non-null references to the tab strip and the ViewPager2 of the act_gifter_level layout,
 * and creates the binding by inflating that layout or by binding an existing view. Factories
 * without a component obtain DataBindingUtil's default component and delegate to the deprecated
 * variant. That variant hands R.layout.act_gifter_level to ViewDataBinding, which builds the
 * matching concrete binding.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garrotor.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract binding for the act_gifter_level layout. It holds non-null references to 2 views.
 */
public abstract class ActGifterLevelBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final ViewPager2 vpGifterLevel;

    /**
     * After the base class records the component, the root and the observed-field count, this
     * keeps the tab strip and pager that were resolved from the layout.
     */
    protected ActGifterLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout tab
            , ViewPager2 vpGifterLevel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tab = tab;
        this.vpGifterLevel = vpGifterLevel;
    }

    @NonNull
    public static ActGifterLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true the hierarchy is added to root; otherwise root only shapes its
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActGifterLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActGifterLevelBinding>inflateInternal(inflater, R.layout.act_gifter_level, root, attachToRoot, component);
    }

    @NonNull
    public static ActGifterLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActGifterLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attach yields a standalone hierarchy for callers that place it
        // themselves.
        return ViewDataBinding.<ActGifterLevelBinding>inflateInternal(inflater, R.layout.act_gifter_level, null, false, component);
    }

    public static ActGifterLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActGifterLevelBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding uses the layout id to pick the binding for the view, and the cast
        // narrows it to this type.
        return (ActGifterLevelBinding) bind(component, view, R.layout.act_gifter_level);
    }
}
