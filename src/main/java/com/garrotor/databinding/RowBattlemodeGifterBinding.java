/*
 * Holds the name and diamond-count text views of a battle-mode gifter row, plus static entry
 * points that inflate the row_battlemode_gifter layout or bind an already inflated view. The row
 * has no bindable variables, so callers fill both texts directly through these public fields.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the row_battlemode_gifter layout. It holds non-null references to 2 views.
 */
public abstract class RowBattlemodeGifterBinding extends ViewDataBinding {
    /**
     * Written only by callers. The subclass's executeBindings sets no text on it.
     */
    @NonNull
    public final TextView tvDiamondCount;
    @NonNull
    public final TextView tvName;

    protected RowBattlemodeGifterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvDiamondCount
            , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDiamondCount = tvDiamondCount;
        this.tvName = tvName;
    }

    @NonNull
    public static RowBattlemodeGifterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowBattlemodeGifterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both component-taking inflate variants end in inflateInternal with
        // row_battlemode_gifter. This one honours root and attachToRoot.
        return ViewDataBinding.<RowBattlemodeGifterBinding>inflateInternal(inflater, R.layout.row_battlemode_gifter, root, attachToRoot, component);
    }

    @NonNull
    public static RowBattlemodeGifterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowBattlemodeGifterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller places the root view.
        return ViewDataBinding.<RowBattlemodeGifterBinding>inflateInternal(inflater, R.layout.row_battlemode_gifter, null, false, component);
    }

    public static RowBattlemodeGifterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowBattlemodeGifterBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout, cast to this type.
        return (RowBattlemodeGifterBinding) bind(component, view, R.layout.row_battlemode_gifter);
    }
}
