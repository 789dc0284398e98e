/*
 * Declares typed access to the suggested-streamers screen's six views and one click listener, with
 * static ways to get an instance. inflate builds a new view tree from frag_suggested_streamers,
 * and bind wraps a tree that is already inflated. The concrete subclass receives the views through
 * the constructor and implements setClick. getClick only reads the field that setter writes.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Abstract binding for the frag_suggested_streamers layout. It holds non-null references to 6
 * views and 1 bindable variable.
 */
public abstract class FragSuggestedStreamersBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView rvStreamers;
    @NonNull
    public final AppCompatTextView tvDone;
    @NonNull
    public final AppCompatTextView tvNoData;
    @NonNull
    public final AppCompatTextView tvSkip;
    /**
     * Written only by setClick in the subclass before it requests a rebind, so getClick can return
     * a listener the views have not received yet.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Stores each view as it is passed. The subclass casts them from its bindings array, so a
     * layout view of another type fails at that cast, before this runs.
     */
    protected FragSuggestedStreamersBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivClose
            , ProgressBar progress
            , RecyclerView rvStreamers
            , AppCompatTextView tvDone
            , AppCompatTextView tvNoData
            , AppCompatTextView tvSkip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.progress = progress;
        this.rvStreamers = rvStreamers;
        this.tvDone = tvDone;
        this.tvNoData = tvNoData;
        this.tvSkip = tvSkip;
    }

    /**
     * Uses the default binding component. When attachToRoot is true the tree is added to root;
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static FragSuggestedStreamersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here or in the two-argument variant below, and both name the
     * same layout resource.
     */
    @NonNull
    @Deprecated
    public static FragSuggestedStreamersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragSuggestedStreamersBinding>inflateInternal(inflater, R.layout.frag_suggested_streamers, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout attributes have no container to resolve
     * against and the tree stays detached.
     */
    @NonNull
    public static FragSuggestedStreamersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragSuggestedStreamersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragSuggestedStreamersBinding>inflateInternal(inflater, R.layout.frag_suggested_streamers, null, false, component);
    }

    /**
     * For a view already inflated from frag_suggested_streamers. The binding found or created for
     * it is cast to this type.
     */
    public static FragSuggestedStreamersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragSuggestedStreamersBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragSuggestedStreamersBinding) bind(component, view, R.layout.frag_suggested_streamers);
    }

    /**
     * The subclass stores the listener, marks it dirty and schedules a rebind. A null listener is
     * allowed.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
