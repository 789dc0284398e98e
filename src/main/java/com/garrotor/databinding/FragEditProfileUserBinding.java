/*
 * Exposes the views of the frag_edit_profile_user layout as final fields, along with the Profile
 * variable that feeds them. A caller gets an instance in one of two ways: inflate builds the
 * layout resource, and bind wraps a view that has already been inflated. Both routes go through
 * ViewDataBinding and return the concrete subclass it creates. The subclass implements setProfile,
 * which stores the value in mProfile and schedules a rebind, and getProfile reads that same field
 * back.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the frag_edit_profile_user layout. It holds non-null references to 8 views
 * and 1 bindable variables.
 */
public abstract class FragEditProfileUserBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnEditPhoto;
    @NonNull
    public final com.garrotor.helper.custom.CustomEditText edtName;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtBirth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtEthnicity;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtLocation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtSeeker;
    @Bindable
    protected com.garrotor.main.profile.pojo.Profile mProfile;

    /**
     * The subclass passes views it has already cast from its mapped slots. The super call stores
     * the root and the local field count before any view field is assigned.
     */
    protected FragEditProfileUserBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView btnEditPhoto
            , com.garrotor.helper.custom.CustomEditText edtName
            , android.widget.ProgressBar progressBar
            , androidx.appcompat.widget.AppCompatTextView txtBirth
            , androidx.appcompat.widget.AppCompatTextView txtEthnicity
            , androidx.appcompat.widget.AppCompatTextView txtGender
            , androidx.appcompat.widget.AppCompatTextView txtLocation
            , androidx.appcompat.widget.AppCompatTextView txtSeeker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEditPhoto = btnEditPhoto;
        this.edtName = edtName;
        this.progressBar = progressBar;
        this.txtBirth = txtBirth;
        this.txtEthnicity = txtEthnicity;
        this.txtGender = txtGender;
        this.txtLocation = txtLocation;
        this.txtSeeker = txtSeeker;
    }

    /**
     * Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
     * layout parameters, and the caller must add the returned view itself.
     */
    @NonNull
    public static FragEditProfileUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes this layout's resource id to inflateInternal, which creates the matching subclass and
     * casts it to this type.
     */
    @NonNull
    @Deprecated
    public static FragEditProfileUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragEditProfileUserBinding>inflateInternal(inflater, R.layout.frag_edit_profile_user, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the returned root stays detached until the
     * caller adds it somewhere.
     */
    @NonNull
    public static FragEditProfileUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragEditProfileUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragEditProfileUserBinding>inflateInternal(inflater, R.layout.frag_edit_profile_user, null, false, component);
    }

    /**
     * Wraps a view that was inflated from frag_edit_profile_user, using the default component
     * instead of inflating again.
     */
    public static FragEditProfileUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragEditProfileUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragEditProfileUserBinding) bind(component, view, R.layout.frag_edit_profile_user);
    }

    /**
     * Implementations store the value and request a rebind. Null is accepted here.
     */
    public abstract void setProfile(@Nullable com.garrotor.main.profile.pojo.Profile profile);

    /**
     * Returns the last value passed to setProfile, or null if it has not been called yet.
     */
    @Nullable
    public com.garrotor.main.profile.pojo.Profile getProfile() {
        return mProfile;
    }
}
