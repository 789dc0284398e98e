/*
 * Gives typed, final access to the three views of the act_edit_about layout and to one nullable
 * String property, about, that data binding can observe. Every inflate and bind overload ends in
 * the ViewDataBinding helpers with R.layout.act_edit_about. The overloads without a component
 * argument pass DataBindingUtil's default component. The about value is held in mAbout and read
 * back through getAbout. Writing it goes through the abstract setAbout, so the concrete subclass
 * can flag the change and request a rebind.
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
 * Abstract binding for the act_edit_about layout. It holds non-null references to 3 views and 1
 * bindable variables.
 */
public abstract class ActEditAboutBinding extends ViewDataBinding {
    /**
     * The views are set once by the constructor from its arguments, so each field names the same
     * view for the binding's whole life.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etAbout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.garrotor.helper.widgets.CustomToolbarNew toolbar;
    @Bindable
    protected String mAbout;

    /**
     * _localFieldCount tells the base class how many observable fields are tracked; the three
     * views are stored exactly as passed, with no null checks.
     */
    protected ActEditAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatEditText etAbout
            , android.widget.ProgressBar progressBar
            , com.garrotor.helper.widgets.CustomToolbarNew toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAbout = etAbout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActEditAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the process-wide default component, which is null when none has been installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActEditAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it; with true it becomes the parent.
        return ViewDataBinding.<ActEditAboutBinding>inflateInternal(inflater, R.layout.act_edit_about, root, attachToRoot, component);
    }

    @NonNull
    public static ActEditAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActEditAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root comes back detached
        // and without a parent's layout params.
        return ViewDataBinding.<ActEditAboutBinding>inflateInternal(inflater, R.layout.act_edit_about, null, false, component);
    }

    public static ActEditAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActEditAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of an act_edit_about layout, because the result is cast
        // to this binding type.
        return (ActEditAboutBinding) bind(component, view, R.layout.act_edit_about);
    }

    /**
     * Abstract so the concrete class can mark the about bit dirty and schedule a rebind;
     * setVariable with BR.about routes here as well.
     */
    public abstract void setAbout(@Nullable String about);

    @Nullable
    public String getAbout() {
        // Returns the last value given to setAbout, or null if none has been given.
        return mAbout;
    }
}
