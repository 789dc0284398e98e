/*
 * Exposes three child views of frag_edit_profile_about as public fields, one bindable Profile
 * variable, and inflate and bind factories keyed by R.layout.frag_edit_profile_about. The variable
 * can only be written through the abstract setProfile, which the concrete subclass implements to
 * store into mProfile, mark a dirty bit and notify listeners. getProfile reads the stored value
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
 * Abstract binding for the frag_edit_profile_about layout. It holds non-null references to 3 views
 * and 1 bindable variables.
 */
public abstract class FragEditProfileAboutBinding extends ViewDataBinding {
    /**
     * btnEditPhoto is an AppCompatTextView whose text the concrete binding writes; etAbout and
     * progressBar are only looked up.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnEditPhoto;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etAbout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * This field stays null until setProfile is called; it is protected so the subclass setter can
     * write it.
     */
    @Bindable
    protected com.garrotor.main.profile.pojo.Profile mProfile;

    /**
     * Argument order must match slots 1 to 3 that the subclass passes.
     */
    protected FragEditProfileAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView btnEditPhoto
            , androidx.appcompat.widget.AppCompatEditText etAbout
            , android.widget.ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEditPhoto = btnEditPhoto;
        this.etAbout = etAbout;
        this.progressBar = progressBar;
    }

    @NonNull
    public static FragEditProfileAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragEditProfileAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the tree is attached to root; otherwise
        // root only gives layout params.
        return ViewDataBinding.<FragEditProfileAboutBinding>inflateInternal(inflater, R.layout.frag_edit_profile_about, root, attachToRoot, component);
    }

    @NonNull
    public static FragEditProfileAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragEditProfileAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<FragEditProfileAboutBinding>inflateInternal(inflater, R.layout.frag_edit_profile_about, null, false, component);
    }

    public static FragEditProfileAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragEditProfileAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which concrete binding is returned as this type.
        return (FragEditProfileAboutBinding) bind(component, view, R.layout.frag_edit_profile_about);
    }

    /**
     * The subclass implementation stores null as given, without checks.
     */
    public abstract void setProfile(@Nullable com.garrotor.main.profile.pojo.Profile profile);

    /**
     * Returns the value from the last setProfile call, or null if it has never been called.
     */
    @Nullable
    public com.garrotor.main.profile.pojo.Profile getProfile() {
        return mProfile;
    }
}
