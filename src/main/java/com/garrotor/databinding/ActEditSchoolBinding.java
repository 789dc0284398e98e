/*
 * Gives typed, final access to the edit field, toolbar and character-count text view of the
 * act_edit_school layout, with no bindable variables. Every inflate and bind overload resolves to
 * the ViewDataBinding helpers with R.layout.act_edit_school. Those without a component argument
 * use DataBindingUtil's default component. Nothing in this class ties the edit field to the count
 * view.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import com.garrotor.helper.widgets.CustomToolbarNew;

/**
 * Abstract binding for the act_edit_school layout. It holds non-null references to 3 views.
 */
public abstract class ActEditSchoolBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etSchool;
    @NonNull
    public final CustomToolbarNew toolbar;
    @NonNull
    public final AppCompatTextView tvCharCount;

    /**
     * The argument order follows the field order, which the concrete class must match when it
     * reads its bindings slots.
     */
    protected ActEditSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatEditText etSchool
            , CustomToolbarNew toolbar
            , AppCompatTextView tvCharCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSchool = etSchool;
        this.toolbar = toolbar;
        this.tvCharCount = tvCharCount;
    }

    @NonNull
    public static ActEditSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActEditSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, root becomes the parent; with false, it only supplies layout
        // params.
        return ViewDataBinding.<ActEditSchoolBinding>inflateInternal(inflater, R.layout.act_edit_school, root, attachToRoot, component);
    }

    @NonNull
    public static ActEditSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActEditSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent.
        return ViewDataBinding.<ActEditSchoolBinding>inflateInternal(inflater, R.layout.act_edit_school, null, false, component);
    }

    public static ActEditSchoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActEditSchoolBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of act_edit_school, as the result is cast to this type.
        return (ActEditSchoolBinding) bind(component, view, R.layout.act_edit_school);
    }
}
