package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import com.garrotor.helper.widgets.CustomToolbarNew;

/**
 * Abstract binding for the act_edit_about layout. It holds non-null references to 3 views and 1
 * bindable variable.
 */
public abstract class ActEditAboutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etAbout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CustomToolbarNew toolbar;
    @Bindable
    protected Object mAbout;

    protected ActEditAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatEditText etAbout
            , ProgressBar progressBar
            , CustomToolbarNew toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAbout = etAbout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActEditAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActEditAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActEditAboutBinding>inflateInternal(inflater, R.layout.act_edit_about, root, attachToRoot, component);
    }

    @NonNull
    public static ActEditAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActEditAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActEditAboutBinding>inflateInternal(inflater, R.layout.act_edit_about, null, false, component);
    }

    public static ActEditAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActEditAboutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActEditAboutBinding) bind(component, view, R.layout.act_edit_about);
    }

    public abstract void setAbout(@Nullable Object about);

    @Nullable
    public Object getAbout() {
        return mAbout;
    }
}
