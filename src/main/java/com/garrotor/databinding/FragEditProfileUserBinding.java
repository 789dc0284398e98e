package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import com.garrotor.helper.custom.CustomEditText;

/**
 * Abstract binding for the frag_edit_profile_user layout. It holds non-null references to 8 views
 * and 1 bindable variable.
 */
public abstract class FragEditProfileUserBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnEditPhoto;
    @NonNull
    public final CustomEditText edtName;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView txtBirth;
    @NonNull
    public final AppCompatTextView txtEthnicity;
    @NonNull
    public final AppCompatTextView txtGender;
    @NonNull
    public final AppCompatTextView txtLocation;
    @NonNull
    public final AppCompatTextView txtSeeker;
    @Bindable
    protected Object mProfile;

    protected FragEditProfileUserBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView btnEditPhoto
            , CustomEditText edtName
            , ProgressBar progressBar
            , AppCompatTextView txtBirth
            , AppCompatTextView txtEthnicity
            , AppCompatTextView txtGender
            , AppCompatTextView txtLocation
            , AppCompatTextView txtSeeker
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

    @NonNull
    public static FragEditProfileUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragEditProfileUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragEditProfileUserBinding>inflateInternal(inflater, R.layout.frag_edit_profile_user, root, attachToRoot, component);
    }

    @NonNull
    public static FragEditProfileUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragEditProfileUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragEditProfileUserBinding>inflateInternal(inflater, R.layout.frag_edit_profile_user, null, false, component);
    }

    public static FragEditProfileUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragEditProfileUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragEditProfileUserBinding) bind(component, view, R.layout.frag_edit_profile_user);
    }

    public abstract void setProfile(@Nullable Object profile);

    @Nullable
    public Object getProfile() {
        return mProfile;
    }
}
