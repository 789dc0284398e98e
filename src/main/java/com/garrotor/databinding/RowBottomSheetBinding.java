/*
 * Gives typed access to the two views of row_bottom_sheet, a RecyclerView and a text view, and
 * declares no bindable variables. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with this layout's id, and bind wraps a view already inflated from it. The generated subclass
 * fills the two final fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Abstract binding for the row_bottom_sheet layout. It holds non-null references to 2 views.
 */
public abstract class RowBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvBsdActions;
    @NonNull
    public final AppCompatTextView tvBsd;

    /**
     * Called only by the generated subclass, with the views already cast to these types. The
     * fields stay fixed afterwards.
     */
    protected RowBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvBsdActions
            , AppCompatTextView tvBsd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBsdActions = rvBsdActions;
        this.tvBsd = tvBsd;
    }

    @NonNull
    public static RowBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null when none was set. With
        // attachToRoot true, the inflated row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowBottomSheetBinding>inflateInternal(inflater, R.layout.row_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static RowBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowBottomSheetBinding>inflateInternal(inflater, R.layout.row_bottom_sheet, null, false, component);
    }

    public static RowBottomSheetBinding bind(@NonNull View view) {
        // The view must come from row_bottom_sheet, because the result is cast to this class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowBottomSheetBinding) bind(component, view, R.layout.row_bottom_sheet);
    }
}
