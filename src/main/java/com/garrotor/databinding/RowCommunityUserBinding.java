/*
 * Declares the community-user row's three typed views and its three bindable inputs: a click
 * listener, whether the row is the signed-in user's own, and the User shown. It also offers static
 * inflate and bind entry points for the row_community_user layout. The setters are abstract so the
 * concrete binding can flag what changed and schedule a rebind. The getters return the last value
 * stored, which may be null.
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
 * Abstract binding for the row_community_user layout. It holds non-null references to 3 views and 3
 * bindable variables.
 */
public abstract class RowCommunityUserBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivFollow;
    /**
     * The profile picture uses the custom circular image view, so the concrete binding casts its
     * slot to that type.
     */
    @NonNull
    public final com.garrotor.helper.custom.CircularImageView ivProPic;
    @NonNull
    public final android.widget.TextView tvName;
    @Bindable
    protected android.view.View.OnClickListener mClick;
    /**
     * Boxed, so it can be null, and the concrete binding treats null the same as false.
     */
    @Bindable
    protected Boolean mIsCurrentUser;
    @Bindable
    protected com.garrotor.main.profile.pojo.User mUser;

    /**
     * Views arrive in the order follow star, picture, name. The concrete constructor takes them
     * from binding slots 3, 1 and 2.
     */
    protected RowCommunityUserBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivFollow
            , com.garrotor.helper.custom.CircularImageView ivProPic
            , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFollow = ivFollow;
        this.ivProPic = ivProPic;
        this.tvName = tvName;
    }

    /**
     * Supplies the default component. With attachToRoot false, the parent only lends its layout
     * parameters.
     */
    @NonNull
    public static RowCommunityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCommunityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowCommunityUserBinding>inflateInternal(inflater, R.layout.row_community_user, root, attachToRoot, component);
    }

    @NonNull
    public static RowCommunityUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root.
     */
    @NonNull
    @Deprecated
    public static RowCommunityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowCommunityUserBinding>inflateInternal(inflater, R.layout.row_community_user, null, false, component);
    }

    /**
     * Attaches to a view already inflated from row_community_user instead of inflating a new one.
     */
    public static RowCommunityUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCommunityUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowCommunityUserBinding) bind(component, view, R.layout.row_community_user);
    }

    /**
     * The concrete binding stores the value, marks its dirty bit and requests a rebind, so the
     * views change on the next binding pass rather than at once.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Null is accepted and shows the follow star, exactly as false does.
     */
    public abstract void setIsCurrentUser(@Nullable Boolean isCurrentUser);

    @Nullable
    public Boolean getIsCurrentUser() {
        return mIsCurrentUser;
    }

    /**
     * The binding reads the name, picture, placeholder and favorited state from this user. A null
     * user leaves the name empty, shows no picture URL and gives the grey star.
     */
    public abstract void setUser(@Nullable com.garrotor.main.profile.pojo.User user);

    @Nullable
    public com.garrotor.main.profile.pojo.User getUser() {
        return mUser;
    }
}
