/*
 * Exposes the image view of lay_community_image and declares four bindable values: a click
 * listener, an Integer, a String and a Boolean. The setters are abstract so the concrete subclass
 * can mark its own dirty bit, notify observers and request a rebind. The getters return the stored
 * fields, which stay null until set. Static factories inflate the layout or bind an existing view
 * of it, with the shorter overloads passing the default component to the deprecated ones.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the lay_community_image layout. It holds non-null references to 1 view and
 * 4 bindable variables.
 */
public abstract class LayCommunityImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivProPic;
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * Boxed, so an unset level is null rather than 0; unboxing the getter's result without a null
     * check would throw NullPointerException.
     */
    @Bindable
    protected Integer mCommunityLevel;
    @Bindable
    protected String mImage;
    /**
     * Also null until set, which gives a third state besides true and false.
     */
    @Bindable
    protected Boolean mIsEditable;

    protected LayCommunityImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivProPic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProPic = ivProPic;
    }

    @NonNull
    public static LayCommunityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayCommunityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id and the component go straight to the library's inflateInternal, and the
        // result is typed to this class.
        return ViewDataBinding.<LayCommunityImageBinding>inflateInternal(inflater, R.layout.lay_community_image, root, attachToRoot, component);
    }

    @NonNull
    public static LayCommunityImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayCommunityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayCommunityImageBinding>inflateInternal(inflater, R.layout.lay_community_image, null, false, component);
    }

    public static LayCommunityImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayCommunityImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class the library builds; the cast assumes it is a
        // subclass of this one.
        return (LayCommunityImageBinding) bind(component, view, R.layout.lay_community_image);
    }

    /**
     * The subclass's override also marks the root view's click listener for rebinding on the next
     * pass.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setCommunityLevel(@Nullable Integer communityLevel);

    @Nullable
    public Integer getCommunityLevel() {
        return mCommunityLevel;
    }

    public abstract void setImage(@Nullable String image);

    @Nullable
    public String getImage() {
        return mImage;
    }

    /**
     * Like the other setters, the override stores the value, sets a dirty bit, notifies observers
     * and requests a rebind.
     */
    public abstract void setIsEditable(@Nullable Boolean isEditable);

    @Nullable
    public Boolean getIsEditable() {
        return mIsEditable;
    }
}
