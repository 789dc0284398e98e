/*
 * Gives typed access to the four views of the row_wise_recipient_field layout: a CustomEditText
 * for input and three text views around it. The inflate overloads build the tree from
 * R.layout.row_wise_recipient_field, and the bind overloads wrap an existing tree. Both go through
 * ViewDataBinding, which returns RowWiseRecipientFieldBindingImpl.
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
import com.garrotor.helper.custom.CustomEditText;

/**
 * Abstract binding for the row_wise_recipient_field layout. It holds non-null references to 4
 * views.
 */
public abstract class RowWiseRecipientFieldBinding extends ViewDataBinding {
    /**
     * The project's own edit-text class, so the XML element with id et_wise_text must be that
     * class or a subclass of it.
     */
    @NonNull
    public final CustomEditText etWiseText;
    @NonNull
    public final AppCompatTextView tvErrorMessage;
    @NonNull
    public final AppCompatTextView tvRequired;
    @NonNull
    public final AppCompatTextView tvWiseTitle;

    /**
     * The argument order has to match the slot order the subclass passes. The three text views
     * share a type, so a swap between them would still compile.
     */
    protected RowWiseRecipientFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomEditText etWiseText
            , AppCompatTextView tvErrorMessage
            , AppCompatTextView tvRequired
            , AppCompatTextView tvWiseTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etWiseText = etWiseText;
        this.tvErrorMessage = tvErrorMessage;
        this.tvRequired = tvRequired;
        this.tvWiseTitle = tvWiseTitle;
    }

    @NonNull
    public static RowWiseRecipientFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which is null unless the app has registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowWiseRecipientFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowWiseRecipientFieldBinding>inflateInternal(inflater, R.layout.row_wise_recipient_field, root, attachToRoot, component);
    }

    @NonNull
    public static RowWiseRecipientFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowWiseRecipientFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root to a container.
        return ViewDataBinding.<RowWiseRecipientFieldBinding>inflateInternal(inflater, R.layout.row_wise_recipient_field, null, false, component);
    }

    public static RowWiseRecipientFieldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowWiseRecipientFieldBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated row_wise_recipient_field root instead of creating a new tree.
        return (RowWiseRecipientFieldBinding) bind(component, view, R.layout.row_wise_recipient_field);
    }
}
