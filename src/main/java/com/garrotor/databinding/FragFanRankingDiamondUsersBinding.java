/*
 * Exposes the header group, progress bar, user list and no-data text of the
 * frag_fan_ranking_diamond_users layout, with no bindable variables. inflate creates the layout
 * and bind wraps an existing view. Both go through ViewDataBinding, which returns the subclass for
 * this layout id. Callers drive the four views directly through these fields.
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
 * Abstract binding for the frag_fan_ranking_diamond_users layout. It holds non-null references to
 * 4 views.
 */
public abstract class FragFanRankingDiamondUsersBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group, so changing its visibility also applies to the views it references
     * in the layout.
     */
    @NonNull
    public final Group grHeader;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvUsers;
    @NonNull
    public final AppCompatTextView tvNoData;

    /**
     * The subclass passes views already cast from slots 1 to 4. The super call stores the root and
     * field count first.
     */
    protected FragFanRankingDiamondUsersBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Group grHeader
            , ProgressBar progressBar
            , RecyclerView rvUsers
            , AppCompatTextView tvNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grHeader = grHeader;
        this.progressBar = progressBar;
        this.rvUsers = rvUsers;
        this.tvNoData = tvNoData;
    }

    /**
     * Uses the default component. With attachToRoot false, the root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragFanRankingDiamondUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes this layout's resource id to inflateInternal, which builds and casts the subclass.
     */
    @NonNull
    @Deprecated
    public static FragFanRankingDiamondUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragFanRankingDiamondUsersBinding>inflateInternal(inflater, R.layout.frag_fan_ranking_diamond_users, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root must be attached by the caller.
     */
    @NonNull
    public static FragFanRankingDiamondUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragFanRankingDiamondUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragFanRankingDiamondUsersBinding>inflateInternal(inflater, R.layout.frag_fan_ranking_diamond_users, null, false, component);
    }

    /**
     * Wraps a view already inflated from frag_fan_ranking_diamond_users, using the default
     * component.
     */
    public static FragFanRankingDiamondUsersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragFanRankingDiamondUsersBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragFanRankingDiamondUsersBinding) bind(component, view, R.layout.frag_fan_ranking_diamond_users);
    }
}
