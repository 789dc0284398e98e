/*
 * Gives typed access to the frag_gifter_level_perks layout, whose one named view is a ComposeView
 * held in a final field. Callers either inflate the layout or bind a view that is already
 * inflated, and both paths end in the data binding library, which builds the concrete subclass.
 * The overloads that take no component fill in DataBindingUtil's default component and pass the
 * call to the deprecated overloads.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the frag_gifter_level_perks layout. It holds non-null references to 1 view.
 */
public abstract class FragGifterLevelPerksBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the mapped view tree and never reassigned afterwards.
     */
    @NonNull
    public final ComposeView composeView;

    protected FragGifterLevelPerksBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ComposeView composeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }

    @NonNull
    public static FragGifterLevelPerksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read on every call, so a default set later applies to later
        // inflations; attachToRoot has effect only when root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragGifterLevelPerksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragGifterLevelPerksBinding>inflateInternal(inflater, R.layout.frag_gifter_level_perks, root, attachToRoot, component);
    }

    @NonNull
    public static FragGifterLevelPerksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragGifterLevelPerksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root view comes back unattached and without
        // layout params taken from a parent.
        return ViewDataBinding.<FragGifterLevelPerksBinding>inflateInternal(inflater, R.layout.frag_gifter_level_perks, null, false, component);
    }

    public static FragGifterLevelPerksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragGifterLevelPerksBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for this view, and the cast
        // assumes the view was inflated from frag_gifter_level_perks.
        return (FragGifterLevelPerksBinding) bind(component, view, R.layout.frag_gifter_level_perks);
    }
}
