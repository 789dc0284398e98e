/*
 * Declares the frag_smile views that a subclass fills in, one bindable click listener, and the
 * static ways to inflate or attach the binding. The inflate overloads without a component fall
 * back to DataBindingUtil's default component, and each one ends in inflateInternal with the
 * frag_smile layout id. getClick returns the value kept by the subclass's setClick, which is null
 * until set.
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
import com.garrotor.helper.custom.cardstackview.CardStackView;
import com.garrotor.helper.widgets.Toolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract binding for the frag_smile layout. It holds non-null references to 8 views and 1
 * bindable variable.
 */
public abstract class FragSmileBinding extends ViewDataBinding {
    @NonNull
    public final CardStackView cardStackView;
    @NonNull
    public final FloatingActionButton fabAccept;
    @NonNull
    public final FloatingActionButton fabReject;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View isInitialized;
    @NonNull
    public final View linEmpty;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SwipeRefreshLayout srl;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * View arguments arrive in the subclass's slot order 1 to 8 and are stored once, and
     * _localFieldCount is 0 from the subclass.
     */
    protected FragSmileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardStackView cardStackView
            , FloatingActionButton fabAccept
            , FloatingActionButton fabReject
            , View isInitialized
            , View linEmpty
            , ProgressBar progressBar
            , SwipeRefreshLayout srl
            , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardStackView = cardStackView;
        this.fabAccept = fabAccept;
        this.fabReject = fabReject;
        this.isInitialized = isInitialized;
        this.linEmpty = linEmpty;
        this.progressBar = progressBar;
        this.srl = srl;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragSmileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragSmileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragSmileBinding>inflateInternal(inflater, R.layout.frag_smile, root, attachToRoot, component);
    }

    @NonNull
    public static FragSmileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragSmileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached and the caller
        // must add it.
        return ViewDataBinding.<FragSmileBinding>inflateInternal(inflater, R.layout.frag_smile, null, false, component);
    }

    public static FragSmileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragSmileBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding created for the view, so the cast needs the root of a
        // frag_smile layout.
        return (FragSmileBinding) bind(component, view, R.layout.frag_smile);
    }

    /**
     * The subclass stores the listener and schedules a pass that attaches it.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
