/*
 * Gives typed access to the row_select_community layout through six final fields: clRoot,
 * ivBtnSelect, a thumbnail ImageView and three AppCompatTextView fields. No data variables exist,
 * so any content reaches the views through these fields after the binding is obtained from inflate
 * or bind.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the row_select_community layout. It holds non-null references to 6 views.
 */
public abstract class RowSelectCommunityBinding extends ViewDataBinding {
    /**
     * clRoot is a ConstraintLayout inside the layout's root, not the root itself; the root is a
     * LinearLayout kept by the subclass and returned by getRoot().
     */
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final AppCompatImageView ivBtnSelect;
    /**
     * This is a plain ImageView, while ivBtnSelect is an AppCompatImageView; calls specific to
     * AppCompat work only on the latter.
     */
    @NonNull
    public final ImageView ivCommunityThumbnail;
    @NonNull
    public final AppCompatTextView tvCommunityDesc;
    @NonNull
    public final AppCompatTextView tvCommunityLevel;
    @NonNull
    public final AppCompatTextView tvCommunityName;

    /**
     * Parameter order must match the slots the subclass casts, slots 1 to 6 in field order.
     */
    protected RowSelectCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clRoot
            , AppCompatImageView ivBtnSelect
            , ImageView ivCommunityThumbnail
            , AppCompatTextView tvCommunityDesc
            , AppCompatTextView tvCommunityLevel
            , AppCompatTextView tvCommunityName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivBtnSelect = ivBtnSelect;
        this.ivCommunityThumbnail = ivCommunityThumbnail;
        this.tvCommunityDesc = tvCommunityDesc;
        this.tvCommunityLevel = tvCommunityLevel;
        this.tvCommunityName = tvCommunityName;
    }

    /**
     * Parent-aware inflation; adapters should pass false and let RecyclerView add the row.
     */
    @NonNull
    public static RowSelectCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSelectCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowSelectCommunityBinding>inflateInternal(inflater, R.layout.row_select_community, root, attachToRoot, component);
    }

    /**
     * Without a parent, the root's size attributes are not turned into LayoutParams.
     */
    @NonNull
    public static RowSelectCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSelectCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowSelectCommunityBinding>inflateInternal(inflater, R.layout.row_select_community, null, false, component);
    }

    /**
     * The view must be the root of an already inflated row_select_community layout.
     */
    public static RowSelectCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowSelectCommunityBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowSelectCommunityBinding) bind(component, view, R.layout.row_select_community);
    }
}
