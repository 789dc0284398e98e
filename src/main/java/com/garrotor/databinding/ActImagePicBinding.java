package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
/**
 * Abstract binding for the act_image_pic layout. It holds non-null references to 2 views.
 */
public abstract class ActImagePicBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomSheet;
    @NonNull
    public final LinearLayout llFb;

    protected ActImagePicBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout bottomSheet
            , LinearLayout llFb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.llFb = llFb;
    }

    @NonNull
    public static ActImagePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActImagePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActImagePicBinding>inflateInternal(inflater, R.layout.act_image_pic, root, attachToRoot, component);
    }

    @NonNull
    public static ActImagePicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActImagePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActImagePicBinding>inflateInternal(inflater, R.layout.act_image_pic, null, false, component);
    }

    public static ActImagePicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActImagePicBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActImagePicBinding) bind(component, view, R.layout.act_image_pic);
    }
}
