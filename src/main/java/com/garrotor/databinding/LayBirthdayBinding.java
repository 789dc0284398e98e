/*
 * Declares the birthday layout's binding: one text view field and one bindable pair of a String
 * and a Boolean. It also provides inflate and bind factories for the lay_birthday resource. The
 * setter is abstract; the implementation applies the pair to the views.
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
 * Abstract binding for the lay_birthday layout. It holds non-null references to 1 views and 1
 * bindable variables.
 */
public abstract class LayBirthdayBinding extends ViewDataBinding {
    /**
     * Final, set once by the constructor from the slot the implementation passes in.
     */
    @NonNull
    public final android.widget.TextView tvBirthday;
    /**
     * A null pair means nothing to show; the implementation then hides the root.
     */
    @Bindable
    protected kotlin.Pair<java.lang.String, java.lang.Boolean> mBDayData;

    protected LayBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvBirthday
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBirthday = tvBirthday;
    }

    @NonNull
    public static LayBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayBirthdayBinding>inflateInternal(inflater, R.layout.lay_birthday, root, attachToRoot, component);
    }

    @NonNull
    public static LayBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Like the other two-argument inflate, this leaves the root unattached and without a
        // parent.
        return ViewDataBinding.<LayBirthdayBinding>inflateInternal(inflater, R.layout.lay_birthday, null, false, component);
    }

    public static LayBirthdayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayBirthdayBinding) bind(component, view, R.layout.lay_birthday);
    }

    /**
     * Null is allowed and leads to the whole layout being hidden.
     */
    public abstract void setBDayData(@Nullable kotlin.Pair<java.lang.String, java.lang.Boolean> bDayData);

    @Nullable
    public kotlin.Pair<java.lang.String, java.lang.Boolean> getBDayData() {
        return mBDayData;
    }
}
