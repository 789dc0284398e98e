/*
 * Exposes the act_other_info_new layout as ten CustomEditTextFloating inputs, a ProgressBar and
 * two AppCompatTextView labels, and declares no bindable variables. The static inflate and bind
 * methods resolve to ViewDataBinding with R.layout.act_other_info_new. The default-component
 * overloads forward to the deprecated ones that take a component. ActOtherInfoNewBindingImpl fills
 * these views from binding slots 1 to 13 through the protected constructor, and its
 * executeBindings sets the tvJoin text.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import com.garrotor.helper.custom.CustomEditTextFloating;

/**
 * Abstract binding for the act_other_info_new layout. It holds non-null references to 13 views.
 */
public abstract class ActOtherInfoNewBinding extends ViewDataBinding {
    /**
     * The ten input fields share one type, so the compiler cannot tell them apart. Each is bound
     * only by its R.id entry and slot number in the Impl's sViewsWithIds.
     */
    @NonNull
    public final CustomEditTextFloating etBirthday;
    @NonNull
    public final CustomEditTextFloating etEmail;
    @NonNull
    public final CustomEditTextFloating etEthnicity;
    @NonNull
    public final CustomEditTextFloating etEthnicityPreferred;
    @NonNull
    public final CustomEditTextFloating etGender;
    @NonNull
    public final CustomEditTextFloating etLocation;
    @NonNull
    public final CustomEditTextFloating etName;
    @NonNull
    public final CustomEditTextFloating etOccupation;
    @NonNull
    public final CustomEditTextFloating etSeeking;
    @NonNull
    public final CustomEditTextFloating etZipcode;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * The Impl sets its text on each rebind through CustomBindingAdapter.setStringByKey with the
     * key join, so text assigned directly to this view may be replaced on the next invalidateAll.
     */
    @NonNull
    public final AppCompatTextView tvJoin;
    @NonNull
    public final AppCompatTextView tvTerms;

    /**
     * Thirteen views arrive by position, in slot order 1 to 13. Reordering parameters or
     * assignments among the same-typed inputs still compiles but silently misroutes fields.
     */
    protected ActOtherInfoNewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomEditTextFloating etBirthday
            , CustomEditTextFloating etEmail
            , CustomEditTextFloating etEthnicity
            , CustomEditTextFloating etEthnicityPreferred
            , CustomEditTextFloating etGender
            , CustomEditTextFloating etLocation
            , CustomEditTextFloating etName
            , CustomEditTextFloating etOccupation
            , CustomEditTextFloating etSeeking
            , CustomEditTextFloating etZipcode
            , ProgressBar progressBar
            , AppCompatTextView tvJoin
            , AppCompatTextView tvTerms
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBirthday = etBirthday;
        this.etEmail = etEmail;
        this.etEthnicity = etEthnicity;
        this.etEthnicityPreferred = etEthnicityPreferred;
        this.etGender = etGender;
        this.etLocation = etLocation;
        this.etName = etName;
        this.etOccupation = etOccupation;
        this.etSeeking = etSeeking;
        this.etZipcode = etZipcode;
        this.progressBar = progressBar;
        this.tvJoin = tvJoin;
        this.tvTerms = tvTerms;
    }

    @NonNull
    public static ActOtherInfoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActOtherInfoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActOtherInfoNewBinding>inflateInternal(inflater, R.layout.act_other_info_new, root, attachToRoot, component);
    }

    /**
     * Parentless form: it passes a null root and attachToRoot false, so the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static ActOtherInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActOtherInfoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActOtherInfoNewBinding>inflateInternal(inflater, R.layout.act_other_info_new, null, false, component);
    }

    /**
     * Wraps an already inflated act_other_info_new tree instead of creating a new one.
     */
    public static ActOtherInfoNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActOtherInfoNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActOtherInfoNewBinding) bind(component, view, R.layout.act_other_info_new);
    }
}
