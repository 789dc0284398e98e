/*
 * Declares the gift page's list, empty-state text and progress text as fields, and the static ways
 * to inflate item_gift_page or bind a view already inflated from it. The layout declares no
 * variables, so code holding the binding works with these views directly. The overloads without a
 * component take DataBindingUtil's default component and pass it to the deprecated overloads,
 * which give the layout id to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract binding for the item_gift_page layout. It holds non-null references to 3 views.
 */
public abstract class ItemGiftPageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvGiftsTop;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final MaterialTextView tvProgress;

    /**
     * Subclasses pass the views in this order: list, empty-state text, progress text.
     */
    protected ItemGiftPageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvGiftsTop
            , TextView tvNoData
            , MaterialTextView tvProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGiftsTop = rvGiftsTop;
        this.tvNoData = tvNoData;
        this.tvProgress = tvProgress;
    }

    @NonNull
    public static ItemGiftPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent may return null, in which case a null component is passed on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGiftPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects what ViewDataBinding inflates and which binding it builds.
        return ViewDataBinding.<ItemGiftPageBinding>inflateInternal(inflater, R.layout.item_gift_page, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGiftPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGiftPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the page is inflated detached.
        return ViewDataBinding.<ItemGiftPageBinding>inflateInternal(inflater, R.layout.item_gift_page, null, false, component);
    }

    /**
     * For a view already inflated from item_gift_page.
     */
    public static ItemGiftPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGiftPageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGiftPageBinding) bind(component, view, R.layout.item_gift_page);
    }
}
