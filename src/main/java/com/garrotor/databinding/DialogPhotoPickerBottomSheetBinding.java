/*
 * Gives typed access to the dialog_photo_picker_bottom_sheet layout. The static inflate and bind
 * methods create or attach a binding through the data binding library, and the subclass supplies
 * the four view references. The layout declares no variables, so after inflating, callers work
 * with the views directly.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the dialog_photo_picker_bottom_sheet layout. It holds non-null references
 * to 4 views.
 */
public abstract class DialogPhotoPickerBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgCamera;
    @NonNull
    public final AppCompatImageView imgFacebook;
    @NonNull
    public final AppCompatImageView imgGallery;
    @NonNull
    public final LinearLayout llFb;

    protected DialogPhotoPickerBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView imgCamera
            , AppCompatImageView imgFacebook
            , AppCompatImageView imgGallery
            , LinearLayout llFb
    ) {
        // Each view is stored as given; the subclass passes them from slots 1 to 4 in order.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCamera = imgCamera;
        this.imgFacebook = imgFacebook;
        this.imgGallery = imgGallery;
        this.llFb = llFb;
    }

    @NonNull
    public static DialogPhotoPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root supplies layout parameters and is the parent
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPhotoPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads take the component explicitly; inflateInternal both inflates
        // the layout and builds its binding.
        return ViewDataBinding.<DialogPhotoPickerBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_photo_picker_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPhotoPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPhotoPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and has no parent
        // layout parameters.
        return ViewDataBinding.<DialogPhotoPickerBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_photo_picker_bottom_sheet, null, false, component);
    }

    public static DialogPhotoPickerBottomSheetBinding bind(@NonNull View view) {
        // Binds to an existing view inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPhotoPickerBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPhotoPickerBottomSheetBinding) bind(component, view, R.layout.dialog_photo_picker_bottom_sheet);
    }
}
