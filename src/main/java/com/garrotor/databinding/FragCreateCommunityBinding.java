/*
 * Declares the typed handle for the create community form. It holds two CustomEditText fields, a
 * toolbar, a progress bar, a create text view and flImage, which is the binding of an included
 * layout, plus one bindable click listener. The inflate and bind factories defer to the data
 * binding runtime to build the concrete subclass, and that subclass implements setClick.
 */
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
import com.garrotor.helper.widgets.CustomToolbarNew;

/**
 * Abstract binding for the frag_create_community layout. It holds non-null references to 6 views
 * and 1 bindable variable.
 */
public abstract class FragCreateCommunityBinding extends ViewDataBinding {
    @NonNull
    public final CustomEditText etDescription;
    @NonNull
    public final CustomEditText etName;
    /**
     * This is not a view but the nested binding of an included layout. Its own views are reached
     * through it, and its root view comes from flImage.getRoot().
     */
    @NonNull
    public final LayCommunityImageBinding flImage;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final CustomToolbarNew toolbar;
    @NonNull
    public final AppCompatTextView tvCreate;
    /**
     * Set by the subclass's setClick and returned by getClick; null until then.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Only the subclass calls this. etDescription and etName share a type, so swapping them would
     * compile and send each field's input to the other's reference.
     */
    protected FragCreateCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomEditText etDescription
            , CustomEditText etName
            , LayCommunityImageBinding flImage
            , ProgressBar progress
            , CustomToolbarNew toolbar
            , AppCompatTextView tvCreate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDescription = etDescription;
        this.etName = etName;
        this.flImage = flImage;
        this.progress = progress;
        this.toolbar = toolbar;
        this.tvCreate = tvCreate;
    }

    @NonNull
    public static FragCreateCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragCreateCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragCreateCommunityBinding>inflateInternal(inflater, R.layout.frag_create_community, root, attachToRoot, component);
    }

    @NonNull
    public static FragCreateCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragCreateCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back unattached and without parent layout params.
        return ViewDataBinding.<FragCreateCommunityBinding>inflateInternal(inflater, R.layout.frag_create_community, null, false, component);
    }

    public static FragCreateCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragCreateCommunityBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragCreateCommunityBinding) bind(component, view, R.layout.frag_create_community);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    /**
     * Returns the last listener stored, or null.
     */
    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
