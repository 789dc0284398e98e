/*
 * Exposes the days-left text view of the lay_dex_gift layout and offers static factories that
 * inflate the layout or attach to a view already built from it. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads. Those call the library's
 * inflateInternal or bind with R.layout.lay_dex_gift. The concrete subclass fills tvDaysLeft
 * through the protected constructor.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the lay_dex_gift layout. It holds non-null references to 1 view.
 */
public abstract class LayDexGiftBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvDaysLeft;

    protected LayDexGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView tvDaysLeft
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final, so the view found at construction is the one callers reach for the binding's
        // whole life.
        this.tvDaysLeft = tvDaysLeft;
    }

    @NonNull
    public static LayDexGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayDexGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayDexGiftBinding>inflateInternal(inflater, R.layout.lay_dex_gift, root, attachToRoot, component);
    }

    @NonNull
    public static LayDexGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayDexGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false inflate the view on its own; the caller adds it to
        // a parent.
        return ViewDataBinding.<LayDexGiftBinding>inflateInternal(inflater, R.layout.lay_dex_gift, null, false, component);
    }

    public static LayDexGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayDexGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks which binding class the library builds; the cast relies on that
        // class extending this one.
        return (LayDexGiftBinding) bind(component, view, R.layout.lay_dex_gift);
    }
}
