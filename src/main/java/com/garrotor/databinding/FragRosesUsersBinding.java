/*
 * Declares the typed view holder for the frag_roses_users layout. It holds four views: a Group, a
 * ProgressBar, a RecyclerView and an AppCompatTextView. The static inflate and bind methods either
 * create the layout's view tree or attach to one already created. The overloads without a
 * component fetch the default component and forward to their deprecated counterparts, which pass
 * R.layout.frag_roses_users to the ViewDataBinding helpers. A subclass finds the four views and
 * passes them to the protected constructor, and they are stored in final fields that never change
 * afterwards.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Abstract binding for the frag_roses_users layout. It holds non-null references to 4 views.
 */
public abstract class FragRosesUsersBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group changes the visibility of the views it references together, so
     * hiding this field hides every view it lists in the layout.
     */
    @NonNull
    public final Group grTitle;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView rvRoseUsers;
    @NonNull
    public final AppCompatTextView tvNoData;

    /**
     * The four views arrive in the order of the parameters, which must match the order in which
     * the subclass passes them. The local field count goes to ViewDataBinding unchanged.
     */
    protected FragRosesUsersBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Group grTitle
            , ProgressBar progress
            , RecyclerView rvRoseUsers
            , AppCompatTextView tvNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grTitle = grTitle;
        this.progress = progress;
        this.rvRoseUsers = rvRoseUsers;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static FragRosesUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragRosesUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Lookup is by R.layout.frag_roses_users, so this cast-free call returns this type only
        // while that layout maps to it.
        return ViewDataBinding.<FragRosesUsersBinding>inflateInternal(inflater, R.layout.frag_roses_users, root, attachToRoot, component);
    }

    @NonNull
    public static FragRosesUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragRosesUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false mean the root is returned unattached, and its
        // layout params are not resolved against any parent.
        return ViewDataBinding.<FragRosesUsersBinding>inflateInternal(inflater, R.layout.frag_roses_users, null, false, component);
    }

    public static FragRosesUsersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragRosesUsersBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragRosesUsersBinding) bind(component, view, R.layout.frag_roses_users);
    }
}
