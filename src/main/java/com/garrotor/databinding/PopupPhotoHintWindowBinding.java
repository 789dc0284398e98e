/*
 * Gives typed access to the single message text view of the popup_photo_hint_window layout; the
 * layout declares no variables. The static inflate and bind methods delegate to ViewDataBinding,
 * which builds the concrete subclass and passes the resolved view into the constructor. Callers
 * set the message text on txtMessage themselves, since nothing here binds it.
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
 * Abstract binding for the popup_photo_hint_window layout. It holds non-null references to 1 view.
 */
public abstract class PopupPhotoHintWindowBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtMessage;

    /**
     * The subclass supplies the view from slot 1 and passes zero for _localFieldCount, so nothing
     * is observed.
     */
    protected PopupPhotoHintWindowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView txtMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtMessage = txtMessage;
    }

    @NonNull
    public static PopupPhotoHintWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupPhotoHintWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the tree is added to root or only takes its layout
        // parameters.
        return ViewDataBinding.<PopupPhotoHintWindowBinding>inflateInternal(inflater, R.layout.popup_photo_hint_window, root, attachToRoot, component);
    }

    @NonNull
    public static PopupPhotoHintWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupPhotoHintWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout parameters stay unresolved until the view is
        // placed.
        return ViewDataBinding.<PopupPhotoHintWindowBinding>inflateInternal(inflater, R.layout.popup_photo_hint_window, null, false, component);
    }

    public static PopupPhotoHintWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupPhotoHintWindowBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from popup_photo_hint_window; the base result is cast
        // to this type.
        return (PopupPhotoHintWindowBinding) bind(component, view, R.layout.popup_photo_hint_window);
    }
}
