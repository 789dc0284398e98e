/*
 * Declares the frag_smile_old_fresh views that a subclass fills in, two bindable variables, and
 * the static ways to inflate or attach the binding. Each inflate overload ends in inflateInternal
 * with this layout id, and those without a component use DataBindingUtil's default one. The
 * subclass setters write the click listener and the untyped profile, and the getters read them
 * back, null until set.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrotor.R;
import com.garrotor.helper.custom.NoDataView;
import com.garrotor.helper.custom.cardstackview.CardStackView;
import com.garrotor.helper.widgets.Toolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract binding for the frag_smile_old_fresh layout. It holds non-null references to 7 views
 * and 2 bindable variables.
 */
public abstract class FragSmileOldFreshBinding extends ViewDataBinding {
    @NonNull
    public final CardStackView cardStackView;
    @NonNull
    public final FloatingActionButton fabAccept;
    @NonNull
    public final FloatingActionButton fabReject;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SwipeRefreshLayout srl;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Each field is final and stored once from the subclass slots 1 to 7, in constructor order.
     */
    @NonNull
    public final NoDataView viewNoData;
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * Typed as Object, so it accepts any value and the cast in setVariable cannot fail for it.
     */
    @Bindable
    protected Object mProfile;

    /**
     * _localFieldCount is 0 from the subclass, so no observable fields are tracked.
     */
    protected FragSmileOldFreshBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardStackView cardStackView
            , FloatingActionButton fabAccept
            , FloatingActionButton fabReject
            , ProgressBar progressBar
            , SwipeRefreshLayout srl
            , Toolbar toolbar
            , NoDataView viewNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardStackView = cardStackView;
        this.fabAccept = fabAccept;
        this.fabReject = fabReject;
        this.progressBar = progressBar;
        this.srl = srl;
        this.toolbar = toolbar;
        this.viewNoData = viewNoData;
    }

    @NonNull
    public static FragSmileOldFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragSmileOldFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragSmileOldFreshBinding>inflateInternal(inflater, R.layout.frag_smile_old_fresh, root, attachToRoot, component);
    }

    @NonNull
    public static FragSmileOldFreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragSmileOldFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must attach the returned root.
        return ViewDataBinding.<FragSmileOldFreshBinding>inflateInternal(inflater, R.layout.frag_smile_old_fresh, null, false, component);
    }

    public static FragSmileOldFreshBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragSmileOldFreshBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding created for the view, so the cast needs the root of a
        // frag_smile_old_fresh layout.
        return (FragSmileOldFreshBinding) bind(component, view, R.layout.frag_smile_old_fresh);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * The subclass stores the value, sets its dirty bit and schedules a pass.
     */
    public abstract void setProfile(@Nullable Object profile);

    @Nullable
    public Object getProfile() {
        return mProfile;
    }
}
